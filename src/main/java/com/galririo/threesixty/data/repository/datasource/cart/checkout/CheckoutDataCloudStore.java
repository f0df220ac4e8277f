/*
 * Builds checkout requests and sends them to two REST clients, returning each client's Observable
 * unchanged or mapped to an order id. Every method copies the app key and device key from
 * AppEntityData into a fresh request. Most methods also add username and access token when a user
 * is given, and some use the two mappers to turn domain objects into request parts. The coupon,
 * region, address, shipping, cart, order and quote methods catch exceptions thrown while building
 * the request and return Observable.error, so those failures reach the subscriber. The
 * status-change, web-payment, payment-completion and payment-method methods have no such catch, so
 * the same failures are thrown to the caller.
 */
package com.galririo.threesixty.data.repository.datasource.cart.checkout;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.address.SetCartAddressRequestData;
import com.galririo.threesixty.data.entity.cart.address.SetCartAddressResponseData;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.entity.cart.coupon.ApplyCouponRequestData;
import com.galririo.threesixty.data.entity.cart.coupon.CouponResponseEntityData;
import com.galririo.threesixty.data.entity.cart.coupon.RemoveCouponRequestData;
import com.galririo.threesixty.data.entity.cart.submit.ChangeQuoteStatusRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SelectedShippingOptionData;
import com.galririo.threesixty.data.entity.cart.submit.SetShippingMethodRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomResponseData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.entity.checkout.RegionDataData;
import com.galririo.threesixty.data.entity.checkout.RegionDataRequestData;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.onlinecart.CartData;
import com.galririo.threesixty.data.entity.payment.NativePaymentData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.RestEcomApi;
import com.galririo.threesixty.data.net.request.RequestBase2;
import com.galririo.threesixty.data.net.request.RequestSetPaymentMethod;
import com.galririo.threesixty.data.net.request.RequestSubmitNativePaymentComplete;
import com.galririo.threesixty.data.net.response.ResponseSubmitNativePaymentComplete;
import com.galririo.threesixty.data.utils.checkout.JmOrderEntityPriceCalculator;

import java.util.List;

import rx.Observable;

/**
 * Fields are only assigned in the constructor and each method builds its own request object, so
 * calls share nothing but the injected clients and mappers.
 */
public class CheckoutDataCloudStore implements CheckoutDataSource {

    /**
     * Used only by submitQuote, changeQuoteStatus and changeOrderStatus; every other network call
     * in this class goes through mRestEcomApi.
     */
    private final RestApi mRestApi;
    private final RestEcomApi mRestEcomApi;
    private final Gson mGson;
    /**
     * Maps UserData to the CustomerData sent with address and cart submissions.
     */
    private final UserEntityDataMapper mUserEntityDataMapper;
    /**
     * Converts cart ids and cart items into request form, and builds the price, shipping-method,
     * payment-method, address and item parts of payment completion requests.
     */
    private final CartEntityDataMapper mCartEntityDataMapper;

    /**
     * No null checks are made. A null collaborator shows up only when a method uses it: as an
     * error Observable in the try-wrapped methods, or as a thrown exception in the others.
     */
    public CheckoutDataCloudStore(RestApi restApi,
                                  RestEcomApi restEcomApi,
                                  Gson gson,
                                  UserEntityDataMapper userEntityDataMapper,
                                  CartEntityDataMapper cartEntityDataMapper) {
        this.mRestApi = restApi;
        this.mRestEcomApi = restEcomApi;
        this.mGson = gson;
        this.mUserEntityDataMapper = userEntityDataMapper;
        this.mCartEntityDataMapper = cartEntityDataMapper;
    }

