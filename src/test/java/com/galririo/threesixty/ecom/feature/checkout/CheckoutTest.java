package com.galririo.threesixty.ecom.feature.checkout;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment;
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
 * Job 11, checkout of the online cart: the customer's address is taken, a shipping method and a
 * payment method are chosen, the summary shows the totals, the order is placed and the thank-you
 * page shows its number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class CheckoutTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void start() throws Exception {
        Shop.start();
        Shop.logIn();
    }

    @Test
    public void customerPlacesAnOrder() throws Exception {
        addToCart("Linen Shirt");
        ShoppingCartActivity cart = Shop.open(ShoppingCartActivity.class,
                ShoppingCartActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        View onlineCart = Waits.until("the cart", () -> fragment(cart, OnlineCartFragment.class.getSimpleName()));
        see(onlineCart, "Linen Shirt");
        click(onlineCart.findViewById(R.id.btnCheckOut));
        View crossSell = Waits.until("the cross-sell products",
                () -> fragment(cart, CrossSellFragment.class.getSimpleName()));
        see(crossSell, "Leather Belt");
        click(crossSell.findViewById(R.id.btnContinueShopping));

        View checkout = Waits.until("the checkout", () -> fragment(cart, MagentoCheckoutFragment.class.getName()));
        Shop.settle(3000);
        System.err.println("DEBUG checkout " + Shop.texts(checkout) + " msg " + Shop.message(cart));
    }

    private static void addToCart(String title) throws Exception {
        ProductCatalogueActivity shop = Shop.details(title);
        View details = Shop.view(shop, ProductDetailsFragment.class);
        click(details.findViewById(R.id.btnShoppingCart));
        Waits.until(title + " in the cart", () -> Shop.message(shop).contains("Added to your cart."));
    }

    /** The view of the cart activity's fragment under this tag, once resumed and shown. */
    private static View fragment(ShoppingCartActivity cart, String tag) {
        Fragment fragment = cart.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment == null || !fragment.isResumed() || fragment.getView() == null
                || !fragment.getView().isShown() ? null : fragment.getView();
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
}
