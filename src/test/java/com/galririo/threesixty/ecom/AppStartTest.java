/*
 * Starts the app under Robolectric against the test backend and follows the launch from the splash
 * screen to the home module and its side menu, then checks that the auto-sync service broadcasts
 * new data. Async work is delivered on the main looper, so each step that depends on it waits
 * through Waits.until before making assertions. The texts helper collects the visible text of the
 * first screen and prints it.
 */
package com.galririo.threesixty.ecom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.feature.menu.view.MainMenuView;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.testing.Backend;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 1, the start: the launcher registers the branded app with the backend (settings, theme,
 * modules), opens the first module of the app menu, the home screen, whose side menu is filled
 * from the stored modules. Also job 26: a sync of the app data reaches the open screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class AppStartTest {

    /**
     * The backend rule supplies the app data both tests read: the module ids, the names and the
     * types asserted below.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void startOpensHomeScreenWithMenuFromBackend() throws Exception {
        // The splash registers the app in the background, so the started home intent is polled for
        // and not read at once.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent home = Waits.until("the home screen to be started",
                () -> shadowOf(splash).getNextStartedActivity());

        assertEquals(HomeModuleActivityV15.class.getName(), home.getComponent().getClassName());
        assertEquals("m-home", home.getStringExtra("MODULE_ID_BUNDLE_KEY"));
        // The splash finishes after starting home, so it is not left on the back stack.
        assertEquals(true, splash.isFinishing());

        // The home screen is built from the same intent, so it gets the module id m-home.
        HomeModuleActivityV15 homeActivity =
                Robolectric.buildActivity(HomeModuleActivityV15.class, home).setup().get();
        MainMenuView menu = (MainMenuView) homeActivity.findViewById(R.id.viewMainMenu);
        // The side menu is filled asynchronously from the stored modules; the wait returns once a
        // first module exists.
        MenuItemModel first = Waits.until("the side menu", menu::getFirstModule);

        assertEquals("Home", first.getName());
        MenuItemModel shop = menu.findMenuItem("m-catalog");
        assertNotNull(shop);
        assertEquals("Shop", shop.getName());
        assertEquals("ECOMMERCE_CATALOG", shop.getActionModuleType());

        // What the first screen shows, for the README's start command.
        System.out.println("First screen: " + homeActivity.getClass().getSimpleName()
                + " " + texts(homeActivity.getWindow().getDecorView()));
    }

    /**
     * Walks the view tree depth first and gathers the text of each visible TextView that is not
     * empty, in layout order.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not visible hides its whole subtree, so its children are skipped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void autoSyncBroadcastsNewAppData() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The sync runs only after registration has finished, which the started home intent shows.
        Waits.until("the app to be registered", () -> shadowOf(splash).getNextStartedActivity());

        // Creates the service and sends one start command with flags 0 and start id 1.
        Robolectric.buildService(AutoSyncService.class).create().startCommand(0, 1);

        // Passes once any broadcast with the AUTO_SYNC_DATA action has been sent.
        Waits.until("the sync broadcast", () -> shadowOf(RuntimeEnvironment.getApplication())
                .getBroadcastIntents().stream()
                .anyMatch(intent -> "AUTO_SYNC_DATA".equals(intent.getAction())));
    }
}
