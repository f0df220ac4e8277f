/*
 * Tests GalririoCheckoutPresenterImp directly, with a QueuedUseCase for each of its thirteen use
 * cases, the real data mappers, and a View stub that keeps the last values handed to it. Each test
 * first queues answers through start(), which loads the ordering, cart, payment, currency and user
 * data. The test then calls presenter steps and reads back the parameters each queue received and
 * what the view kept. The test also registers itself on the default EventBus to catch the event
 * that leads to the card payment page.
 */
package com.galririo.threesixty.ecom.feature.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.braintreepayments.api.dropin.DropInRequest;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.checkout.CheckoutBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.model.payment.ErrorBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureResponseBiz;
import com.galririo.threesixty.domain.model.payment.PaymentMethodSettingBiz;
import com.galririo.threesixty.domain.model.payment.PaymentSettingBiz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.payments.GoToAdyenPaymentEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.GalririoCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.GalririoCheckoutView;
import com.galririo.threesixty.ecom.feature.shoppingcart.QueuedUseCase;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PaymentModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.PaymentSettingsModel;
import com.galririo.threesixty.ecom.model.user.ContactDetailModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;
import com.galririo.threesixty.ecom.model.user.address.WrapperAddress;
import com.galririo.threesixty.ecom.model.user.order.GalririoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The steps of the pickup and delivery checkout: what must be chosen before an order goes, when
 * it goes without a payment, and in which order payment, sending and marking paid happen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckoutStepRulesTest {

    /**
     * As used here, each QueuedUseCase hands out the answers queued with answer(), records each
     * execution's parameters in parameters and counts executions in executions. An answer
     * therefore has to be queued before the call that consumes it.
     */
    private final QueuedUseCase cart = new QueuedUseCase();
    private final QueuedUseCase submit = new QueuedUseCase();
    private final QueuedUseCase orderingSettings = new QueuedUseCase();
    private final QueuedUseCase paymentSettings = new QueuedUseCase();
    private final QueuedUseCase signature = new QueuedUseCase();
    private final QueuedUseCase brainTreeToken = new QueuedUseCase();
    private final QueuedUseCase brainTreePayment = new QueuedUseCase();
    private final QueuedUseCase user = new QueuedUseCase();
    private final QueuedUseCase nab = new QueuedUseCase();
    private final QueuedUseCase addresses = new QueuedUseCase();
    private final QueuedUseCase changeStatus = new QueuedUseCase();
    private final QueuedUseCase currency = new QueuedUseCase();
    private final QueuedUseCase removeCart = new QueuedUseCase();

    /**
     * The stub the presenter reports to; the tests assert against its fields.
     */
    private final View view = new View();
    private final List<Object> events = new ArrayList<>();
    private GalririoCheckoutPresenterImp presenter;

    @Before
    public void setUp() {
        ProductModelDataMapper productMapper = new ProductModelDataMapper();
        // The cart mapper is built through its generated factory and members injector, with the
        // shared product mapper supplied as the injected member.
        ShoppingCartModelDataMapper cartMapper = ShoppingCartModelDataMapper_Factory.create(
                ShoppingCartModelDataMapper_MembersInjector.create(() -> productMapper)).get();
        // The use cases are passed in the order of the fields above, followed by the mappers.
        presenter = new GalririoCheckoutPresenterImp(cart, submit, orderingSettings,
                paymentSettings, signature, brainTreeToken, brainTreePayment, user, nab,
                addresses, changeStatus, currency, removeCart,
                new CheckoutModelDataMapper(productMapper), cartMapper,
                new PaymentModelDataMapper(), new UserModelDataMapper(productMapper));
        presenter.setView(view);
        // Registering on the default bus routes GoToAdyenPaymentEvent to onEvent for the duration
        // of the test.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus is shared across tests, so unregistering keeps this instance from
        // receiving events after its test ends.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Collects each card-page event in arrival order, so events.get(0) is the first one posted.
     */
    @Subscribe
    public void onEvent(GoToAdyenPaymentEvent event) {
        events.add(event);
    }

    @Test
    public void placeOrderAsksForEachMissingStepInTurnThenOffersThePayment() {
        // Delivery and pickup are both enabled and prices are shown, so every item is checked:
        // contact, e-mail, shipping, billing and delivery time.
        start("method_delivery", true, true, true);

        // Each place-order attempt reports only the first missing item; filling it in and retrying
        // moves on to the next.
        presenter.galririoProcessPlaceOrder();
        assertEquals(text(R.string.checkout_message_contact_detail_missing), view.message);

        // A contact with an empty e-mail counts as given but brings the missing-email message.
        presenter.processContactDetail(contact(""));
        presenter.galririoProcessPlaceOrder();
        assertEquals(text(R.string.checkout_message_contact_detail_missing_email), view.message);

        presenter.processContactDetail(contact("ana@galririo.test"));
        presenter.galririoProcessPlaceOrder();
        assertEquals(text(R.string.checkout_message_missing_shipping_address), view.message);

        // The second argument tells the presenter which address the model fills: shipping here,
        // billing below.
        presenter.processJmAddress(address("601"), "select_shipping");
        presenter.galririoProcessPlaceOrder();
        assertEquals(text(R.string.checkout_message_missing_billing_address), view.message);

        presenter.processJmAddress(address("601"), "select_billing");
        presenter.galririoProcessPlaceOrder();
        assertEquals(text(R.string.checkout_message_missing_delivery_time), view.message);

        // start() sets the delivery time requirement to 1, and the missing-time message appears
        // until a time is selected.
        presenter.pickupAndDeliveryTimeSelected("2030-01-01 12:00");
        presenter.galririoProcessPlaceOrder();
        // With everything given, the payment dialog is shown instead of the order being sent.
        assertTrue(view.paymentDialogShown);
        assertTrue("nothing is sent before the buyer picks how to pay", submit.parameters.isEmpty());
    }

    @Test
    public void aShopWithOneMethodLocksItAndAQuoteGoesWithoutPayment() {
        // Pickup only, prices hidden: a quote request.
        start("method_delivery", false, true, false);
        // Delivery is off in the settings, so the requested delivery method becomes pickup only.
        // With prices hidden, the submit button is set to quote mode.
        assertEquals("method_pickup_only", view.mode);
        assertTrue(view.quoteMode);
        // The only pickup address in the settings is displayed without the buyer choosing it.
        assertEquals("Galri Rio Centrum", view.pickup.getStoreName());

        presenter.processContactDetail(contact("ana@galririo.test"));
        // Only contact and billing are given; this pickup quote needs no shipping address and no
        // time.
        presenter.processJmAddress(address("601"), "select_billing");
        // The submit answer and the cart removal answer are queued before the place-order call
        // that consumes them.
        submit.answer(placed("Q7"));
        removeCart.answer(true);
        presenter.galririoProcessPlaceOrder();

        // The order goes to the submit use case inside a map, under the key "galririo_order".
        CheckoutBiz sent = (CheckoutBiz) ((Map) submit.parameters.get(0)).get("galririo_order");
        assertEquals("quote", sent.getType());
        assertEquals(false, sent.isDeliverySelected());
        assertEquals("Galri Rio Centrum", sent.getPickupAddress().getStoreName());
        // The shipping fee is 0 for pickup, even though the settings set it to 4.5.
        assertEquals(0, sent.getShippingFee(), 0);
        assertEquals("Q7", view.completed.getOrderId());
        assertEquals(1, removeCart.executions);
        // A quote never reaches the status change, so it is not marked paid.
        assertTrue(changeStatus.parameters.isEmpty());
    }

    @Test
    public void aCardPaidBeforeSendingGoesWithItsRecordAndIsMarkedPaid() {
        start("method_delivery", true, true, true);
        readyToOrder();
        // After this call the payment dialog is shown; the card path continues by asking for the
        // merchant signature.
        presenter.galririoProcessPlaceOrder();

        MerchantSignatureResponseBiz signed = new MerchantSignatureResponseBiz();
        signed.setSignature("sig");
        signed.setMerchantId("GalriRioShop");
        // The signature answer is queued first; the order sent for signing is also under
        // "galririo_order".
        signature.answer(signed);
        presenter.getAdyenMerchantSignature();
        CheckoutBiz signedOrder = (CheckoutBiz) ((Map) signature.parameters.get(0)).get("galririo_order");
        assertEquals(1, signedOrder.getPaymentMethodType());
        // The presenter posts GoToAdyenPaymentEvent on the default bus with the signature response
        // and the total, and onEvent has caught it.
        GoToAdyenPaymentEvent toCardPage = (GoToAdyenPaymentEvent) events.get(0);
        assertEquals("GalriRioShop", toCardPage.responseModel.getMerchantId());
        // 20.00 in the cart and 4.50 for delivery.
        assertEquals("24.50", toCardPage.totalPrice);
        // Nothing is submitted yet; for a card the order is sent only after the payment.
        assertTrue(submit.parameters.isEmpty());

        submit.answer(placed("O12"));
        // An ErrorBiz with no code or message lets the order complete, while the next test's
        // ErrorBiz with a code and message stops it.
        changeStatus.answer(new ErrorBiz());
        removeCart.answer(true);
        // The method and payment record go with the order to submit, then the status change and
        // the cart removal run, each consuming the answer queued above.
        presenter.galririoUpdateOrder("creditcard", "**** 1111");

        CheckoutBiz sent = (CheckoutBiz) ((Map) submit.parameters.get(0)).get("galririo_order");
        assertEquals("creditcard", sent.getPaymentMethod());
        assertEquals("**** 1111", sent.getPaymentRecord());
        assertEquals(4.5, sent.getShippingFee(), 0);
        Map status = (Map) changeStatus.parameters.get(0);
        // The status change receives a map keyed by the integers 0 and 1; key 0 holds the id from
        // the submit answer.
        assertEquals("O12", status.get(0));
        assertEquals(6, status.get(1));
        assertEquals("O12", view.completed.getOrderId());
    }

    @Test
    public void braintreeSendsTheOrderFirstAndAFailedStatusChangeKeepsTheBuyerOnCheckout() {
        start("method_delivery", true, true, true);
        readyToOrder();
        presenter.galririoProcessPlaceOrder();

        // For Braintree the submit answer is queued before the token request, because the order is
        // sent first and its id O13 goes with the token request as "orderId".
        submit.answer(placed("O13"));
        brainTreeToken.answer("bt-client-token");
        presenter.getBrainTreeToken();
        assertEquals("O13", ((Map) brainTreeToken.parameters.get(0)).get("orderId"));
        // The token leads to a DropInRequest handed to the view.
        assertNotNull(view.dropIn);

        brainTreePayment.answer("bt-tx-1");
        ErrorBiz refused = new ErrorBiz();
        refused.setCode("400");
        refused.setMessage("The status of this order cannot change");
        changeStatus.answer(refused);
        // The drop-in nonce goes to the payment use case, and the status change that follows is
        // refused.
        presenter.updateBrainTreePayment("nonce-1");

        assertEquals("nonce-1", ((Map) brainTreePayment.parameters.get(0)).get("paymentMethodNonce"));
        assertEquals("The status of this order cannot change", view.error);
        // The refused status change leaves the buyer on checkout: the error is shown, nothing is
        // completed and the cart is not removed.
        assertNull(view.completed);
        assertEquals(0, removeCart.executions);
    }

    // ------------------------------------------------------------------------------------------

    private void start(String method, boolean delivery, boolean pickup, boolean showPrices) {
        // Settings shared by all tests. Delivery, pickup and price display vary per test, and the
        // fee is 4.5 against a cart amount of 20, giving the card total of 24.50 asserted above.
        ProductOrderingSettingBiz settings = new ProductOrderingSettingBiz();
        settings.setDeliveryEnabled(delivery);
        settings.setPickupEnabled(pickup);
        settings.setShowPrices(showPrices);
        settings.setDeliveryTimeRequired(1);
        settings.setPickupTimeRequired(0);
        settings.setShippingFee(4.5);
        settings.setShippingFeeDisplay("€ 4,50");
        settings.setPickupTotalPrice("€ 20,00");
        settings.setDeliveryTotalPrice("€ 24,50");
        settings.setCurrency("EUR");
        PickupAddressBiz store = new PickupAddressBiz();
        store.setStoreName("Galri Rio Centrum");
        settings.setPickupAddresses(Collections.singletonList(store));
        // Each answer is queued here, so that loadDefaultData finds it when it reads that use
        // case.
        orderingSettings.answer(settings);

        ShoppingCartBiz cartBiz = new ShoppingCartBiz();
        cartBiz.setAmount(20);
        cartBiz.setDisplayAmount("€ 20,00");
        // The cart has an amount but an empty item list.
        cartBiz.setShoppingCartItemBizList(new ArrayList<>());
        cart.answer(cartBiz);

        PaymentSettingBiz payments = new PaymentSettingBiz();
        payments.setAdyenEnabled(true);
        PaymentMethodSettingBiz adyen = new PaymentMethodSettingBiz();
        adyen.setMethodName("Card");
        payments.setAdyenSettings(adyen);
        payments.setBraintreeEnabled(true);
        // The same method setting serves as both the Adyen and the Braintree settings.
        payments.setBrainTreeSettings(adyen);
        paymentSettings.answer(payments);
        currency.answer("€");
        // The user use case answers null.
        user.answer(null);

        Bundle bundle = new Bundle();
        bundle.putString("checkout_method", method);
        // The bundle names the requested method. loadDefaultData then applies the settings, for
        // example turning "method_delivery" into pickup only when delivery is off, and
        // showPickupAddress displays the store.
        presenter.processBundleData(bundle);
        presenter.loadDefaultData();
        presenter.showPickupAddress();
    }

    /**
     * Supplies every item the first test shows place-order asking for, in the same order.
     */
    private void readyToOrder() {
        presenter.processContactDetail(contact("ana@galririo.test"));
        presenter.processJmAddress(address("601"), "select_shipping");
        presenter.processJmAddress(address("601"), "select_billing");
        presenter.pickupAndDeliveryTimeSelected("2030-01-01 12:00");
    }

    private static ContactDetailModel contact(String email) {
        ContactDetailModel contact = new ContactDetailModel();
        contact.setName("Ana Silva");
        contact.setPhone("+31 6 1234 5678");
        contact.setEmail(email);
        return contact;
    }

    private static AddressModel address(String id) {
        AddressModel address = new AddressModel();
        address.setId(id);
        // The second id is derived from the first, for example "601" gives "jm-601".
        address.setJmId("jm-" + id);
        address.setFirstName("Ana");
        address.setLastName("Silva");
        address.setStreetAddress("Keizersgracht 12");
        address.setSuburb("Amsterdam");
        address.setPostCode("1015 CS");
        address.setCountryId("NL");
        return address;
    }

    /**
     * Builds a submit answer holding one order with this id; the id reaches view.completed, and in
     * the Braintree test the token request.
     */
    private static ShoppingCartResponseBiz placed(String orderId) {
        GalririoOrderBiz order = new GalririoOrderBiz();
        order.setOrderId(orderId);
        order.setCurrency("EUR");
        ShoppingCartResponseBiz response = new ShoppingCartResponseBiz();
        response.setGalririoOrderBizList(Collections.singletonList(order));
        return response;
    }

    private static String text(int id) {
        // Strings come from the Robolectric application, so expected messages match the app's
        // resources.
        return RuntimeEnvironment.application.getString(id);
    }

    /**
     * Keeps only the values the tests read; every other callback does nothing, and getContext
     * returns the Robolectric application.
     */
    private static final class View implements GalririoCheckoutView {

        String message;
        String error;
        String mode;
        boolean quoteMode;
        boolean paymentDialogShown;
        PickupAddressModel pickup;
        DropInRequest dropIn;
        GalririoOrderModel completed;

        @Override public void setTitle(String title) { }
        @Override public void showMessage(String message) { this.message = message; }
        /**
         * Only the mode type is kept; quote mode is read from setSubmitButtonText instead.
         */
        @Override public void displayMethodMode(String modeType, boolean isQuoteFeature) { mode = modeType; }
        @Override public void displayPickUpTime(boolean show) { }
        @Override public void displayPickupAndDeliveryTime(String time) { }
        @Override public void displayPickupAddress(PickupAddressModel model) { pickup = model; }
        @Override public void showSelectPickupAddress(List<PickupAddressModel> models) { }
        @Override public void displayShippingSelected(AddressModel addressModel) { }
        @Override public void displayBillingSelected(AddressModel addressModel) { }
        @Override public void showSelectAddress(AddressModel currentAddress, String addressType) { }
        @Override public void showSelectBillingAddress(String id, String addressType) { }
        @Override public void showSelectShippingAddress(String id, AddressModel billing, String type) { }
        @Override public void showAddAddressForGuest(String addressType, String method,
                AddressModel address, AddressModel billing, AddressModel shipping, UserModel quote,
                WrapperAddress wrapperAddress) { }
        @Override public void showContactDetail(ContactDetailModel contactDetail) { }
        @Override public void showContactDetailDialog(ContactDetailModel contactDetail) { }
        @Override public void setCurrencySymbol(String currencySymbol) { }
        @Override public void displayPrice(String subtotal, int items, String fee, String total) { }
        @Override public void displayQuoteItem(int subtotalItems) { }
        @Override public void displayDetailItems(List<OrderItemModel> items, boolean quoteMode) { }
        @Override public void setSubmitButtonText(boolean quoteMode) { this.quoteMode = quoteMode; }
        @Override public void renderPaymentSettings(PaymentSettingsModel paymentSettings) { }
        @Override public void showGalririoPaymentDialog() { paymentDialogShown = true; }
        @Override public void showPaypalPayment(double totalPrice, String currencyCode) { }
        @Override public void showBrainTreePayment(DropInRequest dropInRequest) { dropIn = dropInRequest; }
        @Override public void gotoOrderCompleted(GalririoOrderModel orderModel) { completed = orderModel; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showError(String message) { error = message; }
        @Override public Context getContext() { return RuntimeEnvironment.application; }
    }
}
