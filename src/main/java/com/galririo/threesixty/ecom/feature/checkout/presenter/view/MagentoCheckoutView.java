/*
 * Declares the calls that drive the one-page checkout screen: address display and pickers,
 * enabling of sections, shipping and payment method dialogs, coupon state, price lines or a whole
 * cart, message banners, a payment drop-in and the thank-you hand-off. Several names are
 * overloaded with different parameter types, so a caller picks the variant by the argument it
 * holds. As an interface it keeps no state of its own.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.braintreepayments.api.dropin.DropInRequest;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.WrapperAddress;

import java.util.List;

/**
 * The one-page checkout of a Magento or LightSpeed shop, for the local cart and for the online
 * cart: addresses, shipping and payment method, coupon, prices and the way to the thank-you page.
 */
public interface MagentoCheckoutView extends LoadDataView {

    void setTitle(String title);

    void showMessage(String message);

    void displayShippingSelected(AddressModel addressModel);

    void displayBillingSelected(AddressModel addressModel);

    /**
     * Two overloads share this name: one takes the current address id and the other a billing
     * AddressModel. Java resolves them by argument type, so a bare null argument must be cast to
     * pick one.
     */
    void showSelectAddress(String currentAddressId, String addressType);

    void showSelectAddress(AddressModel billingAddress, String addressType);

    void showSelectBillingAddress(String currentAddressId, String addressType);

    void showSelectShippingAddress(String currentAddressId, AddressModel billingAddress,
                                   String addressType);

    void showAddAddressForGuest(String addressType, AddressModel addressModel,
                                AddressModel billingAddress, UserModel userModel,
                                WrapperAddress wrapperAddress);

    void displayCustomerInfoBox(boolean isEnable, UserModel userModel);

    void enableBillingAddressView(boolean isEnabled);

    void enableShippingAddressView(boolean isEnabled);

    /**
     * These two take a boxed Boolean, unlike the primitive flags of the address calls, so a null
     * can reach an implementation.
     */
    void enableSelectShippingMethodView(Boolean isEnable);

    void enableSelectPaymentMethodView(Boolean isEnable);

    /**
     * Shipping methods of the local cart.
     */
    void showSelectShippingMethodDialog(List<ShippingMethodModel> shippingMethodModels,
                                        ShippingMethodModel selectedShippingMethod);

    /**
     * Shipping methods of the online cart, in their carrier groups.
     */
    void showSelectShippingMethodDialog(List<CartShippingGroupModel> cartShippingGroupModels,
                                        CartShippingModel selectedShippingMethod);

    void showSelectPaymentMethodDialog(List<PaymentMethodModel> paymentMethodModels,
                                       PaymentMethodModel selectedPaymentMethod);

    void displayShippingMethodSelected(String data);

    void displayLightSpeedShippingMethod(ShippingMethodModel shippingMethodModel);

    void displayMagentoShippingMethod(CartShippingModel cartShippingModel);

    void displayPaymentMethodSelected(String data);

    void displayPaymentMethodNotSelected();

    void resetShippingMethod();

    void resetPaymentMethod();

    void displayApplyCouponView();

    /**
     * The one-argument form takes a discount text, while the two-argument form takes the code and
     * a total, both as strings.
     */
    void displayCancelCouponView(String couponDiscount);

    void displayCancelCouponView(String couponCode, String totalAmount);

    void showLoadingCoupon(Boolean isShow);

    void displayInvalidCouponMessage();

    /**
     * The no-argument form leaves the wording to the implementation, whereas this one passes the
     * text in.
     */
    void displayInvalidCouponMessage(String message);

    void displayOnePageCheckout();

    void showPriceView(List<AmountModel> amountModels);

    void showCartView(CartModel cartModel);

    void displaySuccessMessage(String message);

    void displayWarningMessage(String message);

    void displayErrorMessage(String message);

    /**
     * The InDelay variants share the single-string signature of the immediate ones, so only their
     * names tell them apart.
     */
    void displayWarningMessageInDelay(String message);

    void displayErrorMessageInDelay(String message);

    void showBrainTreePayment(DropInRequest dropInRequest);

    /**
     * Receives the order id as a string.
     */
    void onShowThankYouPage(String orderId);
}
