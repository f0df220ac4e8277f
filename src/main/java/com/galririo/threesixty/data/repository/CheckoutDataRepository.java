/*
 * Implements the checkout repository by converting domain-layer models into data-layer models with
 * the injected mappers, handing them to a cloud data source and mapping each reactive reply back
 * into a domain model. Most calls follow one path: get a data source from the factory, transform
 * the app and user, call the matching source operation, then flatMap each emission through the
 * checkout mapper. getOrder and createOrder never touch a data source and build an order locally
 * from cart items. createWebPaymentUrl, the two payment-complete calls and setPaymentMethod return
 * the source's observable unchanged. The injected collaborators are the only state kept between
 * calls.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.address.SetCartAddressResponseData;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.entity.cart.coupon.CouponResponseEntityData;
import com.galririo.threesixty.data.entity.cart.submit.SelectedShippingOptionData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomResponseData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.entity.checkout.RegionDataData;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CheckoutEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.onlinecart.CartData;
import com.galririo.threesixty.data.entity.payment.NativePaymentData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;
import com.galririo.threesixty.data.repository.datasource.cart.checkout.CheckoutDataSource;
import com.galririo.threesixty.data.repository.datasource.cart.checkout.CheckoutDataSourceFactory;
import com.galririo.threesixty.data.utils.checkout.JmOrderEntityPriceCalculator;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.RegionDataBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.CheckoutBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingMethodBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingOptionBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.payment.ErrorBiz;
import com.galririo.threesixty.domain.model.payment.NativePaymentBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.CheckoutRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Singleton scope means one instance serves every caller, which works because the class keeps no
 * per-call state.
 */
@Singleton
public class CheckoutDataRepository implements CheckoutRepository {

    /**
     * Asked for a cloud data source at the start of every operation that talks to the server, so
     * no data source instance is kept on the repository.
     */
    private final CheckoutDataSourceFactory mCheckoutDataSourceFactory;
    /**
     * Maps every server reply back into domain models, and also converts amounts, shipping method
     * and payment data on the offline-payment path.
     */
    private final CheckoutEntityDataMapper mCheckoutEntityDataMapper;
    private final AppEntityDataMapper mAppEntityDataMapper;
    private final UserEntityDataMapper mUserEntityDataMapper;
    private final CartEntityDataMapper mCartEntityDataMapper;
    /**
     * Unlike the other collaborators this field is package-private and not final, though the
     * constructor still sets it; only updateNativePaymentComplete reads it.
     */
    OnlineCartEntityDataMapper mOnlineCartEntityDataMapper;

    /**
     * All six collaborators are supplied by the injector, and the constructor only stores them.
     */
    @Inject
    public CheckoutDataRepository(CheckoutDataSourceFactory checkoutDataSourceFactory,
                                  CheckoutEntityDataMapper checkoutEntityDataMapper,
                                  AppEntityDataMapper appEntityDataMapper,
                                  UserEntityDataMapper userEntityDataMapper,
                                  CartEntityDataMapper cartEntityDataMapper,
                                  OnlineCartEntityDataMapper onlineCartEntityDataMapper) {
        this.mCheckoutDataSourceFactory = checkoutDataSourceFactory;
        this.mCheckoutEntityDataMapper = checkoutEntityDataMapper;
        this.mAppEntityDataMapper = appEntityDataMapper;
        this.mUserEntityDataMapper = userEntityDataMapper;
        this.mCartEntityDataMapper = cartEntityDataMapper;
        this.mOnlineCartEntityDataMapper = onlineCartEntityDataMapper;
    }

    /* Checkout */
    @Override
    public Observable<RegionDataBiz> getRegionList(AppBiz appBiz, UserBiz userBiz, String countryCode) {
        // The data source is created when the method is called, before any subscription, so the
        // factory call runs even if the result is never subscribed.
        final CheckoutDataSource checkoutDataSource = mCheckoutDataSourceFactory.createCloudDataStore();
        AppEntityData app = mAppEntityDataMapper.transform(appBiz);
        UserData user = mUserEntityDataMapper.transform(userBiz);
        final Observable<RegionDataData> regionDataEntityObservable =
                checkoutDataSource.getAddressRegion(app, user, countryCode);

        // flatMap wrapping each item in Observable.just emits one domain model per region reply;
        // an exception thrown by the mapper becomes an onError on the returned stream.
        return regionDataEntityObservable.flatMap(
                regionDataData -> Observable.just(mCheckoutEntityDataMapper.transform(regionDataData)));
    }

