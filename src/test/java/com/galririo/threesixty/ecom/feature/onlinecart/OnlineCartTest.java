package com.galririo.threesixty.ecom.feature.onlinecart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.onlinecart.view.OnlineCartFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellFragment;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.testing.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 10, the online cart (the shop's quote on the server): a product added from its details
 * shows in the cart with its price and the total; its quantity goes up; a coupon is refused or
 * applied and cancelled again; the cross-sell products of the cart are offered; removing the last
 * item leaves the cart empty; a customer without a cart sees it empty too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class OnlineCartTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void start() throws Exception {
        Shop.start();
        // A guest is sent to the login screen on checkout; the customer goes on to cross-sell.
        Shop.logIn();
    }

    @Test
    public void itemsQuantityCouponCrossSellAndRemove() throws Exception {
        addToCart("Linen Shirt");

        ShoppingCartActivity cart = Shop.open(ShoppingCartActivity.class,
                ShoppingCartActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        View screen = Waits.until("the online cart", () -> onlineCart(cart));
        Shop.waitForText(screen, "Linen Shirt");
        waitForTotal(screen, "39.95");

        // One more shirt: the server recalculates the quote.
        View row = Waits.until("the cart row", () -> row(screen));
        tap(row.findViewById(R.id.boxIncrease));
        waitForTotal(screen, "79.90");
        assertEquals("2", ((TextView) row(screen).findViewById(R.id.tvQuantity)).getText().toString());

        // A code the shop does not know is refused and the total stays.
        applyCoupon(screen, "NOPE");
        message(cart, "The coupon code \"NOPE\" is not valid.");
        waitForTotal(screen, "79.90");

        // WELCOME10 takes 10% off, until it is cancelled.
        applyCoupon(screen, "WELCOME10");
        waitForTotal(screen, "71.91");
        Shop.waitForText(screen, "WELCOME10");
        click(coupon(screen).findViewById(R.id.imageCancelCoupon));
        click(coupon(screen).findViewById(R.id.btnDelete));
        waitForTotal(screen, "79.90");

        // On the way to checkout the products sold with the shirt are offered; back to the cart.
        click(screen.findViewById(R.id.btnCheckOut));
        View crossSell = Waits.until("the cross-sell products", () -> fragment(cart, CrossSellFragment.class));
        see(crossSell, "Leather Belt");
        cart.onBackPressed();
        // The cart loads again on its return; removing waits for that answer.
        Waits.until("the cart again", () -> onlineCart(cart) != null && screen.isShown()
                && !screen.findViewById(R.id.viewProcessing).isShown());

        // Removing the only item leaves the cart empty.
        click(row(screen).findViewById(R.id.delete_imv));
        Waits.until("the empty cart", () -> screen.findViewById(R.id.viewEmpty).isShown());
    }

    @Test
    public void aCustomerWithoutACartSeesItEmpty() throws Exception {
        ShoppingCartActivity cart = Shop.open(ShoppingCartActivity.class,
                ShoppingCartActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        View screen = Waits.until("the online cart", () -> onlineCart(cart));
        Waits.until("the empty cart", () -> screen.findViewById(R.id.viewEmpty).isShown());
    }

    private static void addToCart(String title) throws Exception {
        ProductCatalogueActivity shop = Shop.details(title);
        View details = Shop.view(shop, ProductDetailsFragment.class);
        details.findViewById(R.id.btnShoppingCart).performClick();
        Waits.until("the product in the cart", () -> Shop.message(shop).contains("Added to your cart."));
    }

    static View onlineCart(ShoppingCartActivity cart) {
        return fragment(cart, OnlineCartFragment.class);
    }

    /** The view of a cart fragment (tagged with its simple name), once resumed and shown. */
    static View fragment(ShoppingCartActivity cart, Class<? extends Fragment> type) {
        Fragment fragment = cart.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
        return fragment == null || !fragment.isResumed() || fragment.getView() == null
                || !fragment.getView().isShown() ? null : fragment.getView();
    }

    /** Waits for the text on screen; says what shows instead when it does not come. */
    static void see(View screen, String text) throws Exception {
        try {
            Shop.waitForText(screen, text);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the screen shows " + Shop.texts(screen));
        }
    }

    private static void message(ShoppingCartActivity cart, String text) throws Exception {
        try {
            Waits.until("the message " + text, () -> Shop.message(cart).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the message bar says " + Shop.message(cart));
        }
    }

    private static void waitForTotal(View screen, String amount) throws Exception {
        TextView total = (TextView) screen.findViewById(R.id.tvAmount);
        try {
            Waits.until("the total " + amount, () -> total.getText().toString().contains(amount));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the cart shows " + Shop.texts(screen));
        }
    }

    /** The first product row of the cart list. */
    private static View row(View screen) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rcvShoppingCart);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.findViewById(R.id.boxQuantity) != null) {
                return child;
            }
        }
        return null;
    }

    /** The coupon row of the cart list. */
    private static View coupon(View screen) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rcvShoppingCart);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.findViewById(R.id.edtCouponCode) != null) {
                return child;
            }
        }
        return null;
    }

    private static void applyCoupon(View screen, String code) throws Exception {
        View coupon = Waits.until("the coupon row", () -> coupon(screen));
        click(coupon.findViewById(R.id.layoutDefaultCoupon));
        ((EditText) coupon.findViewById(R.id.edtCouponCode)).setText(code);
        click(coupon.findViewById(R.id.btnApply));
    }

    /**
     * A click, then the main looper runs: ButterKnife's listeners take one click per frame, as a
     * person's taps are.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A plain tap, as the quantity box reads it from its touch events. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }
}