    @Override
    public Observable<CouponResponseEntityData> applyCoupon(AppEntityData appEntityData,
                                                            UserData userData,
                                                            String cartId,
                                                            String coupon) {
        Observable<CouponResponseEntityData> applyCouponObservable;
        // The try covers both building the request and calling the client. A NullPointerException
        // from a null appEntityData, or anything thrown while the client creates its Observable,
        // is emitted as Observable.error instead of escaping this call. Failures of the request
        // itself still arrive through the returned Observable.
        try {
            ApplyCouponRequestData requestData = new ApplyCouponRequestData();
            requestData.setCouponCode(coupon);
            requestData.setCartId(cartId);
            requestData.setDeviceKey(appEntityData.getDeviceKey());
            requestData.setAppKey(appEntityData.getAppKey());

            // With no userData the request carries no userAuth, so the server receives only app
            // key, device key, cart id and coupon code.
            if (userData != null) {
                RequestBase2.RequestAuthToken userAuth = new RequestBase2.RequestAuthToken();
                userAuth.setUsername(userData.getUsername());
                userAuth.setAuthToken(userData.getAccessToken());

                requestData.setUserAuth(userAuth);
            }
            applyCouponObservable = mRestEcomApi.applyCoupon(requestData);
        } catch (Exception ex) {
            applyCouponObservable = Observable.error(ex);
        }

        return applyCouponObservable;
    }

    @Override
    public Observable<CouponResponseEntityData> removeCoupon(AppEntityData appEntityData,
                                                             UserData userData,
                                                             String cartId) {

        Observable<CouponResponseEntityData> removeCouponObservalbe;
        try {
            // No coupon code is set; the cart id, keys and optional auth are all the request
            // carries.
            RemoveCouponRequestData requestData = new RemoveCouponRequestData();
            requestData.setCartId(cartId);
            requestData.setDeviceKey(appEntityData.getDeviceKey());
            requestData.setAppKey(appEntityData.getAppKey());

            if (userData != null) {
                RequestBase2.RequestAuthToken userAuth = new RequestBase2.RequestAuthToken();
                userAuth.setUsername(userData.getUsername());
                userAuth.setAuthToken(userData.getAccessToken());

                requestData.setUserAuth(userAuth);
            }
            removeCouponObservalbe = mRestEcomApi.removeCoupon(requestData);
        } catch (Exception ex) {
            removeCouponObservalbe = Observable.error(ex);
        }

        return removeCouponObservalbe;
    }

    @Override
    public Observable<RegionDataData> getAddressRegion(AppEntityData appEntityData, UserData userData, String countryCode) {
        Observable<RegionDataData> getRegionData;

        try {
            RegionDataRequestData request = new RegionDataRequestData();
            // countryCode is copied into the ISO3 field unchanged; no length, case or null check
            // is made here.
            request.setIso3_code(countryCode);
            request.setAppKey(appEntityData.getAppKey());
            request.setDeviceKey(appEntityData.getDeviceKey());

            // Same optional-auth rule as the coupon calls: auth is only attached for a non-null
            // user, using RequestBase2.RequestAuthToken.
            if (userData != null) {
                RequestBase2.RequestAuthToken userAuth = new RequestBase2.RequestAuthToken();
                userAuth.setAuthToken(userData.getAccessToken());
                userAuth.setUsername(userData.getUsername());
                request.setUserAuth(userAuth);
            }

            getRegionData = mRestEcomApi.getRegionList(request);
        } catch (Exception ex) {
            getRegionData = Observable.error(ex);
        }

        return getRegionData;
    }

    @Override
    public Observable<SetCartAddressResponseData> setAddressForCart(AppEntityData appEntityData,
                                                                    UserData userData,
                                                                    List<Address2Data> addresses,
                                                                    String cartId) {
        Observable<SetCartAddressResponseData> setCartAddressResponseDataObservable;
        try {
            SetCartAddressRequestData request = new SetCartAddressRequestData();
            request.setDeviceKey(appEntityData.getDeviceKey());
            request.setAppKey(appEntityData.getAppKey());
            // userData is read without a null check, unlike the other request builders. A null
            // user throws NullPointerException here, and the catch turns it into an error
            // Observable. The access token goes into the service ticket field, not into a userAuth
            // block.
            request.setServiceTicket(userData.getAccessToken());
            // The cart id string goes through convertCartId here, while setShippingMethodForCart
            // sends its cart id string as received.
            request.setCartId(mCartEntityDataMapper.convertCartId(cartId));
            // The customer is derived from the user by the mapper. The addresses list is set on
            // the request separately and is not merged into the customer.
            CustomerData customerData = mUserEntityDataMapper.transformCustomerEntity(userData);
            request.setCustomer(customerData);
            request.setAddresses(addresses);

            setCartAddressResponseDataObservable = mRestEcomApi.setAddressesForCart(request);
        } catch (Exception ex) {
            setCartAddressResponseDataObservable = Observable.error(ex);
        }
        return setCartAddressResponseDataObservable;
    }

