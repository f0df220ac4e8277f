package com.galririo.threesixty.data.repository;

import android.app.Application;

import com.galririo.threesixty.data.DataTestSupport;
import com.galririo.threesixty.data.repository.datasource.user.UserDataSourceFactory;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.UserAndAddressResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.testing.Backend;
import com.google.gson.Gson;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A customer logs in, the login is kept on the device, and an address is added to the account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserDataRepositoryTest {

    @Rule
    public final Backend backend = new Backend();

    private UserDataRepository repository;

    @Before
    public void setUp() {
        DataTestSupport support = new DataTestSupport();
        repository = new UserDataRepository(support.context,
                new UserDataSourceFactory(support.context, support.restApi, support.files, new Gson()),
                DataTestSupport.userMapper(), DataTestSupport.appMapper());
    }

    @Test
    public void logsInKeepsTheUserAndAddsAnAddress() {
        AppBiz app = DataTestSupport.app();
        UserAndAddressResponseBiz login =
                repository.loginUserV2Entity(app, DataTestSupport.customer()).toBlocking().single();
        UserBiz user = login.getUserBiz();
        assertEquals("Ana", user.getFirstName());
        assertNotNull(user.getAccessToken());

        assertTrue(repository.saveLoggedInUser(user).toBlocking().single());
        assertTrue(repository.isUserLoggedIn().toBlocking().single());
        assertEquals(user.getId(), repository.getLoggedInUser().toBlocking().single().getId());

        AddressBiz address = new AddressBiz();
        address.setFirstName("Ana");
        address.setLastName("Silva");
        address.setStreetAddress("Prinsengracht 1");
        address.setSuburb("Amsterdam");
        address.setPostCode("1015 AA");
        address.setCountryId("NL");
        address.setContactNumber("+31 6 1234 5678");
        String addressId = repository.createAddress(app, user, address).toBlocking().single();
        assertNotNull(addressId);
        List<AddressBiz> addresses = repository.loadUserAddress(app, user).toBlocking().single();
        assertTrue(addresses.size() >= 2);
    }

    @Test(expected = JSONException.class)
    public void aWrongPasswordIsRefusedWithTheServersMessage() throws Throwable {
        UserBiz user = DataTestSupport.customer();
        user.setPassword("wrong");
        try {
            repository.loginUserV2Entity(DataTestSupport.app(), user).toBlocking().single();
        } catch (RuntimeException e) {
            throw e.getCause();
        }
    }
}
