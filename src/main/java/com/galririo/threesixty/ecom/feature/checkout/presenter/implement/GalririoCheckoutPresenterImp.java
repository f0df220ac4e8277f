/*
 * Runs the pickup and delivery checkout screen from loading to completed order. loadDefaultData
 * starts four independent requests. The ordering settings answer then starts the cart load, and a
 * logged-in user answer starts the address load. The buyer's choices (method, pickup store,
 * addresses, time, contact, comment) are kept in fields until place order. On place order
 * findMissingInput checks them, buildCheckout turns them into mCheckout, and submitOrder sends it.
 * mAfterSubmit, set by whichever payment path ran, tells SubmitOrderSubscriber what to do once the
 * server returns the order. mPlacedOrder being non-null marks the order as already sent, so later
 * payment steps reuse its id instead of sending again.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.braintreepayments.api.dropin.DropInRequest;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.checkout.CheckoutBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.model.payment.ErrorBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureResponseBiz;
import com.galririo.threesixty.domain.model.payment.NabTransactParameterResponseBiz;
import com.galririo.threesixty.domain.model.payment.PaymentSettingBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.payments.GoToAdyenPaymentEvent;
import com.galririo.threesixty.ecom.events.payments.GoToIcePayPaymentEvent;
import com.galririo.threesixty.ecom.events.payments.GoToNabPayPaymentEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.GalririoCheckoutView;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PaymentModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.login.PaypalDataModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ProductOrderingSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.PaymentSettingsModel;
import com.galririo.threesixty.ecom.model.user.ContactDetailModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;
import com.galririo.threesixty.ecom.model.user.address.WrapperAddress;
import com.galririo.threesixty.ecom.model.user.order.GalririoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The pickup and delivery checkout. It loads the ordering settings (stores, times, fee and the
 * totals of the cart), the cart, the payment settings and the customer with their addresses. On
 * place order it checks what the order method needs, then either sends the order at once (quote
 * requests, or no payment provider enabled) or lets the buyer pay first. PayPal, Adyen and IcePay
 * are paid before the order is sent, with the proof going along; Braintree and NAB need the
 * order's id, so the order is sent first and marked paid afterwards.
 */
public class GalririoCheckoutPresenterImp extends BasePresenter implements GalririoCheckoutPresenter {

    /**
     * mCheckoutMethod only ever holds one of these two values; switchMethod and processBundleData
     * map any other input, null included, to delivery, and the comparison ignores case.
     */
    static final String METHOD_DELIVERY = "method_delivery";
    static final String METHOD_PICKUP = "method_pickup";
    /**
     * Appended only by getModeType for the tabs; never stored in mCheckoutMethod.
     */
    static final String ONLY_SUFFIX = "_only";

    /**
     * Role keys passed to the view and handed back to processJmAddress; that method ignores any
     * other key, while showSelectAddress treats anything but billing as shipping.
     */
    static final String SELECT_BILLING = "select_billing";
    static final String SELECT_SHIPPING = "select_shipping";

    /**
     * Payment method types the signature request tells apart.
     */
    static final int PAYMENT_TYPE_ADYEN = 1;
    /**
     * MerchantSignatureSubscriber tests only for PAYMENT_TYPE_ADYEN, so any other type value leads
     * to the IcePay event.
     */
    static final int PAYMENT_TYPE_ICE_PAY = 2;

    /**
     * Order status "Payment successful".
     */
    static final int ORDER_STATUS_PAYMENT_SUCCESSFUL = 6;

    /**
     * What follows once the order is sent.
     */
    enum AfterSubmit {
        /**
         * COMPLETE is the default and the choice for quotes or shops without in-app payment;
         * MARK_PAID is set by galririoUpdateOrder, BRAINTREE by getBrainTreeToken and NAB by
         * getNabTransactParameters.
         */
        COMPLETE,
        MARK_PAID,
        BRAINTREE,
        NAB
    }

    /**
     * destroy unsubscribes every use case field below, so any response still pending is dropped
     * once the screen goes.
     */
    private final BaseUseCase mGetShoppingCartUseCase;
    private final BaseUseCase mSubmitShoppingCartUseCase;
    private final BaseUseCase mGetProductOrderingSettingsUseCase;
    private final BaseUseCase mGetPaymentSettingsUseCase;
    private final BaseUseCase mGetMerchantSignatureUseCase;
    private final BaseUseCase mGetBrainTreeTokenUseCase;
    private final BaseUseCase mBrainTreePaymentsUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetNabTransactParameterUseCase;
    private final BaseUseCase mGetAddressUseCase;
    private final BaseUseCase mChangeQuoteStatusUseCase;
    private final BaseUseCase mGetCurrencySymbolUseCase;
    private final BaseUseCase mRemoveShoppingCartUseCase;
    /**
     * The mappers convert domain objects into view models for display, and view models back into
     * domain objects for the order request.
     */
    private final CheckoutModelDataMapper mCheckoutModelDataMapper;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    private final PaymentModelDataMapper mPaymentModelDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;

    /**
     * Set by setView; nearly every method and subscriber dereferences it, so setView must run
     * before loadDefaultData or any user action.
     */
    private GalririoCheckoutView mView;

    private String mCheckoutMethod = METHOD_DELIVERY;
    /**
     * Null until the settings answer arrives; setTitle, showSelectPickupAddress and isTimeRequired
     * check for this, and place order does nothing while it is null.
     */
    private ProductOrderingSettingModel mOrderingSetting;
    /**
     * Stays null when loading fails or has not answered yet; isPaymentRequired then returns false
     * and the order is sent without payment.
     */
    private PaymentSettingsModel mPaymentSettings;
    private ShoppingCartModel mShoppingCartModel;
    /**
     * Derived from the settings as the inverse of isShowPrices; it switches button text, title,
     * item display and the order type to "quote".
     */
    private boolean mIsQuoteFeature;
    /**
     * Starts true and turns false only when the user request returns a non-null user; it picks
     * between the guest address forms and the saved-address pickers.
     */
    private boolean mGuestUser = true;

