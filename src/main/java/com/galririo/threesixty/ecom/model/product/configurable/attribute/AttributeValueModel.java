/*
 * Holds one value of a configurable attribute as a mutable bean with no checks, so each field
 * keeps exactly what its setter was given. Unset numbers stay 0 and unset references stay null.
 * The class is serializable and cloneable, and clone gives a copy whose primitive fields change on
 * their own while strings and the image list are still shared.
 */
package com.galririo.threesixty.ecom.model.product.configurable.attribute;

import com.crittercism.app.Crittercism;

import java.io.Serializable;
import java.util.List;

/**
 * A value of a configurable attribute; price is what it adds to the product price.
 */
public class AttributeValueModel implements Serializable, Cloneable {

    private int id;
    private String name;
    private String key;
    private int index;
    private int sortingIndex;
    /**
     * Being a double, sums of several values' prices can pick up binary rounding (0.1 + 0.2 gives
     * 0.30000000000000004). displayPrice is a separate field and is not recomputed when this
     * changes.
     */
    private double price;
    private String displayPrice;
    private boolean selected;
    private String imageUrl;
    /**
     * Serialization writes this list along with the object, so the List instance stored here must
     * itself be serializable.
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

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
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

    /**
     * Shallow copy: lists are shared with the copy. Returns null only if cloning fails.
     */
    @Override
    public AttributeValueModel clone() {
        try {
            // Object.clone copies each field as it is without running a constructor. Setting
            // selected or price on the copy therefore leaves the original unchanged.
            return (AttributeValueModel) super.clone();
        } catch (CloneNotSupportedException e) {
            // The failure is logged as a handled exception before null is returned, so callers of
            // clone have to check for null.
            Crittercism.logHandledException(e);
            return null;
        }
    }
}
