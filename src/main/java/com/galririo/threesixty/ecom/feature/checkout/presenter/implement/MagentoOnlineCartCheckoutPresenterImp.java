/*
 * Drives a checkout screen for an online cart. It reads the cart from the launch bundle and shows
 * its addresses, totals, shipping and payment methods and coupon, then sends each user choice
 * (address, shipping method, coupon, payment) to a use case. Every use case answers through an
 * inner subscriber that replaces mCartModel with the returned cart and parses it again, so
 * mCartModel, the two address fields and the selected shipping and payment methods are shared
 * state that each response rewrites. Callers are expected to run setView, initDefaultData,
 * setBusinessSetting and processBundleData in that order. Placing an order either goes token →
 * Drop-in → set payment method → payment complete, or reloads the cart and posts a
 * MagentoPlaceOrderEvent.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.braintreepayments.api.dropin.DropInRequest;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.payment.NativePaymentBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.checkout.MagentoPlaceOrderEvent;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.MagentoCheckoutView;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.SuccessModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartAddressModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemSelectionModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartPaymentModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartPriceModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.GalririoCheckoutModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.WrapperAddress;
import com.galririo.threesixty.ecom.utils.StringUtils;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MagentoOnlineCartCheckoutPresenterImp extends BasePresenter
        implements MagentoOnlineCartCheckoutPresenter {

    /**
     * Receives every result and state change. Set by setView; almost every method dereferences it,
     * so it must be set before any other call.
     */
    private MagentoCheckoutView mView;
    /**
     * Supplies the checkout type and app type. When it is null, getCheckoutType returns 0 and
     * processPlaceOrder falls back to the MAGENTO app type.
     */
    private BusinessSettingModel mBusinessSettingModel;
    /**
     * Shipping groups from the last parsed cart, handed to the shipping dialog. Only replaced when
     * a response carries a non-empty list.
     */
    private List<CartShippingGroupModel> mShippingGroupModel;
    /**
     * Payment methods offered for the cart. Only filled when the cart also has a selected shipping
     * method.
     */
    private List<PaymentMethodModel> mPaymentMethodModels;
    /**
     * Cart price lines mapped to AmountModel. The grand total is read from here for the Drop-in
     * amount and for tracked revenue. A response without prices leaves the previous list in place.
     */
    private List<AmountModel> mAmountList = new ArrayList<>();
    private CartModel mCartModel;
    /**
     * Set by CheckGuestUserSubscriber.onNext when the user lookup returns null.
     * parseAddressResponseModel reads it to carry guest ids over; it stays false until a lookup
     * succeeds.
     */
    private boolean mIsGuestUser;
    /**
     * Holds the AddressModel form of the chosen billing and shipping addresses. Its billing entry
     * supplies email and names to createGuestUser. Created by initDefaultData, which must run
     * before any address path writes to it.
     */
    private GalririoCheckoutModel galririoCheckoutModel;
    /**
     * Addresses a guest has typed in. A deep copy is handed to the guest form, and after an edit
     * the chosen addresses are looked up here by guest id.
     */
    private List<AddressModel> mListGuestAddress = new ArrayList<>();
    /**
     * Numeric grand total, written only as a side effect of getTitlePrice and read as the
     * transaction revenue.
     */
    double mGrandTotalPrice;
    /**
     * The payment method the user picked. Cleared whenever a cart response may have changed which
     * methods apply, so a stale choice is not sent.
     */
    private PaymentMethodModel paymentMethodModel;
    /**
     * Billing address in the form sent to the cart, with mode "billing". sameAddress compares it
     * with shippingAddress.
     */
    private Address2Biz billingAddress;
    private Address2Biz shippingAddress;
    /**
     * Selected shipping method. setCartShippingMethod sets it before the server answers; on
     * failure it is recomputed from the cart. Its cost feeds transaction tracking.
     */
    private CartShippingModel selectedCartShippingMethod;
    // Magento use case
    private final BaseUseCase mApplyCouponV2UseCase;
    private final BaseUseCase mRemoveCouponV2UseCase;
    private final BaseUseCase mSetShippingAddressV2UseCase;
    private final BaseUseCase setShippingAndBillingAddressUseCase;
    private final BaseUseCase mSetShippingMethodV2UseCase;
    private final BaseUseCase mGetOnlineShoppingCartUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetDefaultAddressUseCase;
    private final BaseUseCase mGetAddressUseCase;
    private final BaseUseCase mGetBrainTreeTokenV2UseCase;
    private final BaseUseCase mUpdateNativePaymentCompleteUseCase;
    private final BaseUseCase mSetPaymentMethodUseCase;
    // Magento mapper
    private final CheckoutModelDataMapper mCheckoutModelDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;
    private final OnlineCartModelDataMapper mOnlineCartModelDataMapper;

    public MagentoOnlineCartCheckoutPresenterImp(BaseUseCase applyCouponV2UseCase,
                                                 BaseUseCase removeCouponV2UseCase,
                                                 BaseUseCase setShippingAddressV2UseCase,
                                                 BaseUseCase setShippingAndBillingAddressUseCase,
                                                 BaseUseCase setShippingMethodV2UseCase,
                                                 BaseUseCase mGetShoppingCartUseCase,
                                                 BaseUseCase getUserUseCase,
                                                 BaseUseCase getDefaultAddressUseCase,
                                                 BaseUseCase getAddressUseCase,
                                                 BaseUseCase getBrainTreeTokenV2UseCase,
                                                 BaseUseCase updateNativePaymentCompleteUseCase,
                                                 BaseUseCase setPaymentMethodUseCase,
                                                 CheckoutModelDataMapper checkoutModelDataMapper,
                                                 UserModelDataMapper userModelDataMapper,
                                                 OnlineCartModelDataMapper onlineCartModelDataMapper) {
        this.mApplyCouponV2UseCase = applyCouponV2UseCase;
        this.mRemoveCouponV2UseCase = removeCouponV2UseCase;
        this.mSetShippingAddressV2UseCase = setShippingAddressV2UseCase;
        this.setShippingAndBillingAddressUseCase = setShippingAndBillingAddressUseCase;
        this.mSetShippingMethodV2UseCase = setShippingMethodV2UseCase;
        this.mGetOnlineShoppingCartUseCase = mGetShoppingCartUseCase;
        this.mGetUserUseCase = getUserUseCase;
        this.mGetDefaultAddressUseCase = getDefaultAddressUseCase;
        this.mGetAddressUseCase = getAddressUseCase;
        this.mGetBrainTreeTokenV2UseCase = getBrainTreeTokenV2UseCase;
        this.mUpdateNativePaymentCompleteUseCase = updateNativePaymentCompleteUseCase;
        this.mSetPaymentMethodUseCase = setPaymentMethodUseCase;
        this.mCheckoutModelDataMapper = checkoutModelDataMapper;
        this.mUserModelDataMapper = userModelDataMapper;
        this.mOnlineCartModelDataMapper = onlineCartModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Unsubscribes every use case this presenter holds, so pending requests stop delivering
     * results to a view that is going away.
     */
    @Override
    public void destroy() {
        mApplyCouponV2UseCase.unsubscribe();
        mRemoveCouponV2UseCase.unsubscribe();
        mSetShippingAddressV2UseCase.unsubscribe();
        setShippingAndBillingAddressUseCase.unsubscribe();
        mSetShippingMethodV2UseCase.unsubscribe();
        mGetOnlineShoppingCartUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mGetDefaultAddressUseCase.unsubscribe();
        mGetAddressUseCase.unsubscribe();
        mGetBrainTreeTokenV2UseCase.unsubscribe();
        mUpdateNativePaymentCompleteUseCase.unsubscribe();
        mSetPaymentMethodUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull MagentoCheckoutView view) {
        this.mView = view;
    }

    @Override
    public void initDefaultData() {
        // Clears any earlier selection and disables both pickers; they are enabled again only when
        // a parsed cart offers shipping groups or a selected shipping method.
        billingAddress = null;
        shippingAddress = null;
        paymentMethodModel = null;
        mView.enableSelectShippingMethodView(false);
        mView.enableSelectPaymentMethodView(false);
        mListGuestAddress = new ArrayList<>();
        galririoCheckoutModel = new GalririoCheckoutModel();
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        // The view layout depends on the checkout type, so mView must already be set.
        mBusinessSettingModel = businessSetting;
        setCheckoutViewType();
    }

    @Override
    public void processBundleData(Bundle bundle) {
        // The bundle must hold a CartModel under "cart_data". mView, and galririoCheckoutModel from
        // initDefaultData, must already be set, since parsing writes to both.
        mCartModel = (CartModel) bundle.getSerializable("cart_data");
        // The cart is parsed before the title is built, because parsing may fill state that later
        // steps read; the title itself comes straight from the cart's price lines.
        processCartResponseModel(mCartModel);
        displayTitle();
        // A cart with no addresses gets the account's default addresses, which
        // GetDefaultAddressSubscriber shows and then sends to the cart.
        if (mCartModel.getAddresses() == null || mCartModel
                .getAddresses()
                .isEmpty()) {
            initDefaultMagentoAddress();
        }
    }

    @Override
    public void displaySelectShippingMethodDialog() {
        // The current selection is passed along so the dialog can mark it; both values may be null
        // before any cart offers shipping.
        mView.showSelectShippingMethodDialog(mShippingGroupModel, selectedCartShippingMethod);
    }

    @Override
    public void displaySelectPaymentMethodDialog() {
        mView.showSelectPaymentMethodDialog(mPaymentMethodModels, paymentMethodModel);
    }

    @Override
    public void processAddress(AddressModel addressModel, String addressType) {
        // For billing, the new address is stored and shown; when it matches the current shipping
        // address, shipping is replaced by a copy in "shipping" mode and both go in one request,
        // otherwise only billing is sent. A missing country name is filled from the country id for
        // display.
        if (addressType.equals("select_billing")) {
            galririoCheckoutModel.setBillingAddressModel(addressModel);
            billingAddress = mCheckoutModelDataMapper.transforms(addressModel,
                    "billing");
            if (addressModel.getCountry() == null) {
                addressModel.setCountry(StringUtils.getCountryName(addressModel.getCountryId()));
            }
            mView.displayBillingSelected(addressModel);
            // Compares the new billing with the previous shippingAddress; for example billing id
            // "12" and shipping id "12" send one combined request instead of a billing-only one.
            if (sameAddress()) {
                mView.displayShippingSelected(addressModel);
                // Cloning keeps billingAddress in "billing" mode while the copy is switched to
                // "shipping".
                shippingAddress = (Address2Biz) billingAddress.clone();
                shippingAddress.setMode("shipping");
                setBillingShippingAddress(billingAddress,shippingAddress);
            } else {
                setCartAddress(billingAddress);
            }

        } else if (addressType.equals("select_shipping")) {
            // A shipping choice is sent on its own; the billing address on the cart is left as it
            // is.
            galririoCheckoutModel.setShippingAddressModel(addressModel);
            shippingAddress = mCheckoutModelDataMapper.transforms(addressModel,
                    "shipping");
            if (addressModel.getCountry() == null) {
                addressModel.setCountry(StringUtils.getCountryName(addressModel.getCountryId()));
            }
            mView.displayShippingSelected(addressModel);
            setCartAddress(shippingAddress);
        }
    }

    /**
     * True only when both addresses exist and share a non-null id (ignoring case), or share a
     * non-null guest id. Signed-in addresses match on id, guest ones on guest id.
     */
    private boolean sameAddress() {
        return shippingAddress != null &&
                billingAddress != null &&
                ((shippingAddress.getId() != null && billingAddress.getId() != null && shippingAddress.getId().equalsIgnoreCase(billingAddress.getId())) ||
                (shippingAddress.getGuestId() != null && billingAddress.getGuestId() != null &&
                        shippingAddress.getGuestId().equalsIgnoreCase(billingAddress.getGuestId())));
    }

    /**
     * Looks up the current user before opening an address picker; a null user means guest
     * checkout. The requested address type is kept for the callback.
     */
    private class CheckGuestUserSubscriber extends DefaultSubscriber<UserBiz> {

        String addressType;

        public CheckGuestUserSubscriber(String addressType) {
            this.addressType = addressType;
        }

        @Override
        public void onError(Throwable e) {
            // A failed lookup opens the guest form for this request but does not change
            // mIsGuestUser.
            updateProcessingStatus(ProcessingState.DONE);
            processToSelectAddress(addressType, true);
        }

        @Override
        public void onNext(UserBiz userModel) {
            updateProcessingStatus(ProcessingState.DONE);
            mIsGuestUser = userModel == null;
            processToSelectAddress(addressType, mIsGuestUser);
        }

    }

    @Override
    public void displaySelectedPaymentMethod(PaymentMethodModel paymentMethodModel) {
        // processPlaceOrder, updateBrainTreePayment and postPaymentComplete read the stored choice
        // later, so it must be set before payment starts.
        this.paymentMethodModel = paymentMethodModel;
        mView.displayPaymentMethodSelected(paymentMethodModel.getTitle());
    }

    @Override
    public void applyCoupon(String couponCode) {
        // The coupon spinner is hidden again by ApplyCouponSubscriber, which also takes and parses
        // the returned cart.
        mView.showLoadingCoupon(true);
        mApplyCouponV2UseCase.setParameters(mCartModel.getId(), couponCode);
        mApplyCouponV2UseCase.execute(new ApplyCouponSubscriber(couponCode));
    }

    @Override
    public void cancelCoupon() {
        mView.showLoadingCoupon(true);
        // Removes whatever coupon code the current cart holds, not a code passed in by the caller.
        mRemoveCouponV2UseCase.setParameters(mCartModel.getId(), mCartModel.getCouponCode());
        mRemoveCouponV2UseCase.execute(new CancelCouponSubscriber());
    }

    @Override
    public void setCartShippingMethod(CartShippingModel cartShippingMethod) {
        mView.showLoading();
        // Stored before the server confirms. SetShippingForCartSubscriber restores it from the
        // cart on failure and replaces it from the new cart on success.
        selectedCartShippingMethod = cartShippingMethod;
        mSetShippingMethodV2UseCase.setParameters(mCartModel.getId(),
                cartShippingMethod.getCode());
        mSetShippingMethodV2UseCase.execute(new SetShippingForCartSubscriber());
    }

    @Override
    public void displayShippingMethodSelected(CartShippingModel cartShippingMethod) {
        mView.displayMagentoShippingMethod(cartShippingMethod);
    }

    @Override
    public void processPlaceOrder() {
        // Payment type 1 goes through Braintree
        if (paymentMethodModel != null && paymentMethodModel.getType() == 1) {
            checkPaymentType(paymentMethodModel);
        } else {
            // The checkout type is read now and carried by the subscriber, so the posted event
            // reflects the setting at the time of the request.
            int checkoutType = getCheckoutType();
            JmConstants.AppType mAppType = JmConstants.AppType.MAGENTO;
            if (mBusinessSettingModel != null) {
                mAppType = mBusinessSettingModel.getAppType();
            }
            mView.showLoading();
            // The cart is fetched again before ordering so that an inactive cart is caught and its
            // message shown instead of posting the order event.
            mGetOnlineShoppingCartUseCase.setParameter(mAppType);
            mGetOnlineShoppingCartUseCase.execute(new GetOnlineCartToCheckOutSubscriber(checkoutType));
        }
    }

    @Override
    public void showSelectAddress(String addressType) {
        // Which picker opens (guest form or saved-address list) is chosen in
        // processToSelectAddress once the user lookup answers.
        mGetUserUseCase.execute(new CheckGuestUserSubscriber(addressType));
    }

    @Override
    public void showPriceView() {
        mView.showCartView(mCartModel);
    }

    @Override
    public void reSubmitShoppingCart() {
    }

    /**
     * Google Analytics transaction complete tracking.
     */
    @Override
    public void trackTransactionComplete(String orderId) {
        // Builds one Analytics Product per cart item. The price is the item's total, or quantity
        // times unit price when the total is 0; for example quantity 3 at 4.50 with total 0 gives
        // 13.50.
        if (mCartModel != null) {
            List<Product> products = new ArrayList<>();
            for (CartItemModel cartItemModel : mCartModel.getItems()) {
                String variant = ProductDetailsUtils.getSelectedValue(cartItemModel.getProduct());
                String brandName = ProductDetailsUtils.getBrandName(cartItemModel.getProduct().getCatalogDisplay());
                CartItemSelectionModel cartItemSelectionModel = cartItemModel.getItemSelection();
                double itemTotalPrice = 0;
                if (cartItemSelectionModel.getTotalPrice() == 0) {
                    itemTotalPrice = cartItemSelectionModel.getQty() * cartItemSelectionModel.getPrice();
                } else {
                    itemTotalPrice = cartItemSelectionModel.getTotalPrice();
                }

                Product product = new Product()
                        .setId(cartItemModel.getProduct().getId())
                        .setName(cartItemModel.getProduct().getTitle())
                        .setCategory(cartItemModel.getProduct().getCategory())
                        .setBrand(brandName)
                        .setVariant(variant)
                        .setPrice(itemTotalPrice)
                        .setQuantity(cartItemModel.getItemSelection().getQty());
                products.add(product);
            }

            // An empty string is sent when the cart has no coupon.
            String coupon = "";
            if (mCartModel != null && mCartModel.getCouponCode() != null) {
                coupon = mCartModel.getCouponCode();
            }
            // Shipping cost is 0 when no method is selected.
            double shippingCost = 0;
            if (selectedCartShippingMethod != null) {
                shippingCost = selectedCartShippingMethod.getShippingCost();
            }

            // Revenue is mGrandTotalPrice, set from the cart's grand total by getTitlePrice.
            getTitlePrice(getGrandTotalAmount(mAmountList));
            // Revenue comes from mGrandTotalPrice, which getTitlePrice has just refreshed; a cart
            // without any grand total line yields the default amount of a new AmountModel.
            ProductAction productAction = new ProductAction(ProductAction.ACTION_PURCHASE)
                    .setTransactionId(orderId)
                    .setTransactionRevenue(mGrandTotalPrice)
                    .setTransactionShipping(shippingCost)
                    .setTransactionCouponCode(coupon)
                    .setProductActionList("TRANSACTION");
            GAUtils.getInstance().trackMultipleProduct(products == null ?
                    new ArrayList<Product>() : products, productAction);
        }
    }

    @Override
    public void trackTransactionComplete() {
        // Uses the cart id as the transaction id, or "-1" when there is no cart.
        trackTransactionComplete(String.valueOf(mCartModel != null ? mCartModel.getId() : -1));
    }

    @Override
    public void processAddGuestAddress(AddressModel addressModel) {
        mListGuestAddress.add(addressModel);
    }

    @Override
    public void updateGuestAddressList(List<AddressModel> addressModels) {
        // Keeps the caller's list itself instead of a copy, so later changes to that list show up
        // here.
        mListGuestAddress = addressModels;
    }

    @Override
    public void onAddressEdited() {
        // After an edit, the chosen addresses are reloaded (from the guest list or the account)
        // and sent to the cart again, so the cart holds the edited data.
        mGetUserUseCase.execute(new CheckGuestUserForEditAddressSubscriber());
    }

    @Override
    public void checkPaymentType(PaymentMethodModel paymentMethodModel) {
        // Only type 1 does anything here: it fetches a client token for this cart and method code;
        // other types go through processPlaceOrder's cart reload.
        if (paymentMethodModel.getType() == 1) {
            mView.showLoading();
            mGetBrainTreeTokenV2UseCase.setParameters(String.valueOf(mCartModel.getId()), paymentMethodModel.getCode());
            mGetBrainTreeTokenV2UseCase.execute(new GetBrainTreeTokenSubscriber());
        }
    }

    /**
     * Receives the nonce from the Drop-in result. The cart's payment method is set first, and only
     * a true answer leads to postPaymentComplete with the nonce. Needs paymentMethodModel to be
     * set.
     */
    @Override
    public void updateBrainTreePayment(String stringNonce) {
        mView.showLoading();
        mSetPaymentMethodUseCase.setParameters(paymentMethodModel.getCode(),
                String.valueOf(mCartModel.getId()));
        mSetPaymentMethodUseCase.execute(new SetPaymentMethodSubscriber(stringNonce));
    }

    /**
     * Final step of card payment: a non-null order id opens the thank-you page; a null id only
     * hides the loading state.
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
                mView.onShowThankYouPage(orderId);
            }
        }

    }

    /**
     * Keeps the nonce until the server confirms the payment method; a false result ends the flow
     * after hiding the loading state.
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
     * A null token ends the flow without opening Drop-in.
     */
    private class GetBrainTreeTokenSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(e.getMessage());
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
     * Sends the mapped cart, the chosen method's title and code with a params list holding one map
     * {"nonce": nonce}, and the guest details taken from the billing address.
     */
    private void postPaymentComplete(String nonce) {
        mView.showLoading();
        // Create cartBiz object
        CartBiz cartBiz = mOnlineCartModelDataMapper.transform(mCartModel);
        // Create nativePaymentBiz object
        NativePaymentBiz nativePaymentBiz = new NativePaymentBiz();
        nativePaymentBiz.setTitle(paymentMethodModel.getTitle());
        nativePaymentBiz.setCode(paymentMethodModel.getCode());
        Map<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("nonce", nonce);
        List<Map<String, String>> tokens = new ArrayList<>();
        tokens.add(stringHashMap);
        nativePaymentBiz.setParams(tokens);
        GuestUserBiz guestUserBiz = createGuestUser();
        mUpdateNativePaymentCompleteUseCase.setParameters(cartBiz, nativePaymentBiz, guestUserBiz);
        mUpdateNativePaymentCompleteUseCase.execute(new UpdatePaymentSubscriber());
    }

    /**
     * Guests get the entry form prefilled with the address of the requested type, the billing
     * address and a deep copy of the guest list, so edits in the form do not touch
     * mListGuestAddress. Signed-in users get the saved-address picker with the cart's current
     * address id to mark; the shipping picker also receives the cart's billing address.
     */
    private void processToSelectAddress(String addressType, boolean isGuestUser) {
        if (isGuestUser) {
            AddressModel insertedAddress = galririoCheckoutModel.getShippingAddressModel();
            if (addressType.equals("select_billing")) {
                insertedAddress = galririoCheckoutModel.getBillingAddressModel();
            }
            // Takes the billing address from the cart only when none has been chosen on this
            // screen yet.
            if (getCartAddressData("billing") != null && galririoCheckoutModel.getBillingAddressModel() == null) {
                galririoCheckoutModel.setBillingAddressModel(getCartAddressData("billing"));
            }
            mView.showAddAddressForGuest(addressType, insertedAddress, galririoCheckoutModel.getBillingAddressModel(), null, cloneAddress(mListGuestAddress));
        } else {
            if (addressType.equals("select_billing")) {
                String addressId = getCartAddressByMode("billing");
                mView.showSelectBillingAddress(addressId, addressType);
            } else {
                AddressModel billingAddress = getCartAddressData("billing");
                String addressId = getCartAddressByMode("shipping");
                mView.showSelectShippingAddress(addressId, billingAddress, addressType);

            }
        }
    }

    /**
     * Deep-copies each address into a new WrapperAddress; a null list gives a null wrapper and an
     * empty list gives an empty wrapper.
     */
    private WrapperAddress cloneAddress(List<AddressModel> addresses) {
        WrapperAddress address = null;
        if (addresses != null) {
            List<AddressModel> addressModels = new ArrayList<>();
            for (AddressModel addressModel : addresses) {
                addressModels.add((AddressModel) addressModel.clone());
            }
            address = new WrapperAddress(addressModels);
        }
        return address;
    }

    /**
     * Any mode other than "billing" (ignoring case) is treated as shipping. For guests the guest
     * id is copied from the previous address field, or "" when there was none, so that sameAddress
     * and updateCurrentGuestAddress can still match by guest id. A null or empty list changes
     * nothing.
     */
    public void parseAddressResponseModel(List<CartAddressModel> addressModels) {
        if (addressModels != null && !addressModels.isEmpty()) {
            for (CartAddressModel addressModel : addressModels) {
                if (addressModel.getMode().equalsIgnoreCase("billing")) {
                    AddressModel billingAddress = mUserModelDataMapper.transform2AddressModel(addressModel);
                    if (mIsGuestUser) {
                        billingAddress.setGuestId(this.billingAddress == null ? "" : this.billingAddress.getGuestId());
                    }
                    this.billingAddress = mCheckoutModelDataMapper.transforms(billingAddress,
                            addressModel.getMode());
                    mView.displayBillingSelected(billingAddress);
                } else {
                    AddressModel shippingAddress = mUserModelDataMapper.transform2AddressModel(addressModel);
                    if (mIsGuestUser) {
                        shippingAddress.setGuestId(this.shippingAddress == null ? "" : this.shippingAddress.getGuestId());
                    }
                    this.shippingAddress = mCheckoutModelDataMapper.transforms(shippingAddress,
                            addressModel.getMode());
                    mView.displayShippingSelected(shippingAddress);
                }
            }
        }
    }

    public void parseAmountResponseModel(List<CartPriceModel> priceModels) {
        if (priceModels != null && !priceModels.isEmpty()) {
            // Replaced only for a non-empty list, so an empty response keeps the previous totals.
            mAmountList = mOnlineCartModelDataMapper.transform(priceModels);
        }
    }

    private void displayTitle() {
        // The title is the label, a space and the cart total, for example the label followed by "
        // 25.00".
        String title = mView.getContext().getString(R.string.checkout_label_view_cart);
        String totalPrice = getDisplayTotalPrice(mCartModel);
        mView.setTitle(title + " " + totalPrice);
    }

    /**
     * Prefers the "total_with_discount" price line, falls back to the cart's own display total
     * when no such line exists, and gives an empty string when the cart or its price list is null.
     */
    private String getDisplayTotalPrice(CartModel cartModel) {
        if (cartModel == null || cartModel.getCartPrices() == null) {
            return "";
        } else {
            for (CartPriceModel amountModel : cartModel.getCartPrices()) {
                if (amountModel.getCode().equalsIgnoreCase("total_with_discount")) {
                    return amountModel.getDisplayPrice();
                }
            }
        }
        return cartModel.getDisplayTotalPriceInCart();
    }

    /**
     * Tries "grand_total_incl", then "grand_total", and finally a new AmountModel, so callers
     * never receive null.
     */
    private AmountModel getGrandTotalAmount(List<AmountModel> amountModels) {
        AmountModel amountModel = getAmountModel(amountModels, "grand_total_incl");
        if (amountModel == null) {
            amountModel = getAmountModel(amountModels, "grand_total");
        }
        if (amountModel == null) {
            amountModel = new AmountModel();
        }
        return amountModel;
    }


    /**
     * Returns the first line whose code matches ignoring case, or null for a null or empty list or
     * no match.
     */
    private AmountModel getAmountModel(List<AmountModel> amountModels, String code) {
        if (amountModels == null || amountModels.isEmpty()) {
            return null;
        }
        for (AmountModel amountModel : amountModels) {
            if (amountModel.getCode().equalsIgnoreCase(code)) {
                return amountModel;
            }
        }
        return null;
    }

    /**
     * Id of the first cart address with the given mode, or "" when the cart has none.
     */
    private String getCartAddressByMode(String type) {
        String addressId = "";
        if (mCartModel != null && mCartModel.getAddresses() != null && !mCartModel.getAddresses().isEmpty()) {
            for (CartAddressModel addressModel : mCartModel.getAddresses()) {
                if (addressModel.getMode().equalsIgnoreCase(type)) {
                    addressId = addressModel.getId();
                    break;
                }
            }
        }
        return addressId;
    }

    /**
     * First cart address of the given mode mapped to AddressModel; null when the cart has no
     * addresses or none of that mode.
     */
    private AddressModel getCartAddressData(String type) {
        if (mCartModel != null && mCartModel.getAddresses() != null && !mCartModel.getAddresses().isEmpty()) {
            CartAddressModel cartAddressModel = null;
            for (CartAddressModel addressModel : mCartModel.getAddresses()) {
                if (addressModel.getMode().equalsIgnoreCase(type)) {
                    cartAddressModel = addressModel;
                    break;
                }
            }
            AddressModel addressReturn = null;
            if (cartAddressModel != null) {
                addressReturn = mCheckoutModelDataMapper.transform(cartAddressModel);
            }
            return addressReturn;
        }
        return null;
    }

    private void setCheckoutViewType() {
        // Only checkout type 3 changes the layout; every other value keeps the default one.
        switch (getCheckoutType()) {
            case 3:
                // One page checkout
                mView.displayOnePageCheckout();
                break;
        }
    }

    /**
     * Defaults to 0 when the business setting or its Magento setting is missing.
     */
    private int getCheckoutType() {
        int mCheckoutType = 0;
        if (mBusinessSettingModel != null && mBusinessSettingModel.getMagentoSetting() != null) {
            mCheckoutType = mBusinessSettingModel.getMagentoSetting().getCheckoutType();
        }
        return mCheckoutType;
    }

    /**
     * A null or empty list leaves all shipping state and the picker as they were. Otherwise the
     * first method flagged as selected across all groups becomes the selection; with none flagged,
     * the shipping display and the payment choice are reset.
     */
    private void parseShippingMethodModel(List<CartShippingGroupModel> shippingGroupModels) {
        if (shippingGroupModels != null && !shippingGroupModels.isEmpty()) {
            mView.enableSelectShippingMethodView(true);
            mShippingGroupModel = shippingGroupModels;
            List<CartShippingModel> cartShippingModels = getListCartShippingModel(shippingGroupModels);
            selectedCartShippingMethod = findSelectedShippingMethod(cartShippingModels);
            displayShippingMethodResponse(selectedCartShippingMethod);
        }
    }

    /**
     * First method flagged as selected, or null; an empty list gives null.
     */
    private CartShippingModel findSelectedShippingMethod(List<CartShippingModel> cartShippingModels) {
        for (CartShippingModel cartShippingModel : cartShippingModels) {
            if (cartShippingModel.isSelected()) {
                return cartShippingModel;
            }
        }
        return null;
    }

    /**
     * The payment list is only refreshed while some shipping method is selected; otherwise the
     * previous list and picker state are kept.
     */
    private void parsePaymentMethodModel(List<CartPaymentModel> paymentModels,
                                         List<CartShippingGroupModel> shippingGroupModels) {
        if (paymentModels != null && isSelectedShippingMethod(shippingGroupModels)) {
            mPaymentMethodModels = mOnlineCartModelDataMapper.transforms2PaymentMethodModels(paymentModels);
            enablePaymentMethodView(mPaymentMethodModels);

        }
    }

    /**
     * True as soon as any method in any group is flagged as selected, using the same flattened
     * list as findSelectedShippingMethod.
     */
    private boolean isSelectedShippingMethod(List<CartShippingGroupModel> shippingGroupModels) {
        boolean isSelected = false;
        List<CartShippingModel> cartShippingModels = getListCartShippingModel(shippingGroupModels);
        if (cartShippingModels != null && !cartShippingModels.isEmpty()) {
            for (CartShippingModel cartShippingModel : cartShippingModels) {
                if (cartShippingModel.isSelected()) {
                    isSelected = true;
                    break;
                }
            }
        }
        return isSelected;
    }

    /**
     * Flattens the groups in order, skipping groups with no methods; for example groups A{m1, m2}
     * and B{} give [m1, m2]. Never returns null.
     */
    private List<CartShippingModel> getListCartShippingModel(List<CartShippingGroupModel> shippingGroupModels) {
        List<CartShippingModel> shippingModelList = new ArrayList<>();
        if (shippingGroupModels != null && !shippingGroupModels.isEmpty()) {
            for (CartShippingGroupModel shippingModel : shippingGroupModels) {
                if (!shippingModel.getShippingMethods().isEmpty()) {
                    for (CartShippingModel cartShippingModel : shippingModel.getShippingMethods()) {
                        shippingModelList.add(cartShippingModel);
                    }
                }
            }
        }

        return shippingModelList;
    }

    /**
     * Sends one address with the guest details; the reply is handled by SetCartAddressSubscriber.
     */
    private void setCartAddress(Address2Biz address) {
        mView.showLoading();
        GuestUserBiz guestUserBiz = createGuestUser();
        int cartId = mCartModel.getId();
        mSetShippingAddressV2UseCase.setParameters(cartId, address, guestUserBiz);
        mSetShippingAddressV2UseCase.execute(new SetCartAddressSubscriber());
    }

    /**
     * Sends both addresses in one request, which the combined-address use case takes along with
     * the guest details.
     */
    private void setBillingShippingAddress(Address2Biz billingAddress, Address2Biz shippingAddress) {
        mView.showLoading();
        GuestUserBiz guestUserBiz = createGuestUser();
        int cartId = mCartModel.getId();
        setShippingAndBillingAddressUseCase.setParameters(cartId, billingAddress, shippingAddress,guestUserBiz);
        setShippingAndBillingAddressUseCase.execute(new SetCartAddressSubscriber());
    }

    /**
     * Checkout type 0 parses the whole cart again and clears the payment choice, type 3 refreshes
     * only addresses, totals and coupon, and any other type only replaces mCartModel. The cart's
     * success message is checked afterwards in every case.
     */
    private class SetCartAddressSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(CartBiz response) {
            mView.hideLoading();
            mCartModel = mOnlineCartModelDataMapper.transform(response);
            int checkType = getCheckoutType();
            switch (checkType) {
                case 0:
                    processCartResponseModel(mCartModel);
                    resetSelectedPaymentMethod();
                    break;
                case 3:
                    parseAddressResponseModel(mCartModel.getAddresses());
                    parseAmountResponseModel(mCartModel.getCartPrices());
                    displayCouponView(mCartModel);
                    break;
            }
            checkCartModel();
        }
    }

    /**
     * Returns an empty GuestUserBiz when no billing address has been chosen; it is built and sent
     * whether or not the user is a guest.
     */
    private GuestUserBiz createGuestUser() {
        GuestUserBiz guestUserBiz = new GuestUserBiz();
        if (galririoCheckoutModel != null && galririoCheckoutModel.getBillingAddressModel() != null) {
            guestUserBiz.setEmail(galririoCheckoutModel.getBillingAddressModel().getEmail());
            guestUserBiz.setFirstname(galririoCheckoutModel.getBillingAddressModel().getFirstName());
            guestUserBiz.setLastname(galririoCheckoutModel.getBillingAddressModel().getLastName());
        }
        return guestUserBiz;
    }

    /**
     * Runs in a fixed order: addresses, totals, shipping (which can clear the payment choice when
     * nothing is selected), payment methods (which depend on a selected shipping method) and the
     * coupon view.
     */
    private void processCartResponseModel(CartModel cartModel) {
        parseAddressResponseModel(cartModel.getAddresses());
        parseAmountResponseModel(cartModel.getCartPrices());
        parseShippingMethodModel(cartModel.getShippingGroups());
        parsePaymentMethodModel(cartModel.getPaymentMethods(), cartModel.getShippingGroups());
        displayCouponView(cartModel);
    }

    /**
     * Same cart handling as SetCartAddressSubscriber after a success message. On failure the error
     * text goes to the invalid-coupon message, with null turned into an empty string.
     */
    private class ApplyCouponSubscriber extends DefaultSubscriber<CartBiz> {

        String coupon;

        public ApplyCouponSubscriber(String coupon) {
            this.coupon = coupon;
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.showLoadingCoupon(false);
            String message = e.getMessage() == null ? "" : e.getMessage();
            mView.displayInvalidCouponMessage(message);
        }

        @Override
        public void onNext(CartBiz response) {
            mView.showLoadingCoupon(false);
            mView.displaySuccessMessage(mView.getContext().getString(
                    R.string.checkout_message_coupon_applied));
            mCartModel = mOnlineCartModelDataMapper.transform(response);
            switch (getCheckoutType()) {
                case 0:
                    processCartResponseModel(mCartModel);
                    resetSelectedPaymentMethod();
                    break;
                case 3:
                    parseAddressResponseModel(mCartModel.getAddresses());
                    parseAmountResponseModel(mCartModel.getCartPrices());
                    displayCouponView(mCartModel);
                    break;
            }
            checkCartModel();
        }
    }

    /**
     * Switches the view back to the apply form before parsing, so the cancel form only reappears
     * if the returned cart still has a coupon.
     */
    private class CancelCouponSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.showLoadingCoupon(false);
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(CartBiz response) {
            mView.showLoadingCoupon(false);
            mView.displayApplyCouponView();
            mCartModel = mOnlineCartModelDataMapper.transform(response);

            switch (getCheckoutType()) {
                case 0:
                    processCartResponseModel(mCartModel);
                    resetSelectedPaymentMethod();
                    break;
                case 3:
                    parseAddressResponseModel(mCartModel.getAddresses());
                    parseAmountResponseModel(mCartModel.getCartPrices());
                    displayCouponView(mCartModel);
                    break;
            }
            checkCartModel();
        }
    }

    /**
     * On failure mCartModel still holds the earlier cart, so the selection falls back to what that
     * cart marks as selected. On success the payment choice is cleared and the whole cart is
     * parsed, whatever the checkout type.
     */
    private class SetShippingForCartSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(e.getMessage());
            selectedCartShippingMethod = findSelectedShippingMethod(
                    getListCartShippingModel(mCartModel.getShippingGroups()));
        }

        @Override
        public void onNext(CartBiz response) {
            mView.hideLoading();
            mCartModel = mOnlineCartModelDataMapper.transform(response);
            resetSelectedPaymentMethod();
            processCartResponseModel(mCartModel);
            checkCartModel();
        }
    }

    /**
     * An active cart posts a MagentoPlaceOrderEvent with the chosen method, or an empty
     * PaymentMethodModel when none was chosen. An inactive cart with a success message shows that
     * message as a warning; otherwise nothing happens.
     */
    private class GetOnlineCartToCheckOutSubscriber extends DefaultSubscriber<CartBiz> {

        int checkoutType;

        public GetOnlineCartToCheckOutSubscriber(int checkoutType) {
            this.checkoutType = checkoutType;
        }


        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(CartBiz response) {
            mView.hideLoading();
            mCartModel = mOnlineCartModelDataMapper.transform(response);
            if (mCartModel != null && mCartModel.isActive()) {
                PaymentMethodModel methodModel = paymentMethodModel == null ? new
                        PaymentMethodModel() : paymentMethodModel;
                EventBus.getDefault().post(new MagentoPlaceOrderEvent(methodModel, checkoutType));
            } else if (mCartModel != null && mCartModel.getSuccess() != null) {
                mView.displayWarningMessage(mCartModel.getSuccess().getMessage());
            }
        }
    }

    /**
     * Used after a signed-in user edits an address; the fresh list replaces the chosen addresses
     * by id.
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
     * Each address flagged as default shipping and/or default billing is shown and stored through
     * processDefaultAddress. Then the first default billing and first default shipping are sent:
     * both together in one request, or whichever one exists. For example, one address flagged as
     * both is sent as two clones in billing and shipping mode.
     */
    private class GetDefaultAddressSubscriber extends DefaultSubscriber<List<Address2Biz>> {

        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(List<Address2Biz> address2Bizs) {
            List<AddressModel> addressModels = mUserModelDataMapper.transform2JmAddress2(address2Bizs);
            for (AddressModel addressModel : addressModels) {
                if (addressModel.isDefaultShipping() && addressModel.isDefaultBilling()) {
                    processDefaultAddress(addressModel, "select_shipping");
                    processDefaultAddress(addressModel, "select_billing");
                } else if (addressModel.isDefaultShipping()) {
                    processDefaultAddress(addressModel, "select_shipping");
                } else if (addressModel.isDefaultBilling()) {
                    processDefaultAddress(addressModel, "select_billing");
                }
            }

            Address2Biz defaultBilling = getDefaultBilling(address2Bizs);
            Address2Biz defaultShipping = getDefaultShipping(address2Bizs);

            if (defaultBilling != null && defaultShipping != null) {
                // Set both billing and shipping address
                setBillingShippingAddress(defaultBilling, defaultShipping);
            } else if (defaultBilling != null) {
                // Set billing address
                setCartAddress(defaultBilling);
            } else if (defaultShipping != null) {
                // Set shipping address
                setCartAddress(defaultShipping);
            }
        }
    }

    /**
     * On failure nothing is refreshed. A null user reloads the chosen addresses from the guest
     * list; otherwise the saved addresses are fetched.
     */
    private class CheckGuestUserForEditAddressSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(UserBiz userModel) {
            updateProcessingStatus(ProcessingState.DONE);
            boolean isGuest = userModel == null ? true : false;
            if (isGuest) {
                updateCurrentGuestAddress(mListGuestAddress);
            } else {
                mGetAddressUseCase.execute(new GetAddressSubscriber());
            }
        }

    }

    /**
     * Clones the first address flagged as default billing and sets its mode to "billing", leaving
     * the list entry unchanged; null when none is flagged.
     */
    private Address2Biz getDefaultBilling(List<Address2Biz> address2BizList) {
        for (Address2Biz biz : address2BizList) {
            if (biz.isDefaultBilling()) {
                Address2Biz address2Biz = (Address2Biz) biz.clone();
                address2Biz.setMode("billing");
                return address2Biz;
            }
        }
        return null;
    }

    /**
     * Same as getDefaultBilling for the default shipping flag and "shipping" mode.
     */
    private Address2Biz getDefaultShipping(List<Address2Biz> address2BizList) {
        for (Address2Biz biz : address2BizList) {
            if (biz.isDefaultShipping()) {
                Address2Biz address2Biz = (Address2Biz) biz.clone();
                address2Biz.setMode("shipping");
                return address2Biz;
            }
        }
        return null;
    }


    /**
     * Stores and shows an address like processAddress does, but sends nothing to the cart;
     * GetDefaultAddressSubscriber makes that request afterwards.
     */
    public void processDefaultAddress(AddressModel addressModel, String addressType) {
        if (addressType.equals("select_billing")) {
            galririoCheckoutModel.setBillingAddressModel(addressModel);
            billingAddress = mCheckoutModelDataMapper.transforms(addressModel,
                    "billing");
            if (addressModel.getCountry() == null) {
                addressModel.setCountry(StringUtils.getCountryName(addressModel.getCountryId()));
            }
            mView.displayBillingSelected(addressModel);

        } else if (addressType.equals("select_shipping")) {
            galririoCheckoutModel.setShippingAddressModel(addressModel);
            shippingAddress = mCheckoutModelDataMapper.transforms(addressModel,
                    "shipping");
            if (addressModel.getCountry() == null) {
                addressModel.setCountry(StringUtils.getCountryName(addressModel.getCountryId()));
            }
            mView.displayShippingSelected(addressModel);

        }
    }

    /**
     * Replaces each chosen address with its fresh copy by id and shows it, then sends whatever is
     * set to the cart: both together, or the one that exists.
     */
    private void updateCurrentAddress(List<AddressBiz> addressBizList) {
        if (shippingAddress != null) {
            shippingAddress = getAddressById(addressBizList, shippingAddress);
            mView.displayShippingSelected(mCheckoutModelDataMapper.transforms(shippingAddress));
        }
        if (billingAddress != null) {
            billingAddress = getAddressById(addressBizList, billingAddress);
            mView.displayBillingSelected(mCheckoutModelDataMapper.transforms(billingAddress));
        }
        // Update address if they are existed
        if (shippingAddress != null && billingAddress != null) {
            setBillingShippingAddress(billingAddress,shippingAddress);
        } else if (shippingAddress != null) {
            setCartAddress(shippingAddress);
        } else if (billingAddress != null) {
            setCartAddress(billingAddress);
        }
    }

    /**
     * Guest version of updateCurrentAddress that matches by guest id; an address missing from the
     * list becomes a blank AddressModel before being mapped and sent.
     */
    private void updateCurrentGuestAddress(List<AddressModel> addressModels) {
        if (billingAddress != null) {
            AddressModel billingAddressModel = getGuestAddressById(addressModels, billingAddress.getGuestId());
            billingAddress = mCheckoutModelDataMapper.transforms(billingAddressModel, "billing");
            mView.displayBillingSelected(billingAddressModel);
        }
        if (shippingAddress != null) {
            AddressModel addressModel = getGuestAddressById(addressModels, shippingAddress.getGuestId());
            shippingAddress = mCheckoutModelDataMapper.transforms(addressModel, "shipping");
            mView.displayShippingSelected(addressModel);
        }
        // Update address if they are existed
        if (shippingAddress != null && billingAddress != null) {
            setBillingShippingAddress(billingAddress,shippingAddress);
        } else if (shippingAddress != null) {
            setCartAddress(shippingAddress);
        } else if (billingAddress != null) {
            setCartAddress(billingAddress);
        }
    }

    /**
     * Case-insensitive match on guest id; a null list, a null id or no match gives a new
     * AddressModel instead of null.
     */
    private AddressModel getGuestAddressById(List<AddressModel> addressModels, String addressId) {
        if (addressModels != null && addressId != null) {
            for (AddressModel addressBiz : addressModels) {
                if (addressBiz.getGuestId().equalsIgnoreCase(addressId)) {
                    return addressBiz;
                }
            }
        }

        return new AddressModel();
    }

    /**
     * A match is converted and keeps the mode of the address it replaces. When the list exists but
     * nothing matches, a new Address2Biz without a mode is returned; a null list or null address
     * returns the address unchanged.
     */
    private Address2Biz getAddressById(List<AddressBiz> addressBizList, Address2Biz address) {
        if (address != null && addressBizList != null) {
            for (AddressBiz addressBiz : addressBizList) {
                if (addressBiz.getId().equalsIgnoreCase(address.getId())) {
                    Address2Biz address2Biz = UserModelDataMapper.transform2Biz(addressBiz);
                    address2Biz.setMode(address.getMode());
                    return address2Biz;
                }
            }
            return new Address2Biz();
        }

        return address;
    }

    /**
     * Brain tree
     */
    private void processToBrainTreePayment(String brainTreeToken) {
        int itemQuantity = 0;
        Context context = mView.getContext();
        if (mCartModel != null) {
            itemQuantity = mCartModel.getItemCount();
        }

        String itemQuantityDescription = context.getString(R.string.order_items_text);
        if (itemQuantity == 1) {
            itemQuantityDescription = context.getString(R.string.order_item_text);
        }
        DropInRequest paymentRequest = new DropInRequest();
        paymentRequest.amount(getGrandTotalAmount(mAmountList).getDisplayAmount());
        paymentRequest.clientToken(brainTreeToken);
        mView.showBrainTreePayment(paymentRequest);
    }

    /**
     * A selected method enables the payment picker and is shown; null resets the shipping display
     * and clears the payment choice.
     */
    private void displayShippingMethodResponse(CartShippingModel shippingModel) {
        if (shippingModel != null) {
            mView.enableSelectPaymentMethodView(true);
            displayShippingMethodSelected(shippingModel);
        } else {
            mView.resetShippingMethod();
            resetSelectedPaymentMethod();
        }
    }

    /**
     * Clears the stored choice and the view's display together so they stay in step.
     */
    private void resetSelectedPaymentMethod() {
        paymentMethodModel = null;
        mView.resetPaymentMethod();
    }

    /**
     * Clears all shipping and payment state and leaves the shipping picker enabled only when
     * groups exist.
     */
    private void resetShippingAndPayment(List<CartShippingGroupModel> shippingGroupModels) {
        mShippingGroupModel = shippingGroupModels;
        mPaymentMethodModels = null;
        paymentMethodModel = null;
        selectedCartShippingMethod = null;
        enableShippingMethodView(mShippingGroupModel);
        mView.resetShippingMethod();
        mView.displayPaymentMethodNotSelected();
    }

    private void initDefaultMagentoAddress() {
        // The reply is handled by GetDefaultAddressSubscriber, which displays and sends the
        // defaults.
        mGetDefaultAddressUseCase.execute(new GetDefaultAddressSubscriber());
    }

    private void enableShippingMethodView(List<CartShippingGroupModel> shippingGroupModels) {
        if (shippingGroupModels != null && shippingGroupModels.size() > 0) {
            mView.enableSelectShippingMethodView(true);
        } else {
            mView.enableSelectShippingMethodView(false);
        }
    }

    /**
     * An empty or null list disables the picker and drops the choice. The not-selected hint is
     * shown only when the Magento setting exists and the checkout type is not 3.
     */
    private void enablePaymentMethodView(List<PaymentMethodModel> paymentMethodModels) {
        if (paymentMethodModels != null && paymentMethodModels.size() > 0) {
            mView.enableSelectPaymentMethodView(true);
        } else {
            mView.enableSelectPaymentMethodView(false);
            paymentMethodModel = null;
            if (mBusinessSettingModel != null && mBusinessSettingModel.getMagentoSetting() != null && getCheckoutType() != 3) {
                mView.displayPaymentMethodNotSelected();
            }
        }
    }

    /**
     * Shows the cancel form only for a non-empty coupon code; nothing here hides it, that is done
     * by CancelCouponSubscriber.
     */
    private void displayCouponView(CartModel cartModel) {
        if (cartModel != null && cartModel.getCouponCode() != null &&
                !cartModel.getCouponCode().isEmpty()) {
            String couponPrice = getCouponPrice(cartModel.getCartPrices());
            String couponCode = cartModel.getCouponCode();
            mView.displayCancelCouponView(couponCode, couponPrice);
        }
    }

    /**
     * Display price of the "discount" line, or "0.00" when there is none; the price list must not
     * be null.
     */
    private String getCouponPrice(List<CartPriceModel> cartPriceModels) {
        for (CartPriceModel cartPriceModel : cartPriceModels) {
            if (cartPriceModel.getCode().equalsIgnoreCase("discount")) {
                return cartPriceModel.getDisplayPrice();
            }
        }

        return "0.00";
    }

    /**
     * Besides building the "title amount" string, it stores the numeric amount in
     * mGrandTotalPrice, which transaction tracking relies on.
     */
    private String getTitlePrice(AmountModel amountModel) {
        mGrandTotalPrice = amountModel.getAmount();
        return amountModel.getTitle() + " " + amountModel.getDisplayAmount();
    }

    /**
     * Message types 1 and 2 both show a delayed warning with the cart's message; any other type,
     * or no message, shows nothing.
     */
    private void checkCartModel() {
        if (mCartModel != null) {
            SuccessModel message = mCartModel.getSuccess();
            if (message != null) {
                int messageType = message.getType();
                switch (messageType) {
                    case 1:
                        mView.displayWarningMessageInDelay(message.getMessage());
                        break;
                    case 2:
                        mView.displayWarningMessageInDelay(message.getMessage());
                        break;
                }
            }
        }
    }
}
