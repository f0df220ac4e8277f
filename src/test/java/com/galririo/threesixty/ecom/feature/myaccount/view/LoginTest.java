package com.galririo.threesixty.ecom.feature.myaccount.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.testing.Backend;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 12, log in and out with a shop account: "My account" in the side menu opens the login, a
 * wrong password is refused, the right one opens the account with the customer's name; logging
 * out ends the login's ticket, goes back to the home screen and "My account" asks to log in again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class LoginTest {

    @Rule
    public Backend backend = new Backend();


    @Test
    public void logInWithShopAccountAndOut() throws Exception {
        MagentoLoginActivity login = Account.openFromMenu();
        View form = Account.page(login, MagentoLoginFragmentV3.class);
        assertTrue("Log in within reach", form.findViewById(R.id.btnLogin).getHeight() > 0);
        Account.type(form, R.id.edtEmail, "ana@galririo.test");
        Account.type(form, R.id.edtPassword, "wrong-one");
        Shop.tap(form.findViewById(R.id.btnLogin));
        Account.until("the refusal", () -> !Shop.message(login).isEmpty());

        Account.type(form, R.id.edtPassword, "secret123");
        Shop.tap(form.findViewById(R.id.btnLogin));
        MyAccountActivity account = Account.openNext(login);
        View overview = Account.page(account, MyAccountFragment.class);
        Account.waitForText(overview, "Ana Silva");

        Shop.tap(overview.findViewById(R.id.tvLogOut));
        Account.click(Shop.dialog(), "Yes");
        HomeModuleActivityV15 home = Account.openNext(account);
        // the log-out names the ticket given at login once: ".../cas/v1/tickets/<ticket>"
        String logout = backend.calls().stream()
                .filter(call -> call.startsWith("POST /mobileweb/rest/account/customerlogout ")).findFirst().get();
        String token = new JSONObject(logout.substring(logout.indexOf('{')))
                .getJSONObject("userAuth").getString("authToken");
        assertTrue(token, token.matches("https?://[^/]+(/[^/]+)*/cas/v1/tickets/ST-[^/]+"));
        Shop.tap(home.findViewById(R.id.viewMyAccountWrapper));
        Activity again = Account.openNext(home);
        assertEquals(MagentoLoginActivity.class, again.getClass());
    }
}
