/*
 * Declares what a presenter driving the checkout screen must handle, bound through Presenter to a
 * MagentoCheckoutView: reading the opening bundle and the customer, choosing or adding addresses,
 * picking shipping and payment methods, applying or cancelling a coupon, placing the order and
 * recording the finished transaction. Every method except getCustomerInfo returns void, so
 * implementations must report results by means other than return values.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.MagentoCheckoutView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

public interface MagentoCheckoutPresenter extends Presenter<MagentoCheckoutView> {

    void processBundleData(Bundle bundleData);

    void processCustomerInfo(UserModel userModel);

    void onAddressEdited();

    /**
     * addressType says which address the given model is processed as; this interface does not fix
     * its accepted values.
     */
    void processAddress(AddressModel addressModel, String addressType);

    void getCheckoutType();

    void processAddGuestAddress(AddressModel addressModel);

    void getLoggedInUser();

    void processPlaceOrder();

    void applyCoupon(String code);

    void cancelCoupon();

    void setShippingMethod(ShippingMethodModel shippingMethod);

    void checkPaymentType(PaymentMethodModel paymentMethod);

    void displaySelectShippingMethodDialog();

    void displaySelectPaymentMethodDialog();

    void displaySelectedShippingMethod(ShippingMethodModel shippingMethod);

    void displaySelectedPaymentMethod(PaymentMethodModel paymentMethod);

    void updateGuestAddressList(List<AddressModel> addressList);

    void updateBrainTreePayment(String nonce);

    void reSubmitShoppingCart();

    void setBusinessSetting(BusinessSettingModel businessSetting);

    void showPriceView();

    void showSelectAddress(UserModel userModel, String addressType);

    void trackTransactionComplete();

    /**
     * Overload of trackTransactionComplete that also receives the coupon code.
     */
    void trackTransactionComplete(String couponCode);

    UserModel getCustomerInfo();

}
