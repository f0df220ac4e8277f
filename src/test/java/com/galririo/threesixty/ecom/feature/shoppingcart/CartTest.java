package com.galririo.threesixty.ecom.feature.shoppingcart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.testing.Backend;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 9, the cart kept on the device (shops whose backend has no online cart API): products added
 * from their details show with their prices and the total; a quantity goes up and down; removing
 * an item updates the total and removing the last one empties the cart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class CartTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void start() throws Exception {
        Shop.startWithDeviceCart();
    }

    @Test
    public void addChangeQuantityRemoveAndTotals() throws Exception {
        addToCart("Linen Shirt");
        addToCart("Leather Belt");

        ShoppingCartActivity cart = Shop.open(ShoppingCartActivity.class,
                ShoppingCartActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        View screen = Waits.until("the cart", () -> fragment(cart));
        see(screen, "Linen Shirt");
        see(screen, "Leather Belt");
        String both = total(screen);

        // Two shirts, then one again: the total follows.
        tap(row(screen, "Linen Shirt").findViewById(R.id.boxIncrease));
        Waits.until("the total to change", () -> !total(screen).equals(both));
        String twoShirts = total(screen);
        assertEquals("2", quantity(row(screen, "Linen Shirt")));
        tap(row(screen, "Linen Shirt").findViewById(R.id.boxDecrease));
        Waits.until("the total " + both, () -> total(screen).equals(both));
        assertEquals("1", quantity(row(screen, "Linen Shirt")));

        // Without the belt the total is the shirt's price.
        click(row(screen, "Leather Belt").findViewById(R.id.delete_imv));
        Waits.until("the belt to go", () -> row(screen, "Leather Belt") == null);
        Waits.until("the total 39.95", () -> total(screen).contains("39.95"));
        assertEquals(false, twoShirts.equals(both));

        click(row(screen, "Linen Shirt").findViewById(R.id.delete_imv));
        Waits.until("the empty cart", () -> screen.findViewById(R.id.viewEmpty).isShown());
    }

    private static void addToCart(String title) throws Exception {
        ProductCatalogueActivity shop = Shop.details(title);
        View details = Shop.view(shop, ProductDetailsFragment.class);
        click(details.findViewById(R.id.btnShoppingCart));
        Waits.until(title + " in the cart", () -> Shop.message(shop).contains("Added to your cart."));
    }

    private static View fragment(ShoppingCartActivity cart) {
        Fragment fragment = cart.getSupportFragmentManager()
                .findFragmentByTag(ShoppingCartFragmentV2.class.getSimpleName());
        return fragment == null || !fragment.isResumed() ? null : fragment.getView();
    }

    private static String total(View screen) {
        return ((TextView) screen.findViewById(R.id.tvAmount)).getText().toString();
    }

    private static String quantity(View row) {
        return ((TextView) row.findViewById(R.id.tvQuantity)).getText().toString();
    }

    /** The row of the cart list naming the product, or null. */
    private static View row(View screen, String title) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rcvShoppingCart);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView name = (TextView) child.findViewById(R.id.tvName);
            if (name != null && title.contentEquals(name.getText())) {
                return child;
            }
        }
        return null;
    }

    private static void see(View screen, String text) throws Exception {
        try {
            Shop.waitForText(screen, text);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the screen shows " + Shop.texts(screen));
        }
    }

    /** A click, then the main looper runs (ButterKnife takes one click per frame, as taps come). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A plain tap, as the quantity box reads it from its touch events. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
