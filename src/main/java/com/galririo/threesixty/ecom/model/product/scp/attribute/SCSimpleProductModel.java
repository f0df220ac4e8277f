/*
 * Describes one simple product reached through SCP options: id, stock and sale flags, a final
 * price beside a full PriceModel, stock level details, and the set of option ids that select it.
 * finalPrice and the PriceModel's own finalPrice are separate fields, so updating one leaves the
 * other unchanged.
 */
package com.galririo.threesixty.ecom.model.product.scp.attribute;

import com.galririo.threesixty.ecom.model.product.StockLevelModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;

import java.io.Serializable;
import java.util.Set;

/**
 * A simple product of an SCP product; optionIdList holds the ids of the options that lead to it.
 */
public class SCSimpleProductModel implements Serializable {

    private int id;
    private boolean inStock;
    private boolean saleable;
    private double finalPrice;
    private PriceModel priceModel;
    private StockLevelModel stockLevelInfo;
    /**
     * A Set, so each option id is held at most once, and iteration order depends on the Set
     * implementation stored here. It is null until set.
     */
    private Set<Integer> optionIdList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public boolean isSaleable() {
        return saleable;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public PriceModel getPriceModel() {
        return priceModel;
    }

    public void setPriceModel(PriceModel priceModel) {
        this.priceModel = priceModel;
    }

    public StockLevelModel getStockLevelInfo() {
        return stockLevelInfo;
    }

    public void setStockLevelInfo(StockLevelModel stockLevelInfo) {
        this.stockLevelInfo = stockLevelInfo;
    }

    public Set<Integer> getOptionIdList() {
        return optionIdList;
    }

    public void setOptionIdList(Set<Integer> optionIdList) {
        this.optionIdList = optionIdList;
    }
}
