/*
 * Describes one product line of a V2 order. It holds the product id, type, name, sku, image and
 * link, the unit price and row total with their display texts, the quantity ordered, the discount
 * amount and percent, and the chosen options. The numbers are primitive doubles that start at 0.0.
 * No field is computed from another, so rowTotal, the display strings and the discounts stay
 * exactly as the filling code set them.
 */
package com.galririo.threesixty.domain.model.user.order.orderv2.item;

import java.util.List;

public class MagentoOrderProductItemV2Biz {

    private String productId;
    private String productType;
    private String name;
    private String sku;
    private String image;
    private String productUrl;
    private double price;
    private String displayItemPrice;
    /**
     * Not derived here from price and qtyOrdered. For example, price 5.0 and qtyOrdered 3.0 leave
     * rowTotal at 0.0 unless setRowTotal is called, and no discount is subtracted either.
     */
    private double rowTotal;
    private String displayTotalPrice;
    /**
     * A double rather than an int, so fractional quantities such as 1.5 can be held. Code that
     * needs a whole count must round or truncate.
     */
    private double qtyOrdered;
    /**
     * discountAmount and discountPercent are kept separately and not checked against each other.
     * For example, a percent of 10 with price 20.0 does not set the amount to 2.0.
     */
    private double discountAmount;
    private double discountPercent;
    /**
     * getOptions returns this same list instance, so edits made through it change this product
     * line.
     */
    private List<MagentoOrderItemOptionV2Biz> options;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDisplayItemPrice() {
        return displayItemPrice;
    }

    public void setDisplayItemPrice(String displayItemPrice) {
        this.displayItemPrice = displayItemPrice;
    }

    public double getRowTotal() {
        return rowTotal;
    }

    public void setRowTotal(double rowTotal) {
        this.rowTotal = rowTotal;
    }

    public String getDisplayTotalPrice() {
        return displayTotalPrice;
    }

    public void setDisplayTotalPrice(String displayTotalPrice) {
        this.displayTotalPrice = displayTotalPrice;
    }

    public double getQtyOrdered() {
        return qtyOrdered;
    }

    public void setQtyOrdered(double qtyOrdered) {
        this.qtyOrdered = qtyOrdered;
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

    public List<MagentoOrderItemOptionV2Biz> getOptions() {
        return options;
    }

    public void setOptions(List<MagentoOrderItemOptionV2Biz> options) {
        this.options = options;
    }
}
