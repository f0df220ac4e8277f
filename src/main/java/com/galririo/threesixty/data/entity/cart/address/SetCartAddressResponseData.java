/*
 * Data object for the answer to the set addresses and set shipping method calls, adding to the
 * fields of BaseResponse a shipping method code and four lists: addresses, amounts, shipping
 * methods and payment methods. Each field has the same key under Gson and LoganSquare, so either
 * library maps the same JSON onto it.
 */
package com.galririo.threesixty.data.entity.cart.address;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.PaymentMethodData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.net.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the set addresses and set shipping method calls: addresses, totals and methods of the cart.
 */
@JsonObject
public class SetCartAddressResponseData extends BaseResponse {

    /**
     * Code of a shipping method; null when the answer carries none or carries a non-string value.
     */
    @SerializedName("shippingMethodCode")
    @JsonField(name = "shippingMethodCode")
    private String shippingMethodCode;

    @SerializedName("addresses")
    @JsonField(name = "addresses")
    private List<Address2Data> addresses;

    /**
     * One entry per total, each with its own code, title and amount; null if the answer had no
     * amounts array, empty if it had an empty one.
     */
    @SerializedName("amounts")
    @JsonField(name = "amounts")
    private List<AmountData> amounts;

    @SerializedName("shippingMethods")
    @JsonField(name = "shippingMethods")
    private List<ShippingMethodData> shippingMethods;

    /**
     * Payment methods from the answer; entries can be null when the array held non-object
     * elements.
     */
    @SerializedName("paymentMethods")
    @JsonField(name = "paymentMethods")
    private List<PaymentMethodData> paymentMethods;

    public String getShippingMethodCode() {
        return shippingMethodCode;
    }

    public void setShippingMethodCode(String shippingMethodCode) {
        this.shippingMethodCode = shippingMethodCode;
    }

    public List<Address2Data> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address2Data> addresses) {
        this.addresses = addresses;
    }

    public List<AmountData> getAmounts() {
        return amounts;
    }

    public void setAmounts(List<AmountData> amounts) {
        this.amounts = amounts;
    }

    public List<ShippingMethodData> getShippingMethods() {
        return shippingMethods;
    }

    public void setShippingMethods(List<ShippingMethodData> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

    public List<PaymentMethodData> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentMethodData> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }
}
