/*
 * Holds one item of a grouped product: its identity (product id, name, sku and image), ordering,
 * quantities, availability flags and a PriceBiz carrying its price data. The class only stores
 * values. The three availability flags and the three quantity fields are each set one by one and
 * never checked against each other.
 */
package com.galririo.threesixty.domain.model.product.grouped;

import com.galririo.threesixty.domain.model.product.price.PriceBiz;

public class GroupedItemBiz {

    private int productId;
    private String name;
    private String sku;
    private String image;
    /**
     * position and sortingIndex are two separate ints, both 0 until set, and the class sorts by
     * neither.
     */
    private int position;
    private int sortingIndex;
    /**
     * defaultQty is a String while inputQuantity and qty are ints, so a reader needing a number
     * must parse it; Integer.parseInt throws on null or non-numeric text.
     */
    private String defaultQty;
    private int inputQuantity;
    private int qty;
    private boolean available;
    /**
     * available, inStock and saleable are independent booleans that default to false, so a freshly
     * built item reads as neither in stock nor saleable until set.
     */
    private boolean inStock;
    private boolean saleable;
    private boolean showImage;
    /**
     * Null until set; the getter returns the same PriceBiz instance, so changes made through it
     * affect this item.
     */
    private PriceBiz priceBiz;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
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

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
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

    public boolean isShowImage() {
        return showImage;
    }

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }

    public PriceBiz getPriceBiz() {
        return priceBiz;
    }

    public void setPriceBiz(PriceBiz priceBiz) {
        this.priceBiz = priceBiz;
    }
}
