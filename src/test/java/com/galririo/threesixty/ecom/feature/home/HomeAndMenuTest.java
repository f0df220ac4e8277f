/*
 * Drives the whole app against the Backend rule, starting from Modules.startHome. The first test
 * checks the title, the toolbar's menu label, the build line in the side menu and the two button
 * rows. It also checks that a home button starts its module without finishing home, and that each
 * named side-menu item starts the activity of its module type. The second test checks that the
 * first button of the first row shows the very bitmap the image loader cached for the shop
 * button's URL on the backend.
 */
package com.galririo.threesixty.ecom.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.aboutus.view.AboutUsActivity;
import com.galririo.threesixty.ecom.feature.action.SimpleWebActivity;
import com.galririo.threesixty.ecom.feature.baberbooking.view.BarberBookingActivity;
import com.galririo.threesixty.ecom.feature.common.Modules;
import com.galririo.threesixty.ecom.feature.enquiry.view.CustomerEnquiryActivity;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.feature.location.view.LocationsActivity;
import com.galririo.threesixty.ecom.feature.lookbook.view.book.LookBookActivity;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.testing.Backend;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 3, home modules and menu navigation: the V15 home screen shows the module's title and
 * button rows, a home button opens its module on top of the home screen, and each module item
 * of the side menu opens the screen of its module type; a home button shows the image the shop
 * data names, loaded by the image loader from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class HomeAndMenuTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void homeButtonsAndMenuItemsOpenTheirModules() throws Exception {
        HomeModuleActivityV15 home = Modules.startHome();
        TextView title = (TextView) home.findViewById(R.id.tvHomeTitleBar);
        // The title may be filled only after the data arrives, so it is polled; contentEquals
        // compares the CharSequence directly.
        Waits.until("the home title", () -> "Galri Rio".contentEquals(title.getText()));
        Shop.waitForText(home.findViewById(R.id.tbMain), "Menu");
        TextView build = (TextView) Modules.menu(home).findViewById(R.id.tvBuildInfo);
        assertEquals("the app's version in the menu", "1.0 (1)", build.getText().toString());
        LinearLayout rows = (LinearLayout) home.findViewById(R.id.boxButtons);
        // Rows are built after loading; waiting for exactly two makes the getChildAt calls below
        // valid.
        Waits.until("two button rows", () -> rows.getChildCount() == 2);

        // Second row: Stores, Book a barber, Blog. A home button keeps the home screen open.
        ((ViewGroup) rows.getChildAt(1)).getChildAt(0).performClick();
        // Shop.next reads the intent home started, and isFinishing being false shows that home
        // stays underneath.
        assertEquals(LocationsActivity.class.getName(), Shop.next(home).getComponent().getClassName());
        assertFalse(home.isFinishing());

        // The keys are menu item names and the values are the activities expected for them;
        // LinkedHashMap keeps the checks in insertion order.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("Home", HomeModuleActivityV15.class);
        screens.put("Shop", ProductCatalogueActivity.class);
        screens.put("Look book", LookBookActivity.class);
        screens.put("Stores", LocationsActivity.class);
        screens.put("About us", AboutUsActivity.class);
        screens.put("Contact us", CustomerEnquiryActivity.class);
        screens.put("Book a barber", BarberBookingActivity.class);
        screens.put("Blog", SimpleWebActivity.class);
        for (Map.Entry<String, Class<?>> screen : screens.entrySet()) {
            // A new home activity for each item, built from the same intent, so the started intent
            // read next can only come from this one click.
            HomeModuleActivityV15 from = Shop.open(HomeModuleActivityV15.class, home.getIntent());
            // The item is found by its name and handed straight to onOpenMenuItem, without a tap
            // on the list.
            from.onOpenMenuItem(Modules.menuItem(from, screen.getKey()));
            Intent next = Shop.next(from);
            // The item name is the assertion message, so a failure names the menu item that went
            // to the wrong screen.
            assertEquals(screen.getKey(), screen.getValue().getName(), next.getComponent().getClassName());
        }
        // The menu may hold more items than the map, but never fewer.
        assertTrue(Modules.menuItems(home).size() >= screens.size());
    }

    @Test
    public void homeButtonShowsItsImageFromTheBackend() throws Exception {
        HomeModuleActivityV15 home = Modules.startHome();
        LinearLayout rows = (LinearLayout) home.findViewById(R.id.boxButtons);
        Waits.until("two button rows", () -> rows.getChildCount() == 2);
        ImageView shop = (ImageView) ((ViewGroup) rows.getChildAt(0)).getChildAt(0)
                .findViewById(R.id.imvButtonV15);
        // Cache keys are matched by this URL followed by an underscore.
        String url = backend.url() + "/cdn/buttons/shop.png";
        MemoryCache cache = ImageLoader.getInstance().getMemoryCache();
        Waits.until("the Shop button's image from the backend", () -> {
            Drawable shown = shop.getDrawable();
            // Both tests must hold together: the view shows a bitmap, and it is the same instance
            // (==) the cache holds under a key for this URL, not merely some image.
            return shown instanceof BitmapDrawable && cache.keys().stream().anyMatch(key ->
                    key.startsWith(url + "_") && cache.get(key) == ((BitmapDrawable) shown).getBitmap());
        });
    }
}
