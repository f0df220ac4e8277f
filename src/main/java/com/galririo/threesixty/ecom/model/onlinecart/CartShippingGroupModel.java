/*
 * A serializable bean that groups shipping methods under one code and title.
 */
package com.galririo.threesixty.ecom.model.onlinecart;

import java.io.Serializable;
import java.util.List;

public class CartShippingGroupModel implements Serializable {

    private String code;
    private String title;
    /**
     * The list starts null, and its reference is stored without a copy.
     */
    private List<CartShippingModel> shippingMethods;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CartShippingModel> getShippingMethods() {
        return shippingMethods;
    }

    public void setShippingMethods(List<CartShippingModel> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }
}
