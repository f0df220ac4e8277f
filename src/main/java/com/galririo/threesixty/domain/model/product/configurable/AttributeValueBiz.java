/*
 * Describes one attribute value: an int id, a name, a numeric price with a separate display
 * string, a selected flag, a sorting index, one image URL and a list of product image strings.
 */
package com.galririo.threesixty.domain.model.product.configurable;

import java.util.List;

public class AttributeValueBiz {

    private int id;
    private String name;
    /**
     * price and displayPrice are set apart, so nothing keeps the string in step with the number;
     * price reads 0.0 and displayPrice reads null until set.
     */
    private double price;
    private String displayPrice;
    private boolean selected;
    private int sortingIndex;
    private String imageUrl;
    /**
     * productImage is a list distinct from the single imageUrl, and the setter keeps the caller's
     * list reference as is.
     */
    private List<String> productImage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
}
