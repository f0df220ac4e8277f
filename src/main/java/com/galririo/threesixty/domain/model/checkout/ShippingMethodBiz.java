/*
 * Describes one shipping choice: identifiers and titles for the carrier and the method, a price
 * with its display text, and a list of extra options. All values are stored as given, and none is
 * derived from another.
 */
package com.galririo.threesixty.domain.model.checkout;

import java.util.List;

public class ShippingMethodBiz {

    /**
     * code, carrier and method are independent strings. Nothing builds code from the other two or
     * checks that they agree.
     */
    private String code;
    private String carrier;
    private String carrierTitle;
    private String method;
    private String methodTitle;
    private String methodDescription;
    /**
     * price and displayPrice are set separately, so a price of 4.99 is not turned into text here.
     */
    private double price;
    private String displayPrice;
    /**
     * Holds the caller's list reference; null until set.
     */
    private List<ShippingOptionBiz> options;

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

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public List<ShippingOptionBiz> getOptions() {
        return options;
    }

    public void setOptions(List<ShippingOptionBiz> options) {
        this.options = options;
    }
}
