/*
 * Declares the checkout network contract: setting addresses and a shipping method on a cart,
 * applying and removing coupons, submitting a cart or an order, setting the payment method,
 * fetching regions, reporting native payment completion and building a web payment URL. Every
 * method returns an RxJava Observable, so results and errors reach callers through subscription
 * rather than as return values.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.cart.address.SetCartAddressRequestData;
import com.galririo.threesixty.data.entity.cart.address.SetCartAddressResponseData;
import com.galririo.threesixty.data.entity.cart.coupon.ApplyCouponRequestData;
import com.galririo.threesixty.data.entity.cart.coupon.CouponResponseEntityData;
import com.galririo.threesixty.data.entity.cart.coupon.RemoveCouponRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SetShippingMethodRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitCartEcomResponseData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartRequestData;
import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartResponseData;
import com.galririo.threesixty.data.entity.checkout.RegionDataData;
import com.galririo.threesixty.data.entity.checkout.RegionDataRequestData;
import com.galririo.threesixty.data.net.request.RequestSetPaymentMethod;
import com.galririo.threesixty.data.net.request.RequestSubmitNativePaymentComplete;
import com.galririo.threesixty.data.net.response.ResponseSubmitNativePaymentComplete;

import rx.Observable;

public interface RestEcomApi {
    /**
     * Address updates and shipping-method updates share SetCartAddressResponseData as their result
     * type, so one handler can process both replies.
     */
    Observable<SetCartAddressResponseData> setAddressesForCart(SetCartAddressRequestData setCartAddressRequestData);

    Observable<SetCartAddressResponseData> setShippingMethodForCart(SetShippingMethodRequestData setShippingMethodRequestData);

    /**
     * Applying and removing a coupon take different request types but both yield
     * CouponResponseEntityData.
     */
    Observable<CouponResponseEntityData> applyCoupon(ApplyCouponRequestData applyCouponRequestData);

    Observable<CouponResponseEntityData> removeCoupon(RemoveCouponRequestData removeCouponRequestData);

    Observable<SubmitCartEcomResponseData> submitCart(SubmitCartEcomRequestData submitCartEcomRequestData);

    Observable<SubmitGalririoCartResponseData> submitGalririoOrder(SubmitGalririoCartRequestData submitGalririoCartRequestData);

    /**
     * Yields only a Boolean, not a response entity; the String is passed next to the request
     * object.
     */
    Observable<Boolean> setPaymentMethod(RequestSetPaymentMethod requestSetPaymentMethod, String value);

    Observable<RegionDataData> getRegionList(RegionDataRequestData regionDataRequestData);

    /**
     * The order id travels as a separate argument beside the request body.
     */
    Observable<ResponseSubmitNativePaymentComplete> updateNativePaymentComplete(RequestSubmitNativePaymentComplete requestSubmitNativePaymentComplete, String orderId);

    Observable<String> createWebPaymentUrl(String first, String second);
}
