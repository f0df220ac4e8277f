/*
 * Holds one product entry under an SCOptionBiz: id, sku, stock count, in-stock and saleable flags,
 * a final price, and PriceBiz and StockLevelBiz details. Only accessors are present, with no
 * checks.
 */
package com.galririo.threesixty.domain.model.product.scp;

import com.galririo.threesixty.domain.model.product.StockLevelBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;

public class SCProductBiz {

    private int id;
    private String sku;
    /**
     * stock and inStock are set separately; nothing here derives inStock from stock, so a count of
     * 0 with inStock true is possible if a caller sets it so.
     */
    private int stock;
    private boolean inStock;
    private boolean saleable;
    /**
     * finalPrice is a plain double, independent of priceBiz; neither is computed from the other
     * here.
     */
    private double finalPrice;
    private PriceBiz priceBiz;
    private StockLevelBiz stockLevelInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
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

    public PriceBiz getPriceBiz() {
        return priceBiz;
    }

    public void setPriceBiz(PriceBiz priceBiz) {
        this.priceBiz = priceBiz;
    }

    public StockLevelBiz getStockLevelInfo() {
        return stockLevelInfo;
    }

    public void setStockLevelInfo(StockLevelBiz stockLevelInfo) {
        this.stockLevelInfo = stockLevelInfo;
    }
}
