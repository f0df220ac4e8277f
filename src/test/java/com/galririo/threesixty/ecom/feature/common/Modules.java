/*
 * Drives the app from the splash screen to the home screen under Robolectric, so module tests
 * begin from the state a user reaches, and reads the side menu of any activity that holds it.
 * startHome builds the splash activity, takes the intent it launches, builds the home activity
 * from that intent, then waits for the application's business settings and the menu's first module
 * before returning. menuItems waits for a non-empty adapter before copying its items, and menuItem
 * picks one of those items by name.
 */
package com.galririo.threesixty.ecom.feature.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.SplashActivity;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.feature.menu.adapter.MenuAdapter;
import com.galririo.threesixty.ecom.feature.menu.view.MainMenuView;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The way into the module screens for their tests: the app starts as a user starts it, up to the
 * home screen with its side menu and the shop's settings loaded.
 */
public final class Modules {

    /**
     * Not instantiable, because every member is a static helper.
     */
    private Modules() {
    }

    public static HomeModuleActivityV15 startHome() throws Exception {
        // setup() takes the splash through create, start and resume, which is what leads it to
        // start the next activity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts the home screen later, so the shadow is polled until it has recorded
        // an intent; home is then built from that same intent so it sees whatever the splash put
        // in it.
        Intent home = Waits.until("the home screen to be started",
                () -> shadowOf(splash).getNextStartedActivity());
        HomeModuleActivityV15 activity =
                Robolectric.buildActivity(HomeModuleActivityV15.class, home).setup().get();
        GalriRioApplication app = (GalriRioApplication) RuntimeEnvironment.getApplication();
        // Tests read the settings and the menu as soon as this returns, so both must be loaded
        // first.
        Waits.until("the shop's settings", app::getBusinessSettingModel);
        Waits.until("the side menu", () -> menu(activity).getFirstModule());
        return activity;
    }

    public static MainMenuView menu(Activity activity) {
        // findViewById gives null when the activity has no such view, and callers then fail on
        // that null.
        return (MainMenuView) activity.findViewById(R.id.viewMainMenu);
    }

    /** The side menu's items, in menu order, once loaded. */
    public static List<MenuItemModel> menuItems(Activity activity) throws Exception {
        RecyclerView list = (RecyclerView) menu(activity).findViewById(R.id.rcvMenu);
        // The lambda yields null while the adapter is missing or empty, so an empty menu keeps the
        // wait going instead of returning an empty list.
        MenuAdapter adapter = Waits.until("the side menu items", () ->
                list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                        ? (MenuAdapter) list.getAdapter() : null);
        List<MenuItemModel> items = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }

    /**
     * Names are compared exactly and case-sensitively, and the first match wins; no match fails
     * the test with an AssertionError.
     */
    public static MenuItemModel menuItem(Activity activity, String name) throws Exception {
        for (MenuItemModel item : menuItems(activity)) {
            if (name.equals(item.getName())) {
                return item;
            }
        }
        throw new AssertionError("no menu item " + name);
    }
}
