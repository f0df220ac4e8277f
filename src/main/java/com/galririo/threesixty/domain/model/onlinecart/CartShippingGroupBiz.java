/*
 * Groups shipping options under one code and title. shippingMethods holds CartShippingBiz entries,
 * and the class only stores and returns its fields.
 */
package com.galririo.threesixty.domain.model.onlinecart;

import java.util.List;

public class CartShippingGroupBiz {

    private String code;
    private String title;
    /**
     * Stored as passed, so it is null until set and reflects later changes made to the same list.
     */
    private List<CartShippingBiz> shippingMethods;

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

    public List<CartShippingBiz> getShippingMethods() {
        return shippingMethods;
    }

    public void setShippingMethods(List<CartShippingBiz> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }
}
