package com.galririo.threesixty.ecom.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.common.Modules;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.testing.Backend;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;

/**
 * Job 2 in the developer build: from the launcher the developer signs in (a wrong password is
 * refused), sees his apps, opens one as a preview with its own first screen, menu and settings
 * (a guest's "My orders" asks for the app's own login), shakes the device to go back to his app
 * list, previews another app, which runs with its own app type, and logs out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class DevLoginTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aDeveloperPreviewsAnAppShakesBackToHisAppsAndLogsOut() throws Exception {
        DevelopmentActivity dev = Developer.start();
        View screen = dev.getWindow().getDecorView();
        Shop.waitForText(screen, "Developer login");
        // What the first screen shows, for the README's start command.
        System.out.println("First screen: DevelopmentActivity " + Shop.texts(screen));
        Developer.logIn(dev, "wrong");
        Shop.waitForText(Waits.until("the error", Shop::dialog), "User not found.");
        Shop.click(Shop.dialog(), "OK");

        Developer.logIn(dev, "preview123");
        Shop.waitForText(screen, "Galri Rio Store");
        Activity preview = Developer.preview(dev, "Galri Rio Orders");
        assertTrue(dev.isFinishing());
        assertEquals(MyAccountActivity.class, preview.getClass());
        List<String> menu = new ArrayList<>();
        for (MenuItemModel item : Modules.menuItems(preview)) {
            menu.add(item.getName());
        }
        assertEquals(Arrays.asList("My account", "Order online", "Call us"), menu);
        Shop.click(preview.getWindow().getDecorView(), "My orders");
        assertEquals(GalriRioLoginActivity.class.getName(),
                Shop.next(preview).getComponent().getClassName());

        Activity store = Developer.preview(shakeBack(preview), "Galri Rio Store");
        GalriRioApplication app = (GalriRioApplication) RuntimeEnvironment.getApplication();
        assertEquals(JmConstants.AppType.LIGHT_SPEED, app.getBusinessSettingModel().getAppType());

        screen = shakeBack(store).getWindow().getDecorView();
        Shop.click(screen, "Log out");
        Shop.waitForText(screen, "Developer login");
    }

    /** Shakes the previewed app and answers yes: the developer screen lists his apps again. */
    private static DevelopmentActivity shakeBack(Activity preview) throws Exception {
        SensorManager sensors = (SensorManager) preview.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{0f, 0f, 40f}).setTimestamp(1000000000L).build());
        Shop.click(Waits.until("the question", Shop::dialog), "Yes");
        DevelopmentActivity back = Shop.open(DevelopmentActivity.class, Shop.next(preview));
        Shop.waitForText(back.getWindow().getDecorView(), "Galri Rio Orders");
        return back;
    }
}
