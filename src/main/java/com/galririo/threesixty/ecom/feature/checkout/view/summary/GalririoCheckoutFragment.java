/*
 * Drives the checkout summary screen. It renders whatever the injected presenter pushes to it:
 * prices, billing, shipping and pickup addresses, contact details, pickup or delivery mode, and
 * payment options. It forwards taps, picked dates and edited text back to that presenter. Moves to
 * other screens go out as EventBus posts, and the answers come back through the @Subscribe onEvent
 * handlers, which pass the data to the presenter. PayPal and Braintree run as activities whose
 * results are read in onActivityResult, while Adyen, IcePay and NAB run as fragments pushed onto
 * the back stack. The payment dialog, the quote flag and the address-changed flag are the state
 * shared between these methods.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.crittercism.app.Crittercism;
import com.google.gson.Gson;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.AddressAddedEvent;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.events.checkout.EditContactDetailEvent;
import com.galririo.threesixty.ecom.events.checkout.GuestAddressAddedEvent;
import com.galririo.threesixty.ecom.events.checkout.GalririoViewOrderedProductEvent;
import com.galririo.threesixty.ecom.events.checkout.OrderCompletedEvent;
import com.galririo.threesixty.ecom.events.checkout.PickupAddressSelectedEvent;
import com.galririo.threesixty.ecom.events.checkout.UpdateGuestAddressEvent;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.events.myaccount.address.EditAddressEvent;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToAdyenPaymentEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGuestSelectAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToIcePayPaymentEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGalririoGuestAddAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToNabPayPaymentEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GalririoAddAddressToCheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.PaymentSuccessEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.GalririoCheckoutView;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectPickupAddressDialogFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.AdyenPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.IcePayPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.GalririoPaymentSelectionDialog;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.NabPaymentFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.checkout.NabTransactParametersModel;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.PaymentSettingsModel;
import com.galririo.threesixty.ecom.model.user.ContactDetailModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;
import com.galririo.threesixty.ecom.model.user.address.WrapperAddress;
import com.galririo.threesixty.ecom.model.user.order.GalririoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;
import com.galririo.threesixty.ecom.utils.CountryUtil;
import com.galririo.threesixty.ecom.view.custom.datetime.DateTimePickerDialog;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

/**
 * Implements the view interface the presenter drives, and DateTimePickerDialog.Callback so that
 * the picker opened in pickupTimeClick can report the chosen value through onDateTimeSelected.
 */
