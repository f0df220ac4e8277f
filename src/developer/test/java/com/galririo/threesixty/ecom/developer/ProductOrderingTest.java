package com.galririo.threesixty.ecom.developer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.braintreepayments.api.dropin.DropInActivity;
import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.common.Modules;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.PhotoBaseFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartFragmentV2;
import com.galririo.threesixty.testing.Backend;
import com.paypal.android.sdk.payments.PayPalPayment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Product ordering in the developer build: the developer previews the shop's ordering app, whose
 * own settings keep the cart on the device. From its photo catalogue ("Order online") products go
 * into the cart with their quantities; at the checkout the customer logs in when asked, picks
 * delivery with the shop's fee, is asked for the delivery time she left out, and places the
 * order. PayPal is handed the total to the cent and answers unpaid: nothing is ordered. NAB is
 * paid for a placed order, so the order goes first: the backend stores the items plus the fee,
 * and NAB declines the card. "Place order" again pays for that same order by card (Braintree),
 * whose drop-in answers unpaid, and again after that.
 * The customer's order list shows the order, received, and a tap on it opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class, qualifiers = "w400dp-h1600dp")
public class ProductOrderingTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    @SuppressWarnings("unchecked")
    public void aCustomerOrdersForDelivery() throws Exception {
        Activity account = Developer.preview("Galri Rio Orders");
        ((BaseActivity) account).onOpenMenuItem(Modules.menuItem(account, "Order online"));
        ActivityController<PhotoCatalogueActivity> catalogueScreen =
                Robolectric.buildActivity(PhotoCatalogueActivity.class, Shop.next(account)).setup();
        PhotoCatalogueActivity shop = catalogueScreen.get();
        View catalogue = Waits.until("the catalogue", () -> Shop.view(shop, PhotoBaseFragment.class));
        Shop.click(catalogue, "Lunch");
        add(shop, catalogue, "Club Sandwich", 2);
        add(shop, catalogue, "Tomato Soup", 1);
        shop.onBackPressed();
        Shop.click(catalogue, "Drinks");
        add(shop, catalogue, "Fresh Orange Juice", 1);

        // The cart covers the catalogue, which stops as Android stops it (and hears no more events).
        Shop.tap(shop.findViewById(R.id.imvShoppingCart));
        ShoppingCartActivity cart = Shop.open(ShoppingCartActivity.class, Shop.next(shop));
        catalogueScreen.pause().stop();
        View lines = Waits.until("the cart",
                () -> fragment(cart, ShoppingCartFragmentV2.class.getSimpleName()));
        Shop.waitForText(lines, "€24.10");
        Shop.tap(lines.findViewById(R.id.btnCheckOut));
        logIn(Shop.next(cart));

        View methods = Waits.until("the order methods", () -> {
            View dialog = Shop.dialog();
            return dialog != null && dialog.findViewById(R.id.btnDelivery) != null ? dialog : null;
        });
        Shop.waitForText(methods, "€4.50");
        Shop.tap(methods.findViewById(R.id.btnDelivery));
        View form = Waits.until("the order form",
                () -> fragment(cart, GalririoCheckoutFragment.class.getName()));
        Shop.waitForText(form, "ana@galririo.test");
        Shop.waitForText(form, "€28.60");
        Shop.tap(form.findViewById(R.id.btnPlaceOrder));
        Shop.waitForText(Waits.until("the missing time", Shop::dialog), "Please choose a delivery time.");
        ShadowDialog.getLatestDialog().dismiss();
        Shop.tap(form.findViewById(R.id.timeLayout));
        Shop.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Shop.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));

        // PayPal is handed the total to the cent and answers unpaid. NAB is paid for a placed
        // order: the order goes, then NAB declines the card. Tried again, the card (Braintree)
        // pays for that order; its drop-in answers unpaid, and tried again, it still does. Only
        // that order is stored.
        int orders = backend.orders().size();
        PayPalPayment asked = pay(cart, form, "PayPal").getParcelableExtra("com.paypal.android.sdk.payment");
        assertEquals("28.6", asked.toJSONObject().getString("amount"));
        declineNab(cart, form);
        assertEquals(DropInActivity.class.getName(), pay(cart, form, "Card").getComponent().getClassName());
        assertEquals(DropInActivity.class.getName(), pay(cart, form, "Card").getComponent().getClassName());
        assertEquals(orders + 1, backend.orders().size());
        Map<String, Object> order = backend.orders().get(orders);
        List<Map<String, Object>> items = (List<Map<String, Object>>) order.get("orderItems");
        assertEquals(Arrays.asList("Club Sandwich", 2L, "Tomato Soup", 1L, 4.5, 28.6),
                Arrays.asList(items.get(0).get("title"), items.get(0).get("quantity"),
                        items.get(1).get("title"), items.get(1).get("quantity"),
                        order.get("shippingFee"), order.get("totalPrice")));

        // Back in the catalogue, the side menu's account lists her orders; a tap on one opens it.
        catalogueScreen.restart().resume();
        Shop.tap(Modules.menu(shop).findViewById(R.id.viewMyAccountWrapper));
        View mine = Shop.open(MyAccountActivity.class, Shop.next(shop)).getWindow().getDecorView();
        Shop.click(mine, "My orders");
        Shop.waitForText(mine, "€28.60");
        Shop.click(mine, "Received");
        Shop.waitForText(mine, "Order number: " + order.get("orderId"));
    }

    /** Opens the product from the catalogue and puts it in the cart, this many. */
    private static void add(PhotoCatalogueActivity shop, View catalogue, String title, int quantity)
            throws Exception {
        Shop.click(catalogue, title);
        View details = Waits.until(title, () -> Shop.view(shop, ProductDetailsFragment.class));
        Shop.waitForText(details, "Add to cart");
        for (int i = 1; i < quantity; i++) {
            // the quantity box reads a short press from its touch events
            long now = SystemClock.uptimeMillis();
            View more = details.findViewById(R.id.imvIncrease);
            more.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
            more.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        Shop.tap(details.findViewById(R.id.btnShoppingCart));
        shop.onBackPressed();
    }

    /**
     * The customer logs in on the login screen the checkout opened; it closes as Android closes it
     * (and hears no more events), and tells the cart a moment later.
     */
    private static void logIn(Intent intent) throws Exception {
        ActivityController<GalriRioLoginActivity> login =
                Robolectric.buildActivity(GalriRioLoginActivity.class, intent).setup();
        EditText email = Waits.until("the login form",
                () -> (EditText) login.get().findViewById(R.id.edtEmail));
        View form = (View) email.getParent();
        email.setText("ana@galririo.test");
        ((EditText) form.findViewById(R.id.edtPassword)).setText("secret123");
        Shop.tap(form.findViewById(R.id.btnLogin));
        Waits.until("the login", login.get()::isFinishing);
        login.pause().stop().destroy();
        Shop.later(500);
    }

    /**
     * Places the order with this payment method; the screen it hands the payment to answers unpaid
     * (cancelled), as the stand-ins of the payment providers do.
     */
    private static Intent pay(ShoppingCartActivity cart, View form, String method) throws Exception {
        Shop.tap(form.findViewById(R.id.btnPlaceOrder));
        Shop.click(Waits.until("the payment methods", Shop::dialog), method);
        Intent payment = Shop.next(cart);
        shadowOf(cart).receiveResult(payment, Activity.RESULT_CANCELED, null);
        return payment;
    }

    /** Places the order with NAB; its card form posts a card, which NAB declines. */
    private static void declineNab(ShoppingCartActivity cart, View form) throws Exception {
        Shop.tap(form.findViewById(R.id.btnPlaceOrder));
        Shop.click(Waits.until("the payment methods", Shop::dialog), "NAB");
        View card = Waits.until("the NAB card form", () -> cart.findViewById(R.id.boxCardForm));
        ((EditText) card.findViewById(R.id.edtCardNumber)).setText("4111111111111111");
        ((EditText) card.findViewById(R.id.edtCardExpiryMonth)).setText("12");
        ((EditText) card.findViewById(R.id.edtCardExpiryYear)).setText("2030");
        ((EditText) card.findViewById(R.id.edtCardCvv)).setText("123");
        Shop.tap(card.findViewById(R.id.btnPayByCard));
        WebView page = (WebView) cart.findViewById(R.id.wvPayment);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "galririo-payment://result?summarycode=2");
    }

    private static View fragment(ShoppingCartActivity cart, String tag) {
        Fragment fragment = cart.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment == null || !fragment.isResumed() || fragment.getView() == null
                || !fragment.getView().isShown() ? null : fragment.getView();
    }
}
