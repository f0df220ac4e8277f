package com.galririo.threesixty.ecom.model.product.price;

import java.io.Serializable;

/**
 * A quantity discount: from qty items on, each costs price; savePercentage is the saving as text.
 */
public class TierPriceModel implements Serializable {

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
