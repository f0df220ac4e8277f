/*
 * Declares the calls that show and change the pickup-or-delivery checkout screen: fulfilment mode,
 * pickup store and time, shipping and billing addresses, contact details, totals, payment options
 * and the hand-off with the placed order. As an interface it holds no state and fixes no order of
 * calls. All data reaches an implementation only through these arguments.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.braintreepayments.api.dropin.DropInRequest;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.PaymentSettingsModel;
import com.galririo.threesixty.ecom.model.user.ContactDetailModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;
import com.galririo.threesixty.ecom.model.user.address.WrapperAddress;
import com.galririo.threesixty.ecom.model.user.order.GalririoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;

import java.util.List;

/**
 * The pickup and delivery checkout of the shop's own ordering: method tabs, pickup store, time,
 * addresses, contact details, prices, the payment choice and the completed order.
 */
public interface GalririoCheckoutView extends LoadDataView {

    void setTitle(String title);

    void showMessage(String message);

    /**
     * modeType is "method_delivery" or "method_pickup", with "_only" appended when the shop offers
     * just that one.
     */
    void displayMethodMode(String modeType, boolean isQuoteFeature);

    /**
     * A plain flag switches the time row, while displayPickupAndDeliveryTime supplies its text as
     * a ready string.
     */
    void displayPickUpTime(boolean show);

    void displayPickupAndDeliveryTime(String time);

    void displayPickupAddress(PickupAddressModel pickupAddressModel);

    void showSelectPickupAddress(List<PickupAddressModel> addressModels);

    void displayShippingSelected(AddressModel addressModel);

    void displayBillingSelected(AddressModel addressModel);

    void showSelectAddress(AddressModel currentAddress, String addressType);

    void showSelectBillingAddress(String currentAddressId, String addressType);

    /**
     * Takes the billing address as well as the current shipping id, whereas the billing variant
     * takes only an id.
     */
    void showSelectShippingAddress(String currentShippingId, AddressModel billingAddress,
                                   String addressType);

    /**
     * Carries every address the form may need at once: the one edited, billing, shipping and the
     * wrapper. It also carries the quote as a UserModel and the checkout method type.
     */
    void showAddAddressForGuest(String addressType, String checkoutMethodType,
                                AddressModel addressModel, AddressModel billingAddressModel,
                                AddressModel shippingAddressModel, UserModel quote,
                                WrapperAddress wrapperAddress);

    void showContactDetail(ContactDetailModel contactDetail);

    void showContactDetailDialog(ContactDetailModel contactDetail);

    void setCurrencySymbol(String currencySymbol);

    /**
     * Amounts arrive as display strings and only the item count as an int. The currency symbol
     * comes through its own setCurrencySymbol call.
     */
    void displayPrice(String subtotal, int subtotalItems, String deliveryPrice, String total);

    void displayQuoteItem(int subtotalItems);

    void displayDetailItems(List<OrderItemModel> itemModels, boolean quoteMode);

    void setSubmitButtonText(boolean quoteMode);

    void renderPaymentSettings(PaymentSettingsModel paymentSettings);

    void showGalririoPaymentDialog();

    /**
     * Unlike displayPrice, this gets the total as a double with a currency code.
     */
    void showPaypalPayment(double totalPrice, String currencyCode);

    void showBrainTreePayment(DropInRequest dropInRequest);

    void gotoOrderCompleted(GalririoOrderModel orderModel);
}