    /**
     * Sends the coupon code for the given cart and maps the returned cart state into a
     * ShoppingCartResponseBiz.
     */
    @Override
    public Observable<ShoppingCartResponseBiz> applyCoupon(AppBiz appBiz,
                                                           UserBiz userBiz,
                                                           String cartId,
                                                           String couponCode) {
        final CheckoutDataSource checkoutDataSource = mCheckoutDataSourceFactory.createCloudDataStore();
        AppEntityData app = mAppEntityDataMapper.transform(appBiz);
        UserData user = mUserEntityDataMapper.transform(userBiz);
        final Observable<CouponResponseEntityData> couponDataEntityObservable =
                checkoutDataSource.applyCoupon(app, user, cartId, couponCode);
        // The coupon reply is mapped through the same checkout mapper overload that cancelCoupon
        // uses, so both return the same domain shape.
        return couponDataEntityObservable.flatMap(couponResponseEntityData ->
                Observable.just(mCheckoutEntityDataMapper.transform(couponResponseEntityData)));
    }

    /**
     * Removes whatever coupon is on the cart; only the cart id identifies what to clear.
     */
    @Override
    public Observable<ShoppingCartResponseBiz> cancelCoupon(AppBiz appBiz, UserBiz userBiz, String cartId) {
        final CheckoutDataSource checkoutDataSource = mCheckoutDataSourceFactory.createCloudDataStore();
        AppEntityData app = mAppEntityDataMapper.transform(appBiz);
        UserData user = mUserEntityDataMapper.transform(userBiz);
        final Observable<CouponResponseEntityData> couponDataEntityObservable =
                checkoutDataSource.removeCoupon(app, user, cartId);
        return couponDataEntityObservable.flatMap(couponResponseEntityData ->
                Observable.just(mCheckoutEntityDataMapper.transform(couponResponseEntityData)));
    }

    /**
     * Unlike submitCart, the address list is transformed without a null or empty check, so
     * whatever transforms does with an empty or null list reaches the data source.
     */
    @Override
    public Observable<ShoppingCartResponseBiz> setCartAddress(AppBiz appBiz,
                                                              UserBiz userBiz,
                                                              List<Address2Biz> address2Bizs,
                                                              String cartId) {
        final CheckoutDataSource checkoutDataSource = mCheckoutDataSourceFactory.createCloudDataStore();
        AppEntityData app = mAppEntityDataMapper.transform(appBiz);
        UserData user = mUserEntityDataMapper.transform(userBiz);
        List<Address2Data> address2Datas = mUserEntityDataMapper.transforms(address2Bizs);
        final Observable<SetCartAddressResponseData> setCartAddressResponseObservable =
                checkoutDataSource.setAddressForCart(app, user, address2Datas, cartId);
        return setCartAddressResponseObservable.flatMap(
                setCartAddressResponse -> Observable.just(
                        mCheckoutEntityDataMapper.transform(setCartAddressResponse)));
    }

    /**
     * The selected shipping option is converted by the cart mapper, not the checkout mapper,
     * before it goes to the source with the method code.
     */
    @Override
    public Observable<ShoppingCartResponseBiz> setShippingMethod(AppBiz appBiz, UserBiz userBiz,
                                                                 String cartId,
                                                                 String shippingMethodCode,
                                                                 ShippingOptionBiz shippingOptionBiz) {
        final CheckoutDataSource checkoutDataSource = mCheckoutDataSourceFactory.createCloudDataStore();
        AppEntityData app = mAppEntityDataMapper.transform(appBiz);
        UserData user = mUserEntityDataMapper.transform(userBiz);
        SelectedShippingOptionData mSelectedShippingOptionData = mCartEntityDataMapper.transform(shippingOptionBiz);
        final Observable<SetCartAddressResponseData> couponDataEntityObservable =
                checkoutDataSource.setShippingMethodForCart(app, user, cartId, shippingMethodCode, mSelectedShippingOptionData);
        // The shipping call replies with the same type as setCartAddress, so its result is mapped
        // by the same transform overload into a ShoppingCartResponseBiz.
        return couponDataEntityObservable.flatMap(couponResponseEntityData ->
                Observable.just(mCheckoutEntityDataMapper.transform(couponResponseEntityData)));
    }

