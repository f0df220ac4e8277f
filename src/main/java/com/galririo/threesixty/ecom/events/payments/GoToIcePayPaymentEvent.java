/*
 * Carries a merchant signature response together with the total price and currency for the payment
 * step named by the class. The total is a string, so its formatting is left to the sender.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;

public class GoToIcePayPaymentEvent {

    private MerchantSignatureResponseModel responseModel;
    /**
     * Kept as text, so no rounding or number parsing happens here.
     */
    private String totalPrice;
    /**
     * The currency code string is passed through unchanged.
     */
    private String currency;

    /**
     * All three values are stored as given, with no checks.
     */
    public GoToIcePayPaymentEvent(MerchantSignatureResponseModel responseModel, String totalPrice, String currency) {
        this.responseModel = responseModel;
        this.totalPrice = totalPrice;
        this.currency = currency;
    }

    public MerchantSignatureResponseModel getResponseModel() {
        return responseModel;
    }

    public void setResponseModel(MerchantSignatureResponseModel responseModel) {
        this.responseModel = responseModel;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

}
