package com.galririo.threesixty.data.repository;

import android.app.Application;

import com.galririo.threesixty.data.DataTestSupport;
import com.galririo.threesixty.data.entity.mapper.BarberEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.barber.BarberDataSourceFactory;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.barber.JmBarber;
import com.galririo.threesixty.domain.model.barber.JmSlot;
import com.galririo.threesixty.domain.model.barber.JmTreatment;
import com.galririo.threesixty.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Barber booking: a treatment, a barber, a free day and time, and the booking that takes that
 * time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarberDataRepositoryTest {

    private static final String SALON = "salon-1";

    @Rule
    public final Backend backend = new Backend();

    private BarberDataRepository repository;

    @Before
    public void setUp() {
        DataTestSupport support = new DataTestSupport();
        repository = new BarberDataRepository(new BarberDataSourceFactory(support.restApi),
                new BarberEntityDataMapper(), DataTestSupport.appMapper());
    }

    @Test
    public void booksAFreeTimeWhichIsThenTaken() {
        AppBiz app = DataTestSupport.app();
        JmTreatment treatment = repository.getTreatments(app, SALON).toBlocking().single().get(0);
        JmBarber barber = repository.getBarber(app, SALON, treatment.getId()).toBlocking().single().get(0);

        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar until = Calendar.getInstance();
        until.add(Calendar.DAY_OF_MONTH, 13);
        List<String> dates = repository.getDate(app, SALON, treatment.getId(), barber.getId(),
                day.format(Calendar.getInstance().getTime()), day.format(until.getTime())).toBlocking().single();
        assertFalse(dates.isEmpty());

        String date = dates.get(dates.size() - 1);
        JmSlot slot = repository.getSlot(app, SALON, treatment.getId(), barber.getId(), date)
                .toBlocking().single().get(0);
        String appointment = repository.newAppointment(app, SALON, slot, "Ana", null, "Silva",
                "+31 6 1234 5678", 2, "ana@galririo.test", false, null, null, null, null, 0,
                "short please", false, false, null, false).toBlocking().single();
        assertNotNull(appointment);

        List<JmSlot> left = repository.getSlot(app, SALON, treatment.getId(), barber.getId(), date)
                .toBlocking().single();
        for (JmSlot free : left) {
            assertNotEquals(slot.getStartTime(), free.getStartTime());
        }
    }
}
