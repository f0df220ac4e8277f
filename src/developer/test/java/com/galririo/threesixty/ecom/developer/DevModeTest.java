/*
 * Two tests preview "Galri Rio Store" through Developer.preview, wait for its side menu to fill,
 * and open the developer info dialog from the menu's tvGodMode entry. The dialog is looked up in
 * the support fragment manager under its class's full name, so both tests rely on it being shown
 * with that tag. The first checks every field and the Share button. The second rebuilds the dialog
 * the way a rotation would and checks that its app key survives.
 */
package com.galririo.threesixty.ecom.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.common.Modules;
import com.galririo.threesixty.ecom.feature.devmode.DevModeInfoFragment;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 25 in the developer build, the developer-mode screen: "Developer info" in the side menu of
 * a previewed app (one with modules of its own, the store's) shows its key and name, the device
 * key the backend gave and the push id (the app id of its push module).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class DevModeTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own rule.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void theDeveloperScreenShowsThePreviewedApp() throws Exception {
        FragmentActivity home = (FragmentActivity) Developer.preview("Galri Rio Store");
        // Reading the menu's entries before the first module exists would find them unfilled.
        Waits.until("the side menu", () -> Modules.menu(home).getFirstModule());
        AppRepository apps = ((GalriRioApplication) RuntimeEnvironment.getApplication())
                .getApplicationComponent().appRepository();
        // toBlocking().first() waits for the GCM stream's first value. This keeps the push id read
        // at tvNotificationId from being checked before registration ends.
        Waits.until("the push registration", () -> apps.getGCM().toBlocking().first());
        View entry = Modules.menu(home).findViewById(R.id.tvGodMode);
        // The entry shows in this build because its BuildConfig sets DEV_MODE_ENABLED.
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();

        // The result is cast to nothing more than Fragment, since only its view is read.
        Fragment dialog = Waits.until("the developer screen", () -> home.getSupportFragmentManager()
                .findFragmentByTag(DevModeInfoFragment.class.getName()));
        View info = dialog.getView();
        assertEquals("GR-STORE-3", text(info, R.id.tvAppKey));
        assertEquals("Galri Rio Store", text(info, R.id.tvAppName));
        // The device key changes from run to run, so only its prefix is checked. The first
        // argument puts the actual text in the failure message.
        assertTrue(text(info, R.id.tvDeviceKey), text(info, R.id.tvDeviceKey).startsWith("DK-"));
        assertEquals("123456789012", text(info, R.id.tvNotificationId));

        // Share offers the details as text, which text apps take
        Shop.tap(info.findViewById(R.id.btnShare));
        // The started intent carries the shared one under EXTRA_INTENT, as a chooser does, so the
        // type and text are read from that inner intent.
        Intent shared = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", shared.getType());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("GR-STORE-3"));
    }

    @Test
    public void theDeveloperScreenKeepsItsInfoWhenRecreated() throws Exception {
        FragmentActivity home = (FragmentActivity) Developer.preview("Galri Rio Store");
        Waits.until("the side menu", () -> Modules.menu(home).getFirstModule());
        Modules.menu(home).findViewById(R.id.tvGodMode).performClick();
        FragmentManager manager = home.getSupportFragmentManager();
        DialogFragment shown = Waits.until("the developer screen", () -> (DialogFragment) manager
                .findFragmentByTag(DevModeInfoFragment.class.getName()));

        // as after a rotation: a new instance from the class name, the arguments and saved state
        DialogFragment restored = (DialogFragment) Fragment.instantiate(home,
                DevModeInfoFragment.class.getName(), shown.getArguments());
        // The state must be saved while the shown dialog is still in the manager, which is why
        // this comes before the dismiss.
        restored.setInitialSavedState(manager.saveFragmentInstanceState(shown));
        shown.dismissAllowingStateLoss();
        // It is shown under the same tag as before, so the manager looks it up the way it did the
        // first.
        restored.show(manager, DevModeInfoFragment.class.getName());
        // getView stays null until the restored dialog has built its view.
        View info = Waits.until("the developer screen again", restored::getView);
        assertEquals("GR-STORE-3", text(info, R.id.tvAppKey));
    }

    /**
     * A missing id or a view that is not a TextView fails here with an exception instead of an
     * assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
