/*
 * Holds one ordered item: ids, text, image, quantity, unit price and display strings, with getters
 * and setters that store values unchanged. price is a nullable Double, while quantity and
 * productStatus are primitive ints that start at 0. Nothing here multiplies quantity by price, so
 * displayedTotalPrice is only what a caller sets.
 */
package com.galririo.threesixty.ecom.model.user.order;

import java.io.Serializable;

/**
 * An item of an order; options holds the chosen product options as JSON text.
 */
public class OrderItemModel implements Serializable {

    /**
     * Three independent id strings; any of them may be null, and none is checked against the
     * others.
     */
    private String itemId;
    private String moduleId;
    private String externalId;
    private String title;
    private String description;
    private String image;
    /**
     * Any int, including 0 or a negative number, is accepted.
     */
    private int quantity;
    private Double price;
    private String displayedPrice;
    private String displayedTotalPrice;
    /**
     * An int code with no meaning defined in this class.
     */
    private int productStatus;
    /**
     * Kept as raw text that this class never parses, so malformed JSON passes through here
     * unnoticed.
     */
    private String options;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getDisplayedPrice() {
        return displayedPrice;
    }

    public void setDisplayedPrice(String displayedPrice) {
        this.displayedPrice = displayedPrice;
    }

    public String getDisplayedTotalPrice() {
        return displayedTotalPrice;
    }

    public void setDisplayedTotalPrice(String displayedTotalPrice) {
        this.displayedTotalPrice = displayedTotalPrice;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }
}
