package com.galririo.threesixty.ecom.feature.devmode;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.common.Modules;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 25, the developer-mode screen: from the side menu it shows the key of the app the start
 * registered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class DevModeTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void theDeveloperScreenShowsTheRegisteredApp() throws Exception {
        HomeModuleActivityV15 home = Modules.startHome();
        Modules.menu(home).findViewById(R.id.tvGodMode).performClick();

        Fragment dialog = Waits.until("the developer screen", () -> home.getSupportFragmentManager()
                .findFragmentByTag(DevModeInfoFragment.class.getName()));
        TextView key = (TextView) dialog.getView().findViewById(R.id.tvAppKey);
        Waits.until("the app key", () -> "GR-SHOP-1".contentEquals(key.getText()));
    }
}
