/*
 * Mutable record for one ordered product line. It holds identifier, name, sku and type strings;
 * boxed numeric price, quantity and subtotal; several amounts kept as text; a list of
 * OrderProductOptionBiz name/value pairs; and a list of further OrderProductBiz entries, which
 * makes the type a tree. The accessors compute nothing, so subtotal is whatever was set, not price
 * times quantity.
 */
package com.galririo.threesixty.domain.model.product;

import java.util.List;

public class OrderProductBiz {

    private String productId;
    /**
     * Nothing here links this id to where the entry sits in another product's childProductsData.
     * Keeping the two consistent is up to the code that builds the tree.
     */
    private String parentProductId;
    private String name;
    private String sku;
    private String type;
    /**
     * price, quantity and subtotal are boxed Doubles and can be null. Unboxing a null one, as in
     * getPrice() * getQuantity(), throws NullPointerException.
     */
    private Double price;
    private String displayPrice;
    /**
     * A Double rather than an int, so fractional quantities such as 1.5 can be stored.
     */
    private Double quantity;
    private Double subtotal;
    private String currencySymbol;
    /**
     * Discount and tax values are kept as strings, so any arithmetic on them needs parsing first,
     * and a non-numeric string fails only at that point.
     */
    private String discountAmount;
    private String discountPercent;
    private String taxAmount;
    private String taxPercent;
    private List<OrderProductOptionBiz> options;
    /**
     * Each child is a full OrderProductBiz with its own childProductsData. Nothing stops a cycle,
     * so recursive walks over this list need to stop at null and guard against revisiting an
     * entry.
     */
    private List<OrderProductBiz> childProductsData;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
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

    public List<OrderProductOptionBiz> getOptions() {
        return options;
    }

    public void setOptions(List<OrderProductOptionBiz> options) {
        this.options = options;
    }

    public List<OrderProductBiz> getChildProductsData() {
        return childProductsData;
    }

    public void setChildProductsData(List<OrderProductBiz> childProductsData) {
        this.childProductsData = childProductsData;
    }
}
