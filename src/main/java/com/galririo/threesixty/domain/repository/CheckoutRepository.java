/*
 * Declares the checkout steps: submitting carts and orders, setting addresses, shipping and
 * payment methods, applying coupons, and reporting finished offline or native payments. Every
 * method except createOrder returns an rx Observable. Carts are named here by String ids, where
 * OnlineCartRepository uses int ids.
 */
package com.galririo.threesixty.domain.repository;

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

import java.util.List;

import rx.Observable;

public interface CheckoutRepository {

    /**
     * Same as submitGalririoOrder but without the CheckoutBiz details.
     */
    Observable<ShoppingCartResponseBiz> submitCart(AppBiz app, UserBiz user,
            List<Address2Biz> billingAddress, List<ShoppingCartItemBiz> cartItems,
            String paymentMethod);

    Observable<ShoppingCartResponseBiz> submitGalririoOrder(AppBiz app, UserBiz user,
            List<Address2Biz> billingAddress, List<ShoppingCartItemBiz> cartItems,
            CheckoutBiz info, String paymentMethod);

    /**
     * The status is a plain int, and the result is an ErrorBiz rather than a Boolean, so a failure
     * can carry its details.
     */
    Observable<ErrorBiz> changeQuoteStatus(AppBiz app, UserBiz user, String paymentMethod,
            int status);

    /**
     * Mirrors changeQuoteStatus but acts on the order instead of the quote.
     */
    Observable<ErrorBiz> changeOrderStatus(AppBiz app, UserBiz user, String paymentMethod,
            int status);

    /**
     * Create the order from the shopping cart items.
     *
     * @param items Items of shopping cart
     * @return the created order
     */
    GalririoOrderBiz createOrder(List<ShoppingCartItemBiz> items, CheckoutBiz checkout,
            String paymentMethod);

    /**
     * Needs only the app and returns the payment page URL as a String.
     */
    Observable<String> createWebPaymentUrl(AppBiz app);

    /**
     * Takes the same arguments as createOrder but returns the order through an Observable instead
     * of directly.
     */
    Observable<GalririoOrderBiz> getOrder(List<ShoppingCartItemBiz> items, CheckoutBiz checkout,
            String paymentMethod);

    Observable<RegionDataBiz> getRegionList(AppBiz app, UserBiz user, String country);

    /**
     * Selects the shipping method by carrier code and method code together, plus a
     * ShippingOptionBiz.
     */
    Observable<ShoppingCartResponseBiz> setShippingMethod(AppBiz app, UserBiz user,
            String carrierCode, String methodCode, ShippingOptionBiz shippingOptionBiz);

    Observable<ShoppingCartResponseBiz> setCartAddress(AppBiz mAppModel, UserBiz user,
            List<Address2Biz> addresses, String method);

    /**
     * Takes every checkout piece separately, including the cart's quoteId, while
     * updateNativePaymentComplete below takes one CartBiz instead.
     */
    Observable<String> updateOfflinePaymentComplete(AppBiz app, UserBiz user,
            List<AmountBiz> address, List<Address2Biz> billingAddress,
            ShippingMethodBiz shippingMethod, NativePaymentBiz responseModel,
            List<ShoppingCartItemBiz> items, String magentoCountry, String method, String quoteId);

    /**
     * The cart is named by magentoCartId as a String; cancelCoupon takes the same id but no code.
     */
    Observable<ShoppingCartResponseBiz> applyCoupon(AppBiz app, UserBiz user, String couponCode,
            String magentoCartId);

    Observable<ShoppingCartResponseBiz> cancelCoupon(AppBiz app, UserBiz user,
            String magentoCartId);

    /**
     * Unlike the other methods here, this one takes no user, only the app, the cart id and the
     * method name.
     */
    Observable<Boolean> setPaymentMethod(AppBiz app, String cartId, String paymentMethod);

    Observable<String> updateNativePaymentComplete(AppBiz app, UserBiz user, CartBiz cart,
            NativePaymentBiz responseModel);
}
