/*
 * Describes one member product of a grouped product: identity (productId, sku, name), image
 * display, stock flags, ordering and a nested PriceModel. Three quantities sit side by side: qty
 * and inputQuantity are ints, while defaultQty is text. Nothing here converts between them or
 * keeps them in step.
 */
package com.galririo.threesixty.ecom.model.product.grouped.item;

import com.galririo.threesixty.ecom.model.product.price.PriceModel;

import java.io.Serializable;

/**
 * A product of a grouped product, with the quantity the shopper entered (inputQuantity).
 */
public class GroupedItemModel implements Serializable {

    private int productId;
    private String sku;
    private String name;
    private String image;
    private boolean showImage;
    private int qty;
    /**
     * Kept as a String, so a caller that parses it with Integer.parseInt gets a
     * NumberFormatException on empty or non-numeric text.
     */
    private String defaultQty;
    /**
     * Starts at 0 until set, and no bound is checked here, so negative values and values above
     * stock are stored as given.
     */
    private int inputQuantity;
    /**
     * inStock, saleable and available are three independent flags. Nothing here derives one from
     * another, so each must be set on its own.
     */
    private boolean inStock;
    private boolean saleable;
    private boolean available;
    /**
     * position and sortingIndex are separate ints with no link between them, so sorting by one
     * leaves the other unchanged.
     */
    private int position;
    private int sortingIndex;
    /**
     * PriceModel is serializable, so it is written together with the item. It is null until set.
     */
    private PriceModel priceModel;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isShowImage() {
        return showImage;
    }

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getDefaultQty() {
        return defaultQty;
    }

    public void setDefaultQty(String defaultQty) {
        this.defaultQty = defaultQty;
    }

    public int getInputQuantity() {
        return inputQuantity;
    }

    public void setInputQuantity(int inputQuantity) {
        this.inputQuantity = inputQuantity;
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

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }

    public PriceModel getPriceModel() {
        return priceModel;
    }

    public void setPriceModel(PriceModel priceModel) {
        this.priceModel = priceModel;
    }
}
