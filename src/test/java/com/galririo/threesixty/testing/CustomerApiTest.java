package com.galririo.threesixty.testing;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.profile.AdditionalOptionData;
import com.galririo.threesixty.data.repository.datasource.user.CloudUserDataStore;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Shop accounts: login, social login, register, profile, addresses, passwords. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomerApiTest extends BackendCase {

    private CloudUserDataStore users;
    private AppEntityData shop;

    @Before
    public void setUp() {
        users = new CloudUserDataStore(RuntimeEnvironment.getApplication(), api, files);
        shop = app("GR-SHOP-1");
    }

    private UserData login(String email, String password) {
        UserData user = new UserData();
        user.setUsername(email);
        user.setPassword(password);
        return await(users.loginUserV2Entity(shop, user)).getAccount();
    }

    @Test
    public void loginProfileAndEdit() {
        UserData ana = login("ana@galririo.test", "secret123");
        assertEquals("501", ana.getId());
        assertTrue(ana.getAccessToken().startsWith("ST-"));

        ana.setFirstName("Anna");
        assertTrue(await(users.editUserProfile(shop, ana)));
        assertEquals("Anna", await(users.getUserProfileV2(shop, ana)).getUserEntity().getFirstName());

        UserData wrong = new UserData();
        wrong.setUsername("ana@galririo.test");
        wrong.setPassword("nope");
        assertEquals("Invalid login or password.", failure(users.loginUserV2Entity(shop, wrong)).getMessage());
    }

    private static AdditionalOptionData field(String key, String value) {
        AdditionalOptionData f = new AdditionalOptionData();
        f.setKey(key);
        f.setValue(value);
        return f;
    }

    @Test
    public void registerWithAdditionalFields() {
        List<AdditionalOptionData> fields = new ArrayList<>();
        fields.add(field("firstname", "Rui"));
        fields.add(field("lastname", "Costa"));
        fields.add(field("email", "rui@galririo.test"));
        fields.add(field("password", "pass1234"));
        fields.add(field("gender", "male"));
        await(users.magentoCustomRegisterUserEntity(shop, fields));
        assertEquals("Rui", login("rui@galririo.test", "pass1234").getFirstName());

        Throwable again = failure(users.magentoCustomRegisterUserEntity(shop, fields));
        assertTrue(again instanceof JSONException);
    }

    @Test
    public void socialLoginCreatesTheAccountOnce() {
        UserData fb = new UserData();
        fb.setEmailAddress("fan@facebook.test");
        String id = await(users.lsFacebookLoginUser(shop, fb)).getAccount().getId();
        assertEquals(id, await(users.lsFacebookLoginUser(shop, fb)).getAccount().getId());
        assertNotEquals("501", id);
    }

    @Test
    public void addressesListCreateEditDelete() {
        UserData ana = login("ana@galririo.test", "secret123");
        AddressData address = new AddressData();
        address.setFirstName("Ana");
        address.setLastName("Silva");
        address.setStreetAddress("Dam 1");
        address.setSuburb("Amsterdam");
        address.setPostCode("1012 JS");
        address.setCountryId("NL");
        address.setContactNumber("+31 20 555 0199");
        String id = await(users.createAddress(shop, ana, address));
        assertEquals(2, await(users.getAddressListEntity(shop, ana)).getAddresses().size());

        address.setId(id);
        address.setSuburb("Haarlem");
        assertEquals("Haarlem", await(users.editAddress(shop, ana, address)).getAccountAddress().getSuburb());

        assertTrue(await(users.deleteAddress(shop, ana, address)));
        assertEquals(1, await(users.getAddressListEntity(shop, ana)).getAddresses().size());
    }

    @Test
    public void changeAndForgetPassword() {
        UserData ana = login("ana@galririo.test", "secret123");
        assertEquals(null, await(users.changePassword(shop, ana, "secret123", "newpass1")).getError());
        assertEquals("501", login("ana@galririo.test", "newpass1").getId());
        assertTrue(await(users.changePassword(shop, ana, "wrong", "x12345")).getError() != null);

        assertTrue(await(users.forgotPassword(shop, "ana@galririo.test")).getMessage().contains("ana@galririo.test"));
        assertTrue(failure(users.magentoSubmitForgotPassword(shop, "nobody@galririo.test")).getMessage()
                .contains("no account"));
    }
}
