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
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.testing.Backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;

/**
 * Job 2 in the developer build: from the launcher the developer signs in (a wrong password is
 * refused), sees his apps, opens one as a preview with its own first screen and menu, shakes the
 * device to go back to his app list, and logs out.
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

        SensorManager sensors = (SensorManager) preview.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{0f, 0f, 40f}).setTimestamp(1000000000L).build());
        Shop.click(Waits.until("the question", Shop::dialog), "Yes");
        DevelopmentActivity back = Shop.open(DevelopmentActivity.class, Shop.next(preview));
        screen = back.getWindow().getDecorView();
        Shop.waitForText(screen, "Galri Rio Orders");

        Shop.click(screen, "Log out");
        Shop.waitForText(screen, "Developer login");
    }
}