    @Override
    public Observable<SetCartAddressResponseData> setShippingMethodForCart(AppEntityData appEntityData,
                                                                           UserData userData,
                                                                           String cartId,
                                                                           String code,
                                                                           SelectedShippingOptionData selectedShippingOptionData) {

        Observable<SetCartAddressResponseData> setShippingMethodObservable;

        try {
            SetShippingMethodRequestData request = new SetShippingMethodRequestData();
            // The method code and the selected option object are forwarded unchanged; nothing here
            // checks that they belong together.
            request.setCode(code);
            request.setCartId(cartId);
            request.setAppKey(appEntityData.getAppKey());
            request.setDeviceKey(appEntityData.getDeviceKey());
            request.setSelectedOption(selectedShippingOptionData);

            if (userData != null) {
                // This uses UserAuthData, while the coupon and region calls use
                // RequestBase2.RequestAuthToken. Both are filled with the same username and access
                // token.
                UserAuthData userAuth = new UserAuthData();
                userAuth.setUsername(userData.getUsername());
                userAuth.setAuthToken(userData.getAccessToken());
                request.setUserAuth(userAuth);
            }

            setShippingMethodObservable = mRestEcomApi.setShippingMethodForCart(request);

        } catch (Exception ex) {
            setShippingMethodObservable = Observable.error(ex);
        }
        return setShippingMethodObservable;

    }

    @Override
    public Observable<SubmitCartEcomResponseData> submitCart(AppEntityData appEntityData,
                                                             UserData userData,
                                                             List<Address2Data> shippingAddresses,
                                                             List<CartItemData> items,
                                                             String cartIdStr) {
        Observable<SubmitCartEcomResponseData> submitCartObservable;

        try {
            SubmitCartEcomRequestData request = new SubmitCartEcomRequestData();

            request.setAppKey(appEntityData.getAppKey());
            request.setDeviceKey(appEntityData.getDeviceKey());
            // The cart id is converted by the mapper before it is sent, as in setAddressForCart.
            request.setCartId(mCartEntityDataMapper.convertCartId(cartIdStr));

            // customerData stays null for a guest, so the request is sent with a null customer.
            // The shippingAddresses list is then not attached anywhere in the request.
            CustomerData customerData = null;

            if (userData != null) {
                customerData = mUserEntityDataMapper.transformCustomerEntity(userData);
                // The addresses are set on the customer object that the mapper returned, replacing
                // any address list the mapper put there.
                customerData.setAddresses(shippingAddresses);

                UserAuthData userAuth = new UserAuthData();
                userAuth.setAuthToken(userData.getAccessToken());
                userAuth.setUsername(userData.getUsername());

                request.setUserAuth(userAuth);
            }

            request.setCustomer(customerData);
            // Items are converted after the customer is set. Anything transformToRequest throws is
            // also caught below and emitted as an error.
            request.setItems(mCartEntityDataMapper.transformToRequest(items));

            submitCartObservable = mRestEcomApi.submitCart(request);

        } catch (Exception ex) {
            submitCartObservable = Observable.error(ex);
        }

        return submitCartObservable;

    }

    @Override
    public Observable<SubmitGalririoCartResponseData> submitGalririoOrder(AppEntityData appEntityData,
                                                                      UserData userData,
                                                                      List<Address2Data> shippingAddresses,
                                                                      OrderData orderData) {

        Observable<SubmitGalririoCartResponseData> submitGalririoOrderObs;

        try {
            // Same auth pattern as submitCart, but the body is an OrderData rather than a customer
            // and item list.
            SubmitGalririoCartRequestData requestData = new SubmitGalririoCartRequestData();

            requestData.setAppKey(appEntityData.getAppKey());
            requestData.setDeviceKey(appEntityData.getDeviceKey());

            if (userData != null) {

                UserAuthData userAuthData = new UserAuthData();
                userAuthData.setAuthToken(userData.getAccessToken());
                userAuthData.setUsername(userData.getUsername());

                requestData.setUserAuth(userAuthData);
            }

            // Format order entity
            final OrderData formatedOrderData = JmOrderEntityPriceCalculator.format(orderData);
            // The request carries the order returned by format, not the orderData argument.
            // Anything format throws is caught below and emitted as an error.
            requestData.setOrder(formatedOrderData);

            submitGalririoOrderObs = mRestEcomApi.submitGalririoOrder(requestData);

        } catch (Exception ex) {
            submitGalririoOrderObs = Observable.error(ex);
        }

        return submitGalririoOrderObs;
    }

