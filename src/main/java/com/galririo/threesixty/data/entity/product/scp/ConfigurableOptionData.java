/*
 * Holds one option of a configurable attribute: an int id, a label, a double price, a selected
 * flag, an int sortingIndex, an image url, a list of product image strings and the
 * ConfigurableProductData entries linked to the option. ConfigurableOptionData$$JsonObjectMapper
 * fills it through the setters and reads it through the getters. Lists are stored and returned by
 * reference, with no copy.
 */
package com.galririo.threesixty.data.entity.product.scp;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An option of a configurable attribute and the products that have it.
 */
@JsonObject
public class ConfigurableOptionData {

    @SerializedName("id")
    @JsonField(name = "id")
    private int id;

    @SerializedName("label")
    @JsonField(name = "label")
    private String label;

    /**
     * Held as a double, so sums of prices carry binary rounding; for example, 0.1 plus 0.2 is not
     * exactly 0.3.
     */
    @SerializedName("price")
    @JsonField(name = "price")
    private double price;

    /**
     * Primitive, so false when absent; both getSelected and isSelected read it.
     */
    @SerializedName("selected")
    @JsonField(name = "selected")
    private boolean selected;

    @SerializedName("sortingIndex")
    @JsonField(name = "sortingIndex")
    private int sortingIndex;

    @SerializedName("imageUrl")
    @JsonField(name = "imageUrl")
    private String imageUrl;

    @SerializedName("productImages")
    @JsonField(name = "productImages")
    private List<String> productImages;

    @SerializedName("products")
    @JsonField(name = "products")
    private List<ConfigurableProductData> products;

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

    public boolean getSelected() {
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

    public List<String> getProductImages() {
        return productImages;
    }

    public void setProductImages(List<String> productImages) {
        this.productImages = productImages;
    }

    public List<ConfigurableProductData> getProducts() {
        return products;
    }

    public void setProducts(List<ConfigurableProductData> products) {
        this.products = products;
    }

    /**
     * Returns the same field as getSelected, so the two never disagree.
     */
    public boolean isSelected() {
        return selected;
    }
}
