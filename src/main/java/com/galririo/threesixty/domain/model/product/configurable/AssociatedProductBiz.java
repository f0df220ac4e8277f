/*
 * Holds one associated product's id, its stock and sale flags, its quantity, its final price and a
 * TreeMap of string pairs, all set and read through plain accessors.
 */
package com.galririo.threesixty.domain.model.product.configurable;

import java.util.TreeMap;

public class AssociatedProductBiz {

    private int id;
    private boolean inStock;
    private boolean saleable;
    private int qty;
    private double finalPrice;
    /**
     * Typed as TreeMap rather than Map, so callers must pass a TreeMap and iteration follows the
     * natural String order of the keys. Keys are case-sensitive, and under natural ordering a null
     * key makes put throw.
     */
    private TreeMap<String,String> map;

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

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public TreeMap<String,String> getMap() {
        return map;
    }

    public void setMap(TreeMap<String,String> map) {
        this.map = map;
    }
}
