/*
 * Serializable bean for one order line, with getters and setters only. Every amount, percentage
 * and the quantity are held as strings, so any arithmetic needs the caller to parse them first.
 * Lines can nest through `childProducts`, which uses this same type. Each line may also carry a
 * list of name and value options.
 */
package com.galririo.threesixty.ecom.model;

import java.io.Serializable;
import java.util.List;

/**
 * One line of an order as shown: prices and quantity already formatted as text.
 */
public class OrderProductModel implements Serializable {

    /**
     * All fields start null; nothing here fills in defaults.
     */
    private String sku;
    private String name;
    private String price;
    private String displayPrice;
    private String currencySymbol;
    /**
     * Kept as text such as "2", so summing quantities means parsing each one first.
     */
    private String quantity;
    /**
     * `totalPrice` and `subtotal` are independent fields. Nothing here derives one from the other
     * or from price and quantity.
     */
    private String totalPrice;
    private String subtotal;
    private String discountAmount;
    /**
     * `discountPercent` and `taxPercent` sit next to their amounts but are never checked against
     * them here.
     */
    private String discountPercent;
    private String taxAmount;
    private String taxPercent;
    private String type;
    private String productId;
    /**
     * Together with `childProducts` this can describe a tree of lines. Nothing here keeps the two
     * links consistent.
     */
    private String parentProductId;
    /**
     * Recursive list of lines. Code walking it must stop at null, since a line's children stay
     * null unless set.
     */
    private List<OrderProductModel> childProducts;
    /**
     * Both lists must hold serializable implementations for the model to serialize, because `List`
     * itself is not `Serializable`.
     */
    private List<OrderProductOptionModel> options;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getTaxPercent() {
        return taxPercent;
    }

    public void setTaxPercent(String taxPercent) {
        this.taxPercent = taxPercent;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getParentProductId() {
        return parentProductId;
    }

    public void setParentProductId(String parentProductId) {
        this.parentProductId = parentProductId;
    }

    public List<OrderProductModel> getChildProducts() {
        return childProducts;
    }

    public void setChildProducts(List<OrderProductModel> childProducts) {
        this.childProducts = childProducts;
    }

    public List<OrderProductOptionModel> getOptions() {
        return options;
    }

    public void setOptions(List<OrderProductOptionModel> options) {
        this.options = options;
    }
}
