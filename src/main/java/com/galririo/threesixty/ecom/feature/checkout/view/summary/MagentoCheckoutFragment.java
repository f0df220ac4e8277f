/*
 * Drives the checkout summary screen: customer info, billing and shipping addresses, shipping
 * method, payment method, an optional coupon box and a place-order button, with most taps
 * forwarded to MagentoCheckoutPresenter. The presenter answers through the MagentoCheckoutView
 * methods implemented here, which fill the boxes, enable later steps and toggle btnPlaceOrder.
 * Navigation to picker screens goes out as EventBus posts, and the picks come back as @Subscribe
 * events that are handed to the presenter. initDefaultData gives the presenter its view before
 * passing it settings and arguments. Braintree drop-in payment is launched with
 * startActivityForResult and read back in onActivityResult.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.galririo.threesixty.ecom.events.checkout.CustomerInfoSavedEvent;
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
import com.galririo.threesixty.ecom.events.payments.GoToGuestAddCustomerInfoEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGuestSelectAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectPaymentMethodEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectShippingMethodEvent;
import com.galririo.threesixty.ecom.events.payments.MagentoAddAddressToCheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.TrackTransactionEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.MagentoCheckoutView;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.CouponView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.CustomShippingMethodView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.CustomerInfoView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.LsBillingAddressView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.LsShippingAddressView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.OfflineCartCouponView;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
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

/**
 * The fragment also acts as the coupon box's CallBack. onApplyCoupon and onCancelCoupon arrive
 * here once boxCouponView.initDefault(this) has registered it.
 */