public class GalririoCheckoutFragment extends BaseFragment implements GalririoCheckoutView,
  DateTimePickerDialog.Callback {

    /**
     * Passed to startActivityForResult in showPaypalPayment so that onActivityResult can tell the
     * PayPal result apart. It must stay different from BRAINTREE_REQUEST_CODE.
     */
    private static final int PAYPAL_REQUEST_CODE = 50;

    /**
     * Request code for the Braintree drop-in activity started in showBrainTreePayment, matched
     * again in onActivityResult.
     */
    private static final int BRAINTREE_REQUEST_CODE = 51;

    /**
     * Shows the subtotal rather than the total, because displayPrice writes the subtotal here and
     * the pickup pane has no shipping fee line.
     */
    @Bind(R.id.pickupTotalPrice)
    TextView pickupTotalPrice;

    /**
     * Receives the full total from displayPrice, which includes the delivery price shown in
     * shippingFeePrice.
     */
    @Bind(R.id.deliveryTotalPrice)
    TextView deliveryTotalPrice;

    @Bind(R.id.pAddressLayout)
    LinearLayout pickupAddressLayout;

    @Bind(R.id.pBillingAddressLayout)
    LinearLayout pickupBillingAddressLayout;

    /**
     * Disabled in initUI and enabled only once displayBillingSelected has rendered a billing
     * address, so shipping cannot be picked before billing.
     */
    @Bind(R.id.dShippingAddressLayout)
    LinearLayout deliveryShippingAddressLayout;

    @Bind(R.id.dBillingAddressLayout)
    LinearLayout deliveryBillingAddressLayout;

    @Bind(R.id.subtotalPrice)
    TextView subtotalPrice;

    @Bind(R.id.pBillingAddressText)
    TextView pickupBillingAddressText;

    @Bind(R.id.dShippingAddressText)
    TextView deliveryShippingAddressText;

    @Bind(R.id.dBillingAddressText)
    TextView deliveryBillingAddressText;

    @Bind(R.id.timeLayout)
    LinearLayout timeLayout;

    @Bind(R.id.timeText)
    TextView timeText;

    @Bind(R.id.deliveryLayout)
    LinearLayout deliveryLayout;

    @Bind(R.id.pickupLayout)
    LinearLayout pickupLayout;

    @Bind(R.id.deliveryTab)
    RelativeLayout deliveryTab;

    @Bind(R.id.deliveryIndicator)
    View deliveryIndicator;

    @Bind(R.id.pickupIndicator)
    View pickupIndicator;

    @Bind(R.id.pickupTab)
    RelativeLayout pickupTab;

    @Bind(R.id.timeTitleText)
    TextView timeTitleText;

    @Bind(R.id.pNoteLayout)
    LinearLayout noteLayout;

    @Bind(R.id.pNoteText)
    TextView noteText;

    @Bind(R.id.instructionText)
    TextView instructionText;

    @Bind(R.id.shippingFeeLayout)
    RelativeLayout shippingFeeLayout;

    @Bind(R.id.pickupPriceLayout)
    LinearLayout pickupPriceLayout;

    @Bind(R.id.deliveryPriceLayout)
    LinearLayout deliveryPriceLayout;

    /**
     * displayPrice appends an item count to the existing label text, while displayQuoteItem
     * replaces the text outright.
     */
    @Bind(R.id.subtotalText)
    TextView subtotalText;

    @Bind(R.id.shippingFeePrice)
    TextView shippingFeePrice;

    @Bind(R.id.selectionTab)
    LinearLayout selectionTab;

    @Bind(R.id.contactDetailText)
    TextView contactDetailText;

    @Bind(R.id.contactDetailLayout)
    LinearLayout contactDetailLayout;

    @Bind(R.id.btnPlaceOrder)
    Button placeOrderButton;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Injected by setUpDagger. Every user action on this screen is forwarded to it, and it calls
     * back through the view interface methods below.
     */
    @Inject
    GalririoCheckoutPresenter checkoutPresenter;

    /**
     * Chooses the label of the place-order button. It is seeded from the business setting in
     * initDefaultData and overwritten whenever the presenter calls setSubmitButtonText.
     */
    private boolean isQuoteMode;

    /**
     * A single payment-selection dialog. renderPaymentSettings appends options to it and
     * showGalririoPaymentDialog shows it, so both need initDefaultData to have created it first.
     */
    GalririoPaymentSelectionDialog dialog;

    String currencySymbol;

    /**
     * Set by the EditAddressEvent handler and consumed in doOnBack, so address reloads wait until
     * the user returns to this screen.
     */
    boolean addressChanged;

    /**
     * Runs when this screen becomes current again. It restores the title and back button, and if
     * an address was edited while away, asks the presenter to reload once, then clears the flag so
     * later returns do not reload again.
     */
    @Override
    public void doOnBack() {
        checkoutPresenter.setTitle();
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).displayBackButton();
        }

        if (addressChanged) {
            checkoutPresenter.onAddressEdited();
            addressChanged = false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_galririo_form_checkout;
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

    @Override
    protected void initUI() {
        // Starts with the processing overlay hidden; showLoading and hideLoading toggle it
        // afterwards.
        viewProcessing.hide();

        deliveryShippingAddressLayout.setEnabled(false);

        setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);
        ((BaseActivity) getActivity()).setBackFromView(BackedViews.CHECK_OUT);

        setSubmitOrderButtonText();
    }

    @Override
    protected void initDefaultData() {
        // The view is attached before processBundleData and loadDefaultData, so any callbacks
        // those trigger land on this fragment.
        checkoutPresenter.setView(this);
        checkoutPresenter.processBundleData(getArguments());
        checkoutPresenter.loadDefaultData();

        // renderPaymentSettings and showGalririoPaymentDialog both use this single instance.
        dialog = new GalririoPaymentSelectionDialog(getContext());
        dialog.setCancelable(true);

        // Without a business setting, quote mode is off and the button keeps the continue-order
        // label.
        if (getBaseActivity().getBusinessSetting() != null) {
            isQuoteMode = getBaseActivity().getBusinessSetting().isQuoteRequest();
        } else {
            isQuoteMode = false;
        }
    }

    @Override
    public void showMessage(String message) {
        MessageDialog.newInstance(getActivity(), message, null, true, null).show();
    }

    /**
     * Inflates a fresh item_shipping_address view, fills in the name, phone and formatted address,
     * and makes its inner layout the only child of the delivery shipping container.
     */
    @Override
    public void displayShippingSelected(AddressModel addressModel) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.item_shipping_address, null, false);

        LinearLayout shippingAddressLayout = (LinearLayout) view
          .findViewById(R.id.shippingAddressLayout);
        TextView addressName = (TextView) view
          .findViewById(R.id.addressName);

        TextView addressPhone = (TextView) view
          .findViewById(R.id.addressPhone);

        TextView addressText = (TextView) view
          .findViewById(R.id.addressText);

        addressName.setText(addressModel.getName());
        addressPhone.setText(addressModel.getContactNumber());
        addressText.setText(addressFormatter(addressModel));

        // Clearing first means selecting a new address replaces the old card instead of stacking a
        // second one under it.
        deliveryShippingAddressLayout.removeAllViews();
        deliveryShippingAddressLayout.addView(shippingAddressLayout);
    }

    /**
     * The same billing address is shown in both the pickup and delivery panes.
     * getBillingAddressLayout is called twice because one view can have only one parent.
     */
    @Override
    public void displayBillingSelected(AddressModel addressModel) {
        pickupBillingAddressLayout.removeAllViews();
        pickupBillingAddressLayout.addView(getBillingAddressLayout(addressModel));

        deliveryBillingAddressLayout.removeAllViews();
        deliveryBillingAddressLayout.addView(getBillingAddressLayout(addressModel));

        // Now that a billing address exists, shipping selection is unlocked.
        deliveryShippingAddressLayout.setEnabled(true);
    }

    @Override
    public void showSelectAddress(AddressModel currentAddress, String addressType) {
        // With no current address, an empty id is posted, so the selection screen has nothing
        // preselected.
        String addressId = currentAddress == null ? "" : currentAddress.getJmId();
        GoToSelectAddressEvent goToSelectAddressEvent = new GoToSelectAddressEvent(
          addressId,
          addressType);
        EventBus.getDefault().post(goToSelectAddressEvent);
    }

    @Override
    public void showAddAddressForGuest(String addressType,
                                       String checkoutMethodType,
                                       AddressModel addressModel,
                                       AddressModel billingAddressModel,
                                       AddressModel shippingAddressModel,
                                       UserModel quote,
                                       WrapperAddress wrapperAddress) {
        // For the type "select_billing", a guest is sent to the select-address screen with the
        // quote and address wrapper. Any other type opens the add-address screen with the address
        // and billing models instead.
        if (addressType.equals("select_billing")) {
            String guestId = addressModel == null ? "" : addressModel.getGuestId();
            GoToGuestSelectAddressEvent event = new GoToGuestSelectAddressEvent(guestId,
              addressType,
              quote,
              wrapperAddress);
            EventBus.getDefault().post(event);
        } else {
            GoToGalririoGuestAddAddressEvent event = new GoToGalririoGuestAddAddressEvent(
              addressType,
              checkoutMethodType,
              addressModel,
              billingAddressModel);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void showSelectBillingAddress(String currentAddressId, String addressType) {
        GoToSelectAddressEvent goToSelectAddressEvent = new GoToSelectAddressEvent(
          currentAddressId,
          addressType);
        EventBus.getDefault().post(goToSelectAddressEvent);
    }

    @Override
    public void showSelectShippingAddress(String currentShippingId,
                                          AddressModel billingAddress,
                                          String addressType) {
        // The shipping request also carries the billing address, so the receiving screen has both.
        GalririoAddAddressToCheckoutEvent event = new GalririoAddAddressToCheckoutEvent(
          addressType,
          billingAddress,
          currentShippingId);
        EventBus.getDefault().post(event);
    }

    @Override
    public void setTitle(String title) {
        setTitleBar(title);
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).displayBackButton();
        }
    }

    /**
     * Example: subtotalItems 3 appends "(3)" to the current subtotal label. Pickup shows only the
     * subtotal, while the delivery total comes in as a separate string from the presenter.
     */
    @Override
    public void displayPrice(String subtotal, int subtotalItems, String deliveryPrice, String total) {
        subtotalText.append("(" + subtotalItems + ")");

        subtotalPrice.setText(subtotal);

        shippingFeePrice.setText(deliveryPrice);

        pickupTotalPrice.setText(subtotal);

        deliveryTotalPrice.setText(total);
    }

    /**
     * Quote mode shows item counts instead of money. 1 or 0 items use the singular string and 2 or
     * more use the plural. Both total layouts are hidden.
     */
    @Override
    public void displayQuoteItem(int subtotalItems) {
        String subTitle = getString(R.string.checkout_label_quote_item);
        subtotalText.setText(subTitle + " (" + subtotalItems + ")");

        if (subtotalItems > 1) {
            subtotalPrice.setText(subtotalItems + " " + getString(R.string.order_items_text));
        } else {
            subtotalPrice.setText(subtotalItems + " " + getString(R.string.order_item_text));
        }

        pickupPriceLayout.setVisibility(View.GONE);
        deliveryPriceLayout.setVisibility(View.GONE);
    }

    @Override
    public void showGalririoPaymentDialog() {
        dialog.show();
    }

    @Override
    public void showSelectPickupAddress(List<PickupAddressModel> addressModels) {
        displaySelectPickupAddressDialog(addressModels);
    }

    /**
     * Builds a new contact card from item_contact_detail and swaps it into contactDetailLayout,
     * replacing any earlier card.
     */
    @Override
    public void showContactDetail(ContactDetailModel contactDetail) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.item_contact_detail, null, false);
        LinearLayout contactDetailItemLayout = (LinearLayout) view.findViewById(R.id.contactDetailItemLayout);
        TextView contactName = (TextView) view.findViewById(R.id.contactName);
        TextView contactPhone = (TextView) view.findViewById(R.id.contactPhone);
        TextView contactEmail = (TextView) view.findViewById(R.id.contactEmail);

        contactName.setText(contactDetail.getName());
        contactPhone.setText(contactDetail.getPhone());
        contactEmail.setText(contactDetail.getEmail());

        contactDetailLayout.removeAllViews();
        contactDetailLayout.addView(contactDetailItemLayout);
    }

    /**
     * Reuses a dialog already registered under this tag. Only a newly created instance receives
     * the name, email and phone bundle, so a found instance keeps whatever arguments it already
     * had.
     */
    @Override
    public void showContactDetailDialog(final ContactDetailModel contactDetail) {
        String tag = ContactDetailDialogFragment.class.getName();
        BaseDialogFragment fragment = (BaseDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag(tag);
        Bundle mBundle = new Bundle();
        mBundle.putString("name", contactDetail.getName());
        mBundle.putString("email", contactDetail.getEmail());
        mBundle.putString("phone", contactDetail.getPhone());

        if (fragment == null) {
            fragment = new ContactDetailDialogFragment();
            fragment.setContext(getActivity());
            fragment.setArguments(mBundle);
        }

        ContactDetailDialogFragment dialogFragment = (ContactDetailDialogFragment) fragment;

        // Skips show when the dialog is already added, so repeated taps do not stack copies.
        if (!dialogFragment.isAdded()) {
            dialogFragment.show(getActivity().getSupportFragmentManager(), tag);
        }
    }

    /**
     * Matches four mode strings, ignoring case. The "_only" variants also hide the selection tab
     * so the user cannot switch method. Any other string leaves the view unchanged.
     */
    @Override
    public void displayMethodMode(String modeType, boolean isQuoteFeature) {
        if (modeType.equalsIgnoreCase("method_delivery")) {
            displayDeliveryView(isQuoteFeature);
        } else if (modeType.equalsIgnoreCase("method_pickup")) {
            displayPickupView(isQuoteFeature);
        } else if (modeType.equalsIgnoreCase("method_delivery_only")) {
            selectionTab.setVisibility(View.GONE);
            displayDeliveryView(isQuoteFeature);
        } else if (modeType.equalsIgnoreCase("method_pickup_only")) {
            selectionTab.setVisibility(View.GONE);
            displayPickupView(isQuoteFeature);
        }
    }

    @Override
    public void displayPickUpTime(boolean show) {
        if (show) {
            timeLayout.setVisibility(View.VISIBLE);
        } else {
            timeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayPickupAndDeliveryTime(String time) {
        timeText.setText(time);
    }

    /**
     * Besides the store card, this shows the note layout with the store's instruction text.
     * displayDeliveryView hides that note again.
     */
    @Override
    public void displayPickupAddress(PickupAddressModel pickupAddressModel) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.item_pickup_address, null, false);
        LinearLayout pickupAddressItemLayout = (LinearLayout) view.findViewById(R.id.pickupAddressLayout);
        TextView pickupName = (TextView) view.findViewById(R.id.pickupName);
        TextView pickupPhone = (TextView) view.findViewById(R.id.pickupPhone);
        TextView pickupAddress = (TextView) view.findViewById(R.id.pickupAddress);

        pickupName.setText(pickupAddressModel.getStoreName());
        pickupPhone.setText(pickupAddressModel.getPhoneNumber());
        pickupAddress.setText(pickupAddressModel.getAddress());

        pickupAddressLayout.removeAllViews();
        pickupAddressLayout.addView(pickupAddressItemLayout);

        noteLayout.setVisibility(View.VISIBLE);
        noteText.setText(pickupAddressModel.getInstruction());
    }

    /**
     * Appends one option to the shared dialog for each enabled provider, in the order PayPal,
     * Braintree, Adyen, IcePay, NAB. A disabled provider's settings object is never read.
     */
    @Override
    public void renderPaymentSettings(final PaymentSettingsModel businessSetting) {
        if (businessSetting.isPayPalEnabled()) {
            dialog.addPaypalOption(businessSetting.getPayPalSettings().getMethodName());
        }

        if (businessSetting.isBraintreeEnabled()) {
            dialog.addBrainTreeOption(businessSetting.getBrainTreeSettings().getMethodName());
        }

        if (businessSetting.isAdyenEnabled()) {
            dialog.addAdyenOption(businessSetting.getAdyenSettings().getMethodName());
        }

        if (businessSetting.isIcePayEnabled()) {
            dialog.addIcePayOption(businessSetting.getIcepaySettings().getMethodName());
        }

        if (businessSetting.isNabEnabled()) {
            dialog.addNabOption(businessSetting.getNabSettings().getMethodName());
        }
    }

    @Override
    public void showPaypalPayment(double totalPrice, String currencyCode) {
        // BigDecimal.valueOf goes through the double's shortest string form, so 19.99 becomes
        // exactly 19.99 rather than the long binary expansion new BigDecimal(double) would give.
        BigDecimal bigDecimal = BigDecimal.valueOf(totalPrice);
        PayPalPayment paypalPayment = new PayPalPayment(bigDecimal, currencyCode, getString(
          R.string.shopping_cart_label_total),
          "sale");

        Intent intent = new Intent(getActivity(), PaymentActivity.class);
        // The extra key is the one the PayPal PaymentActivity reads its payment from. The
        // confirmation returns to onActivityResult under PAYPAL_REQUEST_CODE.
        intent.putExtra("com.paypal.android.sdk.payment", paypalPayment);
        startActivityForResult(intent, PAYPAL_REQUEST_CODE);
    }

    @Override
    public void showBrainTreePayment(DropInRequest dropInRequest) {
        // The DropInRequest builds its own intent, and the nonce comes back to onActivityResult
        // under BRAINTREE_REQUEST_CODE.
        startActivityForResult(dropInRequest.getIntent(getActivity()), BRAINTREE_REQUEST_CODE);
    }

    @Override
    public void gotoOrderCompleted(GalririoOrderModel orderModel) {
        EventBus.getDefault().post(new OrderCompletedEvent(orderModel));
    }

    @Override
    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    @Override
    public void displayDetailItems(List<OrderItemModel> itemModels, boolean edited) {
        // The ordered-items screen receives the items and the edited flag through the bus, not
        // through a direct call.
        EventBus.getDefault().post(new GalririoViewOrderedProductEvent(itemModels, edited));
    }

    @Override
    public void setSubmitButtonText(boolean quoteMode) {
        // Stores the mode and refreshes the button label right away, so the field and the label
        // stay in step.
        isQuoteMode = quoteMode;
        setSubmitOrderButtonText();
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
        MessageDialog.newInstance(getActivity(), message, null, true, null).show();
    }

    /**
     * Returns the host activity. All inflaters and dialogs in this class use it, and it is null
     * while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful PayPal result carries a PaymentConfirmation. Its proof of payment is turned
        // into JSON text indented by 5 spaces and sent to the presenter as the "paypal" payment.
        if (requestCode == PAYPAL_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            PaymentConfirmation confirmation = data.getParcelableExtra(
              "com.paypal.android.sdk.paymentConfirmation");
            if (confirmation != null) {
                try {
                    checkoutPresenter.galririoUpdateOrder("paypal", confirmation.getProofOfPayment().toJSONObject().toString(5));
                } catch (JSONException e) {
                    // If the JSON cannot be produced, the exception is only logged and the order
                    // is not updated.
                    Crittercism.logHandledException(e);
                }
            }
        } else if (requestCode == BRAINTREE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A successful drop-in result yields a nonce, which the presenter uses to finish the
            // Braintree payment.
            DropInResult result = data.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT");
            String paymentMethodNonce = result.getPaymentMethodNonce().getNonce();
            checkoutPresenter.updateBrainTreePayment(paymentMethodNonce);
        } else if (resultCode != Activity.RESULT_CANCELED) {
            // Not successful and not canceled: show the returned error
            String error = ((Exception) data.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR")).getMessage();
            MessageDialog messageDialog = MessageDialog.newInstance(getContext(), error, null, false, null);
            messageDialog.show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        viewProcessing.requestFocus();
    }

    @Override
    public void onDateTimeSelected(String dateTime) {
        // Called by the picker opened in pickupTimeClick. The presenter receives the raw string
        // and decides what to show through displayPickupAndDeliveryTime.
        checkoutPresenter.pickupAndDeliveryTimeSelected(dateTime);
    }

    @OnClick(R.id.pickupTab)
    public void pickupTabClick() {
        // Only asks the presenter to switch. The tabs change when the presenter calls
        // displayMethodMode.
        checkoutPresenter.switchMethod("method_pickup");
    }

    @OnClick(R.id.deliveryTab)
    public void deliveryTabClick() {
        checkoutPresenter.switchMethod("method_delivery");
    }

    @OnClick(R.id.timeLayout)
    public void pickupTimeClick() {
        // A new picker is built on every tap, with this fragment as its callback.
        DateTimePickerDialog mDateTimePickerDialog = new DateTimePickerDialog(getActivity());
        mDateTimePickerDialog.setCallback(this);
        mDateTimePickerDialog.show(DateTimePickerDialog.Type.CHECK_OUT_DATE_TIME);
    }

    @OnClick(R.id.contactDetailLayout)
    public void pickupContactDetailClick() {
        // The presenter fetches the contact detail and answers through showContactDetailDialog.
        checkoutPresenter.getContactDetail();
    }

    @OnClick(2131821764)
    public void deliveryBillingAddressClick() {
        // This handler and pickupBillingAddressClick send the same "select_billing" type, so the
        // presenter cannot tell which pane the tap came from.
        String billing_address = "select_billing";
        checkoutPresenter.showSelectAddress(billing_address);
    }

    @OnClick(2131821766)
    public void shippingAddressClick() {
        // The "select_shipping" type makes the presenter start shipping selection rather than
        // billing.
        String shipping_address = "select_shipping";
        checkoutPresenter.showSelectAddress(shipping_address);
    }

    @OnClick(2131821757)
    public void pickupAddressClick() {
        // The presenter loads the pickup stores and answers through showSelectPickupAddress.
        checkoutPresenter.showSelectPickupAddress();
    }

    @OnClick(2131821759)
    public void pickupBillingAddressClick() {
        String pickup_billing_address = "select_billing";
        checkoutPresenter.showSelectAddress(pickup_billing_address);
    }

    @OnClick(2131821742)
    public void subtotalClick() {
        // Asks the presenter for the ordered items, which displayDetailItems can then post to the
        // bus.
        checkoutPresenter.processItemDetail();
    }

    @OnClick(R.id.btnPlaceOrder)
    public void onClickPlaceOrder() {
        // Order placement is left entirely to the presenter, including choosing whether to open
        // the payment dialog.
        checkoutPresenter.galririoProcessPlaceOrder();
    }

    @OnTextChanged(R.id.instructionText)
    public void onInstructionTextChanged() {
        // Fires on every text change, so the presenter always holds the latest buyer comment
        // without a separate save step.
        checkoutPresenter.updateBuyerComment(instructionText.getText().toString());
    }

    /**
     * Inflates a fresh item_billing_address view on each call and returns its inner layout, filled
     * with the name, phone and formatted address, ready to add to a container.
     */
    public LinearLayout getBillingAddressLayout(AddressModel addressModel) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.item_billing_address, null, false);

        LinearLayout billingAddressLayout = (LinearLayout) view
          .findViewById(R.id.billingAddressLayout);
        TextView addressName = (TextView) view
          .findViewById(R.id.addressName);
        TextView addressPhone = (TextView) view
          .findViewById(R.id.addressPhone);
        TextView addressText = (TextView) view
          .findViewById(R.id.addressText);

        addressName.setText(addressModel.getName());
        addressPhone.setText(addressModel.getContactNumber());
        addressText.setText(addressFormatter(addressModel));

        return billingAddressLayout;
    }

    @Subscribe
    public void onEvent(EditContactDetailEvent event) {
        // The edited contact from the contact dialog goes straight to the presenter, which decides
        // what to display.
        checkoutPresenter.processContactDetail(event.getContactDetailModel());
    }

    @Subscribe
    public void onEvent(AddressSelectedEvent event) {
        // Selecting an existing address and adding a new one (next handler) both go through
        // processJmAddress with the address type, so the presenter alone decides whether it is
        // billing or shipping.
        AddressModel addressModel = event.getAddressModel();
        String addressType = event.getAddressType();
        checkoutPresenter.processJmAddress(addressModel, addressType);
    }

    @Subscribe
    public void onEvent(AddressAddedEvent event) {
        AddressModel addressModel = event.getAddressModel();
        String addressType = event.getAddressType();
        checkoutPresenter.processJmAddress(addressModel, addressType);
    }

    @Subscribe
    public void onEvent(GuestAddressAddedEvent event) {
        // A guest's newly added address goes to the presenter.
        checkoutPresenter.processAddGuestAddress(event.getAddressModel());
    }

    @Subscribe
    public void onEvent(UpdateGuestAddressEvent event) {
        // A guest's updated address list replaces the presenter's copy.
        checkoutPresenter.updateGuestAddressList(event.getAddressModels());
    }

    @Subscribe
    public void onEvent(PickupAddressSelectedEvent event) {
        // The chosen pickup store goes to the presenter.
        checkoutPresenter.processPickupAddress(event.getPickupAddressModel());
    }

    @Subscribe
    public void onEvent(CheckoutEvent event) {
        // Each payment choice maps to one presenter step. PayPal receives the activity directly;
        // Adyen, IcePay, Braintree and NAB first fetch a signature, token or transaction
        // parameters. Any other value is ignored.
        switch (event) {
            case OPEN_PAY_PAL_OPTION:
                checkoutPresenter.processPaypalPayment(getActivity());
                break;
            case GET_ADYEN_SIGNATURE:
                checkoutPresenter.getAdyenMerchantSignature();
                break;
            case GET_ICE_PAY_SIGNATURE:
                checkoutPresenter.getIcePaySignature();
                break;
            case OPEN_BRAIN_TREE_OPTION:
                checkoutPresenter.getBrainTreeToken();
                break;
            case OPEN_NAB_OPTION:
                checkoutPresenter.getNabTransactParameters();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(GoToAdyenPaymentEvent event) {
        // The Adyen signature, total and currency from the event are handed to the Adyen payment
        // fragment.
        gotoAdyenPaymentFragment(event.responseModel, event.totalPrice, event.currency);
    }

    @Subscribe
    public void onEvent(GoToIcePayPaymentEvent event) {
        gotoIcePayPaymentFragment(event.getResponseModel(), event.getTotalPrice(), event.getCurrency());
    }

    @Subscribe
    public void onEvent(GoToNabPayPaymentEvent event) {
        gotoNabPayPaymentFragment(event.getSupportCardType(), event.getTransactParametersModel());
    }

    @Subscribe
    public void onEvent(EditAddressEvent event) {
        // Only sets the flag. The reload is deferred to doOnBack so it runs once, when this screen
        // is current again.
        addressChanged = true;
    }

    @Subscribe
    public void onEvent(PaymentSuccessEvent event) {
        // A card payment reported by a payment fragment updates the order as "creditcard", passing
        // the event's card number.
        checkoutPresenter.galririoUpdateOrder("creditcard", event.cardNo);
    }

    @Subscribe
    public void onEvent(BackPressedEvent event) {
        // Only returning from the Adyen processing view restores the checkout title and back icon.
        // Other back events are ignored here.
        if (event.views == BackedViews.ADYEN_PROCESSING_PAYMENT) {
            checkoutPresenter.setTitle();
            setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);
        }
    }

    private void setSubmitOrderButtonText() {
        // Quote mode shows the done label and normal mode shows continue-order. The button's
        // action stays onClickPlaceOrder in both cases.
        if (isQuoteMode) {
            placeOrderButton.setText(getString(R.string.common_action_done));
        } else {
            placeOrderButton.setText(getString(R.string.checkout_action_continue_order));
        }
    }

    private void displayPickupView(boolean isQuoteFeature) {
        // Asks the presenter for the pickup address each time this view is shown.
        checkoutPresenter.showPickupAddress();
        // The selected tab gets the drop-shadow background and the other turns light grey.
        // displayDeliveryView does the mirror image.
        pickupTab.setBackgroundResource(R.drawable.xml_container_dropshadow);
        deliveryTab.setBackgroundColor(Color.LTGRAY);
        pickupLayout.setVisibility(View.VISIBLE);
        deliveryLayout.setVisibility(View.GONE);

        shippingFeeLayout.setVisibility(View.GONE);

        timeTitleText.setText(getString(R.string.checkout_label_pickup_time));

        displayIndicator("pickup");

        // In quote mode the price layouts are left alone, since displayQuoteItem has already
        // hidden them.
        if (!isQuoteFeature) {
            displayPriceLayout("pickup");
        }
    }

    private void displayDeliveryView(boolean isQuoteFeature) {
        deliveryTab.setBackgroundResource(R.drawable.xml_container_dropshadow);
        pickupTab.setBackgroundColor(Color.LTGRAY);
        deliveryLayout.setVisibility(View.VISIBLE);
        pickupLayout.setVisibility(View.GONE);

        shippingFeeLayout.setVisibility(View.VISIBLE);

        timeTitleText.setText(getString(R.string.checkout_label_delivery_time));

        // Hides the store note that displayPickupAddress shows, because it applies only to pickup.
        noteLayout.setVisibility(View.GONE);

        displayIndicator("delivery");

        if (!isQuoteFeature) {
            displayPriceLayout("delivery");
        }
    }

    /**
     * Shows exactly one of the two total layouts. Strings other than "pickup" and "delivery"
     * change nothing.
     */
    private void displayPriceLayout(String method) {
        if (method.equals("pickup")) {
            pickupPriceLayout.setVisibility(View.VISIBLE);
            deliveryPriceLayout.setVisibility(View.GONE);
        } else if (method.equals("delivery")) {
            deliveryPriceLayout.setVisibility(View.VISIBLE);
            pickupPriceLayout.setVisibility(View.GONE);
        }
    }

    private void displayIndicator(String method) {
        // Any value other than "pickup" shows the delivery indicator. INVISIBLE rather than GONE
        // keeps the tab layout from shifting.
        if (method.equals("pickup")) {
            pickupIndicator.setVisibility(View.VISIBLE);
            deliveryIndicator.setVisibility(View.INVISIBLE);
        } else {
            deliveryIndicator.setVisibility(View.VISIBLE);
            pickupIndicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Unlike showContactDetailDialog, this sets the arguments on both a new and a found instance,
     * so the store list is always current. The list is passed as a Gson JSON string under
     * "addressList".
     */
    private void displaySelectPickupAddressDialog(List<PickupAddressModel> pickupAddressModels) {
        String tag = SelectPickupAddressDialogFragment.class.getName();
        BaseDialogFragment fragment = (BaseDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag(tag);

        if (fragment == null) {
            fragment = new SelectPickupAddressDialogFragment();
            fragment.setContext(getActivity());
        }

        Bundle mBundle = new Bundle();
        mBundle.putString("addressList", new Gson().toJson(pickupAddressModels));
        fragment.setArguments(mBundle);

        SelectPickupAddressDialogFragment dialogFragment = (SelectPickupAddressDialogFragment) fragment;

        // Shows the dialog only if it is not already added, so a second request updates the
        // arguments without opening a second dialog.
        if (!dialogFragment.isAdded()) {
            dialogFragment.show(getActivity().getSupportFragmentManager(), tag);
        }
    }

    /**
     * Any existing Adyen fragment is removed in its own committed transaction, so only one
     * instance holds the tag. The new one is added to fragment_container on the back stack, so
     * Back returns to checkout.
     */
    private void gotoAdyenPaymentFragment(MerchantSignatureResponseModel signatureResponse,
                                          String totalPrice,
                                          String currency) {
        FragmentManager mFragmentManager = getActivity().getSupportFragmentManager();
        String mTag = AdyenPaymentFragment.class.getName();

        AdyenPaymentFragment mFragment = (AdyenPaymentFragment) mFragmentManager
          .findFragmentByTag(mTag);

        FragmentTransaction existTransaction = mFragmentManager.beginTransaction();
        if (mFragment != null) {
            existTransaction.remove(mFragment);
            existTransaction.commit();
        }

        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragment = new AdyenPaymentFragment();
        mFragmentTransaction.add(R.id.fragment_container, mFragment, mTag).addToBackStack(mTag);
        // The data is set on the new fragment before the transaction is committed through the
        // activity.
        mFragment.setSignatureResponse(signatureResponse);
        mFragment.setTotalPrice(totalPrice);
        mFragment.setCurrency(currency);
        mFragmentTransaction.show(mFragment);
        ((BaseActivity) getActivity()).commitFragmentTransaction(mFragmentTransaction);
    }

    /**
     * Follows the same remove-then-add pattern as the Adyen method, but writes the total and
     * currency onto the signature response model itself, changing the object that came with the
     * event.
     */
    private void gotoIcePayPaymentFragment(MerchantSignatureResponseModel signatureResponse,
                                           String totalPrice,
                                           String currency) {
        FragmentManager mFragmentManager = getActivity().getSupportFragmentManager();
        String mTag = IcePayPaymentFragment.class.getName();

        IcePayPaymentFragment mFragment = (IcePayPaymentFragment) mFragmentManager
          .findFragmentByTag(mTag);

        FragmentTransaction existTransaction = mFragmentManager.beginTransaction();
        if (mFragment != null) {
            existTransaction.remove(mFragment);
            existTransaction.commit();
        }

        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragment = new IcePayPaymentFragment();
        mFragmentTransaction.add(R.id.fragment_container, mFragment, mTag).addToBackStack(mTag);
        signatureResponse.setTotalPrice(totalPrice);
        signatureResponse.setCurrency(currency);
        mFragment.setSignatureResponse(signatureResponse);
        mFragmentTransaction.show(mFragment);
        ((BaseActivity) getActivity()).commitFragmentTransaction(mFragmentTransaction);
    }

    /**
     * Same remove-then-add pattern. The card types and NAB parameters are set on the new fragment
     * before the commit.
     */
    private void gotoNabPayPaymentFragment(List<String> supportCardType,
                                           NabTransactParametersModel transactParametersModel) {
        FragmentManager mFragmentManager = getActivity().getSupportFragmentManager();
        String mTag = NabPaymentFragment.class.getName();

        NabPaymentFragment mFragment = (NabPaymentFragment) mFragmentManager.findFragmentByTag(mTag);

        FragmentTransaction existTransaction = mFragmentManager.beginTransaction();
        if (mFragment != null) {
            existTransaction.remove(mFragment);
            existTransaction.commit();
        }

        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragment = new NabPaymentFragment();
        mFragmentTransaction.add(R.id.fragment_container, mFragment, mTag).addToBackStack(mTag);
        mFragment.setSupportCardType(supportCardType);
        mFragment.setNabTransactParametersModel(transactParametersModel);
        mFragmentTransaction.show(mFragment);
        ((BaseActivity) getActivity()).commitFragmentTransaction(mFragmentTransaction);
    }

    /**
     * Builds a three-line address: the street, then a city/state/postcode line from
     * CountryUtil.getJmCityState, then the country's display name. Null fields become empty
     * strings.
     */
    private String addressFormatter(AddressModel addressModel) {
        String country = "";
        if (addressModel.getCountryId() != null) {
            Locale locale;
            // A Locale with an empty language and the country id gives a display name in the
            // default locale. For example, "AU" gives "Australia" in an English locale. With no
            // id, the country stays empty.
            locale = new Locale("", addressModel.getCountryId());
            country = locale.getDisplayName();
        }
        String street = "";
        String city = "";
        String state = "";
        String postcode = "";
        if (addressModel.getStreetAddress() != null) {
            street = addressModel.getStreetAddress();
        }
        if (addressModel.getSuburb() != null) {
            city = addressModel.getSuburb();
        }
        if (addressModel.getRegionDisplay() != null) {
            state = addressModel.getRegionDisplay();
        }
        if (addressModel.getPostCode() != null) {
            postcode = addressModel.getPostCode();
        }
        // The suburb serves as the city here. The country id, which may be null, is passed as is
        // so the util can choose the layout for that country.
        String cityStateRegion = CountryUtil.getJmCityState(addressModel.getCountryId(), city, state, postcode);

        return street + "\n"
          + cityStateRegion + "\n"
          + country;
    }
}
