/*
 * Holds one shipping method: six String fields for its code, carrier and method names and
 * description, a double price, and a list of ShippingOptionData. Each field carries the same JSON
 * key for Gson and LoganSquare, so both libraries read and write the same payload. Getters and
 * setters give direct field access with no checks.
 */
package com.galririo.threesixty.data.entity.cart.common;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A shipping method the shop offers for a cart, with its price and options.
 */
@JsonObject
public class ShippingMethodData {

    @SerializedName("code")
    @JsonField(name = "code")
    private String code;

    @SerializedName("carrier")
    @JsonField(name = "carrier")
    private String carrier;

    @SerializedName("carrierTitle")
    @JsonField(name = "carrierTitle")
    private String carrierTitle;

    @SerializedName("method")
    @JsonField(name = "method")
    private String method;

    @SerializedName("methodTitle")
    @JsonField(name = "methodTitle")
    private String methodTitle;

    @SerializedName("methodDescription")
    @JsonField(name = "methodDescription")
    private String methodDescription;

    /**
     * A primitive double, so it is 0.0 until set and cannot signal an absent price; the
     * LoganSquare mapper writes it every time.
     */
    @SerializedName("price")
    @JsonField(name = "price")
    private double price;

    /**
     * May be null; the setter stores the list and the getter returns that same reference, so
     * changes made through it affect this object.
     */
    @SerializedName("options")
    @JsonField(name = "options")
    private List<ShippingOptionData> options;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getCarrierTitle() {
        return carrierTitle;
    }

    public void setCarrierTitle(String carrierTitle) {
        this.carrierTitle = carrierTitle;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getMethodTitle() {
        return methodTitle;
    }

    public void setMethodTitle(String methodTitle) {
        this.methodTitle = methodTitle;
    }

    public String getMethodDescription() {
        return methodDescription;
    }

    public void setMethodDescription(String methodDescription) {
        this.methodDescription = methodDescription;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public List<ShippingOptionData> getOptions() {
        return options;
    }

    public void setOptions(List<ShippingOptionData> options) {
        this.options = options;
    }
}
