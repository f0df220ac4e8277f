/*
 * Holds one tier of a tiered price as an int quantity, a double price and a savings percentage
 * stored as a String. The percentage is whatever text the caller supplies and is not computed from
 * the price.
 */
package com.galririo.threesixty.domain.model.product.price;

public class TierPriceBiz {

    private int qty;
    private double price;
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