    /**
     * Filled from the logged-in user's profile or from the contact dialog; findMissingInput
     * requires its name, phone and email.
     */
    private ContactDetailModel mContactDetail;
    private AddressModel mBillingAddress;
    private AddressModel mShippingAddress;
    private PickupAddressModel mPickupAddress;
    /**
     * Kept as the text the view supplied, with no parsing; buildCheckout sends "" when nothing was
     * picked.
     */
    private String mPickupDeliveryTime;
    /** The prices last handed to the view (count, pickup total, fee, delivery total). */
    private String mShownPrices;

    private String mBuyerComment;
    /**
     * Saved addresses of a logged-in user from the last address load; when empty, shipping
     * selection opens the add form instead of a picker.
     */
    private List<AddressModel> mUserAddresses = new ArrayList<>();
    /**
     * Addresses a guest entered in this checkout; processBundleData starts a new list, and copies
     * are handed to the view.
     */
    private List<AddressModel> mGuestAddresses = new ArrayList<>();

    /**
     * The order being placed: built on place order, paid for and sent.
     */
    private CheckoutBiz mCheckout;
    /**
     * Display name of the chosen provider, attached to the placed order when SubmitOrderSubscriber
     * maps it. It is set by the PayPal, signature, Braintree and NAB paths, so it must be set
     * before submitOrder runs for the name to show.
     */
    private String mPaymentMethodName;
    /**
     * Read once per submit, by afterSubmit in SubmitOrderSubscriber.
     */
    private AfterSubmit mAfterSubmit = AfterSubmit.COMPLETE;
    /**
     * Null until the server returns an order. While it is set, the Braintree, NAB and
     * galririoUpdateOrder paths skip submitOrder and use its order id; only processBundleData
     * clears it.
     */
    private GalririoOrderModel mPlacedOrder;

    public GalririoCheckoutPresenterImp(BaseUseCase getShoppingCartUseCase,
                                       BaseUseCase submitShoppingCartUseCase,
                                       BaseUseCase getProductOrderingSettingsUseCase,
                                       BaseUseCase getPaymentSettingsUseCase,
                                       BaseUseCase getMerchantSignatureUseCase,
                                       BaseUseCase getBrainTreeTokenUseCase,
                                       BaseUseCase brainTreePaymentsUseCase,
                                       BaseUseCase getUserUseCase,
                                       BaseUseCase getNabTransactParameterUseCase,
                                       BaseUseCase getAddressUseCase,
                                       BaseUseCase changeQuoteStatusUseCase,
                                       BaseUseCase getCurrencySymbolUseCase,
                                       BaseUseCase removeShoppingCartUseCase,
                                       CheckoutModelDataMapper checkoutModelDataMapper,
                                       ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                       PaymentModelDataMapper paymentModelDataMapper,
                                       UserModelDataMapper userModelDataMapper) {
        mGetShoppingCartUseCase = getShoppingCartUseCase;
        mSubmitShoppingCartUseCase = submitShoppingCartUseCase;
        mGetProductOrderingSettingsUseCase = getProductOrderingSettingsUseCase;
        mGetPaymentSettingsUseCase = getPaymentSettingsUseCase;
        mGetMerchantSignatureUseCase = getMerchantSignatureUseCase;
        mGetBrainTreeTokenUseCase = getBrainTreeTokenUseCase;
        mBrainTreePaymentsUseCase = brainTreePaymentsUseCase;
        mGetUserUseCase = getUserUseCase;
        mGetNabTransactParameterUseCase = getNabTransactParameterUseCase;
        mGetAddressUseCase = getAddressUseCase;
        mChangeQuoteStatusUseCase = changeQuoteStatusUseCase;
        mGetCurrencySymbolUseCase = getCurrencySymbolUseCase;
        mRemoveShoppingCartUseCase = removeShoppingCartUseCase;
        mCheckoutModelDataMapper = checkoutModelDataMapper;
        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        mPaymentModelDataMapper = paymentModelDataMapper;
        mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mGetShoppingCartUseCase.unsubscribe();
        mSubmitShoppingCartUseCase.unsubscribe();
        mGetProductOrderingSettingsUseCase.unsubscribe();
        mGetPaymentSettingsUseCase.unsubscribe();
        mGetMerchantSignatureUseCase.unsubscribe();
        mGetBrainTreeTokenUseCase.unsubscribe();
        mBrainTreePaymentsUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mGetNabTransactParameterUseCase.unsubscribe();
        mGetAddressUseCase.unsubscribe();
        mChangeQuoteStatusUseCase.unsubscribe();
        mGetCurrencySymbolUseCase.unsubscribe();
        mRemoveShoppingCartUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull GalririoCheckoutView view) {
        mView = view;
    }

    @Override
    public void processBundleData(Bundle bundle) {
        // A fresh checkout: nothing chosen, nothing placed.
        String method = bundle != null ? bundle.getString("checkout_method") : null;
        mCheckoutMethod = METHOD_PICKUP.equalsIgnoreCase(method) ? METHOD_PICKUP : METHOD_DELIVERY;
        mBillingAddress = null;
        mShippingAddress = null;
        mPickupAddress = null;
        mPickupDeliveryTime = null;
        mBuyerComment = null;
        mGuestAddresses = new ArrayList<>();
        mCheckout = null;
        mPlacedOrder = null;
        mAfterSubmit = AfterSubmit.COMPLETE;
        mShownPrices = null;
        updateProcessingStatus(ProcessingState.DONE);
    }

