/*
 * Holds a single cart total as a code, a display title and a double amount, under the same keys
 * for Gson and LoganSquare.
 */
package com.galririo.threesixty.data.entity.cart.common;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * One total of a cart (subtotal, shipping, discount, grand total, …).
 */
@JsonObject
public class AmountData {

    @SerializedName("code")
    @JsonField(name = "code")
    private String code;

    @SerializedName("title")
    @JsonField(name = "title")
    private String title;

    /**
     * A binary double, so decimal money values such as 0.1 are not held exactly and sums of
     * several amounts can show small rounding differences.
     */
    @SerializedName("amount")
    @JsonField(name = "amount")
    private double amount;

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

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