public class MagentoCheckoutFragment extends BaseFragment implements
        MagentoCheckoutView,
        CouponView.CallBack {

    /**
     * These view fields are filled by the ViewBinder's bind and nulled by its unbind, so they are
     * only usable while bound.
     */
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Bind(R.id.shippingMethodView)
    CustomShippingMethodView shippingMethodView;

    @Bind(R.id.tvPaymentMethod)
    TextView tvPaymentMethod;

    @Bind(R.id.labelCustomerInfo)
    TextView labelCustomerInfo;

    @Bind(R.id.labelBillingAddress)
    TextView labelBillingAddress;

    @Bind(R.id.labelShippingAddress)
    TextView labelShippingAddress;

    @Bind(R.id.labelShippingMethod)
    TextView labelShippingMethod;

    @Bind(R.id.labelPaymentMethod)
    TextView labelPaymentMethod;

    @Bind(R.id.layoutCustomerInfo)
    LinearLayout layoutCustomerInfo;

    @Bind(R.id.boxCustomerInfo)
    CustomerInfoView boxCustomerInfo;

    @Bind(R.id.boxBillingAddress)
    LsBillingAddressView boxBillingAddress;

    @Bind(R.id.boxShippingAddress)
    LsShippingAddressView boxShippingAddress;

    @Bind(R.id.boxShippingMethod)
    LinearLayout boxShippingMethod;

    @Bind(R.id.boxPaymentMethod)
    LinearLayout boxPaymentMethod;

    @Bind(R.id.btnPlaceOrder)
    Button btnPlaceOrder;

    @Bind(R.id.boxCouponView)
    OfflineCartCouponView boxCouponView;

    /**
     * Injected in setUpDagger through ShoppingCartComponent and also returned from getPresenter.
     * It stays null until that injection runs.
     */
    @Inject
    MagentoCheckoutPresenter checkoutPresenter;

    /**
     * EditAddressEvent sets this flag. AddressSelectedEvent clears it, and so does doOnBack after
     * asking the presenter to reload. An edit followed by a plain return therefore triggers
     * onAddressEdited once.
     */
    boolean addressChanged;

    /**
     * Holds the last title passed to setTitle; onStart and doOnBack reapply it. While it is null,
     * both leave the toolbar untouched.
     */
    String currentTitle;

    @Override
    protected Presenter getPresenter() {
        return checkoutPresenter;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_form_checkout_v2;
    }

    @Override
    protected void setUpDagger() {
        // Fills checkoutPresenter. initDefaultData dereferences that field, so injection must
        // already have happened.
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    /**
     * Casts getActivity() to ShoppingCartActivity and to BaseActivity, so the host activity has to
     * be of both types or a ClassCastException is thrown. It also records CHECK_OUT as the view
     * that back navigation comes from.
     */
    @Override
    protected void initUI() {
        ((ShoppingCartActivity) getActivity()).showHideActionLeft(true);
        // The processing overlay starts hidden; showLoading and hideLoading toggle it afterwards.
        viewProcessing.hide();
        setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);
        ((BaseActivity) getActivity()).setBackFromView(BackedViews.CHECK_OUT);
    }

    /**
     * Leaving checkout is gated by a confirm dialog. Only Yes removes this fragment and pops the
     * back stack; No leaves the screen as it is.
     */
    @Override
    public void doBackPress() {

        String confirmMessage = getString(R.string.checkout_message_confirm_back_to_shopping_cart);
        ConfirmDialog.Callback callbackError = new ConfirmDialog.Callback() {

            @Override
            public void onClickYes() {
                // Leave checkout and return to the shopping cart
                getActivity().getSupportFragmentManager().beginTransaction().remove(MagentoCheckoutFragment.this).commit();
                // Removing the fragment and then popping the most recent back-stack entry is the
                // same pair that FINISH_CHECKOUT_ACTIVITY runs.
                getActivity().getSupportFragmentManager().popBackStack();
            }

            @Override
            public void onClickNo() {
                //do nothing
            }
        };

        // getContext is overridden below to return the host activity, which is what the dialog
        // receives here.
        ConfirmDialog confirmDialog = ConfirmDialog.newInstance(getContext(), confirmMessage, null, null, true, callbackError);
        confirmDialog.show();
    }

    @Override
    public boolean isOverrideBackPress() {
        return true;
    }

    @Override
    protected void initDefaultData() {
        // The presenter gets its view first, before it is handed the business setting, the
        // arguments and the requests below.
        checkoutPresenter.setView(this);
        checkoutPresenter.setBusinessSetting(getBaseActivity().getBusinessSetting());
        // All four step views start disabled. CustomerInfoSavedEvent, displayCustomerInfoBox and
        // displayBillingSelected later enable the address boxes, and
        // enableSelectShippingMethodView enables the shipping picker.
        boxShippingMethod.setEnabled(false);
        shippingMethodView.setEnabled(false);
        boxShippingAddress.setEnabled(false);
        boxBillingAddress.setEnabled(false);
        // Registers this fragment as the coupon callback and puts the box in its default state.
        // displayApplyCouponView repeats this call to reset the box.
        boxCouponView.initDefault(this);

        boxBillingAddress.displayDefault();
        boxShippingAddress.displayDefault();
        boxCustomerInfo.displayDefault();

        BusinessSettingModel businessSettingModel = getBaseActivity().getBusinessSetting();
        // A null business setting hides the coupon box, the same as coupons being disabled.
        boolean isCouponEnable = businessSettingModel != null && businessSettingModel.isCouponCodeEnabled();
        boxCouponView.setVisibility(isCouponEnable ? View.VISIBLE : View.GONE);

        // The fragment arguments reach the presenter before the checkout type and the logged-in
        // user are requested.
        checkoutPresenter.processBundleData(getArguments());
        checkoutPresenter.getCheckoutType();
        checkoutPresenter.getLoggedInUser();
    }

    @Override
    public void onApplyCoupon(String couponCode) {
        checkoutPresenter.applyCoupon(couponCode);
    }

    @Override
    public void onCancelCoupon() {
        checkoutPresenter.cancelCoupon();
    }

    @Subscribe
    public void onEvent(CustomerInfoSavedEvent event) {
        UserModel userModel = event.getUserModel();
        // The presenter receives the saved customer before the box shows it. Billing selection is
        // unlocked only once customer info exists.
        checkoutPresenter.processCustomerInfo(userModel);

        boxCustomerInfo.displayCustomerInfo(userModel);

        boxBillingAddress.setEnabled(true);
    }

    @Subscribe
    public void onEvent(AddressSelectedEvent event) {
        // A fresh selection supersedes any pending edit, so doOnBack will not ask the presenter to
        // reload addresses.
        addressChanged = false;
        AddressModel addressModel = event.getAddressModel();
        String addressType = event.getAddressType();
        checkoutPresenter.processAddress(addressModel, addressType);
    }

    @Subscribe
    public void onEvent(AddressAddedEvent event) {
        AddressModel addressModel = event.getAddressModel();
        String addressType = event.getAddressType();
        // Same presenter path as AddressSelectedEvent, except that addressChanged keeps its
        // current value.
        checkoutPresenter.processAddress(addressModel, addressType);
    }

    @Subscribe
    public void onEvent(GuestAddressAddedEvent event) {
        AddressModel addressModel = event.getAddressModel();
        checkoutPresenter.processAddGuestAddress(addressModel);
    }

    @Subscribe
    public void onEvent(UpdateGuestAddressEvent event) {
        List<AddressModel> addressModels = event.getAddressModels();
        checkoutPresenter.updateGuestAddressList(addressModels);
    }

    @Subscribe
    public void onEvent(PaymentSelectedEvent event) {
        PaymentMethodModel paymentMethodModel = event.getPaymentMethodModel();
        checkoutPresenter.displaySelectedPaymentMethod(paymentMethodModel);
    }

    @Subscribe
    public void onEvent(ShippingMethodSelectedEvent event) {
        ShippingMethodModel jmShippingMethod = event.getShippingMethod();
        // The presenter records the chosen method before it is asked to display it.
        checkoutPresenter.setShippingMethod(jmShippingMethod);
        checkoutPresenter.displaySelectedShippingMethod(jmShippingMethod);
    }

    @Subscribe
    public void onEvent(BackPressedEvent event) {
        // Coming back from the payment processing view restores the checkout title.
        if (event.views == BackedViews.MAGENTO_PROCESSING_PAYMENT) {
            setTitleBar(getString(R.string.checkout_action_checkout));
        } else if (event.views == BackedViews.CHECK_OUT) {
        }
    }

    @Subscribe
    public void onEvent(String event) {
        // Plain String events also reach this subscriber. Only SHOW_DIALOG_PRICE, matched
        // case-insensitively, acts, and only while this fragment is the topmost one, so a covered
        // checkout screen does not open the price dialog.
        if (event.equalsIgnoreCase("SHOW_DIALOG_PRICE") && getTopFragment() instanceof MagentoCheckoutFragment) {
            checkoutPresenter.showPriceView();
        }
    }

    /**
     * Scans the fragment manager's list from the end and returns the last non-null entry; for
     * example, [A, B, null] gives B. A null or empty list, or one holding only nulls, yields a new
     * unattached Fragment, so the caller's instanceof check is simply false.
     */
    public Fragment getTopFragment() {
        List<Fragment> fragmentList = getFragmentManager().getFragments();
        Fragment f;
        if (fragmentList == null || fragmentList.size() <= 0) {
            return new Fragment();
        }
        for (int i = fragmentList.size() - 1; i >= 0; i--) {
            f = fragmentList.get(i);
            if (f != null) return f;
        }
        return new Fragment();
    }

    @Subscribe
    public void onEvent(CheckoutEvent event) {
        switch (event) {
            case FINISH_CHECKOUT_ACTIVITY:
                // Same removal as confirming the back dialog, but without asking the user.
                getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
                getActivity().getSupportFragmentManager().popBackStack();
                break;

            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(TrackTransactionEvent event) {
        // An order id that is null or empty goes to the presenter's no-argument overload instead.
        if (event.getOrderId() != null && !event.getOrderId().isEmpty()) {
            checkoutPresenter.trackTransactionComplete(event.getOrderId());
        } else {
            checkoutPresenter.trackTransactionComplete();
        }
    }

    @Subscribe
    public void onEvent(EditAddressEvent event) {
        // Only marks the flag. The reload waits until doOnBack runs on this screen.
        addressChanged = true;
    }

    @OnClick(R.id.shippingMethodView)
    public void onClickShippingMethod() {
        checkoutPresenter.displaySelectShippingMethodDialog();
    }

    @OnClick(R.id.boxCustomerInfo)
    public void onClickCustomerInfo() {
        // Customer info bypasses the presenter's navigation and posts the event directly, carrying
        // the presenter's current customer.
        GoToGuestAddCustomerInfoEvent event
                = new GoToGuestAddCustomerInfoEvent(checkoutPresenter.getCustomerInfo());
        EventBus.getDefault().post(event);
    }

    @OnClick(R.id.boxBillingAddress)
    public void onClickBillingAddress() {

        // Without a connection, only the no-connection dialog appears and no selector opens.
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            // showAddAddressForGuest compares addressType against this same literal to pick the
            // guest selection path.
            String addressType = "select_billing";
            checkoutPresenter.showSelectAddress(checkoutPresenter.getCustomerInfo(), addressType);
        } else {
            String confirmMessage = getString(R.string.exception_message_no_connection);
            MessageDialog.newInstance(getContext(), confirmMessage, null, true, null).show();
        }
    }

    @OnClick(R.id.boxShippingAddress)
    public void onClickShippingAddress() {

        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            // For guests, any type other than select_billing leads to the add-address screen in
            // showAddAddressForGuest.
            String addressType = "select_shipping";
            checkoutPresenter.showSelectAddress(checkoutPresenter.getCustomerInfo(), addressType);
        } else {
            String confirmMessage = getString(R.string.exception_message_no_connection);
            MessageDialog.newInstance(getContext(), confirmMessage, null, true, null).show();
        }
    }

    @OnClick(R.id.tvPaymentMethod)
    public void onClickPaymentMethod() {
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            checkoutPresenter.displaySelectPaymentMethodDialog();
        } else {
            String confirmMessage = getString(R.string.exception_message_no_connection);
            MessageDialog.newInstance(getContext(), confirmMessage, null, true, null).show();
        }
    }

    @Override
    public void showSelectAddress(String currentAddressId, String addressType) {

    }

    @Override
    public void showSelectShippingAddress(String currentAddressId, AddressModel billingAddress, String addressType) {
        // Besides the current address id, the event carries the billing address, so the next
        // screen has both.
        MagentoAddAddressToCheckoutEvent event
                = new MagentoAddAddressToCheckoutEvent(addressType, billingAddress, currentAddressId);
        EventBus.getDefault().post(event);
    }

    @Override
    public void showSelectBillingAddress(String currentAddressId, String addressType) {
        GoToSelectAddressEvent goToSelectAddressEvent = new GoToSelectAddressEvent(currentAddressId, addressType);
        EventBus.getDefault().post(goToSelectAddressEvent);
    }

    @Override
    public void showAddAddressForGuest(String addressType, AddressModel addressModel,
                                       AddressModel billingAddress, UserModel userModel, WrapperAddress wrapperAddress) {
        // For billing, guests get the selection list with the current guest id, or "" when no
        // address is set. Any other type, such as select_shipping, opens the add-address form with
        // the current and billing addresses. A null addressType throws here.
        if (addressType.equals("select_billing")) {
            String currentAddressId = addressModel == null ? "" : addressModel.getGuestId();
            GoToGuestSelectAddressEvent event
                    = new GoToGuestSelectAddressEvent(currentAddressId, addressType, userModel, wrapperAddress);
            EventBus.getDefault().post(event);
        } else {
            GoToGuestAddAddressEvent goToGuestAddAddressEvent
                    = new GoToGuestAddAddressEvent(addressType, addressModel, billingAddress);
            EventBus.getDefault().post(goToGuestAddAddressEvent);
        }
    }

    @Override
    public void showSelectAddress(AddressModel billingAddress, String addressType) {
        // This overload uses getId rather than the guest id, and a null address is sent as an
        // empty id.
        String currentAddressId = billingAddress == null ? "" : billingAddress.getId();
        GoToSelectAddressEvent goToSelectAddressEvent = new GoToSelectAddressEvent(currentAddressId, addressType);
        EventBus.getDefault().post(goToSelectAddressEvent);
    }

    @Override
    public void showSelectShippingMethodDialog(List<ShippingMethodModel> shippingMethodModels,
                                               ShippingMethodModel selectedShippingMethod) {
        GoToSelectShippingMethodEvent shippingMethodEvent
                = new GoToSelectShippingMethodEvent(shippingMethodModels, selectedShippingMethod);
        EventBus.getDefault().post(shippingMethodEvent);
    }

    @Override
    public void showSelectShippingMethodDialog(List<CartShippingGroupModel> cartShippingGroupModels,
                                               CartShippingModel selectedShippingMethod) {

    }

    @Override
    public void showSelectPaymentMethodDialog(List<PaymentMethodModel> jmPaymentMethods, PaymentMethodModel selectedPaymentMethod) {
        GoToSelectPaymentMethodEvent paymentMethodEvent
                = new GoToSelectPaymentMethodEvent(jmPaymentMethods, selectedPaymentMethod);
        EventBus.getDefault().post(paymentMethodEvent);
    }

    @Override
    public void enableBillingAddressView(boolean isEnabled) {
        boxBillingAddress.setEnabled(isEnabled);
    }

    @Override
    public void enableShippingAddressView(boolean isEnabled) {
        boxShippingAddress.setEnabled(isEnabled);
    }

    @Override
    public void enableSelectShippingMethodView(Boolean isEnable) {
        // isEnable is unboxed to call setEnabled, so a null argument throws NullPointerException;
        // the same holds in enableSelectPaymentMethodView.
        shippingMethodView.setEnabled(isEnable);
    }

    @Override
    public void enableSelectPaymentMethodView(Boolean isEnable) {
        if (isEnable) {
            tvPaymentMethod.setEnabled(true);
        } else {
            tvPaymentMethod.setEnabled(false);
        }
    }

    @Override
    public void displayPaymentMethodSelected(String data) {
        // Choosing a payment method is what enables placing the order;
        // displayPaymentMethodNotSelected and resetPaymentMethod disable it again.
        tvPaymentMethod.setText(data);
        btnPlaceOrder.setEnabled(true);
    }

    @Override
    public void displayShippingMethodSelected(String data) {

    }

    @Override
    public void displayLightSpeedShippingMethod(ShippingMethodModel jmShippingMethod) {
        String shippingMethodTitle = getShippingTitleText(jmShippingMethod);

        // getShippingTitleText returns "" when method title, carrier title and code are all null.
        // In that case the shipping view is reset rather than shown.
        if (shippingMethodTitle == null || shippingMethodTitle.isEmpty()) {
            resetShippingMethod();
        } else {
            shippingMethodView.displayShipping(jmShippingMethod);
        }
    }

    @Override
    public void displayMagentoShippingMethod(CartShippingModel cartShippingModel) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public void displayPaymentMethodNotSelected() {
        // Unlike resetPaymentMethod, this also disables the payment picker itself.
        tvPaymentMethod.setEnabled(false);
        tvPaymentMethod.setText(getString(R.string.checkout_label_payment_method_hint));
        btnPlaceOrder.setEnabled(false);
    }

    @Override
    public void displaySuccessMessage(String message) {
        // Shown as a message bar with no title.
        displaySuccessMessage(null, message);
    }

    @Override
    public void displayWarningMessage(String message) {
    }

    @Override
    public void displayErrorMessage(String message) {
    }

    @Override
    public void displayWarningMessageInDelay(String message) {
    }

    @Override
    public void displayErrorMessageInDelay(String message) {
    }

    @Override
    public void showPriceView(List<AmountModel> amountModels) {
        PriceViewDialog priceViewDialog = new PriceViewDialog(getActivity(), amountModels);
        priceViewDialog.show();
    }

    @Override
    public void showCartView(CartModel cartModel) {

    }

    @Override
    public void resetShippingMethod() {
        shippingMethodView.reset();
    }

    @Override
    public void resetPaymentMethod() {
        tvPaymentMethod.setText(getString(R.string.checkout_label_payment_method_hint));
        btnPlaceOrder.setEnabled(false);
    }

    @Override
    public void showMessage(String message) {
        MessageDialog messageDialog
                = MessageDialog.newInstance(getActivity(), message, null, true, null);
        messageDialog.show();
    }

    @Override
    public void displayShippingSelected(AddressModel addressModel) {
        // Once a shipping address is shown, its box stays enabled so the address can be changed.
        boxShippingAddress.displayCheckoutAddress(addressModel);
        boxShippingAddress.setEnabled(true);
    }

    @Override
    public void displayBillingSelected(AddressModel addressModel) {
        // Choosing a billing address also unlocks the shipping address box.
        boxBillingAddress.displayCheckoutAddress(addressModel);
        boxBillingAddress.setEnabled(true);
        boxShippingAddress.setEnabled(true);
    }

    @Override
    public void setTitle(String title) {
        // Stored so that onStart and doOnBack can restore the title after other screens change the
        // toolbar.
        this.currentTitle = title;
        setupCheckoutToolbar(currentTitle);
    }

    @Override
    public void onShowThankYouPage(String orderId) {
        // Posted before the dialog opens. With EventBus's default posting mode, this fragment's
        // own TrackTransactionEvent subscriber runs inside this call if it is registered, passing
        // the order id to the presenter.
        EventBus.getDefault().post(new TrackTransactionEvent(orderId));
        EventBus.getDefault().post(new OnlineCartEvent(OnlineCartEvent.CART_COMPLETED));

        ThankYouPageFragmentV2 dialog = ThankYouPageFragmentV2.newInstance(orderId);
        // A fragment with no fragment manager skips the thank-you dialog, while the two events
        // above have still been posted.
        if (getFragmentManager() != null) {
            dialog.show(getFragmentManager(),
                    ThankYouPageFragmentV2.class.getName());
        }
    }

    @Override
    public void displayCustomerInfoBox(boolean isEnable, UserModel userModel) {
        // When isEnable is true, the step labels switch to their title2 strings, the customer box
        // is shown, and billing is enabled only when a user is known. When it is false, the plain
        // titles are used, the customer box is hidden and billing is enabled unconditionally.
        if (isEnable) {

            labelBillingAddress.setText(getString(R.string.checkout_label_billing_address_title2));
            labelShippingAddress.setText(getString(R.string.checkout_label_shipping_address_title2));
            labelPaymentMethod.setText(getString(R.string.checkout_label_payment_method_title2));
            labelShippingMethod.setText(getString(R.string.checkout_label_shipping_method_title2));

            if (userModel != null) {
                boxBillingAddress.setEnabled(true);
            }

        } else {
            labelBillingAddress.setText(getString(R.string.checkout_label_billing_address_title));
            labelShippingAddress.setText(getString(R.string.checkout_label_shipping_address_title));
            labelPaymentMethod.setText(getString(R.string.checkout_label_payment_method_title));
            labelShippingMethod.setText(getString(R.string.checkout_label_shipping_method_title));

            boxBillingAddress.setEnabled(true);
        }

        layoutCustomerInfo.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        // The box is filled even when it is hidden, with userModel passed as given, including
        // null.
        boxCustomerInfo.displayCustomerInfo(userModel);
    }

    @Override
    public void displayApplyCouponView() {
        // Resets the coupon box the same way initDefaultData does, then confirms the removal.
        boxCouponView.initDefault(this);
        displaySuccessMessage(null, getString(R.string.checkout_message_coupon_removed));
    }

    @Override
    public void displayCancelCouponView(String couponDiscount) {
        displaySuccessMessage(null, getString(R.string.checkout_message_coupon_applied));
        boxCouponView.displayCancelCoupon(couponDiscount);
    }

    @Override
    public void displayCancelCouponView(String CouponCode, String totalAmount) {
    }

    @Override
    public void showLoadingCoupon(Boolean isShow) {

    }

    @Override
    public void displayInvalidCouponMessage() {
        // An error bar is shown first; then the box returns to its apply layout so another code
        // can be entered.
        displayErrorMessage(getString(R.string.checkout_message_invalid_code_text),
                getString(R.string.checkout_message_invalid_promo_code));
        boxCouponView.displayApplyLayout();
    }

    @Override
    public void displayInvalidCouponMessage(String message) {

    }

    @Override
    public void displayOnePageCheckout() {
        // Both method boxes are hidden and the order button is enabled directly, skipping the
        // payment choice that otherwise enables it.
        boxShippingMethod.setVisibility(View.GONE);
        boxPaymentMethod.setVisibility(View.GONE);
        btnPlaceOrder.setEnabled(true);
    }

    @OnClick(R.id.btnPlaceOrder)
    public void placeOrderClick() {
        // The binder's debounced listener calls this, so a quick double tap submits once.
        checkoutPresenter.processPlaceOrder();
    }

    @Override
    public void showBrainTreePayment(DropInRequest dropInRequest) {
        // 51 is the request code that onActivityResult checks to recognise the drop-in result.
        startActivityForResult(dropInRequest.getIntent(getActivity()), 51);
    }

    @Override
    public void showLoading() {
        viewProcessing.show2();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        try {
            // Any exception while creating or showing the dialog is printed and dropped, so this
            // method does not throw.
            MessageDialog.newInstance(getActivity(), message, null, true, null).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which the dialogs in this class receive as their context; it
        // is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A successful drop-in result yields a payment nonce, which goes to the presenter. A
        // cancel does nothing. Any other outcome reads the error extra and shows its message in a
        // dialog.
        if (requestCode == 51 && resultCode == Activity.RESULT_OK) {
            DropInResult result = data.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT");
            // send the payment method nonce to the presenter
            String payMethodNonce = result.getPaymentMethodNonce().getNonce();
            checkoutPresenter.updateBrainTreePayment(payMethodNonce);

        } else if (resultCode == Activity.RESULT_CANCELED) {
            // user canceled
        } else {
            Exception error = (Exception) data.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");

            MessageDialog messageDialog
                    = MessageDialog.newInstance(getContext(), error.getMessage(), null, false, null);
            messageDialog.show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start moves focus to the processing view, and a stored title is reapplied through
        // setTitleBar.
        viewProcessing.requestFocus();
        if (currentTitle != null) {
            setTitleBar(currentTitle);
        }
    }

    @Override
    public void doOnBack() {
        setupCheckoutToolbar(currentTitle);
        // If an address was edited while away, the presenter reloads once and the flag is cleared,
        // so a later back does not repeat the reload.
        if (addressChanged) {
            checkoutPresenter.onAddressEdited();
            addressChanged = false;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Helper Methods
    ///////////////////////////////////////////////////////////////////////////

    private String getShippingTitleText(ShippingMethodModel jmShippingMethod) {

        // Takes the first non-null of method title, carrier title and code, and appends the
        // display price in parentheses. For example, with methodTitle null, carrierTitle "Ground"
        // and price "5.00", the result is "Ground(5.00)". If all three are null the result is "",
        // and a null price appears as "(null)". jmShippingMethod itself must be non-null.
        String title = null;

        if (jmShippingMethod.getMethodTitle() != null) {
            title = jmShippingMethod.getMethodTitle();
        } else if (jmShippingMethod.getCarrierTitle() != null) {
            title = jmShippingMethod.getCarrierTitle();
        } else if (jmShippingMethod.getCode() != null) {
            title = jmShippingMethod.getCode();
        }

        if (title != null) {
            title += "(" + jmShippingMethod.getDisplayPrice() + ")";
        } else {
            title = "";
        }

        return title;
    }

    private void displaySuccessMessage(String title, String message) {
        MessageBar.showSimpleMessage(getActivity(), title, message);
    }

    private void displayErrorMessage(String title, String message) {
        MessageBar.showErrorMessage(getActivity(), title, message);
    }

    /**
     * Does nothing unless the host is a ShoppingCartActivity and the title is non-null; for
     * example, doOnBack before any setTitle leaves the toolbar alone.
     */
    private void setupCheckoutToolbar(String title) {
        // Set up the checkout toolbar with the given title
        if ((getActivity() instanceof ShoppingCartActivity) && title != null) {
            ((ShoppingCartActivity) getActivity()).setUpToolbarForLSCheckOut(title);
        }
    }

}
