package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.common.Modules;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.LightSpeedSignUpFragmentV2;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class LsExploreTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void explore() throws Exception {
        Account.freshEventBus();
        DevelopmentActivity dev = Robolectric.buildActivity(DevelopmentActivity.class).setup().get();
        View devScreen = dev.getWindow().getDecorView();
        ((EditText) devScreen.findViewById(R.id.edtDevUsername)).setText("dev@galririo.test");
        ((EditText) devScreen.findViewById(R.id.edtDevPassword)).setText("preview123");
        devScreen.findViewById(R.id.btnDevLogin).performClick();
        Account.click(devScreen, "Galri Rio Store");
        Activity home = Account.openNext(dev);
        Account.until("the side menu", () -> Modules.menu(home).getFirstModule());
        Shop.tap(home.findViewById(R.id.viewMyAccountWrapper));
        MagentoLoginActivity login = Account.openNext(home);
        Shop.later(2000);
        System.out.println("LOGIN " + Shop.texts(login.getWindow().getDecorView()));
        Account.click(login.getWindow().getDecorView(), "Create account");
        View page = Account.page(login, LightSpeedSignUpFragmentV2.class);
        Shop.later(1000);
        System.out.println("SIGNUP " + Shop.texts(page));
    }
}