    @Override
    public void loadDefaultData() {
        // The four requests run in parallel and may answer in any order; loading is hidden by the
        // cart answer or by a failure.
        mView.showLoading();
        // The cart is read once the ordering settings are in, since its totals come with them.
        mGetProductOrderingSettingsUseCase.execute(new GetOrderingSettingsSubscriber());
        mGetPaymentSettingsUseCase.execute(new GetPaymentSettingsSubscriber());
        mGetCurrencySymbolUseCase.execute(new GetCurrencySymbolSubscriber());
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void setTitle() {
        // Does nothing until the settings are in; the totals are the settings' ready-made price
        // strings, not computed here.
        if (mOrderingSetting == null) {
            return;
        }
        if (mIsQuoteFeature) {
            mView.setTitle(mView.getContext().getString(R.string.checkout_label_my_quote));
        } else {
            String total = isDelivery() ? mOrderingSetting.getDeliveryTotalPrice()
                    : mOrderingSetting.getPickupTotalPrice();
            mView.setTitle(mView.getContext().getString(R.string.checkout_label_grand_total)
                    + " " + total);
        }
    }

    @Override
    public void switchMethod(String method) {
        // Only method, time field and title are redrawn. The pickup and delivery totals were
        // already shown side by side by the cart answer, and mCheckoutMethod goes to the view
        // without the "_only" suffix.
        mCheckoutMethod = METHOD_PICKUP.equalsIgnoreCase(method) ? METHOD_PICKUP : METHOD_DELIVERY;
        mView.displayMethodMode(mCheckoutMethod, mIsQuoteFeature);
        displayTime();
        setTitle();
    }

    @Override
    public void showPickupAddress() {
        // The first pickup store from the settings is chosen by default, so after settings load
        // this normally has one to show.
        if (mPickupAddress != null) {
            mView.displayPickupAddress(mPickupAddress);
        }
    }

    @Override
    public void showSelectPickupAddress() {
        // With no settings or an empty store list, nothing opens and the current pickup address
        // stays.
        if (mOrderingSetting != null && mOrderingSetting.getPickupAddresses() != null
                && !mOrderingSetting.getPickupAddresses().isEmpty()) {
            mView.showSelectPickupAddress(mOrderingSetting.getPickupAddresses());
        }
    }

    @Override
    public void processPickupAddress(PickupAddressModel pickupAddressModel) {
        // A null answer from the picker keeps the earlier choice.
        if (pickupAddressModel != null) {
            mPickupAddress = pickupAddressModel;
            mView.displayPickupAddress(pickupAddressModel);
        }
    }

    @Override
    public void pickupAndDeliveryTimeSelected(String dateTime) {
        // No check on the format; findMissingInput only tests that the text is not empty when a
        // time is required.
        mPickupDeliveryTime = dateTime;
        mView.displayPickupAndDeliveryTime(dateTime);
    }

    @Override
    public void updateBuyerComment(String comment) {
        // Read only by buildCheckout, so a comment changed after place order waits for the next
        // place order.
        mBuyerComment = comment;
    }

    @Override
    public void getContactDetail() {
        // The dialog gets the current detail or, before any is known, a blank model.
        mView.showContactDetailDialog(mContactDetail != null ? mContactDetail
                : new ContactDetailModel());
    }

    @Override
    public void processContactDetail(ContactDetailModel contactDetailModel) {
        // Also called by GetUserSubscriber with the mapped user, which fills the contact of a
        // logged-in buyer; null keeps the earlier detail.
        if (contactDetailModel != null) {
            mContactDetail = contactDetailModel;
            mView.showContactDetail(contactDetailModel);
        }
    }

    @Override
    public void showSelectAddress(String addressType) {
        // A guest picks nothing from a saved list, so the add form gets the current address for
        // this role, both chosen addresses, a customer built from the contact, and clone() copies
        // of the guest list.
        if (mGuestUser) {
            AddressModel current = SELECT_BILLING.equals(addressType) ? mBillingAddress
                    : mShippingAddress;
            mView.showAddAddressForGuest(addressType, mCheckoutMethod, current, mBillingAddress,
                    mShippingAddress, getGuestCustomer(), cloneGuestAddresses());
        } else if (SELECT_BILLING.equals(addressType)) {
            // The picker gets the id of the current billing address, or "" before one is chosen,
            // so it can mark the selection.
            mView.showSelectBillingAddress(mBillingAddress == null ? ""
                    : mBillingAddress.getJmId(), addressType);
        } else if (mUserAddresses.isEmpty()) {
            // Nothing saved to pick from: the add-address form opens, with the billing address
            // at hand to copy.
            mView.showSelectShippingAddress(mShippingAddress == null ? ""
                    : mShippingAddress.getJmId(), mBillingAddress, addressType);
        } else {
            // With saved addresses, the shipping picker gets the current address model itself
            // rather than its id.
            mView.showSelectAddress(mShippingAddress, addressType);
        }
    }

    @Override
    public void processJmAddress(AddressModel addressModel, String addressType) {
        // The picked model becomes the selection as given; a role key that is neither billing nor
        // shipping stores nothing.
        if (addressModel == null) {
            return;
        }
        if (SELECT_BILLING.equals(addressType)) {
            mBillingAddress = addressModel;
            mView.displayBillingSelected(addressModel);
        } else if (SELECT_SHIPPING.equals(addressType)) {
            mShippingAddress = addressModel;
            mView.displayShippingSelected(addressModel);
        }
    }

    @Override
    public void processAddGuestAddress(AddressModel addressModel) {
        // Appended without a duplicate check, so adding the same address twice lists it twice.
        if (addressModel != null) {
            mGuestAddresses.add(addressModel);
        }
    }

    @Override
    public void updateGuestAddressList(List<AddressModel> addressModels) {
        // Replaces the whole list, for example after the add form edited or removed entries; null
        // becomes an empty list.
        mGuestAddresses = addressModels != null ? addressModels : new ArrayList<AddressModel>();
    }

    @Override
    public void onAddressEdited() {
        // A guest's selections are matched again by guest id in the local list. A logged-in
        // buyer's addresses are reloaded with pickDefaults false, so the selections are refreshed
        // by id instead of being reset to the defaults.
        if (mGuestUser) {
            refreshSelectedAddresses(mGuestAddresses, true);
        } else {
            mGetAddressUseCase.execute(new GetAddressSubscriber(false));
        }
    }

    @Override
    public void processItemDetail() {
        // Nothing is shown before the cart has loaded.
        if (mShoppingCartModel == null || mShoppingCartModel.getShoppingCartItemModels() == null) {
            return;
        }
        List<OrderItemModel> items = new ArrayList<>();
        for (ShoppingCartItemModel cartItem : mShoppingCartModel.getShoppingCartItemModels()) {
            OrderItemModel item = new OrderItemModel();
            // An item without a product still gets its quantity and prices, but no id, title,
            // image or options.
            if (cartItem.getProduct() != null) {
                item.setItemId(cartItem.getProduct().getId());
                item.setModuleId(cartItem.getProduct().getModuleId());
                item.setTitle(cartItem.getProduct().getTitle());
                item.setImage(cartItem.getProduct().getImage());
                item.setOptions(ProductDetailsUtils.getSelectedValue(cartItem.getProduct()));
            }
            item.setQuantity(cartItem.getQuantity());
            item.setPrice(cartItem.getPrice());
            item.setDisplayedPrice(cartItem.getDisplayPrice());
            item.setDisplayedTotalPrice(cartItem.getDisplayTotalPrice());
            items.add(item);
        }
        mView.displayDetailItems(items, mIsQuoteFeature);
    }

    @Override
    public void galririoProcessPlaceOrder() {
        // Place order proceeds only when isReadyToProcess agrees and the settings are loaded;
        // after the checks, the payment dialog's choice calls one of the payment methods below.
        if (!isReadyToProcess() || mOrderingSetting == null) {
            return;
        }
        String missing = findMissingInput();
        if (missing != null) {
            mView.showMessage(missing);
            return;
        }
        // mCheckout is rebuilt on each tap so later changes are taken up; mPlacedOrder is not
        // cleared, so once an order was sent the Braintree, NAB and update paths keep using it.
        mCheckout = buildCheckout();
        if (mIsQuoteFeature || !isPaymentRequired()) {
            // Nothing to pay in the app: the order (or quote) goes as it is.
            mAfterSubmit = AfterSubmit.COMPLETE;
            submitOrder();
        } else {
            mView.showGalririoPaymentDialog();
        }
    }

    @Override
    public void processPaypalPayment(Activity activity) {
        if (mCheckout == null) {
            return;
        }
        // The setting comes from the activity when it is a BaseActivity, otherwise from the
        // presenter's own business setting.
        BusinessSettingModel setting = activity instanceof BaseActivity
                ? ((BaseActivity) activity).getBusinessSetting() : mBusinessSettingModel;
        // Takes the "Sandbox" entry when that entry exists and is selected, otherwise the "Live"
        // entry; a missing entry or an empty client id stops here with an error.
        PaypalDataModel paypalData = getPaypalData(setting);
        if (paypalData == null || TextUtils.isEmpty(paypalData.getPaypalClientId())) {
            mView.showError(mView.getContext().getString(R.string.checkout_message_paypal_id_error));
            return;
        }
        // The environment follows the same sandbox choice as the client id, so a sandbox id never
        // runs against production.
        PayPalConfiguration configuration = new PayPalConfiguration()
                .environment(isPaypalSandbox(setting) ? PayPalConfiguration.ENVIRONMENT_SANDBOX
                        : PayPalConfiguration.ENVIRONMENT_PRODUCTION)
                .clientId(paypalData.getPaypalClientId())
                .merchantName(activity.getString(R.string.app_name))
                .merchantPrivacyPolicyUri(Uri.parse("https://www.paypal.com/privacy"))
                .merchantUserAgreementUri(Uri.parse("https://www.paypal.com/legal"));
        // The PayPal service is started with the configuration before the payment screen opens.
        Intent intent = new Intent(activity, PayPalService.class);
        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", configuration);
        activity.startService(intent);

        // mAfterSubmit is left as it is; galririoUpdateOrder sets MARK_PAID once PayPal reports
        // the payment.
        mCheckout.setPaymentMethod("paypal");
        mPaymentMethodName = mPaymentSettings.getPayPalSettings() != null
                ? mPaymentSettings.getPayPalSettings().getMethodName() : "PayPal";
        // The amount goes through getOrderTotalText and back, so it is rounded to two decimals;
        // for example a 12.50 cart with a 2.25 delivery fee gives "14.75" and then 14.75.
        mView.showPaypalPayment(Double.parseDouble(getOrderTotalText()),
                mOrderingSetting.getCurrency());
    }

    @Override
    public void getAdyenMerchantSignature() {
        // Adyen and IcePay share requestSignature and differ only in the type constant, the method
        // name and the settings whose display name is used.
        requestSignature(PAYMENT_TYPE_ADYEN, "adyen",
                mPaymentSettings.getAdyenSettings());
    }

    @Override
    public void getIcePaySignature() {
        requestSignature(PAYMENT_TYPE_ICE_PAY, "icepay",
                mPaymentSettings.getIcepaySettings());
    }

    @Override
    public void getBrainTreeToken() {
        // The client token request needs an order id. If the order has not been sent yet, it is
        // sent first and SubmitOrderSubscriber goes on to the token through afterSubmit; otherwise
        // the token is requested straight away.
        if (mCheckout == null) {
            return;
        }
        mCheckout.setPaymentMethod("braintree");
        mPaymentMethodName = mPaymentSettings.getBrainTreeSettings() != null
                ? mPaymentSettings.getBrainTreeSettings().getMethodName() : null;
        mAfterSubmit = AfterSubmit.BRAINTREE;
        if (mPlacedOrder == null) {
            submitOrder();
        } else {
            requestBrainTreeToken();
        }
    }

    @Override
    public void updateBrainTreePayment(String paymentMethodNonce) {
        // Ignored until the order exists, because the nonce is posted together with the placed
        // order's id. On success BrainTreePaymentSubscriber marks the order paid; the nonce kept
        // in mCheckout is not sent again.
        if (mPlacedOrder == null) {
            return;
        }
        mView.showLoading();
        mCheckout.setPaymentRecord(paymentMethodNonce);
        Map<String, Object> data = new HashMap<>();
        data.put("orderId", mPlacedOrder.getOrderId());
        data.put("paymentMethodNonce", paymentMethodNonce);
        mBrainTreePaymentsUseCase.setParameter(data);
        mBrainTreePaymentsUseCase.execute(new BrainTreePaymentSubscriber());
    }

    @Override
    public void getNabTransactParameters() {
        // Same shape as Braintree: the NAB transaction parameters are tied to an order id, so the
        // order is sent first when it has not been yet.
        if (mCheckout == null) {
            return;
        }
        mCheckout.setPaymentMethod("nab");
        mPaymentMethodName = mPaymentSettings.getNabSettings() != null
                ? mPaymentSettings.getNabSettings().getMethodName() : null;
        mAfterSubmit = AfterSubmit.NAB;
        if (mPlacedOrder == null) {
            submitOrder();
        } else {
            requestNabParameters();
        }
    }

    @Override
    public void galririoUpdateOrder(String type, String record) {
        // Called once a provider reports success. If the order is not sent yet (PayPal, Adyen,
        // IcePay), type overrides the payment method and the order goes out with the record, then
        // is marked paid. If it was already sent, the order is only marked paid and type is not
        // used.
        if (mCheckout == null) {
            return;
        }
        mCheckout.setPaymentRecord(record);
        if (mPlacedOrder == null) {
            // Paid before sending: the order goes with its payment and is marked paid.
            mCheckout.setPaymentMethod(type);
            mAfterSubmit = AfterSubmit.MARK_PAID;
            submitOrder();
        } else {
            markOrderPaid();
        }
    }

    //------------------------------ steps ------------------------------//

    /**
     * The first thing the order still lacks, as the message to show, or null when it can go.
     */
    String findMissingInput() {
        // Checks run in a fixed order and the first failure wins: name and phone, email, the
        // shipping or pickup address for the method, billing, then time. Billing is required for
        // pickup too; for example a pickup order missing both store and billing reports the store.
        if (mContactDetail == null || TextUtils.isEmpty(mContactDetail.getName())
                || TextUtils.isEmpty(mContactDetail.getPhone())) {
            return mView.getContext().getString(R.string.checkout_message_contact_detail_missing);
        }
        if (TextUtils.isEmpty(mContactDetail.getEmail())) {
            return mView.getContext()
                    .getString(R.string.checkout_message_contact_detail_missing_email);
        }
        if (isDelivery() && mShippingAddress == null) {
            return mView.getContext().getString(R.string.checkout_message_missing_shipping_address);
        }
        if (!isDelivery() && mPickupAddress == null) {
            return mView.getContext().getString(R.string.checkout_message_missing_pickup_address);
        }
        if (mBillingAddress == null) {
            return mView.getContext().getString(R.string.checkout_message_missing_billing_address);
        }
        if (isTimeRequired() && TextUtils.isEmpty(mPickupDeliveryTime)) {
            return mView.getContext().getString(isDelivery()
                    ? R.string.checkout_message_missing_delivery_time
                    : R.string.checkout_message_missing_pickup_time);
        }
        return null;
    }

    /**
     * findMissingInput has already ensured contact and the address for the method are present
     * before this maps them. The fee is 0 for pickup, only one of shipping or pickup address is
     * set, and the payment method stays "" until a provider path fills it.
     */
    private CheckoutBiz buildCheckout() {
        CheckoutBiz checkout = new CheckoutBiz();
        checkout.setType(mIsQuoteFeature ? "quote" : "order");
        checkout.setQuoteFeature(mIsQuoteFeature);
        checkout.setDeliverySelected(isDelivery());
        checkout.setShippingFee(isDelivery() ? mOrderingSetting.getShippingFee() : 0);
        checkout.setPickupDeliveryTime(mPickupDeliveryTime == null ? "" : mPickupDeliveryTime);
        checkout.setBuyerComment(mBuyerComment == null ? "" : mBuyerComment);
        checkout.setContactDetail(mCheckoutModelDataMapper.transform(mContactDetail));
        checkout.setBillingAddress(mCheckoutModelDataMapper.transform(mBillingAddress));
        if (isDelivery()) {
            checkout.setShippingAddress(mCheckoutModelDataMapper.transform(mShippingAddress));
        } else {
            checkout.setPickupAddress(mCheckoutModelDataMapper.transform(mPickupAddress));
        }
        checkout.setPaymentMethod("");
        return checkout;
    }

    private void submitOrder() {
        // Processing stays PROCESSING until a success path or showFailure sets DONE again.
        updateProcessingStatus(ProcessingState.PROCESSING);
        mView.showLoading();
        // The address list carries shipping only for delivery and billing whenever one is chosen,
        // each tagged with its role.
        List<Address2Biz> addresses = new ArrayList<>();
        if (isDelivery() && mShippingAddress != null) {
            addresses.add(mCheckoutModelDataMapper.transforms(mShippingAddress, "shipping"));
        }
        if (mBillingAddress != null) {
            addresses.add(mCheckoutModelDataMapper.transforms(mBillingAddress, "billing"));
        }
        Map<String, Object> data = new HashMap<>();
        data.put("address2", addresses);
        // The cart id is always "-1"; the order itself travels under "galririo_order".
        data.put("cartId", "-1");
        data.put("galririo_order", mCheckout);
        mSubmitShoppingCartUseCase.setParameter(data);
        mSubmitShoppingCartUseCase.execute(new SubmitOrderSubscriber());
    }

    private void afterSubmit() {
        // COMPLETE and any unmatched value both go to completeOrder.
        switch (mAfterSubmit) {
            case MARK_PAID:
                markOrderPaid();
                break;
            case BRAINTREE:
                requestBrainTreeToken();
                break;
            case NAB:
                requestNabParameters();
                break;
            default:
                completeOrder();
                break;
        }
    }

    /**
     * Runs before the order is sent: the signature is asked for the whole mCheckout with the type
     * and method already set, and the card form opens from the answer.
     */
    private void requestSignature(int paymentType, String paymentMethod,
                                  PaymentSettingsModel.PaymentSettingModel settings) {
        if (mCheckout == null) {
            return;
        }
        mView.showLoading();
        mCheckout.setPaymentMethodType(paymentType);
        mCheckout.setPaymentMethod(paymentMethod);
        mPaymentMethodName = settings != null ? settings.getMethodName() : null;
        Map<String, Object> data = new HashMap<>();
        data.put("galririo_order", mCheckout);
        mGetMerchantSignatureUseCase.setParameter(data);
        mGetMerchantSignatureUseCase.execute(new MerchantSignatureSubscriber(paymentType));
    }

    /**
     * Dereferences mPlacedOrder, so it must only run once the order exists; both callers ensure
     * that.
     */
    private void requestBrainTreeToken() {
        mView.showLoading();
        Map<String, Object> data = new HashMap<>();
        data.put("orderId", mPlacedOrder.getOrderId());
        mGetBrainTreeTokenUseCase.setParameter(data);
        mGetBrainTreeTokenUseCase.execute(new BrainTreeTokenSubscriber());
    }

    private void requestNabParameters() {
        mView.showLoading();
        Map<String, Object> data = new HashMap<>();
        data.put("orderId", mPlacedOrder.getOrderId());
        mGetNabTransactParameterUseCase.setParameter(data);
        mGetNabTransactParameterUseCase.execute(new NabParametersSubscriber());
    }

    private void markOrderPaid() {
        mView.showLoading();
        // The status change takes an integer-keyed map, with key 0 for the order id and key 1 for
        // the new status, here 6.
        Map<Integer, Object> data = new HashMap<>();
        data.put(0, mPlacedOrder.getOrderId());
        data.put(1, ORDER_STATUS_PAYMENT_SUCCESSFUL);
        mChangeQuoteStatusUseCase.setParameter(data);
        mChangeQuoteStatusUseCase.execute(new MarkPaidSubscriber());
    }

    /**
     * The cart removal runs in the background and navigation does not wait for it, so a failed
     * removal still shows the completed order.
     */
    private void completeOrder() {
        // The cart kept on the device is emptied; the order is shown either way.
        mRemoveShoppingCartUseCase.execute(new RemoveShoppingCartSubscriber());
        updateProcessingStatus(ProcessingState.DONE);
        mView.hideLoading();
        mView.gotoOrderCompleted(mPlacedOrder);
    }

    //------------------------------ helpers ------------------------------//

    private boolean isDelivery() {
        return METHOD_DELIVERY.equals(mCheckoutMethod);
    }

    /**
     * Uses the settings' required flag for the current method, treating any value above 0 as
     * required; before the settings load, no time is required.
     */
    private boolean isTimeRequired() {
        if (mOrderingSetting == null) {
            return false;
        }
        return (isDelivery() ? mOrderingSetting.getDeliveryTimeRequired()
                : mOrderingSetting.getPickupTimeRequired()) > 0;
    }

    private void displayTime() {
        mView.displayPickUpTime(isTimeRequired());
    }

    /**
     * The method as the tabs show it: a shop that offers only one method gets it with "_only",
     * which hides the other tab.
     */
    String getModeType() {
        // Has a side effect: when exactly one method is enabled it forces mCheckoutMethod to that
        // one. For example, pickup on and delivery off gives "method_pickup_only" and sets pickup;
        // with both or neither enabled the current method is returned unchanged. Needs
        // mOrderingSetting loaded.
        boolean delivery = mOrderingSetting.isDeliveryEnabled();
        boolean pickup = mOrderingSetting.isPickupEnabled();
        if (delivery && !pickup) {
            mCheckoutMethod = METHOD_DELIVERY;
            return METHOD_DELIVERY + ONLY_SUFFIX;
        }
        if (pickup && !delivery) {
            mCheckoutMethod = METHOD_PICKUP;
            return METHOD_PICKUP + ONLY_SUFFIX;
        }
        return mCheckoutMethod;
    }

    /**
     * Any one of the five enabled flags makes payment required; with no settings the order goes
     * out unpaid.
     */
    private boolean isPaymentRequired() {
        return mPaymentSettings != null
                && (mPaymentSettings.isPayPalEnabled()
                || mPaymentSettings.isBraintreeEnabled()
                || mPaymentSettings.isAdyenEnabled()
                || mPaymentSettings.isIcePayEnabled()
                || mPaymentSettings.isNabEnabled());
    }

    /**
     * The cart's amount, with the shipping fee for delivery.
     */
    private double getOrderTotal() {
        // Falls back to 0 before the cart loads; for example a 40.00 cart delivered with a 4.50
        // fee gives 44.50, and pickup gives 40.00.
        double amount = mShoppingCartModel != null ? mShoppingCartModel.getAmount() : 0;
        return isDelivery() ? amount + mOrderingSetting.getShippingFee() : amount;
    }

    private String getOrderTotalText() {
        // Locale.US keeps a dot as the decimal separator whatever the device locale, so
        // Double.parseDouble and the Braintree amount can read the text.
        return String.format(Locale.US, "%.2f", getOrderTotal());
    }

    /**
     * Sums quantities, not lines: two lines of 3 and 1 count 4, and a missing cart counts 0.
     */
    private static int countItems(ShoppingCartModel shoppingCartModel) {
        int count = 0;
        if (shoppingCartModel != null && shoppingCartModel.getShoppingCartItemModels() != null) {
            for (ShoppingCartItemModel item : shoppingCartModel.getShoppingCartItemModels()) {
                count += item.getQuantity();
            }
        }
        return count;
    }

    private PaypalDataModel getPaypalData(BusinessSettingModel setting) {
        if (setting == null || setting.getAuthModuleModel() == null
                || setting.getAuthModuleModel().getPaypalAppData() == null) {
            return null;
        }
        return setting.getAuthModuleModel().getPaypalAppData()
                .get(isPaypalSandbox(setting) ? "Sandbox" : "Live");
    }

    private static boolean isPaypalSandbox(BusinessSettingModel setting) {
        if (setting == null || setting.getAuthModuleModel() == null
                || setting.getAuthModuleModel().getPaypalAppData() == null) {
            return false;
        }
        PaypalDataModel sandbox = setting.getAuthModuleModel().getPaypalAppData().get("Sandbox");
        return sandbox != null && sandbox.isSelected();
    }

    /**
     * The contact's name goes into first name and its phone into mobile, so the guest form starts
     * filled; without a contact the model stays blank.
     */
    private UserModel getGuestCustomer() {
        UserModel customer = new UserModel();
        if (mContactDetail != null) {
            customer.setFirstName(mContactDetail.getName());
            customer.setEmail(mContactDetail.getEmail());
            customer.setMobile(mContactDetail.getPhone());
        }
        return customer;
    }

    /**
     * Each address is copied with clone(), so the form works on copies and the stored list changes
     * only through updateGuestAddressList.
     */
    private WrapperAddress cloneGuestAddresses() {
        WrapperAddress wrapperAddress = new WrapperAddress();
        List<AddressModel> addresses = new ArrayList<>();
        for (AddressModel address : mGuestAddresses) {
            addresses.add((AddressModel) address.clone());
        }
        wrapperAddress.setAddressModels(addresses);
        return wrapperAddress;
    }

    /**
     * Shows again the chosen addresses as they now stand in the list, matched by their guest or
     * shop id.
     */
    private void refreshSelectedAddresses(List<AddressModel> addresses, boolean guest) {
        // A selection not found in the list is left as it was; a match replaces it and is
        // redisplayed through processJmAddress.
        AddressModel billing = findAddress(addresses, mBillingAddress, guest);
        AddressModel shipping = findAddress(addresses, mShippingAddress, guest);
        if (billing != null) {
            processJmAddress(billing, SELECT_BILLING);
        }
        if (shipping != null) {
            processJmAddress(shipping, SELECT_SHIPPING);
        }
    }

    private static AddressModel findAddress(List<AddressModel> addresses, AddressModel current,
                                            boolean guest) {
        // Ids match ignoring case; a selection without an id never matches.
        if (addresses == null || current == null) {
            return null;
        }
        String id = guest ? current.getGuestId() : current.getJmId();
        for (AddressModel address : addresses) {
            String candidate = guest ? address.getGuestId() : address.getJmId();
            if (id != null && id.equalsIgnoreCase(candidate)) {
                return address;
            }
        }
        return null;
    }

    /**
     * Resets processing to DONE so place order can be tried again, hides loading and shows a
     * message built from the error.
     */
    private void showFailure(Throwable e) {
        updateProcessingStatus(ProcessingState.DONE);
        mView.hideLoading();
        mView.showError(getErrorMessage(mView.getContext(), e));
    }

    //------------------------------ subscribers ------------------------------//

    private class GetOrderingSettingsSubscriber extends DefaultSubscriber<ProductOrderingSettingBiz> {

        @Override
        public void onError(Throwable e) {
            showFailure(e);
        }

        @Override
        public void onNext(ProductOrderingSettingBiz productOrderingSettingBiz) {
            // Each answer sets the quote mode and method tabs again and starts a fresh cart load,
            // so the cart shown always follows the latest settings.
            mOrderingSetting = mShoppingCartModelDataMapper.transform(productOrderingSettingBiz);
            // A shop that hides its prices takes quote requests instead of orders.
            mIsQuoteFeature = !mOrderingSetting.isShowPrices();
            mView.setSubmitButtonText(mIsQuoteFeature);

            // The first store becomes the default pickup address only when none is chosen yet, so
            // a buyer's pick survives a later settings answer.
            if (mPickupAddress == null && mOrderingSetting.getPickupAddresses() != null
                    && !mOrderingSetting.getPickupAddresses().isEmpty()) {
                mPickupAddress = mOrderingSetting.getPickupAddresses().get(0);
            }
            // Goes through getModeType, so a shop offering a single method shows only that tab and
            // mCheckoutMethod follows it.
            mView.displayMethodMode(getModeType(), mIsQuoteFeature);
            displayTime();

            mGetShoppingCartUseCase.setParameter(JmConstants.AppType.GALRIRIO);
            mGetShoppingCartUseCase.execute(new GetShoppingCartSubscriber());
        }
    }

    private class GetShoppingCartSubscriber extends DefaultSubscriber<ShoppingCartBiz> {

        @Override
        public void onError(Throwable e) {
            showFailure(e);
        }

        @Override
        public void onNext(ShoppingCartBiz shoppingCartBiz) {
            // This answer ends the loading started in loadDefaultData.
            mView.hideLoading();
            mShoppingCartModel = mShoppingCartModelDataMapper.transformShoppingCart(shoppingCartBiz);
            // In quote mode only the item count is shown, since the prices are hidden.
            int items = countItems(mShoppingCartModel);
            if (mIsQuoteFeature) {
                mView.displayQuoteItem(items);
            } else {
                // Pickup pays the cart's amount, delivery adds the fee. The view appends the item
                // count to its label, so the same prices are shown once (settings and cart may
                // each answer more than once: cached, then fresh).
                String prices = items + "|" + mOrderingSetting.getPickupTotalPrice() + "|"
                        + mOrderingSetting.getShippingFeeDisplay() + "|"
                        + mOrderingSetting.getDeliveryTotalPrice();
                if (!prices.equals(mShownPrices)) {
                    mShownPrices = prices;
                    mView.displayPrice(mOrderingSetting.getPickupTotalPrice(), items,
                            mOrderingSetting.getShippingFeeDisplay(),
                            mOrderingSetting.getDeliveryTotalPrice());
                }
            }
            // The title follows here because the total shown in it depends on the current method.
            setTitle();
        }
    }

    private class GetPaymentSettingsSubscriber extends DefaultSubscriber<PaymentSettingBiz> {

        @Override
        public void onError(Throwable e) {
            // Without payment settings the order is placed without an in-app payment.
            mPaymentSettings = null;
        }

        @Override
        public void onNext(PaymentSettingBiz paymentSettingBiz) {
            // A null answer keeps any settings already held.
            if (paymentSettingBiz != null) {
                mPaymentSettings = mPaymentModelDataMapper.transform(paymentSettingBiz);
                mView.renderPaymentSettings(mPaymentSettings);
            }
        }
    }

    private class GetCurrencySymbolSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onNext(String symbol) {
            // The symbol goes to the view as received; nothing here stores it.
            mView.setCurrencySymbol(symbol);
        }
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            mGuestUser = true;
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // Null means no logged-in user. A user fills the contact detail, then the saved
            // addresses load with defaults picked.
            mGuestUser = userBiz == null;
            if (!mGuestUser) {
                processContactDetail(mCheckoutModelDataMapper.transform(userBiz));
                mGetAddressUseCase.execute(new GetAddressSubscriber(true));
            }
        }
    }

    private class GetAddressSubscriber extends DefaultSubscriber<List<AddressBiz>> {

        /**
         * True on the first load, which picks the default addresses.
         */
        private final boolean mPickDefaults;

        GetAddressSubscriber(boolean pickDefaults) {
            mPickDefaults = pickDefaults;
        }

        @Override
        public void onError(Throwable e) {
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(List<AddressBiz> addressBizs) {
            List<AddressModel> addresses = mUserModelDataMapper.transformJmAddresses(addressBizs);
            // A null mapping result becomes an empty list, which makes shipping selection open the
            // add form.
            mUserAddresses = addresses != null ? addresses : new ArrayList<AddressModel>();
            if (!mPickDefaults) {
                refreshSelectedAddresses(mUserAddresses, false);
                return;
            }
            // Defaults fill only roles still empty, so the first default found for a role wins and
            // a choice already made is kept.
            for (AddressModel address : mUserAddresses) {
                // One address may be the default of both; each role gets its own copy.
                if (address.isDefaultBilling() && mBillingAddress == null) {
                    processJmAddress((AddressModel) address.clone(), SELECT_BILLING);
                }
                if (address.isDefaultShipping() && mShippingAddress == null) {
                    processJmAddress((AddressModel) address.clone(), SELECT_SHIPPING);
                }
            }
        }
    }

    private class SubmitOrderSubscriber extends DefaultSubscriber<ShoppingCartResponseBiz> {

        @Override
        public void onError(Throwable e) {
            showFailure(e);
        }

        @Override
        public void onNext(ShoppingCartResponseBiz response) {
            // Only the first returned order is used. A null or empty list shows the order-failed
            // message and sets DONE, and no payment step follows.
            List<GalririoOrderBiz> orders = response != null
                    ? response.getGalririoOrderBizList() : null;
            if (orders == null || orders.isEmpty()) {
                updateProcessingStatus(ProcessingState.DONE);
                mView.hideLoading();
                mView.showError(mView.getContext().getString(R.string.checkout_message_order_failed));
                return;
            }
            // The settings' success message and the provider name chosen earlier are attached to
            // the order model here, before the step chosen by mAfterSubmit runs.
            mPlacedOrder = mUserModelDataMapper.transform(orders.get(0),
                    mOrderingSetting.getOrderSuccessMessage(), mPaymentMethodName);
            afterSubmit();
        }
    }

    private class MerchantSignatureSubscriber extends DefaultSubscriber<MerchantSignatureResponseBiz> {

        private final int mPaymentType;

        MerchantSignatureSubscriber(int paymentType) {
            mPaymentType = paymentType;
        }

        @Override
        public void onError(Throwable e) {
            showFailure(e);
        }

        @Override
        public void onNext(MerchantSignatureResponseBiz responseBiz) {
            // Loading is hidden but processing state is not reset here; the card form's result
            // later comes back through galririoUpdateOrder.
            mView.hideLoading();
            MerchantSignatureResponseModel signature = mPaymentModelDataMapper.transform(responseBiz);
            // The amount and currency sent to the card form come from the same total used for
            // PayPal and Braintree.
            String total = getOrderTotalText();
            String currency = mOrderingSetting.getCurrency();
            // The card form takes over; its PaymentSuccessEvent comes back to the screen.
            if (mPaymentType == PAYMENT_TYPE_ADYEN) {
                EventBus.getDefault().post(new GoToAdyenPaymentEvent(signature, total, currency));
            } else {
                EventBus.getDefault().post(new GoToIcePayPaymentEvent(signature, total, currency));
            }
        }
    }

    private class BrainTreeTokenSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            showFailure(e);
        }

        @Override
        public void onNext(String token) {
            // A null token only ends loading and processing; no payment form opens.
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            if (token != null) {
                // The amount is the two-decimal text from getOrderTotalText, and the token belongs
                // to the placed order.
                DropInRequest request = new DropInRequest()
                        .amount(getOrderTotalText())
                        .clientToken(token);
                mView.showBrainTreePayment(request);
            }
        }
    }

    private class BrainTreePaymentSubscriber extends DefaultSubscriber<Object> {

        @Override
        public void onError(Throwable e) {
            showFailure(e);
        }

        @Override
        public void onNext(Object result) {
            // The result's content is not read; any successful answer marks the order paid.
            markOrderPaid();
        }
    }

    private class NabParametersSubscriber extends DefaultSubscriber<NabTransactParameterResponseBiz> {

        @Override
        public void onError(Throwable e) {
            showFailure(e);
        }

        @Override
        public void onNext(NabTransactParameterResponseBiz responseBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            // Card types come from the NAB settings and may be null when those settings are
            // absent.
            List<String> cardTypes = mPaymentSettings.getNabSettings() != null
                    ? mPaymentSettings.getNabSettings().getSupportCardTypes() : null;
            EventBus.getDefault().post(new GoToNabPayPaymentEvent(cardTypes,
                    mCheckoutModelDataMapper.transform(responseBiz)));
        }
    }

    private class MarkPaidSubscriber extends DefaultSubscriber<ErrorBiz> {

        @Override
        public void onError(Throwable e) {
            showFailure(e);
        }

        @Override
        public void onNext(ErrorBiz errorBiz) {
            // An error counts only when both message and code are non-empty; for example a message
            // with an empty code still completes the order.
            if (errorBiz != null && !TextUtils.isEmpty(errorBiz.getMessage())
                    && !TextUtils.isEmpty(errorBiz.getCode())) {
                updateProcessingStatus(ProcessingState.DONE);
                mView.hideLoading();
                mView.showError(errorBiz.getMessage());
                return;
            }
            completeOrder();
        }
    }

    private class RemoveShoppingCartSubscriber extends DefaultSubscriber<Boolean> {

        /**
         * The event is posted whatever the removed flag says, false included.
         */
        @Override
        public void onNext(Boolean removed) {
            // The screens under the cart refresh their badge.
            EventBus.getDefault().post(ProductMessageEvent.CLEAR_SHOPPING_CART_SUCCESS);
        }
    }
}