    @Override
    public Observable<SubmitGalririoCartResponseData> submitQuote(AppEntityData appEntityData,
                                                                UserData userData,
                                                                List<Address2Data> shippingAddresses,
                                                                OrderData orderData) {
        Observable<SubmitGalririoCartResponseData> submitGalririoOrderObs;

        try {
            // Request building matches submitGalririoOrder step for step, so a change to one
            // request shape has to be copied into the other to keep them alike.
            SubmitGalririoCartRequestData requestData = new SubmitGalririoCartRequestData();

            requestData.setAppKey(appEntityData.getAppKey());
            requestData.setDeviceKey(appEntityData.getDeviceKey());

            if (userData != null) {

                UserAuthData userAuthData = new UserAuthData();
                userAuthData.setAuthToken(userData.getAccessToken());
                userAuthData.setUsername(userData.getUsername());

                requestData.setUserAuth(userAuthData);
            }

            // Format order entity
            final OrderData formatedOrderData = JmOrderEntityPriceCalculator.format(orderData);
            requestData.setOrder(formatedOrderData);

            // This goes to mRestApi, while submitGalririoOrder sends the same kind of request to
            // mRestEcomApi.
            submitGalririoOrderObs = mRestApi.submitQuote(requestData);

        } catch (Exception ex) {
            submitGalririoOrderObs = Observable.error(ex);
        }

        return submitGalririoOrderObs;
    }

    @Override
    public Observable<GalririoOrderHistoryResponseData> changeQuoteStatus(AppEntityData appEntityData,
                                                                        UserData userData,
                                                                        String quoteId, int status) {

        // No try here: a null appEntityData throws NullPointerException directly from this call
        // instead of reaching the subscriber as an error.
        ChangeQuoteStatusRequestData requestData = new ChangeQuoteStatusRequestData();

        requestData.setAppKey(appEntityData.getAppKey());
        requestData.setDeviceKey(appEntityData.getDeviceKey());

        // quoteId is stored in the order id field and status is passed as an int with no range
        // check. Any meaning of the status values is decided on the server side.
        requestData.setOrderId(quoteId);
        requestData.setOrderStatus(status);

        if (userData != null) {

            UserAuthData userAuthData = new UserAuthData();
            userAuthData.setAuthToken(userData.getAccessToken());
            userAuthData.setUsername(userData.getUsername());

            requestData.setUserAuth(userAuthData);
        }

        return mRestApi.changeQuoteOrderStatus(requestData);
    }

    @Override
    public Observable<GalririoOrderHistoryResponseData> changeOrderStatus(AppEntityData appEntityData,
                                                                        UserData userData,
                                                                        String orderId,
                                                                        int status) {
        // Builds the same ChangeQuoteStatusRequestData as changeQuoteStatus, with the same fields;
        // only the client method called differs.
        ChangeQuoteStatusRequestData requestData = new ChangeQuoteStatusRequestData();

        requestData.setAppKey(appEntityData.getAppKey());
        requestData.setDeviceKey(appEntityData.getDeviceKey());

        requestData.setOrderId(orderId);
        requestData.setOrderStatus(status);

        if (userData != null) {

            UserAuthData userAuthData = new UserAuthData();
            userAuthData.setAuthToken(userData.getAccessToken());
            userAuthData.setUsername(userData.getUsername());
            requestData.setUserAuth(userAuthData);

        }

        return mRestApi.changeOrderStatus(requestData);
    }

    @Override
    public Observable<String> createWebPaymentUrl(String appKey, String deviceKey) {
        // No request object, mapping or auth is built. Both keys go straight to the client, and
        // its String result is returned unchanged.
        return mRestEcomApi.createWebPaymentUrl(appKey, deviceKey);
    }