    /**
     * User, addresses and cart items are all optional here; each missing or empty input reaches
     * the data source as null and is never sent as an empty list.
     */
    @Override
    public Observable<ShoppingCartResponseBiz> submitCart(AppBiz appBiz,
                                                          UserBiz userBiz,
                                                          List<Address2Biz> address2Bizs,
                                                          List<ShoppingCartItemBiz> shoppingCartItemBizList,
                                                          String cartId) {
        final CheckoutDataSource checkoutDataSource = mCheckoutDataSourceFactory.createCloudDataStore();
        AppEntityData app = mAppEntityDataMapper.transform(appBiz);
        // Stays null when no user is given, which allows a submit without a signed-in user at this
        // layer.
        UserData user = null;
        if (null != userBiz) {
            user = mUserEntityDataMapper.transform(userBiz);
        }

        List<Address2Data> address2Datas = null;
        // An empty address list is treated like null, so for example a list of zero addresses
        // sends null, not an empty list.
        if (null != address2Bizs && !address2Bizs.isEmpty()) {
            address2Datas = mUserEntityDataMapper.transforms(address2Bizs);
        }

        List<CartItemData> cartItemDataList = null;
        // Uses transform2 to turn the items into CartItemData; an empty item list becomes null in
        // the same way as the addresses.
        if (null != shoppingCartItemBizList && !shoppingCartItemBizList.isEmpty()) {
            cartItemDataList = mCartEntityDataMapper.transform2(shoppingCartItemBizList);
        }

        final Observable<SubmitCartEcomResponseData> submitCartEcomResponseDataObservable =
                checkoutDataSource.submitCart(app, user, address2Datas, cartItemDataList, cartId);
        return submitCartEcomResponseDataObservable.flatMap(submitCartEcomResponse ->
                Observable.just(mCheckoutEntityDataMapper.transform(submitCartEcomResponse)));
    }

    /**
     * Builds an order entity from the cart items, checkout settings and currency, then submits it
     * either as a quote or as an order; checkoutBiz must not be null because its quote flag is
     * always read.
     */
    @Override
    public Observable<ShoppingCartResponseBiz> submitGalririoOrder(AppBiz appBiz,
                                                                 UserBiz userBiz,
                                                                 List<Address2Biz> address2Bizs,
                                                                 List<ShoppingCartItemBiz> shoppingCartItemBizList,
                                                                 CheckoutBiz checkoutBiz,
                                                                 String currency) {
        final CheckoutDataSource checkoutDataSource = mCheckoutDataSourceFactory.createCloudDataStore();
        AppEntityData app = mAppEntityDataMapper.transform(appBiz);
        UserData user = null;
        if (null != userBiz) {
            user = mUserEntityDataMapper.transform(userBiz);
        }

        List<Address2Data> address2Datas = null;
        if (null != address2Bizs && !address2Bizs.isEmpty()) {
            address2Datas = mUserEntityDataMapper.transforms(address2Bizs);
        }

        // Only a null item list skips building the order, so an empty list still produces an order
        // entity from createOrderEntity.
        OrderData orderData = null;
        if (null != shoppingCartItemBizList) {
            orderData = mCartEntityDataMapper.createOrderEntity(shoppingCartItemBizList, checkoutBiz, currency);
        }

        // The quote flag picks the endpoint: with isQuoteFeature true the order goes to
        // submitQuote, otherwise to submitGalririoOrder, and both replies share one type and one
        // mapping.
        final Observable<SubmitGalririoCartResponseData> submitGalririoCartResponseObservable = checkoutBiz.isQuoteFeature()
                ? checkoutDataSource.submitQuote(app, user, address2Datas, orderData)
                : checkoutDataSource.submitGalririoOrder(app, user, address2Datas, orderData);

        return submitGalririoCartResponseObservable.flatMap(submitGalririoCartResponse ->
                Observable.just(mCheckoutEntityDataMapper.transform(submitGalririoCartResponse)));
    }

