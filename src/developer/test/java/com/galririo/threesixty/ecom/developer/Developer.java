package com.galririo.threesixty.ecom.developer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.EditText;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.SplashActivity;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;
import com.galririo.threesixty.ecom.feature.product.Shop;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

/**
 * The way into the developer build's screens for its tests: the device has an accelerometer, the
 * app starts from its launcher on the developer screen, the developer signs in and opens an app
 * from his list as a preview.
 */
public final class Developer {

    private Developer() {
    }

    /** Starts the app from its launcher, which opens the developer screen in its place. */
    public static DevelopmentActivity start() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = Shop.next(splash);
        if (!DevelopmentActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("the launcher opened " + next);
        }
        return Shop.open(DevelopmentActivity.class, next);
    }

    public static void logIn(DevelopmentActivity dev, String password) throws Exception {
        View screen = dev.getWindow().getDecorView();
        Shop.waitForText(screen, "Developer login");
        ((EditText) screen.findViewById(R.id.edtDevUsername)).setText("dev@galririo.test");
        ((EditText) screen.findViewById(R.id.edtDevPassword)).setText(password);
        Shop.tap(screen.findViewById(R.id.btnDevLogin));
    }

    /** Starts the app, signs the developer in and opens the app named from his list. */
    public static Activity preview(String appName) throws Exception {
        DevelopmentActivity dev = start();
        logIn(dev, "preview123");
        return preview(dev, appName);
    }

    /** Chooses the app in the list and opens the screen the developer screen opens in its place. */
    @SuppressWarnings("unchecked")
    public static Activity preview(DevelopmentActivity dev, String appName) throws Exception {
        Shop.click(dev.getWindow().getDecorView(), appName);
        Intent first = Shop.next(dev);
        return Shop.open((Class<? extends Activity>) Class.forName(first.getComponent().getClassName()),
                first);
    }
}
