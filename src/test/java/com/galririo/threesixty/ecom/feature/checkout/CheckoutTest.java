package com.galririo.threesixty.ecom.feature.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.widget.EditText;

import com.braintreepayments.api.dropin.DropInActivity;
import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.Waits;
import com.galririo.threesixty.ecom.feature.checkout.view.address.GuestSelectAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.MagentoAddAddressToCheckoutFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.step.MagentoShippingMethodFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.PaymentInformationFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.ShippingMethodFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SearchingAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.onlinecart.view.OnlineCartFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellFragment;
import com.galririo.threesixty.ecom.feature.product.Shop;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartFragmentV2;
import com.galririo.threesixty.testing.Backend;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 11, checkout. The shop's online cart: the customer's addresses are taken (a guest checks
 * out as a guest and enters them), a shipping method and a payment method are chosen, the summary
 * shows the order; a card goes to Braintree's drop-in; with the offline method the order goes to
 * the shop's payment page, which places it, and its result page brings the thank-you page with the
 * order number. The cart kept on the device has its own checkout, which goes on when the shop's
 * settings cannot be read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GalriRioApplication.class)
public class CheckoutTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void customerPlacesAnOrder() throws Exception {
        Shop.start();
        Shop.logIn();
        addToCart("Linen Shirt");
        ShoppingCartActivity cart = openCart();
        View checkout = pastCrossSell(cart);
        see(checkout, "Ana Silva");
        // No order is placed before a payment method is chosen.
        assertFalse(checkout.findViewById(R.id.btnPlaceOrder).isEnabled());
        ship(cart, checkout);
        // A card is paid in Braintree's drop-in, which answers unpaid: the checkout stays.
        pay(cart, checkout, "Credit card");
        click(checkout.findViewById(R.id.btnPlaceOrder));
        Intent dropIn = Shop.next(cart);
        assertEquals(DropInActivity.class.getName(), dropIn.getComponent().getClassName());
        shadowOf(cart).receiveResult(dropIn, Activity.RESULT_CANCELED, null);
        pay(cart, checkout, "Pay on pick-up / bank transfer");
        orderOnThePaymentPage(cart, checkout, "501");
    }

    @Test
    public void guestPlacesAnOrder() throws Exception {
        Shop.start();
        addToCart("Linen Shirt");
        ShoppingCartActivity cart = openCart();
        // Asked to log in, the shopper checks out as a guest.
        Activity login = Shop.open(MagentoLoginActivity.class, Shop.next(cart));
        click(Waits.until("the guest checkout", () -> shown(login.findViewById(R.id.boxGuestCheckOut))));
        Shop.later(600);
        View checkout = pastCrossSell(cart);

        // The billing address: found by the address search, completed in the form, chosen.
        click(checkout.findViewById(R.id.boxBillingAddress));
        View addresses = Waits.until("the guest's addresses",
                () -> fragment(cart, GuestSelectAddressFragmentV2.class.getName()));
        click(addresses.findViewById(R.id.btnAddNewAddress));
        SearchingAddressActivity search = Shop.open(SearchingAddressActivity.class, Shop.next(cart));
        ((EditText) search.findViewById(R.id.edtSearch)).setText("Keizersgracht");
        Shop.later(400);
        Shop.click(search.getWindow().getDecorView(), "Keizersgracht 100, 1015 CV Amsterdam, Netherlands");
        Waits.until("the search to close", search::isFinishing);
        Shop.later(600);
        View form = Waits.until("the address form", () -> fragment(cart, CreateAddressFragmentV2.class.getName()));
        type(form, R.id.edtFirstName, "Rui");
        type(form, R.id.edtLastName, "Costa");
        type(form, R.id.edtEmailAddress, "rui@guest.test");
        type(form, R.id.edtPhone, "+31 6 5555 0000");
        type(form, R.id.edtCitySuburb, "Amsterdam");
        click(form.findViewById(R.id.create_address_button));
        Shop.click(addresses, "Rui Costa");
        see(checkout, "Rui Costa");

        // The delivery address: the same as the billing address.
        click(checkout.findViewById(R.id.boxShippingAddress));
        View delivery = Waits.until("the delivery address",
                () -> fragment(cart, MagentoAddAddressToCheckoutFragmentV2.class.getName()));
        see(delivery, "Same as the billing address");
        click(delivery.findViewById(R.id.create_address_button));
        Waits.until("the checkout again", () -> fragment(cart, MagentoCheckoutFragment.class.getName()));
        ship(cart, checkout);
        pay(cart, checkout, "Pay on pick-up / bank transfer");
        orderOnThePaymentPage(cart, checkout, null);
    }

    @Test
    public void customerOrdersWhenTheShopsCheckoutSettingCannotBeRead() throws Exception {
        // Without the online cart the cart is kept on the device and has its own checkout.
        Shop.startWithDeviceCart();
        Shop.logIn();
        addToCart("Linen Shirt");
        ShoppingCartActivity cart = Shop.open(ShoppingCartActivity.class,
                ShoppingCartActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        View list = Waits.until("the cart", () -> fragment(cart, ShoppingCartFragmentV2.class.getSimpleName()));
        see(list, "Linen Shirt");
        // The shop's settings kept on the phone are gone when the checkout reads its type: it
        // says so, and the order goes through the usual steps.
        new File(cart.getFilesDir(), "data_source/local_app__meta_data_key").delete();
        click(list.findViewById(R.id.btnCheckOut));
        View checkout = Waits.until("the checkout", () -> fragment(cart, MagentoCheckoutFragment.class.getName()));
        View error = Waits.until("the error", Shop::dialog);
        click(error.findViewById(android.R.id.button1));
        Waits.until("the shipping methods to be offered", () -> checkout.findViewById(R.id.shippingMethodView).isEnabled());
        click(checkout.findViewById(R.id.shippingMethodView));
        View shipping = Waits.until("the shipping methods",
                () -> fragment(cart, ShippingMethodFragment.class.getSimpleName()));
        Shop.click(shipping, "Fixed");
        click(shipping.findViewById(R.id.btnDone));
        Waits.until("the checkout again", () -> fragment(cart, MagentoCheckoutFragment.class.getName()));
        pay(cart, checkout, "Pay on pick-up / bank transfer");
        click(checkout.findViewById(R.id.btnPlaceOrder));
        Waits.until("the payment page", () -> fragment(cart, MagentoWebPaymentFragmentV2.class.getName()));
    }

    private static ShoppingCartActivity openCart() throws Exception {
        ShoppingCartActivity cart = Shop.open(ShoppingCartActivity.class,
                ShoppingCartActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        View onlineCart = Waits.until("the cart", () -> fragment(cart, OnlineCartFragment.class.getSimpleName()));
        see(onlineCart, "Linen Shirt");
        click(onlineCart.findViewById(R.id.btnCheckOut));
        return cart;
    }

    /** The products sold with the cart's are offered; the shopper goes on to the checkout. */
    private static View pastCrossSell(ShoppingCartActivity cart) throws Exception {
        View crossSell = Waits.until("the cross-sell products",
                () -> fragment(cart, CrossSellFragment.class.getSimpleName()));
        see(crossSell, "Leather Belt");
        click(crossSell.findViewById(R.id.btnContinueShopping));
        return Waits.until("the checkout", () -> fragment(cart, MagentoCheckoutFragment.class.getName()));
    }

    /** A shipping method is chosen; the summary shows the order's items and their subtotal. */
    private static void ship(ShoppingCartActivity cart, View checkout) throws Exception {
        Waits.until("the shipping methods to be offered",
                () -> checkout.findViewById(R.id.tvShippingMethod).isEnabled());
        click(checkout.findViewById(R.id.tvShippingMethod));
        View shipping = Waits.until("the shipping methods",
                () -> fragment(cart, MagentoShippingMethodFragment.class.getSimpleName()));
        see(shipping, "Next day");
        Shop.click(shipping, "Fixed");
        click(shipping.findViewById(R.id.btnDone));
        Waits.until("the checkout again", () -> fragment(cart, MagentoCheckoutFragment.class.getName()));
        see(checkout, "Fixed(\u20ac4.95)");

        click(cart.findViewById(R.id.titleLayout));
        View summary = Waits.until("the summary", Shop::dialog);
        see(summary, "Linen Shirt");
        see(summary, "\u20ac39.95");
        click(summary.findViewById(R.id.imvClose));
    }

    private static void pay(ShoppingCartActivity cart, View checkout, String method) throws Exception {
        // As a shopper, the test waits out the veil that the shipping method's request puts up:
        // its answer clears the payment choice.
        Waits.until("the payment methods to be offered",
                () -> checkout.findViewById(R.id.tvPaymentMethod).isEnabled()
                        && !checkout.findViewById(R.id.viewProcessing).isShown());
        click(checkout.findViewById(R.id.tvPaymentMethod));
        View payment = Waits.until("the payment methods",
                () -> fragment(cart, PaymentInformationFragment.class.getSimpleName()));
        Shop.click(payment, method);
        click(payment.findViewById(R.id.btnDone));
        Waits.until("the checkout again", () -> fragment(cart, MagentoCheckoutFragment.class.getName()));
        see(checkout, method);
    }

    /**
     * The order goes to the shop's payment page, which places it and leads to its result page: the
     * backend has the order and the thank-you page shows its number. (Robolectric's WebView loads
     * nothing: the page is fetched here as the WebView would, and what it ends on handed to the app.)
     */
    @SuppressWarnings("unchecked")
    private void orderOnThePaymentPage(ShoppingCartActivity cart, View checkout, String customerId) throws Exception {
        click(checkout.findViewById(R.id.btnPlaceOrder));
        View web = Waits.until("the payment page",
                () -> fragment(cart, MagentoWebPaymentFragmentV2.class.getName()));
        WebView page = (WebView) web.findViewById(R.id.magento_web_payment);
        String sent = Waits.until("the payment page to load", () -> shadowOf(page).getLastLoadedUrl());
        HttpURLConnection http = (HttpURLConnection) new URL(sent).openConnection();
        try (Scanner in = new Scanner(http.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            finishPage(page, http.getURL().toString(), in.next().replaceAll("</?html>", ""));
        }

        Map<String, Object> order = backend.orders().get(backend.orders().size() - 1);
        List<Map<String, Object>> items = (List<Map<String, Object>>) order.get("items");
        assertEquals(Arrays.asList(customerId, 1, "Linen Shirt", 1, 39.95, 4.95, 44.9),
                Arrays.asList(order.get("customerId"), items.size(), items.get(0).get("name"),
                        items.get(0).get("qtyOrdered"), order.get("subtotal"), order.get("shippingAmount"),
                        order.get("grandTotal")));
        View thanks = Waits.until("the thank-you page", Shop::dialog);
        see(thanks, "Thank you for shopping with us.");
        see(thanks, "Order number: " + order.get("incrementId"));
    }

    private static View shown(View view) {
        return view != null && view.isShown() ? view : null;
    }

    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * The shop's web page arrives at the URL and shows the html, as the WebView reports it: the
     * page finishes, then the app's script dumps the html to the console. (Robolectric's WebView
     * gives the last URL loaded, the app's javascript: included, as its URL: the page's is loaded
     * again before the dump.)
     */
    private static void finishPage(WebView page, String url, String html) {
        page.loadUrl(url);
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        page.loadUrl(url);
        shadowOf(page).getWebChromeClient().onConsoleMessage(
                new ConsoleMessage("MAGIC" + html, url, 1, ConsoleMessage.MessageLevel.LOG));
        shadowOf(Looper.getMainLooper()).idle();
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