    /**
     * Sends the new integer status for the given order id through the quote-status operation and
     * reduces the order-history reply to an ErrorBiz through the checkout mapper.
     */
    @Override
    public Observable<ErrorBiz> changeQuoteStatus(AppBiz appBiz,
                                                  UserBiz userBiz,
                                                  String orderId,
                                                  int orderStatus) {
        final CheckoutDataSource checkoutDataSource = mCheckoutDataSourceFactory.createCloudDataStore();
        AppEntityData app = mAppEntityDataMapper.transform(appBiz);
        // A null userBiz is passed on as a null user and is not rejected.
        UserData user = null;
        if (null != userBiz) {
            user = mUserEntityDataMapper.transform(userBiz);
        }

        final Observable<GalririoOrderHistoryResponseData> changeQuoteStatusResponseDataObservable =
                checkoutDataSource.changeQuoteStatus(app, user, orderId, orderStatus);
        return changeQuoteStatusResponseDataObservable.flatMap(changeQuoteStatusResponse ->
                Observable.just(mCheckoutEntityDataMapper.transform(changeQuoteStatusResponse)));
    }

    /**
     * Same flow as changeQuoteStatus, but the request goes to the data source's changeOrderStatus
     * operation; the reply is still mapped to an ErrorBiz.
     */
    @Override
    public Observable<ErrorBiz> changeOrderStatus(AppBiz appBiz,
                                                  UserBiz userBiz,
                                                  String orderId,
                                                  int orderStatus) {
        final CheckoutDataSource checkoutDataSource = mCheckoutDataSourceFactory.createCloudDataStore();
        AppEntityData app = mAppEntityDataMapper.transform(appBiz);
        UserData user = null;
        if (null != userBiz) {
            user = mUserEntityDataMapper.transform(userBiz);
        }

        final Observable<GalririoOrderHistoryResponseData> changeQuoteStatusResponseDataObservable =
                checkoutDataSource.changeOrderStatus(app, user, orderId, orderStatus);
        return changeQuoteStatusResponseDataObservable.flatMap(changeQuoteStatusResponse ->
                Observable.just(mCheckoutEntityDataMapper.transform(changeQuoteStatusResponse)));
    }

    /**
     * Builds the order locally without a data source. Observable.just takes an already computed
     * value, so the order is created and mapped when getOrder is called, not when the stream is
     * subscribed.
     */
    @Override
    public Observable<GalririoOrderBiz> getOrder(List<ShoppingCartItemBiz> shoppingCartItemBizs,
                                               CheckoutBiz checkoutBiz, String currency) {
        // With a null item list the mapper receives a null OrderData; what it returns then depends
        // on the mapper.
        OrderData orderData = null;
        if (null != shoppingCartItemBizs) {
            orderData = mCartEntityDataMapper.createOrderEntity(shoppingCartItemBizs, checkoutBiz, currency);
        }
        return Observable.just(mCheckoutEntityDataMapper.transform(orderData));
    }

    /**
     * Synchronous version of getOrder. It also passes the built entity through
     * JmOrderEntityPriceCalculator.format before mapping, which getOrder does not do, so the two
     * can return different price fields for the same cart.
     */
    @Override
    public GalririoOrderBiz createOrder(List<ShoppingCartItemBiz> shoppingCartItemBizs,
                                      CheckoutBiz checkoutBiz, String currency) {
        OrderData orderData = null;
        if (null != shoppingCartItemBizs) {
            // format is applied only when an entity was built; for a null item list the null goes
            // straight to the mapper.
            orderData = JmOrderEntityPriceCalculator.format(mCartEntityDataMapper.createOrderEntity(shoppingCartItemBizs, checkoutBiz, currency));
        }
        return mCheckoutEntityDataMapper.transform(orderData);
    }

    /* Payment */
    @Override
    public Observable<String> createWebPaymentUrl(AppBiz appBiz) {
        // No mapper is used here: the app key and device key are read straight from appBiz, so
        // appBiz must not be null.
        final CheckoutDataSource checkoutDataSource = mCheckoutDataSourceFactory.createCloudDataStore();
        return checkoutDataSource.createWebPaymentUrl(appBiz.getAppKey(), appBiz.getDeviceKey());
    }

