/*
 * Declares the checkout operations a data source provides, each returning an RxJava Observable
 * that carries the result: looking up address regions, submitting an ecommerce cart, a quote or an
 * order, setting payment method, coupons, address and shipping method on an existing order or
 * quote, changing order or quote status, and reporting that an offline or native payment finished.
 * Most calls take the application entity and the current user. Methods that act on an existing
 * order or quote identify it only by a string id.
 */
package com.galririo.threesixty.data.repository.datasource.cart.checkout;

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
import com.galririo.threesixty.data.entity.onlinecart.CartData;
import com.galririo.threesixty.data.entity.payment.NativePaymentData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;

import java.util.List;

import rx.Observable;

public interface CheckoutDataSource {

    /**
     * Emits the region data for one country, selected by countryId together with the app and user
     * context.
     */
    Observable<RegionDataData> getAddressRegion(AppEntityData appEntity,
                                                UserData currentUser,
                                                String countryId);

    /**
     * Submits an ecommerce cart in one call, with the addresses, the exchanged cart items and the
     * payment code passed together; its response type differs from the one shared by submitQuote
     * and submitGalririoOrder.
     */
    Observable<SubmitCartEcomResponseData> submitCart(AppEntityData appEntity,
                                                      UserData currentUser,
                                                      List<Address2Data> addresses,
                                                      List<CartItemData> exchangedCartItems,
                                                      String paymentCode);

    /**
     * Same parameters and response type as submitGalririoOrder; the two differ only in which call
     * the implementation makes.
     */
    Observable<SubmitGalririoCartResponseData> submitQuote(AppEntityData appEntity,
                                                         UserData currentUser,
                                                         List<Address2Data> addresses,
                                                         OrderData orderData);

    /**
     * Takes the addresses and the whole OrderData rather than separate cart items and a payment
     * code, unlike submitCart.
     */
    Observable<SubmitGalririoCartResponseData> submitGalririoOrder(AppEntityData appEntity,
                                                               UserData currentUser,
                                                               List<Address2Data> addresses,
                                                               OrderData orderData);

    /**
     * Needs only the app entity, not the user; orderIdOrQuoteId names either an order or a quote,
     * and the Boolean reports the outcome of setting paymentCode on it.
     */
    Observable<Boolean> setPaymentMethod(AppEntityData appEntity,
                                         String paymentCode,
                                         String orderIdOrQuoteId);

    /**
     * The one method here with no app or user argument: it builds a web payment URL from the order
     * method and a token and emits it as a string.
     */
    Observable<String> createWebPaymentUrl(String orderMethod,
                                           String token);

    Observable<CouponResponseEntityData> applyCoupon(AppEntityData appEntity,
                                                     UserData currentUser,
                                                     String couponCode,
                                                     String orderIdOrQuoteId);

    /**
     * Shares its response type with applyCoupon but takes no coupon code, so the order or quote id
     * alone says what to clear.
     */
    Observable<CouponResponseEntityData> removeCoupon(AppEntityData appEntity,
                                                      UserData currentUser,
                                                      String orderIdOrQuoteId);

    Observable<SetCartAddressResponseData> setAddressForCart(AppEntityData appEntity,
                                                             UserData currentUser,
                                                             List<Address2Data> addresses,
                                                             String orderIdOrQuoteId);

    /**
     * The carrier code and the chosen shipping option are passed as separate arguments, and the
     * result type matches setAddressForCart.
     */
    Observable<SetCartAddressResponseData> setShippingMethodForCart(AppEntityData appEntity,
                                                                    UserData currentUser,
                                                                    String orderIdOrQuoteId,
                                                                    String carrierCode,
                                                                    SelectedShippingOptionData shippingInfo);

    /**
     * status is a plain int whose codes are not defined in this interface; changeQuoteStatus
     * mirrors this call for quotes and emits the same order history response.
     */
    Observable<GalririoOrderHistoryResponseData> changeOrderStatus(AppEntityData appEntity,
                                                                 UserData currentUser,
                                                                 String orderId,
                                                                 int status);

    Observable<GalririoOrderHistoryResponseData> changeQuoteStatus(AppEntityData appEntity,
                                                                 UserData currentUser,
                                                                 String quoteId,
                                                                 int status);

    /**
     * Reports a completed offline payment by passing the order pieces one by one; taxInclusive is
     * a String rather than a boolean, and the result is emitted as a String.
     */
    Observable<String> updateOfflinePaymentComplete(AppEntityData appEntity,
                                                    CustomerData customer,
                                                    List<Address2Data> addresses,
                                                    List<AmountData> amounts,
                                                    ShippingMethodData shippingMethod,
                                                    NativePaymentData nativePayment,
                                                    List<CartItemData> cartItems,
                                                    String currency,
                                                    String taxInclusive,
                                                    String orderNote);

    /**
     * Counterpart for native payments that takes the whole CartData plus the payment response
     * instead of the separate pieces used above.
     */
    Observable<String> updateNativePaymentComplete(AppEntityData app,
                                                   CustomerData customer,
                                                   CartData cart,
                                                   NativePaymentData paymentResponse);
}
