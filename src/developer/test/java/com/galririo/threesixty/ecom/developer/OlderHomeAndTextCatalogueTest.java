package com.galririo.threesixty.ecom.developer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivity;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.testing.Backend;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 3 in the developer build for the module types the branded shop has none of: an app whose
 * first module is the older home screen, whose button opens its text catalogue; the catalogue's
 * categories count their products, and a category lists them. The catalogue has the cart off, so
 * its toolbar shows no cart; its one product with the cart on goes into the cart from its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class OlderHomeAndTextCatalogueTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void theOlderHomeScreenOpensTheTextCatalogue() throws Exception {
        Activity home = Developer.preview("Galri Rio Store");
        assertEquals(HomeModuleActivity.class, home.getClass());
        // Its buttons answer a tap through their touch listener, not a click.
        View button = (View) Shop.waitForText(home.getWindow().getDecorView(), "Hats and bags").getParent();
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));

        TextCatalogueActivity catalogue = Shop.open(TextCatalogueActivity.class, Shop.next(home));
        View screen = catalogue.getWindow().getDecorView();
        Shop.waitForText(screen, "Bags");
        assertEquals(View.GONE, catalogue.findViewById(R.id.imvShoppingCart).getVisibility());
        RecyclerView list = (RecyclerView) Shop.find(screen, "Bags").getParent().getParent();
        assertEquals(Arrays.asList("2", "1"), Shop.column(list, R.id.tvCount));

        Shop.click(screen, "Hats");
        Shop.waitForText(screen, "Wool Beanie");
        Shop.click(screen, "Straw Hat");
        View details = Waits.until("the straw hat", () -> Shop.view(catalogue, ProductDetailsFragment.class));
        Shop.waitForText(details, "Add to cart");
        Shop.tap(details.findViewById(R.id.btnShoppingCart));
        Waits.until("the hat in the cart", () -> Shop.message(catalogue).contains("Added to your cart."));
    }
}
