/*
 * Drives the checkout summary screen as the view half of a presenter pair: taps on addresses,
 * shipping, payment, coupon and place-order are handed to the injected presenter, which calls back
 * the display methods to update the widgets. Moving to other screens is done by posting EventBus
 * events, and results from those screens come back as subscribed events that are passed to the
 * presenter. Card payment uses the Braintree drop-in activity, whose result is read in
 * onActivityResult and sent to the presenter as a nonce. Delayed warning and error banners are
 * queued on a Handler that onDestroy clears, and the toolbar title is kept in currentTitle so it
 * can be restored on start and on back.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.AddressAddedEvent;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.events.checkout.GuestAddressAddedEvent;
import com.galririo.threesixty.ecom.events.checkout.PaymentSelectedEvent;
import com.galririo.threesixty.ecom.events.checkout.ShippingMethodSelectedEvent;
import com.galririo.threesixty.ecom.events.checkout.UpdateGuestAddressEvent;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.events.myaccount.address.EditAddressEvent;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGuestAddAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGuestSelectAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectPaymentMethodEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectShippingMethodEvent;
import com.galririo.threesixty.ecom.events.payments.MagentoAddAddressToCheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.TrackTransactionEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.MagentoCheckoutView;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.BillingAddressView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.CouponView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.ShippingAddressView;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.WrapperAddress;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MagentoOnlineCartCheckoutFragment extends BaseFragment
    implements MagentoCheckoutView, CouponView.CallBack, ConfirmDialog.Callback,
               ViewCartDialog.Callback {

    /**
     * Filled in by setUpDagger from ShoppingCartComponent; every click handler and subscribed
     * event delegates to it.
     */
    @Inject
    MagentoOnlineCartCheckoutPresenter checkoutPresenter;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @Bind(R.id.tvShippingMethod)
    TextView tvShippingMethod;
    @Bind(R.id.tvPaymentMethod)
    TextView tvPaymentMethod;
    @Bind(R.id.boxBillingAddress)
    BillingAddressView boxBillingAddress;
    @Bind(R.id.boxShippingAddress)
    ShippingAddressView boxShippingAddress;
    @Bind(R.id.boxShippingMethod)
    LinearLayout boxShippingMethod;
    @Bind(R.id.boxPaymentMethod)
    LinearLayout boxPaymentMethod;
    @Bind(R.id.btnPlaceOrder)
    Button btnPlaceOrder;
    @Bind(R.id.boxCouponView)
    CouponView boxCouponView;
    @Bind(R.id.layoutCoupon)
    LinearLayout layoutCoupon;

    /**
     * Kept as fields so onDestroy can remove the pending delayed messages.
     */
    private Handler mHandler;
    /**
     * Holds only the most recently queued message; earlier ones stay queued in mHandler until they
     * run or onDestroy clears them.
     */
    private RunnableDisplayMessage mDisplayMessage;

    /**
     * Set by setTitle and reapplied in onStart and doOnBack; while it is null, onStart skips the
     * toolbar and setupCheckoutToolbar ignores the call.
     */
    String currentTitle;
    /**
     * Raised by EditAddressEvent and cleared either by a new AddressSelectedEvent or after
     * doOnBack has asked the presenter to reload addresses.
     */
    boolean addressChanged;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_online_form_checkout;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return checkoutPresenter;
    }

    /**
     * Hides the processing overlay at start and marks the activity as being in checkout, so back
     * presses are reported with BackedViews.CHECK_OUT.
     */
    @Override
    protected void initUI() {
        ((ShoppingCartActivity)getActivity()).showHideActionLeft(true);
        viewProcessing.hide();
        // Change action left icon to back
        setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);
        ((BaseActivity) getActivity()).setBackFromView(BackedViews.CHECK_OUT);
    }

    /**
     * setView runs before the presenter's initDefaultData and processBundleData, so any callbacks
     * they make already reach this fragment. The shipping address and shipping method boxes start
     * disabled; displayBillingSelected enables the shipping address box once a billing address is
     * shown.
     */
    @Override
    protected void initDefaultData() {
        layoutCoupon.setVisibility(View.GONE);
        checkoutPresenter.setView(this);
        boxShippingMethod.setEnabled(false);
        boxShippingAddress.setEnabled(false);
        boxCouponView.initDefault(this);
        boxBillingAddress.displayDefault();
        boxShippingAddress.displayDefault();
        checkoutPresenter.initDefaultData();
        checkoutPresenter.processBundleData(getArguments());
        // The business setting is passed only when the activity is attached and has one; otherwise
        // the presenter keeps whatever it had.
        if (getBaseActivity() != null && getBaseActivity().getBusinessSetting() != null) {
            checkoutPresenter.setBusinessSetting(getBaseActivity().getBusinessSetting());
        }
    }

    @Override
    public void showLoading() {
        viewProcessing.show2();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    /**
     * Exceptions raised while building or showing the dialog are printed and dropped here, whereas
     * showMessage lets them propagate.
     */
    @Override
    public void showError(String message) {
        try {
            MessageDialog.newInstance(getActivity(), message, null, true, null).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the hosting activity, which is null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void showMessage(String message) {
        MessageDialog.newInstance(getActivity(), message, null, true, null).show();
    }

    @Override
    public void displayShippingSelected(AddressModel addressModel) {
        boxShippingAddress.displayCheckoutAddress(addressModel);
    }

    @Override
    public void displayBillingSelected(AddressModel addressModel) {
        boxBillingAddress.displayCheckoutAddress(addressModel);
        boxShippingAddress.setEnabled(true);
    }

    @Override
    public void showSelectAddress(AddressModel addressModel, String addressType) {

    }

    /**
     * Only "select_billing" opens the guest address picker, with the guest id of addressModel or
     * "" when there is none. Any other type opens the guest add-address screen with no address to
     * edit, passing just the billing address.
     */
    @Override
    public void showAddAddressForGuest(String addressType, AddressModel addressModel,
                                       AddressModel billingAddress, UserModel currentCustomer,
                                       WrapperAddress wrapperAddress) {
        if (addressType.equals("select_billing")) {
            String guestId = addressModel == null ? "" : addressModel.getGuestId();
            GoToGuestSelectAddressEvent event = new GoToGuestSelectAddressEvent(guestId,
                addressType, currentCustomer, wrapperAddress);
            EventBus.getDefault().post(event);
        } else {
            displayAddAddressFragment(addressType, null, billingAddress);
        }
    }

    /**
     * This fragment subscribes to TrackTransactionEvent itself, so the first post reaches
     * onEvent(TrackTransactionEvent) and the presenter's tracking call before the cart is marked
     * completed.
     */
    @Override
    public void onShowThankYouPage(String orderId) {

        //track transaction
        EventBus.getDefault().post(new TrackTransactionEvent(orderId));

        OnlineCartEvent onlineCartEvent = new OnlineCartEvent(OnlineCartEvent.CART_COMPLETED);
        EventBus.getDefault().post(onlineCartEvent);

        // The thank-you dialog is shown only while a fragment manager is available, so tracking
        // and cart completion still happen when the fragment is detached.
        ThankYouPageFragmentV2 thankYouPageFragmentV2 =
            ThankYouPageFragmentV2.newInstance(orderId);
        if (getFragmentManager() != null) {
            thankYouPageFragmentV2.show(getFragmentManager(),
                ThankYouPageFragmentV2.class.getName());
        }
    }

    @Override
    public void showSelectBillingAddress(String currentAddressId, String addressType) {

        GoToSelectAddressEvent goToSelectAddressEvent =
            new GoToSelectAddressEvent(currentAddressId, addressType);
        EventBus.getDefault().post(goToSelectAddressEvent);

    }

    @Override
    public void showSelectShippingAddress(String currentAddressId, AddressModel billingAddress,
                                          String addressType) {

        MagentoAddAddressToCheckoutEvent event =
            new MagentoAddAddressToCheckoutEvent(addressType, billingAddress, currentAddressId);
        EventBus.getDefault().post(event);

    }

    /**
     * The toolbar gets the upper-cased text while currentTitle keeps the original. For example,
     * "Checkout" shows as "CHECKOUT" here, but as "Checkout" when onStart or doOnBack restore it.
     */
    @Override
    public void setTitle(String title) {
        currentTitle = title;
        setupCheckoutToolbar(currentTitle.toUpperCase());
    }

    /**
     * Empty overload for the other model type; this screen takes shipping choices as cart shipping
     * groups through the overload below.
     */
    @Override
    public void showSelectShippingMethodDialog(List<ShippingMethodModel> shippingMethods,
                                               ShippingMethodModel selectedShippingMethod) {

    }

    @Override
    public void showSelectShippingMethodDialog(List<CartShippingGroupModel> shippingMethods,
                                               CartShippingModel selectedShippingMethod) {
        GoToSelectShippingMethodEvent shippingMethodEvent =
            new GoToSelectShippingMethodEvent(shippingMethods, selectedShippingMethod);
        EventBus.getDefault().post(shippingMethodEvent);

    }

    @Override
    public void showSelectPaymentMethodDialog(List<PaymentMethodModel> jmPaymentMethods,
                                              PaymentMethodModel paymentMethodModel) {
        GoToSelectPaymentMethodEvent paymentMethodEvent =
            new GoToSelectPaymentMethodEvent(jmPaymentMethods, paymentMethodModel);
        EventBus.getDefault().post(paymentMethodEvent);
    }

    @Override
    public void enableBillingAddressView(boolean isEnabled) {
    }

    @Override
    public void enableShippingAddressView(boolean isEnabled) {
    }

    @Override
    public void enableSelectShippingMethodView(Boolean isEnable) {
        tvShippingMethod.setEnabled(isEnable);
    }

    @Override
    public void enableSelectPaymentMethodView(Boolean isEnable) {
        tvPaymentMethod.setEnabled(isEnable);
    }

    /**
     * Selecting a payment method is what enables place-order here, unless displayOnePageCheckout
     * has already enabled it.
     */
    @Override
    public void displayPaymentMethodSelected(String data) {
        tvPaymentMethod.setText(data);
        btnPlaceOrder.setEnabled(true);
    }

    @Override
    public void displayPaymentMethodNotSelected() {
        tvPaymentMethod.setEnabled(false);
        tvPaymentMethod.setText(getString(R.string.checkout_label_payment_method_hint));
        btnPlaceOrder.setEnabled(false);
    }

    @Override
    public void displayShippingMethodSelected(String data) {
        tvShippingMethod.setText(data);
    }

    /**
     * The cart-based flow never supports this model type, so any call fails at once.
     */
    @Override
    public void displayLightSpeedShippingMethod(ShippingMethodModel shippingMethodModel) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * The text comes from getShippingTitleText, for example "Flat Rate(5.00)".
     */
    @Override
    public void displayMagentoShippingMethod(CartShippingModel cartShippingModel) {

        tvShippingMethod.setText(getShippingTitleText(cartShippingModel));
    }

    /**
     * Resetting the coupon widget to its apply state is paired with a "coupon removed" banner, so
     * this is the callback after a coupon has been cancelled.
     */
    @Override
    public void displayApplyCouponView() {
        boxCouponView.initDefault(this);
        displaySuccessMessage(null, getString(R.string.checkout_message_coupon_removed));
    }

    @Override
    public void displayCancelCouponView(String coupon) {
    }

    @Override
    public void displayCancelCouponView(String couponCode, String couponValue) {
        boxCouponView.displayCancelCoupon(couponCode, couponValue);
    }

    @Override
    public void showLoadingCoupon(Boolean isEnable) {
        boxCouponView.showLoading(isEnable);
    }

    @Override
    public void displayInvalidCouponMessage() {
    }

    /**
     * Turns off the coupon spinner after the error so the user can try another code.
     */
    @Override
    public void displayInvalidCouponMessage(String message) {

        displayErrorMessage(null, message);
        boxCouponView.showLoading(false);
    }

    /**
     * In one-page checkout, both method boxes are hidden and place-order is enabled without any
     * payment selection.
     */
    @Override
    public void displayOnePageCheckout() {
        boxShippingMethod.setVisibility(View.GONE);
        boxPaymentMethod.setVisibility(View.GONE);
        btnPlaceOrder.setEnabled(true);
    }

    @Override
    public void showPriceView(List<AmountModel> listAmount) {
    }

    @Override
    public void showCartView(CartModel cartModel) {
        ViewCartDialog viewCartDialog =
            new ViewCartDialog(getActivity(), cartModel, this);
        viewCartDialog.show();
    }

    @Override
    public void resetShippingMethod() {
        tvShippingMethod.setText(getString(R.string.checkout_label_shipping_method_hint));
    }

    @Override
    public void resetPaymentMethod() {
        tvPaymentMethod.setText(getString(R.string.checkout_label_payment_method_hint));
        btnPlaceOrder.setEnabled(false);
    }

    @Override
    public void displaySuccessMessage(final String message) {
        displaySuccessMessage(null, message);
    }

    @Override
    public void displayWarningMessage(String message) {
        MessageBar.showWarningMessage(getActivity(), null, message);
    }

    @Override
    public void displayErrorMessage(String message) {
        MessageBar.showErrorMessage(getActivity(), null, message);
    }

    /**
     * The Handler is created lazily on the calling thread's looper. Type 0 makes
     * RunnableDisplayMessage show a warning after 2000 ms.
     */
    @Override
    public void displayWarningMessageInDelay(String message) {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        mDisplayMessage = new RunnableDisplayMessage(0, message);
        mHandler.postDelayed(mDisplayMessage, 2000);
    }

    @Override
    public void displayErrorMessageInDelay(String message) {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // Type 1 shows an error banner after the same 2000 ms delay.
        mDisplayMessage = new RunnableDisplayMessage(1, message);
        mHandler.postDelayed(mDisplayMessage, 2000);
    }

    /**
     * A null id is passed on as "" so the select-address screen always gets a string.
     */
    @Override
    public void showSelectAddress(String addressId, String addressType) {
        String safeAddressId = addressId == null ? "" : addressId;
        GoToSelectAddressEvent goToSelectAddressEvent =
            new GoToSelectAddressEvent(safeAddressId, addressType);
        EventBus.getDefault().post(goToSelectAddressEvent);
    }

    @Override
    public void displayCustomerInfoBox(boolean isNormalCheckout, UserModel userModel) {

    }

    /**
     * Request code 51 is the one onActivityResult checks to pick up the drop-in result.
     */
    @Override
    public void showBrainTreePayment(DropInRequest customization) {
        startActivityForResult(customization.getIntent(getActivity()), 51);
    }

    /**
     * Runs on mHandler's looper. Type 0 shows a warning and type 1 an error; any other type does
     * nothing.
     */
    private class RunnableDisplayMessage implements Runnable {

        private int type;
        private String message;

        public RunnableDisplayMessage(int type, String message) {
            this.type = type;
            this.message = message;
        }

        @Override
        public void run() {
            switch (type) {
                case 0:
                    displayWarningMessage(message);
                    break;
                case 1:
                    displayErrorMessage(message);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels all pending delayed messages so none can fire after destruction.
        if (mHandler != null) {
            // Passing a null token removes every queued callback and message, so no banner can run
            // against a destroyed fragment.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Restores the toolbar title without upper-casing it. If an address was edited while away, the
     * presenter reloads once and the flag is reset so a later back does not repeat it.
     */
    @Override
    public void doOnBack() {
        setupCheckoutToolbar(currentTitle);
        if (addressChanged) {
            checkoutPresenter.onAddressEdited();
            addressChanged = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A successful result for request 51 carries a DropInResult, whose nonce is passed to the
        // presenter to finish the payment.
        if (requestCode == 51 && resultCode == Activity.RESULT_OK) {

            DropInResult result = data.getParcelableExtra(
                "com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT");
            String nonce = result.getPaymentMethodNonce()
                .getNonce();
            checkoutPresenter.updateBrainTreePayment(nonce);

        } else if (resultCode != Activity.RESULT_CANCELED) {

            // This branch handles every result that is neither a successful request 51 nor a
            // cancel, and reads the drop-in error extra for the dialog text.
            Exception error =
                (Exception) data.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
            String message = error.getMessage();
            MessageDialog messageDialog = MessageDialog.newInstance(getContext(), message, null, false, null);
            messageDialog.show();
        }

    }

    /**
     * Back press and confirming the dialog both close checkout the same way.
     */
    @Override
    public void doBackPress() {
        finishThisFragment();
    }

    @Override
    public void onClickYes() {
        finishThisFragment();
    }

    @Override
    public void onClickNo() {

    }

    /**
     * Posts the shopping-cart event first so listeners switch to the cart, then lets the activity
     * handle back.
     */
    @Override
    public void onBackToCart() {
        EventBus.getDefault().post(ShoppingCartEvent.GOTO_SHOPPING_CART);
        ((BaseActivity)getContext()).onBackPressed();
    }

    /**
     * The remove is committed asynchronously and the back stack is then popped, so the screen
     * leaves both the container and the stack.
     */
    private void finishThisFragment() {
        getActivity().getSupportFragmentManager().beginTransaction()
            .remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public boolean isOverrideBackPress() {
        return true;
    }

    /**
     * Focus goes to the processing view, and the saved title is reapplied whenever the fragment
     * returns to the foreground.
     */
    @Override
    public void onStart() {
        super.onStart();
        viewProcessing.requestFocus();

        if (currentTitle != null) {
            setupCheckoutToolbar(currentTitle);
        }
    }

    @Override
    public void onApplyCoupon(String couponCode) {
        checkoutPresenter.applyCoupon(couponCode);
    }

    @Override
    public void onCancelCoupon() {
        checkoutPresenter.cancelCoupon();
    }

    /**
     * A new selection is processed directly, so the pending edited-address flag is dropped to
     * avoid a second reload in doOnBack.
     */
    @Subscribe
    public void onEvent(AddressSelectedEvent event) {
        addressChanged = false;
        AddressModel addressModel = event.getAddressModel();
        String addressType = event.getAddressType();
        checkoutPresenter.processAddress(addressModel, addressType);
    }

    /**
     * Newly added addresses go through the same presenter path as picked ones.
     */
    @Subscribe
    public void onEvent(AddressAddedEvent event) {
        AddressModel addressModel = event.getAddressModel();
        String addressType = event.getAddressType();
        checkoutPresenter.processAddress(addressModel, addressType);
    }

    @Subscribe
    public void onEvent(GuestAddressAddedEvent event) {
        checkoutPresenter.processAddGuestAddress(event.getAddressModel());
    }

    @Subscribe
    public void onEvent(UpdateGuestAddressEvent event) {
        checkoutPresenter.updateGuestAddressList(event.getAddressModels());
    }

    @Subscribe
    public void onEvent(PaymentSelectedEvent event) {
        PaymentMethodModel paymentMethodModel = event.getPaymentMethodModel();
        checkoutPresenter.displaySelectedPaymentMethod(paymentMethodModel);
    }

    /**
     * The chosen method is stored on the presenter before it is displayed, so the display step
     * works from the current choice.
     */
    @Subscribe
    public void onEvent(ShippingMethodSelectedEvent event) {
        CartShippingModel cartShippingModel = event.getCartShippingModel();
        checkoutPresenter.setCartShippingMethod(cartShippingModel);
        checkoutPresenter.displayShippingMethodSelected(cartShippingModel);
    }

    /**
     * Back from payment processing restores the checkout title, and back from address selection
     * clears the back-from marker; back from checkout itself does nothing here.
     */
    @Subscribe
    public void onEvent(BackPressedEvent event) {
        if(event.views == BackedViews.MAGENTO_PROCESSING_PAYMENT) {
            setTitleBar(getString(R.string.checkout_action_checkout));
        } else if(event.views == BackedViews.CHECK_OUT){

        } else if(event.views == BackedViews.SELECT_ADDRESS){
           ((BaseActivity)getActivity()).setBackFromView(BackedViews.NONE);
        }
    }

    /**
     * The match ignores case and acts only when this fragment is the top one, so copies further
     * down the back stack ignore the price request.
     */
    @Subscribe
    public void onEvent(String event) {
        if (event.equalsIgnoreCase("SHOW_DIALOG_PRICE") &&
            getTopFragment() instanceof MagentoOnlineCartCheckoutFragment) {
            checkoutPresenter.showPriceView();

        }
    }

    /**
     * Scans from the end of the fragment list and returns the last non-null entry; for example [A,
     * this, null] returns this. An empty or all-null list returns a new bare Fragment, so callers'
     * instanceof checks fail instead of hitting null.
     */
    public Fragment getTopFragment() {
        List<Fragment> fragments = getFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (int i = fragments.size() - 1; i >= 0; i--) {
                Fragment fragment = fragments.get(i);
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return new Fragment();
    }

    /**
     * FINISH_CHECKOUT_ACTIVITY closes this screen the same way as finishThisFragment; other values
     * are ignored.
     */
    @Subscribe
    public void onEvent(CheckoutEvent event) {
        switch (event) {
            case FINISH_CHECKOUT_ACTIVITY:
                getActivity().getSupportFragmentManager().beginTransaction().remove(
                    this).commit();
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(TrackTransactionEvent event) {
        // A non-empty order id is tracked with the id; a null or empty id uses the variant without
        // arguments.
        if (event.getOrderId() != null && !event.getOrderId().isEmpty()) {
            checkoutPresenter.trackTransactionComplete(event.getOrderId());
        } else {
            checkoutPresenter.trackTransactionComplete();
        }
    }

    /**
     * Only marks the change; the reload happens later in doOnBack.
     */
    @Subscribe
    public void onEvent(EditAddressEvent event) {
        addressChanged = true;
    }

    /**
     * Unlike the address and payment taps, this one opens the shipping picker without a
     * connectivity check.
     */
    @OnClick(R.id.tvShippingMethod)
    public void onClickShippingMethod() {
        checkoutPresenter.displaySelectShippingMethodDialog();
    }

    /**
     * The "select_billing" and "select_shipping" strings match the type that
     * showAddAddressForGuest tests for. With no connection, a dialog is shown and the presenter is
     * not called.
     */
    @OnClick(R.id.boxBillingAddress)
    public void onClickBillingAddress() {
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            String addressType = "select_billing";
            checkoutPresenter.showSelectAddress(addressType);
        } else {
            String message = getString(R.string.exception_message_no_connection);
            MessageDialog.newInstance(getContext(), message, null, true, null).show();
        }
    }

    @OnClick(R.id.boxShippingAddress)
    public void onClickShippingAddress() {
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            String addressType = "select_shipping";
            checkoutPresenter.showSelectAddress(addressType);
        } else {
            String message = getString(R.string.exception_message_no_connection);
            MessageDialog.newInstance(getContext(), message, null, true, null).show();
        }
    }

    @OnClick(R.id.tvPaymentMethod)
    public void onClickPaymentMethod() {
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            checkoutPresenter.displaySelectPaymentMethodDialog();
        } else {
            String message = getString(R.string.exception_message_no_connection);
            MessageDialog.newInstance(getContext(), message, null, true, null).show();
        }
    }

    /**
     * Only reachable while the button is enabled, that is after a payment choice or in one-page
     * checkout.
     */
    @OnClick(R.id.btnPlaceOrder)
    public void onClickPlaceOrder() {
        checkoutPresenter.processPlaceOrder();
    }

    /**
     * Setup default UI
     */
    private void displayDefaultView() {
        // Repeats the widget resets of initDefaultData, then also puts both method labels back to
        // their hints and disables them and place-order.
        boxShippingMethod.setEnabled(false);
        boxShippingAddress.setEnabled(false);
        boxCouponView.initDefault(this);
        boxBillingAddress.displayDefault();
        boxShippingAddress.displayDefault();

        tvShippingMethod.setText(getString(R.string.checkout_label_shipping_method_hint));
        tvPaymentMethod.setText(getString(R.string.checkout_label_payment_method_hint));
        tvShippingMethod.setEnabled(false);
        tvPaymentMethod.setEnabled(false);
        btnPlaceOrder.setEnabled(false);
    }

    /**
     * Uses the title, or else the description, or else the code, and appends the display price in
     * parentheses with no space. For example, a null title with description "Express" and price
     * 9.99 gives "Express(9.99)". If all three are null, the result is "".
     */
    private String getShippingTitleText(CartShippingModel shippingModel) {
        String title = null;
        if (shippingModel.getTitle() != null) {
            title = shippingModel.getTitle();
        } else if (shippingModel.getDescription() != null) {
            title = shippingModel.getDescription();
        } else if (shippingModel.getCode() != null) {
            title = shippingModel.getCode();
        }

        return title != null ? (title + "(" + shippingModel.getDisplayPrice() + ")") : "";
    }

    /**
     * Opens the guest add-address screen by event; the receiving screen reports back with
     * GuestAddressAddedEvent or AddressAddedEvent.
     */
    private void displayAddAddressFragment(String addressType, AddressModel addressModel,
                                           AddressModel billingAddress) {

        GoToGuestAddAddressEvent goToGuestAddAddressEvent =
            new GoToGuestAddAddressEvent(addressType, addressModel, billingAddress);
        EventBus.getDefault().post(goToGuestAddAddressEvent);
    }

    private void displaySuccessMessage(String title, final String message) {
        MessageBar.showSimpleMessage(getActivity(), title, message);
    }

    private void displayErrorMessage(String title, String message) {
        MessageBar.showErrorMessage(getActivity(), title, message);
    }

    /**
     * Does nothing for a null title or when the host is not ShoppingCartActivity, which lets
     * doOnBack pass a title that was never set.
     */
    private void setupCheckoutToolbar(String title) {
        if (getActivity() instanceof ShoppingCartActivity) {
            if(title != null) {
                ((ShoppingCartActivity) getActivity()).setUpToolbarForCheckOut(title);
            }
        }
    }

}
