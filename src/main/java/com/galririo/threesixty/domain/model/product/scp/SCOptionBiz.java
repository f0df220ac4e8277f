/*
 * Holds one option of an attribute: its label, a price with its display string, a minimum and
 * maximum price with display strings, a selected flag, a sorting index, images and the
 * SCProductBiz entries behind it. It sits between SCAttributeBiz, whose options list holds it, and
 * SCProductBiz. Every member is a plain field accessor; nothing derives the display strings or the
 * price range from the numbers or the products.
 */
package com.galririo.threesixty.domain.model.product.scp;

import java.util.List;

public class SCOptionBiz {

    private int id;
    private String label;
    private double price;
    /**
     * Kept apart from price; setPrice does not update it, so whoever sets one must set the other.
     */
    private String displayPrice;
    /**
     * minPrice and maxPrice default to 0.0 and are not computed from the products or checked so
     * that min does not exceed max.
     */
    private double minPrice;
    private double maxPrice;
    private String displayMinPrice;
    private String displayMaxPrice;
    private boolean selected;
    private int sortingIndex;
    private String imageUrl;
    /**
     * The list fields are held by reference and stay null until set.
     */
    private List<String> productImage;
    private List<SCProductBiz> products;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getDisplayMinPrice() {
        return displayMinPrice;
    }

    public void setDisplayMinPrice(String displayMinPrice) {
        this.displayMinPrice = displayMinPrice;
    }

    public String getDisplayMaxPrice() {
        return displayMaxPrice;
    }

    public void setDisplayMaxPrice(String displayMaxPrice) {
        this.displayMaxPrice = displayMaxPrice;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<String> getProductImage() {
        return productImage;
    }

    public void setProductImage(List<String> productImage) {
        this.productImage = productImage;
    }

    public List<SCProductBiz> getProducts() {
        return products;
    }

    public void setProducts(List<SCProductBiz> products) {
        this.products = products;
    }
}
