/*
 * Drives a checkout screen through asynchronous use cases, each reporting to an inner subscriber
 * class that updates the presenter's fields and then the view. A checkout starts in
 * processBundleData, which parses the cart passed in the Bundle and loads its price;
 * getLoggedInUser then decides guest mode and loads default addresses, and getCheckoutType stores
 * the Magento setting that later checks read. Once both shipping and billing addresses are set,
 * they are sent to the server, whose reply lists the shipping methods; choosing one brings back
 * the payment methods, and coupons can change the totals along the way. A payment method of type 1
 * goes through a Braintree token, a drop-in request, setting the payment method, posting the
 * nonce, clearing the cart and a thank-you page; other types post a place-order event on EventBus.
 * setView and a non-null setBusinessSetting must come before processBundleData, and the guest
 * customer and addresses live in static fields shared by every instance.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.braintreepayments.api.dropin.DropInRequest;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.gson.Gson;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingMethodBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingOptionBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.payment.NativePaymentBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.checkout.MagentoPlaceOrderEvent;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.MagentoCheckoutView;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.CartResponseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.GalririoCheckoutModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.WrapperAddress;
import com.galririo.threesixty.ecom.utils.StringUtils;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MagentoCheckoutPresenterImp extends BasePresenter implements MagentoCheckoutPresenter {

    /**
     * Static, so a guest's customer info and chosen addresses outlive this presenter instance;
     * processBundleData and clearStaticData reset them, and updateGuestView replays the two
     * addresses when the user turns out to be a guest.
     */
    private static UserModel mCustomer;
    private static AddressModel mShippingAddressModel;
    private static AddressModel mBillingAddressModel;

    /**
     * Price rows shown by showPriceView, replaced by each server cart response;
     * GetShoppingCartPriceSubscriber seeds it with a subtotal row and a grand total row.
     */
    private List<AmountModel> mAmountList = new ArrayList<>();
    /**
     * Guest-entered addresses; cloneAddress copies them before they go to the guest form, and
     * updateCurrentGuestAddress searches them by guest id after an edit.
     */
    private List<AddressModel> mListGuestAddress = new ArrayList<>();

    /**
     * Each use case runs asynchronously and reports to one inner subscriber; most take their
     * inputs through setParameter as a map keyed by position 0, 1, 2.
     */
    private final BaseUseCase mApplyCouponUseCase;
    private final BaseUseCase mCancelCouponUseCase;
    private final BaseUseCase mSetCartAddressUseCase;
    private final BaseUseCase mSetShippingMethodUseCase;
    private final BaseUseCase mGetShoppingCartUseCase;
    private final BaseUseCase mSubmitCartUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetDefaultAddressUseCase;
    private final BaseUseCase mGetMagentoSettingsUseCase;
    private final BaseUseCase mGetAddressUseCase;
    private final BaseUseCase mGetBrainTreeTokenV2UseCase;
    private final BaseUseCase mSetPaymentMethodUseCase;
    private final BaseUseCase mUpdateOfflinePaymentCompleteUseCase;
    private final BaseUseCase mClearShoppingCartUseCase;
    private final CheckoutModelDataMapper mCheckoutModelDataMapper;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;

    private MagentoCheckoutView mView;
    private BusinessSettingModel mSettingModel;
    /**
     * Cart parsed from the "cart_data" bundle string; its cart id goes as a string into every cart
     * call, so those calls need processBundleData to have run first.
     */
    private CartResponseModel mCartResponseModel;
    /**
     * May hold an empty ShippingMethodModel when findDefaultShippingMethod finds no code match,
     * and is reset to null whenever coupons or new addresses change the offered methods.
     */
    private ShippingMethodModel selectedShippingMethod;
    private PaymentMethodModel paymentMethodModel;
    private List<ShippingMethodModel> mShippingMethodModels;
    private List<PaymentMethodModel> mPaymentMethodModels;
    /**
     * Set only by updateGuestView after the user lookup; until then it is false, so address
     * handling treats the user as logged in.
     */
    private boolean mGuestUser;
    /**
     * Per-checkout holder of the selected address models and the Magento setting; recreated in
     * processBundleData, so every method that reads it needs that call first.
     */
    private GalririoCheckoutModel galririoCheckoutModel;
    /**
     * Server-form addresses built from the selected models; setCartAddress sends nothing until
     * both shipping and billing are non-null.
     */
    private Address2Biz mShippingAddress;
    private Address2Biz mBillingAddress;
    /**
     * Set only after a coupon is accepted and cleared after a cancel; sent with payment completion
     * and reported to analytics.
     */
    private String couponCode;
    private ShoppingCartModel mShoppingCartModel;
    /**
     * Numeric grand total from the last amount row that getTitlePrice saw; used as transaction
     * revenue, and stays 0 until a server cart response has been read.
     */
    private double mGrandTotalPrice;

    /**
     * Only stores the injected use cases and mappers; nothing runs until the view and settings are
     * set and processBundleData is called.
     */
    public MagentoCheckoutPresenterImp(BaseUseCase applyCouponUseCase,
            BaseUseCase cancelCouponUseCase,
            BaseUseCase setCartAddressUseCase,
            BaseUseCase setShippingMethodUseCase,
            BaseUseCase getShoppingCartUseCase,
            BaseUseCase submitCartUseCase,
            BaseUseCase getUserUseCase,
            BaseUseCase getDefaultAddressUseCase,
            BaseUseCase getMagentoSettingsUseCase,
            BaseUseCase getAddressUseCase,
            BaseUseCase getBrainTreeTokenV2UseCase,
            BaseUseCase setPaymentMethodUseCase,
            BaseUseCase updateOfflinePaymentCompleteUseCase,
            BaseUseCase clearShoppingCartUseCase,
            CheckoutModelDataMapper checkoutModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            UserModelDataMapper userModelDataMapper) {
        mApplyCouponUseCase = applyCouponUseCase;
        mCancelCouponUseCase = cancelCouponUseCase;
        mSetCartAddressUseCase = setCartAddressUseCase;
        mSetShippingMethodUseCase = setShippingMethodUseCase;
        mGetShoppingCartUseCase = getShoppingCartUseCase;
        mSubmitCartUseCase = submitCartUseCase;
        mGetUserUseCase = getUserUseCase;
        mGetDefaultAddressUseCase = getDefaultAddressUseCase;
        mGetMagentoSettingsUseCase = getMagentoSettingsUseCase;
        mGetAddressUseCase = getAddressUseCase;
        mGetBrainTreeTokenV2UseCase = getBrainTreeTokenV2UseCase;
        mSetPaymentMethodUseCase = setPaymentMethodUseCase;
        mUpdateOfflinePaymentCompleteUseCase = updateOfflinePaymentCompleteUseCase;
        mClearShoppingCartUseCase = clearShoppingCartUseCase;
        mCheckoutModelDataMapper = checkoutModelDataMapper;
        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Unsubscribes the listed use cases so their pending subscribers no longer reach the view
     * after it is gone.
     */
    @Override
    public void destroy() {
        mApplyCouponUseCase.unsubscribe();
        mCancelCouponUseCase.unsubscribe();
        mSetCartAddressUseCase.unsubscribe();
        mSetShippingMethodUseCase.unsubscribe();
        mGetShoppingCartUseCase.unsubscribe();
        mSubmitCartUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mGetDefaultAddressUseCase.unsubscribe();
        mGetMagentoSettingsUseCase.unsubscribe();
        mGetAddressUseCase.unsubscribe();
        mGetBrainTreeTokenV2UseCase.unsubscribe();
        mSetPaymentMethodUseCase.unsubscribe();
        mUpdateOfflinePaymentCompleteUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull MagentoCheckoutView view) {
        this.mView = view;
    }

    /**
     * A null setting is ignored and the previous one kept; isAccountInfoEnabled and
     * parseCartResponseModel dereference mSettingModel, so a non-null setting must arrive before
     * processBundleData.
     */
    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        if (businessSetting != null) {
            mSettingModel = businessSetting;
        }
    }

    /**
     * Both lists are null until an address response arrives, and the view receives them as they
     * are.
     */
    @Override
    public void displaySelectShippingMethodDialog() {
        mView.showSelectShippingMethodDialog(mShippingMethodModels, selectedShippingMethod);
    }

    @Override
    public void displaySelectPaymentMethodDialog() {
        mView.showSelectPaymentMethodDialog(mPaymentMethodModels, paymentMethodModel);
    }

    /**
     * Stores the guest's customer info and retries the cart address update, which for a guest with
     * account info enabled waits for this customer as well as both addresses.
     */
    @Override
    public void processCustomerInfo(UserModel userModel) {
        mCustomer = userModel;
        setCartAddress();
    }

    @Override
    public UserModel getCustomerInfo() {
        return mCustomer;
    }

    /**
     * addressType picks the side: "select_billing" or "select_shipping"; any other string changes
     * nothing but still calls setCartAddress. For a guest the model is also kept in the static
     * field so updateGuestView can replay it. Each branch stores the model, converts it to
     * Address2Biz with a mode label and shows it, and setCartAddress then sends the pair once both
     * sides are set.
     */
    @Override
    public void processAddress(AddressModel addressModel, String addressType) {
        if (addressType.equals("select_billing")) {
            if (mGuestUser) {
                mBillingAddressModel = addressModel;
            }
            galririoCheckoutModel.setBillingAddressModel(addressModel);
            mBillingAddress = mCheckoutModelDataMapper.transforms(addressModel, "billing");
            // Fills a missing country name from the country id before display. This mutates the
            // passed model, which galririoCheckoutModel now also holds.
            if (addressModel.getCountry() == null) {
                addressModel.setCountry(StringUtils.getCountryName(addressModel.getCountryId()));
            }
            mView.displayBillingSelected(addressModel);
        } else if (addressType.equals("select_shipping")) {
            if (mGuestUser) {
                mShippingAddressModel = addressModel;
            }
            galririoCheckoutModel.setShippingAddressModel(addressModel);
            mShippingAddress = mCheckoutModelDataMapper.transforms(addressModel, "shipping");
            if (addressModel.getCountry() == null) {
                addressModel.setCountry(StringUtils.getCountryName(addressModel.getCountryId()));
            }
            mView.displayShippingSelected(addressModel);
        }
        setCartAddress();
    }

    /**
     * Only remembers and shows the choice; it reaches the server later, in updateBrainTreePayment
     * or through the place-order event.
     */
    @Override
    public void displaySelectedPaymentMethod(PaymentMethodModel paymentMethodModel) {
        this.paymentMethodModel = paymentMethodModel;
        mView.displayPaymentMethodSelected(paymentMethodModel.getTitle());
    }

    /**
     * Display only; selectedShippingMethod changes in setShippingMethod.
     */
    @Override
    public void displaySelectedShippingMethod(ShippingMethodModel shippingMethod) {
        mView.displayLightSpeedShippingMethod(shippingMethod);
    }

    /**
     * Sends cart id under key 0 and the code under key 1; couponCode changes only when
     * ApplyCouponSubscriber succeeds, so a rejected code never replaces the current one.
     */
    @Override
    public void applyCoupon(String couponCode) {
        mView.showLoadingCoupon(true);
        Map<Integer, Object> data = new HashMap<>();
        data.put(0, String.valueOf(mCartResponseModel.getCartId()));
        data.put(1, couponCode);
        mApplyCouponUseCase.setParameter(data);
        mApplyCouponUseCase.execute(new ApplyCouponSubscriber(couponCode));
    }

    /**
     * Sends only the cart id; CancelCouponSubscriber clears couponCode on success.
     */
    @Override
    public void cancelCoupon() {
        mView.showLoadingCoupon(true);
        Map<Integer, Object> data = new HashMap<>();
        data.put(0, String.valueOf(mCartResponseModel.getCartId()));
        mCancelCouponUseCase.setParameter(data);
        mCancelCouponUseCase.execute(new CancelCouponSubscriber());
    }

    /**
     * The choice is stored before the server call so tracking and the dialogs see it at once; the
     * payload is cart id, method code and the mapped selected option. Whether the call succeeds or
     * fails, SetShippingForCartSubscriber clears the chosen payment method.
     */
    @Override
    public void setShippingMethod(ShippingMethodModel shippingMethod) {
        selectedShippingMethod = shippingMethod;
        mView.showLoading();
        ShippingOptionBiz shippingOptionBiz = mShoppingCartModelDataMapper.transform(shippingMethod.getSelectedOption());

        Map<Integer, Object> data = new HashMap<>();
        data.put(0, String.valueOf(mCartResponseModel.getCartId()));
        data.put(1, shippingMethod.getCode());
        data.put(2, shippingOptionBiz);
        mSetShippingMethodUseCase.setParameter(data);
        mSetShippingMethodUseCase.execute(new SetShippingForCartSubscriber());
    }

    /**
     * For a logged-in user the static guest data is cleared first. A payment method of type 1
     * starts the token fetch through checkPaymentType; every other case posts a
     * MagentoPlaceOrderEvent with the payment method and checkout type to subscribers on the
     * default EventBus.
     */
    @Override
    public void processPlaceOrder() {
        if (!mGuestUser) {
            clearStaticData();
        }
        // type 1: Braintree payment
        if (paymentMethodModel != null
                && paymentMethodModel.getType() == 1) {
            checkPaymentType(paymentMethodModel);
        } else {
            // Needs the Magento setting stored by GetMagentoSettingsUseCase's subscriber. Only
            // type 3 replaces the selection, with a blank PaymentMethodModel, so that event never
            // carries null; other types pass the current selection, which may be null.
            int checkoutType = galririoCheckoutModel.getMagentoSettingModel().getCheckoutType();
            switch (checkoutType) {
                case 3:
                    paymentMethodModel = new PaymentMethodModel();
                    break;
            }
            MagentoPlaceOrderEvent event = new MagentoPlaceOrderEvent(paymentMethodModel,
                    checkoutType);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Looks the user up again; CheckGuestUserSubscriber opens the guest form when no user comes
     * back or the lookup fails, else the saved-address picker for addressType.
     */
    @Override
    public void showSelectAddress(UserModel userModel, String addressType) {
        mGetUserUseCase.execute(new CheckGuestUserSubscriber(addressType));
    }

    /**
     * Starts a fresh checkout: drops every selection and the static guest data, makes a new
     * GalririoCheckoutModel and an empty guest list, then parses "cart_data" and loads the cart
     * price.
     */
    @Override
    public void processBundleData(Bundle bundle) {
        mBillingAddress = null;
        mShippingAddress = null;
        paymentMethodModel = null;
        selectedShippingMethod = null;
        galririoCheckoutModel = new GalririoCheckoutModel();
        mCustomer = null;
        mShippingAddressModel = null;
        mBillingAddressModel = null;
        mListGuestAddress = new ArrayList<>();

        String data = bundle.getString("cart_data");
        parseCartResponseModel(data);
    }

    /**
     * The result decides guest mode through updateGuestView, which also loads default addresses.
     */
    @Override
    public void getLoggedInUser() {
        mGetUserUseCase.execute(new GetLoggedInUserSubscriber());
    }

    /**
     * The stored setting's checkout type is read by processPlaceOrder, the coupon subscribers and
     * enablePaymentMethodView.
     */
    @Override
    public void getCheckoutType() {
        mGetMagentoSettingsUseCase.execute(new GetMagentoSettingsSubscriber());
    }

    @Override
    public void showPriceView() {
        mView.showPriceView(mAmountList);
    }

    /**
     * Gson maps the JSON into CartResponseModel; the price query is parameterised by the app type
     * from the business setting, so mSettingModel must be set.
     */
    private void parseCartResponseModel(String data) {
        mCartResponseModel = new Gson().fromJson(data, CartResponseModel.class);
        mGetShoppingCartUseCase.setParameter(mSettingModel.getAppType());
        mGetShoppingCartUseCase.execute(new GetShoppingCartPriceSubscriber());
    }

    @Override
    @Deprecated
    public void reSubmitShoppingCart() {

    }

    /**
     * Builds one analytics Product per cart item and reports a purchase; nothing is tracked before
     * GetShoppingCartPriceSubscriber has stored mShoppingCartModel. Revenue comes from
     * mGrandTotalPrice, shipping from the selected method or 0, and the coupon is "" when none was
     * applied.
     */
    @Override
    public void trackTransactionComplete(String orderId) {
        if (mShoppingCartModel != null) {
            List<Product> products = new ArrayList<>();
            for (ShoppingCartItemModel cartItemModel : mShoppingCartModel.getShoppingCartItemModels()) {
                String variant = ProductDetailsUtils.getSelectedValue(cartItemModel.getProduct());
                String brandName = ProductDetailsUtils.getBrandName(cartItemModel.getProduct()
                        .getCatalogDisplay());

                // A total of 0 falls back to quantity times unit price: quantity 3 at 4.50 reports
                // 13.50, while a stored total of 12.00 is used as is.
                final double totalPrice = cartItemModel.getTotalPrice() == 0 ?
                        cartItemModel.getQuantity() * cartItemModel.getPrice() :
                        cartItemModel.getTotalPrice();

                Product product = new Product()
                        .setId(cartItemModel.getProduct().getId())
                        .setName(cartItemModel.getProduct().getTitle())
                        .setCategory(cartItemModel.getProduct().getCategory())
                        .setBrand(brandName)
                        .setVariant(variant)
                        .setPrice(totalPrice)
                        .setQuantity(cartItemModel.getQuantity());
                products.add(product);
            }

            final String coupon = couponCode == null ? "" : couponCode;
            final double shippingPrice = selectedShippingMethod == null ? 0 :
                    selectedShippingMethod.getPrice();
            ProductAction productAction = new ProductAction(ProductAction.ACTION_PURCHASE)
                    .setTransactionId(orderId)
                    .setTransactionRevenue(mGrandTotalPrice)
                    .setTransactionShipping(shippingPrice)
                    .setTransactionCouponCode(coupon)
                    .setProductActionList("TRANSACTION");

            GAUtils.getInstance().trackMultipleProduct(products == null ? new ArrayList<Product>()
                    : products, productAction);
        }
    }

    /**
     * Uses the cart id as the transaction id, or -1 when no cart has been parsed.
     */
    @Override
    public void trackTransactionComplete() {
        trackTransactionComplete(String.valueOf(
                mCartResponseModel != null ? mCartResponseModel.getCartId() : -1));
    }

    @Override
    public void processAddGuestAddress(AddressModel addressModel) {
        // Appends to whatever list is current, which after updateGuestAddressList is the caller's
        // own list object.
        mListGuestAddress.add(addressModel);
    }

    @Override
    public void updateGuestAddressList(List<AddressModel> addressModels) {
        // Keeps the given list object itself, so later processAddGuestAddress calls add to that
        // same list.
        mListGuestAddress = addressModels;
    }

    /**
     * Refreshes the selected addresses after an edit: guests re-read their local list by guest id,
     * logged-in users reload saved addresses from the server and match them by id; both paths end
     * in setCartAddress.
     */
    @Override
    public void onAddressEdited() {
        if (mGuestUser) {
            updateCurrentGuestAddress(mListGuestAddress);
        } else {
            mGetAddressUseCase.execute(new GetAddressSubscriber());
        }
    }

    /**
     * Only type 1 acts: it shows loading and asks for a Braintree client token for this cart and
     * method code; any other type does nothing.
     */
    @Override
    public void checkPaymentType(PaymentMethodModel paymentMethodModel) {
        if (paymentMethodModel.getType() == 1) {
            mView.showLoading();
            mGetBrainTreeTokenV2UseCase.setParameters(
                    String.valueOf(mCartResponseModel.getCartId()), paymentMethodModel.getCode());
            mGetBrainTreeTokenV2UseCase.execute(new GetBrainTreeTokenSubscriber());
        }
    }

    /**
     * Takes the drop-in nonce and first sets the stored payment method's code on the cart; only
     * when that returns true does postPaymentComplete send the nonce.
     */
    @Override
    public void updateBrainTreePayment(String paymentNonce) {
        mView.showLoading();
        mSetPaymentMethodUseCase.setParameters(paymentMethodModel.getCode(),
                String.valueOf(mCartResponseModel.getCartId()));
        mSetPaymentMethodUseCase.execute(new SetPaymentMethodSubscriber(paymentNonce));
    }

    /**
     * Gathers the whole order: amounts mapped from the cart parsed at the start, shipping then
     * billing address in that order, guest info, shipping method, and the payment carrying one
     * params map {"nonce": paymentNonce}, plus cart id and coupon. UpdatePaymentSubscriber
     * receives the order id.
     */
    private void postPaymentComplete(String paymentNonce) {
        mView.showLoading();
        List<AmountBiz> amountBizs = mCheckoutModelDataMapper.transform(mCartResponseModel);

        List<Address2Biz> address2Bizs = new ArrayList<>();

        address2Bizs.add(mShippingAddress);
        address2Bizs.add(mBillingAddress);

        GuestUserBiz guestUserBiz = getGuestUser();
        ShippingMethodBiz shippingMethodBiz =
                mCheckoutModelDataMapper.transformsShippingBiz(selectedShippingMethod);

        NativePaymentBiz nativePaymentBiz = new NativePaymentBiz();
        nativePaymentBiz.setTitle(paymentMethodModel.getTitle());
        nativePaymentBiz.setCode(paymentMethodModel.getCode());

        Map<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("nonce", paymentNonce);
        List<Map<String, String>> tokens = new ArrayList<>();
        tokens.add(stringHashMap);
        nativePaymentBiz.setParams(tokens);

        mUpdateOfflinePaymentCompleteUseCase.setParameters(amountBizs, address2Bizs, guestUserBiz,
                shippingMethodBiz, nativePaymentBiz, String.valueOf(mCartResponseModel.getCartId()),
                couponCode);

        mUpdateOfflinePaymentCompleteUseCase.execute(new UpdatePaymentSubscriber());
    }

    /**
     * Drops every selection and offered method and clears both addresses from
     * galririoCheckoutModel, which must exist.
     */
    private void clearSelectedData() {
        mShippingAddress = null;
        mBillingAddress = null;
        paymentMethodModel = null;
        selectedShippingMethod = null;
        mShippingMethodModels = null;
        mPaymentMethodModels = null;

        galririoCheckoutModel.setBillingAddressModel(null);
        galririoCheckoutModel.setShippingAddressModel(null);
    }

    /**
     * Sends shipping then billing with a guest payload, and only once both addresses are set; when
     * a piece is missing it does nothing, so each later call from processAddress,
     * processCustomerInfo or an address refresh tries again. A guest with account info enabled
     * also needs mCustomer, which is mapped; a guest without it gets name and email from the
     * billing model; a logged-in user sends an empty GuestUserBiz.
     */
    private void setCartAddress() {
        if (mGuestUser) {
            if (isAccountInfoEnabled()) {
                if (mCustomer != null && mShippingAddress != null && mBillingAddress != null) {
                    mView.showLoading();

                    List<Address2Biz> address2Bizs = new ArrayList<>();
                    address2Bizs.add(mShippingAddress);
                    address2Bizs.add(mBillingAddress);

                    GuestUserBiz guestUserBiz = mUserModelDataMapper.transformGuest(mCustomer);

                    Map<Integer, Object> data = new HashMap<>();
                    data.put(0, String.valueOf(mCartResponseModel.getCartId()));
                    data.put(1, address2Bizs);
                    data.put(2, guestUserBiz);
                    mSetCartAddressUseCase.setParameter(data);
                    mSetCartAddressUseCase.execute(new SetCartAddressSubscriber());
                }
            } else {
                if (mShippingAddress != null && mBillingAddress != null) {
                    mView.showLoading();

                    List<Address2Biz> address2Bizs = new ArrayList<>();
                    address2Bizs.add(mShippingAddress);
                    address2Bizs.add(mBillingAddress);

                    GuestUserBiz guestUserBiz = new GuestUserBiz();
                    guestUserBiz.setEmail(galririoCheckoutModel.getBillingAddressModel().getEmail());
                    guestUserBiz.setFirstname(
                            galririoCheckoutModel.getBillingAddressModel().getFirstName());
                    guestUserBiz.setLastname(
                            galririoCheckoutModel.getBillingAddressModel().getLastName());

                    Map<Integer, Object> data = new HashMap<>();
                    data.put(0, String.valueOf(mCartResponseModel.getCartId()));
                    data.put(1, address2Bizs);
                    data.put(2, guestUserBiz);
                    mSetCartAddressUseCase.setParameter(data);
                    mSetCartAddressUseCase.execute(new SetCartAddressSubscriber());
                }
            }
        } else {
            // Loggedin user
            if (mShippingAddress != null && mBillingAddress != null) {
                mView.showLoading();

                List<Address2Biz> address2Bizs = new ArrayList<>();
                address2Bizs.add(mShippingAddress);
                address2Bizs.add(mBillingAddress);

                GuestUserBiz guestUserBiz = new GuestUserBiz();

                Map<Integer, Object> data = new HashMap<>();
                data.put(0, String.valueOf(mCartResponseModel.getCartId()));
                data.put(1, address2Bizs);
                data.put(2, guestUserBiz);
                mSetCartAddressUseCase.setParameter(data);
                mSetCartAddressUseCase.execute(new SetCartAddressSubscriber());
            }
        }
    }

    /**
     * Same guest payload as setCartAddress, but chosen by whether mCustomer is set rather than by
     * the account-info setting; the fallback reads the billing address model.
     */
    private GuestUserBiz getGuestUser() {
        GuestUserBiz guestUserBiz;
        if (mGuestUser) {
            if (mCustomer != null) {
                guestUserBiz = mUserModelDataMapper.transformGuest(mCustomer);
            } else {
                guestUserBiz = new GuestUserBiz();
                guestUserBiz.setEmail(galririoCheckoutModel.getBillingAddressModel().getEmail());
                guestUserBiz.setFirstname(
                        galririoCheckoutModel.getBillingAddressModel().getFirstName());
                guestUserBiz.setLastname(galririoCheckoutModel.getBillingAddressModel().getLastName());
            }
        } else {
            guestUserBiz = new GuestUserBiz();
        }
        return guestUserBiz;
    }

    /**
     * Takes the methods offered for the new addresses and preselects the one matching the cart's
     * current shipping method code. The shipping picker follows whether any method exists, and is
     * shown only if the list is non-empty.
     */
    private void updateSetCartAddressResponse(CartResponseModel cartResponseModel) {
        mView.hideLoading();
        String shippingMethodCode = cartResponseModel.getShippingMethodCode();

        mShippingMethodModels = cartResponseModel.getShippingMethodModels();
        mPaymentMethodModels = cartResponseModel.getPaymentMethodModels();

        selectedShippingMethod = findDefaultShippingMethod(mShippingMethodModels,
                shippingMethodCode);

        enableShippingMethodView(mShippingMethodModels);

        // Payment methods are only offered once the cart already has a shipping method; with no
        // code the payment picker keeps its previous state.
        if (shippingMethodCode != null && !shippingMethodCode.isEmpty()) {
            enablePaymentMethodView(mPaymentMethodModels);
        }
        displayShippingMethodResponse(mShippingMethodModels, selectedShippingMethod);
        mView.setTitle(getTitlePrice(cartResponseModel.getAmountModels()));
        mAmountList = cartResponseModel.getAmountModels();
    }

    /**
     * Updates shipping list, title and amounts but leaves the payment list; the coupon subscribers
     * decide whether to reset selections.
     */
    private void updateCouponResponse(CartResponseModel cartResponseModel) {
        mShippingMethodModels = cartResponseModel.getShippingMethodModels();
        mView.setTitle(getTitlePrice(cartResponseModel.getAmountModels()));
        mAmountList = cartResponseModel.getAmountModels();
    }

    /**
     * After a shipping method is set the server returns the payment methods; an empty or null list
     * disables the picker and clears the selection.
     */
    private void updateSetShippingMethodResponse(CartResponseModel cartResponseModel) {
        mView.hideLoading();
        mPaymentMethodModels = cartResponseModel.getPaymentMethodModels();
        enablePaymentMethodView(mPaymentMethodModels);
        mView.setTitle(getTitlePrice(cartResponseModel.getAmountModels()));
        mAmountList = cartResponseModel.getAmountModels();
    }

    private void enableShippingMethodView(List<ShippingMethodModel> jmShippingMethodModels) {
        if (jmShippingMethodModels != null && jmShippingMethodModels.size() > 0) {
            mView.enableSelectShippingMethodView(true);
        } else {
            mView.enableSelectShippingMethodView(false);
        }
    }

    /**
     * With no methods the selection is cleared, and "not selected" is shown unless the checkout
     * type is 3 or the Magento setting has not loaded yet.
     */
    private void enablePaymentMethodView(List<PaymentMethodModel> mPaymentMethodModels) {
        if (mPaymentMethodModels != null && mPaymentMethodModels.size() > 0) {
            mView.enableSelectPaymentMethodView(true);
        } else {
            mView.enableSelectPaymentMethodView(false);
            paymentMethodModel = null;
            if (galririoCheckoutModel != null
                    && galririoCheckoutModel.getMagentoSettingModel() != null
                    && galririoCheckoutModel.getMagentoSettingModel()
                    .getCheckoutType() != 3) {
                mView.displayPaymentMethodNotSelected();
            }
        }
    }

    private void displayShippingMethodResponse(List<ShippingMethodModel> mShippingMethodModels,
            ShippingMethodModel selectedShippingMethod) {
        if (mShippingMethodModels != null && mShippingMethodModels.size() > 0) {
            mView.displayLightSpeedShippingMethod(selectedShippingMethod);
        }
    }

    /**
     * Never returns null: a null list or no code match gives an empty ShippingMethodModel. A null
     * shippingMethodCode matches nothing, because equalsIgnoreCase(null) is false; each listed
     * method needs a non-null code.
     */
    private ShippingMethodModel findDefaultShippingMethod(
            List<ShippingMethodModel> mShippingMethodModels, String shippingMethodCode) {
        ShippingMethodModel defaultShippingMethod = new ShippingMethodModel();
        if (mShippingMethodModels == null) {
            return defaultShippingMethod;
        }
        for (ShippingMethodModel shippingMethodModel : mShippingMethodModels) {
            if (shippingMethodModel.getCode().equalsIgnoreCase(shippingMethodCode)) {
                defaultShippingMethod = shippingMethodModel;
                break;
            }
        }
        return defaultShippingMethod;
    }

    /**
     * After a coupon change the offered methods may differ, so the selected shipping and payment
     * and the payment list are dropped and the view is reset to match.
     */
    private void resetShippingAndPayment(List<ShippingMethodModel> shippingMethodModels) {
        mShippingMethodModels = shippingMethodModels;
        mPaymentMethodModels = null;
        paymentMethodModel = null;
        selectedShippingMethod = null;
        mView.resetShippingMethod();
        mView.displayPaymentMethodNotSelected();
    }

    private void initDefaultMagentoAddress() {
        mGetDefaultAddressUseCase.execute(new GetDefaultAddressSubscriber());
    }

    /**
     * Returns the display text of the first negative row, read as the discount: rows 50.00, -5.00,
     * 45.00 give the -5.00 row's text, and no negative row gives "0.00".
     */
    private String getCouponPrice(List<AmountModel> amountModels) {
        String amountModel = "0.00";
        for (AmountModel model : amountModels) {
            if (model.getAmount() < 0) {
                amountModel = model.getDisplayAmount();
                return amountModel;
            }
        }
        return amountModel;
    }

    /**
     * The last row is taken as the grand total: for rows subtotal 50, discount -5, total 45 it
     * returns the grand-total label, a space and the 45 row's display text, and sets
     * mGrandTotalPrice to 45. A null list returns "" and keeps the old total; a non-null list
     * needs at least one row.
     */
    private String getTitlePrice(List<AmountModel> amountModels) {
        String price = "";
        if (amountModels != null) {
            AmountModel amountModel = amountModels.get(amountModels.size() - 1);
            String grandTotalText = mView.getContext()
                    .getString(R.string.checkout_label_grand_total);
            price = grandTotalText + " " + amountModel.getDisplayAmount();
            mGrandTotalPrice = amountModel.getAmount();
        }
        return price;
    }

    /**
     * ErrorMessageFactory turns the exception into a message for the view's context.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(mView.getContext(),
                errorBundle.getException());
        mView.showError(errorMessage);
    }

    private void resetSelectedPaymentMethod() {
        paymentMethodModel = null;
        mView.resetPaymentMethod();
    }

    /**
     * Guests get the add-address form prefilled with the address for addressType (shipping for
     * anything other than "select_billing"), the billing address, the customer and a copied guest
     * list, so form edits leave mListGuestAddress alone until written back. Logged-in users get a
     * picker marked with the current address id, "" when none; the shipping picker also receives
     * the billing address.
     */
    private void processToSelectAddress(String addressType, boolean isGuestUser) {
        if (isGuestUser) {
            AddressModel insertedAddress = galririoCheckoutModel.getShippingAddressModel();
            if (addressType.equals("select_billing")) {
                insertedAddress = galririoCheckoutModel.getBillingAddressModel();
            }
            mView.showAddAddressForGuest(addressType, insertedAddress,
                    galririoCheckoutModel.getBillingAddressModel(),
                    mCustomer,
                    cloneAddress(mListGuestAddress));
        } else {
            if (addressType.equals("select_billing")) {
                AddressModel billingAddress = galririoCheckoutModel.getBillingAddressModel();
                String addressId = billingAddress == null ? "" : billingAddress.getId();
                mView.showSelectBillingAddress(addressId, addressType);
            } else {
                AddressModel billingAddress = galririoCheckoutModel.getBillingAddressModel();
                AddressModel shippingAddressModel =
                        galririoCheckoutModel.getShippingAddressModel();
                String addressId = shippingAddressModel == null ? "" :
                        shippingAddressModel.getId();
                mView.showSelectShippingAddress(addressId, billingAddress, addressType);
            }
        }
    }

    /**
     * Copies each address through its clone into a new list; null input gives a null wrapper.
     */
    private WrapperAddress cloneAddress(List<AddressModel> addressModels) {
        WrapperAddress wrapperAddress = null;
        if (addressModels != null) {
            List<AddressModel> listAddress = new ArrayList<>();
            for (AddressModel mAddressModel : addressModels) {
                listAddress.add((AddressModel) mAddressModel.clone());
            }
            wrapperAddress = new WrapperAddress(listAddress);
        }
        return wrapperAddress;
    }

    /**
     * Re-matches the selected addresses by id against the freshly loaded list, rebuilds and shows
     * the models, and resends the pair. A selected address whose id is gone becomes an empty
     * Address2Biz, so it is still non-null and setCartAddress will send it.
     */
    private void updateCurrentAddress(List<AddressBiz> addressBizs) {
        mShippingAddress = getAddressById(addressBizs, mShippingAddress);
        mBillingAddress = getAddressById(addressBizs, mBillingAddress);

        AddressModel biAddressModel = mCheckoutModelDataMapper.transforms(mBillingAddress);
        AddressModel shAddressModel = mCheckoutModelDataMapper.transforms(mShippingAddress);

        galririoCheckoutModel.setBillingAddressModel(biAddressModel);
        galririoCheckoutModel.setShippingAddressModel(shAddressModel);

        if (mShippingAddress != null) {
            mView.displayShippingSelected(mCheckoutModelDataMapper.transforms(mShippingAddress));
        }

        if (mBillingAddress != null) {
            mView.displayBillingSelected(mCheckoutModelDataMapper.transforms(mBillingAddress));
        }
        setCartAddress();
    }

    /**
     * Only addresses carrying a guest id are refreshed; each is replaced by the list entry with
     * that id, or by an empty AddressModel when none matches.
     */
    private void updateCurrentGuestAddress(List<AddressModel> addressModels) {
        if (mBillingAddress != null && mBillingAddress.getGuestId() != null) {
            AddressModel billing = getGuestAddressById(addressModels, mBillingAddress.getGuestId());
            galririoCheckoutModel.setBillingAddressModel(billing);
            mBillingAddress = mCheckoutModelDataMapper.transforms(billing, "billing");
            mView.displayBillingSelected(billing);
        }

        if (mShippingAddress != null && mShippingAddress.getGuestId() != null) {
            AddressModel shipping = getGuestAddressById(addressModels,
                    mShippingAddress.getGuestId());
            galririoCheckoutModel.setShippingAddressModel(shipping);
            mShippingAddress = mCheckoutModelDataMapper.transforms(shipping, "shipping");
            mView.displayShippingSelected(shipping);
        }
        setCartAddress();
    }

    /**
     * Case-insensitive match on guest id; with null inputs or no match it returns a new empty
     * AddressModel, never null. Each listed model needs a non-null guest id.
     */
    private AddressModel getGuestAddressById(List<AddressModel> addressModels, String addressId) {
        AddressModel addressModel;
        if (addressModels != null && addressId != null) {
            for (AddressModel model : addressModels) {
                if (model.getGuestId().equalsIgnoreCase(addressId)) {
                    addressModel = model;
                    return addressModel;
                }
            }
        } else {
            addressModel = new AddressModel();
            return addressModel;
        }
        return new AddressModel();
    }

    /**
     * A match is converted and keeps the old mode label; a null argument returns the passed
     * address unchanged, possibly null; no match returns an empty Address2Biz.
     */
    private Address2Biz getAddressById(List<AddressBiz> addressBizs, Address2Biz address2Biz) {
        Address2Biz addressBiz;
        if (address2Biz != null && addressBizs != null) {
            for (AddressBiz model : addressBizs) {
                if (model.getId().equalsIgnoreCase(address2Biz.getId())) {
                    addressBiz = UserModelDataMapper.transform2Biz(model);
                    addressBiz.setMode(address2Biz.getMode());
                    return addressBiz;
                }
            }
        } else {
            addressBiz = address2Biz;
            return addressBiz;
        }
        return new Address2Biz();
    }

    /**
     * Runs after an order id arrives; the outcome only ends the processing state.
     */
    private void clearShoppingCart() {
        mClearShoppingCartUseCase.execute(new RemoveShoppingCartSubscriber());
    }

    /**
     * Records guest mode and shows the customer box only for guests with account info enabled. For
     * a guest, addresses kept in the static fields are re-applied, billing first, each triggering
     * setCartAddress; default saved addresses are then loaded in every case.
     */
    private void updateGuestView(boolean guestUser) {
        mGuestUser = guestUser;
        mView.displayCustomerInfoBox(mGuestUser && isAccountInfoEnabled(), mCustomer);
        if (mGuestUser) {
            if (mBillingAddressModel != null) {
                processAddress(mBillingAddressModel, "select_billing");
            }
            if (mShippingAddressModel != null) {
                processAddress(mShippingAddressModel, "select_shipping");
            }
        }
        initDefaultMagentoAddress();
    }

    /**
     * Needs mSettingModel and its auth module to be non-null.
     */
    private boolean isAccountInfoEnabled() {
        return mSettingModel.getAuthModuleModel().getAccountInfo() != null;
    }

    /**
     * Static so the guest data can be wiped without an instance; processPlaceOrder calls it for
     * logged-in users.
     */
    public static void clearStaticData() {
        mCustomer = null;
        mShippingAddressModel = null;
        mBillingAddressModel = null;
    }

    /**
     * Builds the Braintree DropInRequest from the cart's display price and the client token and
     * hands it to the view; mShoppingCartModel must have been loaded by
     * GetShoppingCartPriceSubscriber.
     */
    private void processToBrainTreePayment(String brainTreeToken) {
        int totalQuantity = 0;
        Context context = mView.getContext();

        for (ShoppingCartItemModel item : mShoppingCartModel.getShoppingCartItemModels()) {
            totalQuantity += item.getQuantity();
        }
        String itemsText = context.getString(R.string.order_items_text);
        if (totalQuantity == 1) {
            itemsText = context.getString(R.string.order_item_text);
        }

        DropInRequest paymentRequest = new DropInRequest();
        paymentRequest.amount(mShoppingCartModel.getDisplayPrice());
        paymentRequest.clientToken(brainTreeToken);
        mView.showBrainTreePayment(paymentRequest);
    }

    /**
     * On success the coupon is cleared and totals updated, and unless the checkout type is 3 the
     * shipping and payment selections are dropped because the methods may have changed. An error
     * only stops the spinner, so the applied coupon remains.
     */
    private class CancelCouponSubscriber extends DefaultSubscriber<ShoppingCartResponseBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.showLoadingCoupon(false);
        }

        @Override
        public void onNext(ShoppingCartResponseBiz response) {
            mView.showLoadingCoupon(false);
            couponCode = null;
            CartResponseModel cartResponseModel = mCheckoutModelDataMapper.transforms(response);
            updateCouponResponse(cartResponseModel);
            if (galririoCheckoutModel.getMagentoSettingModel()
                    .getCheckoutType() != 3) {
                resetShippingAndPayment(cartResponseModel.getShippingMethodModels());
            }
            mView.displayApplyCouponView();
        }
    }

    /**
     * The code is kept here and copied to couponCode only on success; any error, whatever the
     * cause, is shown as an invalid coupon.
     */
    private class ApplyCouponSubscriber extends DefaultSubscriber<ShoppingCartResponseBiz> {

        String coupon;

        public ApplyCouponSubscriber(String coupon) {
            this.coupon = coupon;
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.showLoadingCoupon(false);
            mView.displayInvalidCouponMessage();
        }

        @Override
        public void onNext(ShoppingCartResponseBiz response) {
            mView.showLoadingCoupon(false);
            couponCode = coupon;
            CartResponseModel cartResponseModel = mCheckoutModelDataMapper.transforms(response);
            updateCouponResponse(cartResponseModel);
            String displayCouponPrice = getCouponPrice(cartResponseModel.getAmountModels());
            if (galririoCheckoutModel.getMagentoSettingModel()
                    .getCheckoutType() != 3) {
                resetShippingAndPayment(cartResponseModel.getShippingMethodModels());
            }
            mView.displayCancelCouponView(displayCouponPrice);
        }
    }

    /**
     * Seeds the price rows before any address is sent: the subtotal and grand-total rows both
     * carry the cart's display amount, in that order, so the grand total is the last row as
     * getTitlePrice expects. The mapped cart is kept for tracking and the Braintree amount.
     */
    private class GetShoppingCartPriceSubscriber extends DefaultSubscriber<ShoppingCartBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showMessage("Error !");
        }

        @Override
        public void onNext(ShoppingCartBiz shoppingCartBiz) {
            mShoppingCartModel = mShoppingCartModelDataMapper.transformShoppingCart(shoppingCartBiz);

            List<AmountModel> amountModels = new ArrayList<>();
            AmountModel amountModel = new AmountModel();
            amountModel.setTitle(mView.getContext().getString(R.string.checkout_label_grand_total));
            amountModel.setDisplayAmount(shoppingCartBiz.getDisplayAmount());
            amountModels.add(amountModel);

            mView.setTitle(amountModel.getTitle() + " " + amountModel.getDisplayAmount());

            AmountModel subTotalAmount = new AmountModel();
            subTotalAmount.setTitle(mView.getContext().getString(R.string.checkout_label_subtotal));
            subTotalAmount.setDisplayAmount(shoppingCartBiz.getDisplayAmount());

            mAmountList = new ArrayList<>();
            mAmountList.add(subTotalAmount);
            mAmountList.add(amountModel);
        }
    }

    /**
     * The reply lists shipping and payment methods for the new addresses; on error the server's
     * message is shown and the selections are kept.
     */
    private class SetCartAddressSubscriber extends DefaultSubscriber<ShoppingCartResponseBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(ShoppingCartResponseBiz response) {
            CartResponseModel cartResponseModel = mCheckoutModelDataMapper.transforms(response);
            updateSetCartAddressResponse(cartResponseModel);
        }
    }

    /**
     * Both outcomes clear the chosen payment method, because the payment list depends on the
     * shipping method just sent.
     */
    private class SetShippingForCartSubscriber extends DefaultSubscriber<ShoppingCartResponseBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            resetSelectedPaymentMethod();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(ShoppingCartResponseBiz response) {
            CartResponseModel cartResponseModel = mCheckoutModelDataMapper.transforms(response);
            resetSelectedPaymentMethod();
            updateSetShippingMethodResponse(cartResponseModel);
        }
    }

    private class GetMagentoSettingsSubscriber extends DefaultSubscriber<MagentoSettingBiz> {

        @Override
        public void onError(Throwable e) {
            // The error is shown and the checkout goes on as checkout type 0, the default one, so
            // the later checkout-type checks find a setting.
            galririoCheckoutModel.setMagentoSettingModel(new MagentoSettingModel());
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(MagentoSettingBiz magentoSettingBiz) {
            // Stored for the later checkout-type checks.
            galririoCheckoutModel.setMagentoSettingModel(
                    mCheckoutModelDataMapper.transform(magentoSettingBiz));
            // Only type 3 changes the view here, switching to the one-page layout.
            switch (magentoSettingBiz.getCheckoutType()) {
                case 3:
                    mView.displayOnePageCheckout();
                    break;
            }
        }
    }

    /**
     * A failed lookup is handled like a missing user, so the guest form opens.
     */
    private class CheckGuestUserSubscriber extends DefaultSubscriber<UserBiz> {

        String addressType;

        CheckGuestUserSubscriber(String addressType) {
            this.addressType = addressType;
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            processToSelectAddress(addressType, true);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            boolean isGuestUser = userBiz == null;
            processToSelectAddress(addressType, isGuestUser);
        }
    }

    /**
     * Applies every address flagged as default as the current shipping or billing address, each
     * call retrying the cart address update.
     */
    private class GetDefaultAddressSubscriber extends DefaultSubscriber<List<Address2Biz>> {

        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(List<Address2Biz> address2Bizs) {
            List<AddressModel> addressModels =
                    mUserModelDataMapper.transform2JmAddress2(address2Bizs);
            if (addressModels != null && !addressModels.isEmpty()) {
                for (AddressModel addressModel : addressModels) {
                    // An address that is default for both sides is cloned twice so shipping and
                    // billing hold separate objects, since processAddress may set the country on
                    // the model it gets.
                    if (addressModel.isDefaultShipping() && addressModel.isDefaultBilling()) {
                        processAddress((AddressModel) addressModel.clone(),
                                "select_shipping");
                        processAddress((AddressModel) addressModel.clone(),
                                "select_billing");
                    } else if (addressModel.isDefaultShipping()) {
                        processAddress(addressModel, "select_shipping");
                    } else if (addressModel.isDefaultBilling()) {
                        processAddress(addressModel, "select_billing");
                    }
                }
            } else {
                // With no default address a logged-in user can pick billing but not shipping yet.
                if (!mGuestUser) {
                    mView.enableBillingAddressView(true);
                    mView.enableShippingAddressView(false);
                }
            }
        }
    }

    /**
     * The reloaded saved addresses replace the selected ones by id in updateCurrentAddress.
     */
    private class GetAddressSubscriber extends DefaultSubscriber<List<AddressBiz>> {

        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(List<AddressBiz> addressBizs) {
            updateCurrentAddress(addressBizs);
        }
    }

    /**
     * A null token only hides loading; the drop-in is not shown.
     */
    private class GetBrainTreeTokenSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(String brainTreeToken) {
            mView.hideLoading();
            if (brainTreeToken != null) {
                processToBrainTreePayment(brainTreeToken);
            }
        }
    }

    /**
     * Holds the nonce until the server accepts the payment method; a false result ends with
     * loading hidden and nothing sent.
     */
    private class SetPaymentMethodSubscriber extends DefaultSubscriber<Boolean> {

        String nonce;

        public SetPaymentMethodSubscriber(String nonce) {
            this.nonce = nonce;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean aBoolean) {
            mView.hideLoading();
            if (aBoolean) {
                postPaymentComplete(nonce);
            }
        }
    }

    /**
     * A non-null order id clears the server cart and opens the thank-you page; a null id only
     * hides loading.
     */
    private class UpdatePaymentSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(String orderId) {
            mView.hideLoading();
            if (orderId != null) {
                clearShoppingCart();
                mView.onShowThankYouPage(orderId);
            }
        }
    }

    /**
     * The cart-clearing outcome only ends the processing state, so a failure goes unseen after the
     * thank-you page.
     */
    private class RemoveShoppingCartSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(Boolean response) {
            updateProcessingStatus(ProcessingState.DONE);
        }
    }

    /**
     * Both a failed lookup and a null user mean guest mode; either way updateGuestView goes on to
     * load default addresses.
     */
    private class GetLoggedInUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            updateGuestView(true);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            updateGuestView(userBiz == null);
        }
    }
}
