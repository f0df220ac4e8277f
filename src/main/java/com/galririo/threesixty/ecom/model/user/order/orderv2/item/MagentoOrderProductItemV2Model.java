/*
 * Holds one product line of an order: its identity, its quantities and amounts, its display texts
 * and its option list. A checked flag marks whether the product is picked. All values are stored
 * as given and none is derived from another. The flag is the only state with behaviour: setChecked
 * sets it directly, and toggle inverts it.
 */
package com.galririo.threesixty.ecom.model.user.order.orderv2.item;

import java.io.Serializable;
import java.util.List;

public class MagentoOrderProductItemV2Model implements Serializable {

    private String productId;
    private String sku;
    private String name;
    private String productType;
    private String productUrl;
    private String image;
    /**
     * A double, so fractional quantities are kept; it reads 0.0 until set.
     */
    private double qtyOrdered;
    private double price;
    /**
     * Stored as given; this class never recomputes it from price and qtyOrdered, so the two can
     * disagree.
     */
    private double rowTotal;
    private double discountAmount;
    /**
     * Held apart from discountAmount, and neither value is checked against the other here.
     */
    private double discountPercent;
    /**
     * Preformatted text kept next to the numeric price; updating one does not update the other.
     */
    private String displayItemPrice;
    private String displayTotalPrice;
    /**
     * Null until setOptions runs. The getter hands back the same list object, so changes made
     * through it alter this item.
     */
    private List<MagentoOrderItemOptionV2Model> options;
    /**
     * Starts false for every new instance.
     */
    private boolean checked;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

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

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getQtyOrdered() {
        return qtyOrdered;
    }

    public void setQtyOrdered(double qtyOrdered) {
        this.qtyOrdered = qtyOrdered;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getRowTotal() {
        return rowTotal;
    }

    public void setRowTotal(double rowTotal) {
        this.rowTotal = rowTotal;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(double discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getDisplayItemPrice() {
        return displayItemPrice;
    }

    public void setDisplayItemPrice(String displayItemPrice) {
        this.displayItemPrice = displayItemPrice;
    }

    public String getDisplayTotalPrice() {
        return displayTotalPrice;
    }

    public void setDisplayTotalPrice(String displayTotalPrice) {
        this.displayTotalPrice = displayTotalPrice;
    }

    public List<MagentoOrderItemOptionV2Model> getOptions() {
        return options;
    }

    public void setOptions(List<MagentoOrderItemOptionV2Model> options) {
        this.options = options;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Flips whether the product is picked (to share it).
     */
    public void toggle() {
        // Two calls in a row restore the original value, for example false to true and back to
        // false.
        checked = !checked;
    }
}
