package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;

/**
 * Asks the checkout to open the Adyen payment page with a signed request, the total and the
 * currency code.
 */
public class GoToAdyenPaymentEvent {

    public final MerchantSignatureResponseModel responseModel;
    public final String totalPrice;
    public final String currency;

    public GoToAdyenPaymentEvent(MerchantSignatureResponseModel responseModel, String totalPrice, String currency) {
        this.responseModel = responseModel;
        this.totalPrice = totalPrice;
        this.currency = currency;
    }
}
