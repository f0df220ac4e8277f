/*
 * Holds one option of an SCP attribute: its id, label and order, a price with min and max and
 * their display strings, a selected flag, images, and the simple products that carry the option.
 * The link between options and products runs both ways, since each SCSimpleProductModel lists
 * option ids back, and whoever fills both sides must keep them consistent. clone copies the scalar
 * state but shares the image and product lists, so changing selected on a copy is independent,
 * while removing a product from its list affects both.
 */
package com.galririo.threesixty.ecom.model.product.scp.attribute;

import com.crittercism.app.Crittercism;

import java.io.Serializable;
import java.util.List;

public class SCOptionModel implements Serializable, Cloneable {

    private int id;
    private String label;
    /**
     * index and sortingIndex are two separate ints. Neither is updated when the other changes or
     * when the option list is reordered.
     */
    private int index;
    private int sortingIndex;
    private double price;
    private String displayPrice;
    /**
     * minPrice and maxPrice are not checked against price or against each other. Each display
     * string is set apart from its number, so setMinPrice leaves displayMinPrice unchanged.
     */
    private double minPrice;
    private String displayMinPrice;
    private double maxPrice;
    private String displayMaxPrice;
    private boolean selected;
    private String imageUrl;
    private List<String> productImage;
    /**
     * Null until set. Its entries are serializable, so the option is serialized together with its
     * products.
     */
    private List<SCSimpleProductModel> scSimpleProductModelList;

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

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public String getDisplayMinPrice() {
        return displayMinPrice;
    }

    public void setDisplayMinPrice(String displayMinPrice) {
        this.displayMinPrice = displayMinPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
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

    public List<SCSimpleProductModel> getScSimpleProductModelList() {
        return scSimpleProductModelList;
    }

    public void setScSimpleProductModelList(List<SCSimpleProductModel> scSimpleProductModelList) {
        this.scSimpleProductModelList = scSimpleProductModelList;
    }

    /**
     * Shallow copy: lists are shared with the copy. Returns null only if cloning fails.
     */
    @Override
    public SCOptionModel clone() {
        try {
            // Object.clone copies fields without running a constructor. The copy's price and
            // selected can then be changed without touching the original.
            return (SCOptionModel) super.clone();
        } catch (CloneNotSupportedException e) {
            // The exception is logged before null is returned, so callers of clone have to handle
            // null.
            Crittercism.logHandledException(e);
            return null;
        }
    }
}
