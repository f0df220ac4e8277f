/*
 * A serializable bean for a coupon shown in the cart: an int mode, its text, and a discount kept
 * as a string.
 */
package com.galririo.threesixty.ecom.model.onlinecart;

import java.io.Serializable;

public class CouponCartItemModel implements Serializable {

    private int mode;
    private String couponText;
    /**
     * discountPrice is text, not a number, so it cannot be summed without parsing.
     */
    private String discountPrice;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getCouponText() {
        return couponText;
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }
}
