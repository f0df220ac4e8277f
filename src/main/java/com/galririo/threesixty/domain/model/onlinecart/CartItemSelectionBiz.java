/*
 * Mutable holder for one cart line: a quantity, a numeric unit price and total, their display text
 * forms, and five maps of chosen options keyed by string. Each accessor reads or writes one field
 * directly, with no checks and no derived values, so every field is null, zero or 0.0 until
 * something sets it.
 */
package com.galririo.threesixty.domain.model.onlinecart;

import java.util.List;
import java.util.Map;

public class CartItemSelectionBiz {

    private int qty;
    private double price;
    /**
     * Nothing here derives this from qty and price. With qty 3 and price 2.5 it stays 0.0 unless
     * the caller also sets 7.5.
     */
    private double totalPrice;
    /**
     * These two strings are kept apart from the numeric prices, and setting a price does not
     * update them, so the caller must set both for them to agree.
     */
    private String displayPrice;
    private String displayTotalPrice;
    /**
     * superAttribute and groupedProducts map one string to one string, so a repeated key keeps
     * only the last value put.
     */
    private Map<String,String> superAttribute;
    /**
     * The three list-valued maps are held by reference. Adding to a list taken from a getter
     * changes this object's selection.
     */
    private Map<String,List<String>> options;
    private Map<String,List<String>> bundleOption;
    private Map<String,List<String>> bundleOptionQty;
    private Map<String,String> groupedProducts;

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

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getDisplayTotalPrice() {
        return displayTotalPrice;
    }

    public void setDisplayTotalPrice(String displayTotalPrice) {
        this.displayTotalPrice = displayTotalPrice;
    }

    public Map<String,String> getSuperAttribute() {
        return superAttribute;
    }

    public void setSuperAttribute(Map<String,String> superAttribute) {
        this.superAttribute = superAttribute;
    }

    public Map<String,List<String>> getOptions() {
        return options;
    }

    public void setOptions(Map<String,List<String>> options) {
        this.options = options;
    }

    public Map<String,List<String>> getBundleOption() {
        return bundleOption;
    }

    public void setBundleOption(Map<String,List<String>> bundleOption) {
        this.bundleOption = bundleOption;
    }

    public Map<String,List<String>> getBundleOptionQty() {
        return bundleOptionQty;
    }

    public void setBundleOptionQty(Map<String,List<String>> bundleOptionQty) {
        this.bundleOptionQty = bundleOptionQty;
    }

    public Map<String,String> getGroupedProducts() {
        return groupedProducts;
    }

    public void setGroupedProducts(Map<String,String> groupedProducts) {
        this.groupedProducts = groupedProducts;
    }
}
