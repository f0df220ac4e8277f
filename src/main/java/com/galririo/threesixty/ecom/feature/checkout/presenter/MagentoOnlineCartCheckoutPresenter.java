/*
 * Declares the calls a one-page online-cart checkout screen makes on its presenter. They cover
 * reading the cart handed in a bundle and the business settings, then choosing billing and
 * shipping addresses, shipping method and payment method through dialogs, applying or cancelling a
 * coupon, and placing the order. Guest addresses are kept as a list that can be added to, replaced
 * whole or refreshed after an edit. A placed order can be resubmitted or tracked as a completed
 * transaction.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.MagentoCheckoutView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

/**
 * Presenter of the one-page checkout of the online cart (the shop's quote): addresses, shipping
 * and payment method, coupon and place order, reported to a MagentoCheckoutView.
 */
public interface MagentoOnlineCartCheckoutPresenter extends Presenter<MagentoCheckoutView> {

    void initDefaultData();

    void setBusinessSetting(BusinessSettingModel businessSetting);

    /**
     * Reads the cart handed over under "cart_data".
     */
    void processBundleData(Bundle bundle);

    void displaySelectShippingMethodDialog();

    void displaySelectPaymentMethodDialog();

    /**
     * addressType names the role the address fills, as with showSelectAddress, so one method
     * serves both billing and shipping.
     */
    void processAddress(AddressModel addressModel, String addressType);

    void displaySelectedPaymentMethod(PaymentMethodModel paymentMethodModel);

    void applyCoupon(String couponCode);

    void cancelCoupon();

    void setCartShippingMethod(CartShippingModel cartShippingMethod);

    void displayShippingMethodSelected(CartShippingModel cartShippingMethod);

    void processPlaceOrder();

    void showSelectAddress(String addressType);

    void showPriceView();

    void reSubmitShoppingCart();

    /**
     * Two overloads: one takes the id of the completed order, the other takes no argument.
     */
    void trackTransactionComplete(String orderId);

    void trackTransactionComplete();

    void processAddGuestAddress(AddressModel addressModel);

    void updateGuestAddressList(List<AddressModel> addressModels);

    void onAddressEdited();

    /**
     * The chosen payment method decides the next step; Braintree's nonce comes back through
     * updateBrainTreePayment.
     */
    void checkPaymentType(PaymentMethodModel paymentMethodModel);

    void updateBrainTreePayment(String nonce);
}
