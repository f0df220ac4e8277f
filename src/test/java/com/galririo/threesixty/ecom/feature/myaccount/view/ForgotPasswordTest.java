package com.galririo.threesixty.ecom.feature.myaccount.view;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.testing.Backend;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 14, forgot password: from the login, an unknown e-mail address is refused by the shop,
 * a customer's address gets the reset link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class ForgotPasswordTest {

    @Rule
    public Backend backend = new Backend();


    @Test
    public void askForAResetLink() throws Exception {
        MagentoLoginActivity login = Account.openFromMenu();
        Account.click(login.getWindow().getDecorView(), "Forgot password?");
        View form = Account.page(login, MagentoForgotPasswordFragmentV2.class);

        Account.type(form, R.id.edtEmail, "nobody@galririo.test");
        Shop.tap(form.findViewById(R.id.btnSubmit));
        Account.until("the refusal", () -> Shop.message(login).toString().contains("no account"));

        // a space left after the address, as a keyboard's suggestion leaves it, is no fault
        Account.type(form, R.id.edtEmail, "ana@galririo.test ");
        Shop.tap(form.findViewById(R.id.btnSubmit));
        Account.until("the link sent", () -> Shop.message(login).toString().contains("ana@galririo.test"));
    }
}
