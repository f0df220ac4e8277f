package com.galririo.threesixty.data.repository;

import android.app.Application;

import com.galririo.threesixty.data.DataTestSupport;
import com.galririo.threesixty.data.entity.mapper.LocationEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.location.LocationDataSourceFactory;
import com.galririo.threesixty.domain.model.module.LocationBiz;
import com.galririo.threesixty.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * A shop location's point from its address, and the path of the route to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationDataRepositoryTest {

    @Rule
    public final Backend backend = new Backend();

    private LocationDataRepository repository;

    @Before
    public void setUp() {
        DataTestSupport support = new DataTestSupport();
        repository = new LocationDataRepository(support.context,
                new LocationDataSourceFactory(support.context, support.restApi, support.files),
                new LocationEntityDataMapper());
    }

    @Test
    public void findsAnAddressAndTheRouteToIt() {
        LocationBiz dam = repository.getLocationFromAddress("Dam 1, 1012 JS Amsterdam").toBlocking().single();
        assertEquals(52.3731, dam.getLat(), 1e-6);
        assertEquals(4.8932, dam.getLng(), 1e-6);

        List<String> path = repository.getDirection("52.3752,4.884", "52.343,4.87").toBlocking().single();
        assertEquals("52.3752,4.884", path.get(0));
        assertEquals("52.343,4.87", path.get(path.size() - 1));
        assertEquals(3, path.size());
    }
}