    @Override
    public Observable<String> updateNativePaymentComplete(AppEntityData appEntityData,
                                                          CustomerData customerData,
                                                          CartData cartData,
                                                          NativePaymentData selectedNativePayment) {

        // Every cart-derived part comes from the single CartData. The payment method comes from
        // the selected native payment, and the customer is passed in ready-made.
        RequestSubmitNativePaymentComplete requestData = new RequestSubmitNativePaymentComplete();

        requestData.setAppKey(appEntityData.getAppKey());
        requestData.setDeviceKey(appEntityData.getDeviceKey());
        requestData.setCustomer(customerData);
        requestData.setCurrency(cartData.getCurrencyCode());
        requestData.setCouponCode(cartData.getCouponCode());
        // This uses the CartData overload of transCartCompletedPrice; updateOfflinePaymentComplete
        // uses the overload that takes a List<AmountData>.
        requestData.setPrices(mCartEntityDataMapper.transCartCompletedPrice(cartData));
        requestData.setShippingMethod(mCartEntityDataMapper.transCartCompletedShippingMethod(cartData));
        requestData.setPaymentMethod(mCartEntityDataMapper.transCartCompletedPaymentMethod(selectedNativePayment));
        // Addresses and items are copied from cartData as they are, with no mapper transform,
        // unlike the offline variant.
        requestData.setAddresses(cartData.getAddresses());
        requestData.setItems(cartData.getItems());

        // The cart id goes to the client as a separate argument rather than inside the request
        // body, turned into text with String.valueOf; for example, an id of 42 is sent as "42".
        String cartId = String.valueOf(cartData.getId());
        return mRestEcomApi.updateNativePaymentComplete(requestData, cartId)
                .flatMap((ResponseSubmitNativePaymentComplete resSubmit) -> {
                    return resSubmit != null ? Observable.just(resSubmit.getPayment().getOrderId()) :
                            Observable.just("");
                });

    }

    @Override
    public Observable<String> updateOfflinePaymentComplete(AppEntityData appEntityData,
                                                           CustomerData customerData,
                                                           List<Address2Data> address2Datas,
                                                           List<AmountData> amountDatas,
                                                           ShippingMethodData shippingMethodData,
                                                           NativePaymentData selectedNativePayment,
                                                           List<CartItemData> cartItemDataList,
                                                           String mCartId,
                                                           String mCouponCode,
                                                           String mCurrency) {
        // Sends the same request type to the same endpoint as updateNativePaymentComplete. Here
        // each part comes from a separate argument, and addresses and items go through mapper
        // transforms instead of being copied directly.
        RequestSubmitNativePaymentComplete requestData = new RequestSubmitNativePaymentComplete();

        requestData.setAppKey(appEntityData.getAppKey());
        requestData.setDeviceKey(appEntityData.getDeviceKey());
        requestData.setCustomer(customerData);
        requestData.setCurrency(mCurrency);
        requestData.setCouponCode(mCouponCode);
        // The List<AmountData> overload of transCartCompletedPrice; the shipping-method call below
        // likewise takes a ShippingMethodData instead of a whole cart.
        requestData.setPrices(mCartEntityDataMapper.transCartCompletedPrice(amountDatas));
        requestData.setShippingMethod(mCartEntityDataMapper.transCartCompletedShippingMethod(shippingMethodData));
        requestData.setPaymentMethod(mCartEntityDataMapper.transCartCompletedPaymentMethod(selectedNativePayment));
        requestData.setAddresses(mCartEntityDataMapper.transformCartAddresses(address2Datas));
        requestData.setItems(mCartEntityDataMapper.transformCartItemsData(cartItemDataList));

        // mCartId is passed as given, with no conversion. The response is reduced to the order id
        // exactly as in the native variant, including the empty string for a null response.
        return mRestEcomApi.updateNativePaymentComplete(requestData, mCartId)
                .flatMap((ResponseSubmitNativePaymentComplete resSubmit) -> {
                    return resSubmit != null ? Observable.just(resSubmit.getPayment().getOrderId()) :
                            Observable.just("");
                });
    }

    @Override
    public Observable<Boolean> setPaymentMethod(AppEntityData appEntityData, String paymentCode,
                                                String cartId) {
        // Only the keys and the payment code go in the body, with no user auth or customer. The
        // cart id is a separate argument, and the Boolean result comes straight from the client.
        RequestSetPaymentMethod requestData = new RequestSetPaymentMethod();

        requestData.setAppKey(appEntityData.getAppKey());
        requestData.setDeviceKey(appEntityData.getDeviceKey());
        requestData.setCode(paymentCode);

        return mRestEcomApi.setPaymentMethod(requestData, cartId);
    }
}
