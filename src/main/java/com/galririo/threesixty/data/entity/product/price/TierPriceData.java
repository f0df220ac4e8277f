/*
 * Holds one tier of a price: a quantity, the price tied to it, and the saving as text.
 */
package com.galririo.threesixty.data.entity.product.price;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A lower price from a quantity on.
 */
@JsonObject
public class TierPriceData {

    /**
     * Zero when the JSON has no qty key.
     */
    @SerializedName("qty")
    @JsonField(name = "qty")
    private int qty;

    @SerializedName("price")
    @JsonField(name = "price")
    private double price;

    /**
     * Kept as the string sent in the JSON, so any formatting in it stays as sent. No number is
     * derived from it here.
     */
    @SerializedName("savePercentage")
    @JsonField(name = "savePercentage")
    private String savePercentage;

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getSavePercentage() {
        return savePercentage;
    }

    public void setSavePercentage(String savePercentage) {
        this.savePercentage = savePercentage;
    }
}