    /**
     * Reports a finished native payment for the given cart. The customer entity comes from the
     * user, and the cart and payment details come from the online-cart mapper.
     */
    @Override
    public Observable<String> updateNativePaymentComplete(AppBiz appBiz,
                                                          UserBiz userBiz,
                                                          CartBiz cartBiz,
                                                          NativePaymentBiz mNativePaymentBiz) {
        AppEntityData app = mAppEntityDataMapper.transform(appBiz);
        UserData user = null;
        if (null != userBiz) {
            user = mUserEntityDataMapper.transform(userBiz);
        }
        // When userBiz is null this receives a null user, so the customer entity is built from
        // null.
        CustomerData customerData = mUserEntityDataMapper.transformCustomerEntity(user);
        CartData cartData = mOnlineCartEntityDataMapper.transforms(cartBiz);
        // The native payment details go through the online-cart mapper here, while
        // updateOfflinePaymentComplete converts its payment with the checkout mapper.
        NativePaymentData nativePaymentData = mOnlineCartEntityDataMapper.transform(mNativePaymentBiz);
        final CheckoutDataSource checkoutDataSource = mCheckoutDataSourceFactory.createCloudDataStore();
        return checkoutDataSource.updateNativePaymentComplete(app, customerData, cartData, nativePaymentData);
    }

    @Override
    public Observable<String> updateOfflinePaymentComplete(AppBiz appBiz, UserBiz userBiz,
                                                           List<AmountBiz> mAmountBizs,
                                                           List<Address2Biz> mAddress2Bizs,
                                                           ShippingMethodBiz mShippingMethodBiz,
                                                           NativePaymentBiz nativePaymentBiz,
                                                           List<ShoppingCartItemBiz> shoppingCartItemBizs,
                                                           String mCartId, String mCouponCode, String currency) {

        // Sends the full offline order state (customer, addresses, amounts, shipping method,
        // payment, items, cart id, coupon code and currency) in one call and returns the source's
        // string reply unchanged.
        final CheckoutDataSource checkoutDataSource = mCheckoutDataSourceFactory.createCloudDataStore();
        AppEntityData app = mAppEntityDataMapper.transform(appBiz);
        // Unlike the native path, userBiz is transformed without a null check before the customer
        // entity is built from it.
        UserData userData = mUserEntityDataMapper.transform(userBiz);
        CustomerData customerData = mUserEntityDataMapper.transformCustomerEntity(userData);
        List<Address2Data> address2Datas = mUserEntityDataMapper.transforms(mAddress2Bizs);
        // Amount lines and the shipping method are converted by the checkout mapper, since they
        // are checkout-side entities.
        List<AmountData> amountDatas = mCheckoutEntityDataMapper.transformAmountData(mAmountBizs);
        ShippingMethodData shippingMethodData = mCheckoutEntityDataMapper.transform(mShippingMethodBiz);
        NativePaymentData nativePaymentData = mCheckoutEntityDataMapper.transform(nativePaymentBiz);

        List<CartItemData> cartItemDataList = null;
        // Only the item list is optional on this path: null or empty becomes null, while addresses
        // and amounts are always transformed.
        if (null != shoppingCartItemBizs && !shoppingCartItemBizs.isEmpty()) {
            cartItemDataList = mCartEntityDataMapper.transform2(shoppingCartItemBizs);
        }

        return checkoutDataSource.updateOfflinePaymentComplete(app,
                customerData,
                address2Datas,
                amountDatas,
                shippingMethodData,
                nativePaymentData,
                cartItemDataList,
                mCartId, mCouponCode, currency);
    }

    /**
     * Sets the payment code on the cart without any user data and returns the source's Boolean
     * result unchanged.
     */
    @Override
    public Observable<Boolean> setPaymentMethod(AppBiz appBiz, String paymentCode, String cartId) {
        final CheckoutDataSource checkoutDataSource = mCheckoutDataSourceFactory.createCloudDataStore();
        AppEntityData app = mAppEntityDataMapper.transform(appBiz);
        return checkoutDataSource.setPaymentMethod(app, paymentCode, cartId);
    }
}
