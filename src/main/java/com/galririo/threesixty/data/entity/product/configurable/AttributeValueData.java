/*
 * Holds one selectable value of a configurable product attribute as read from JSON: an identifier,
 * a display name, a price, a selection flag, a sort position, a main image URL and a list of
 * product images. Each field carries a Gson name and a LoganSquare name with the same key, so
 * either library binds the same JSON.
 */
package com.galririo.threesixty.data.entity.product.configurable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A value of a configurable attribute.
 */
@JsonObject
public class AttributeValueData {

    @SerializedName("id")
    @JsonField(name = "id")
    private int id;

    @SerializedName("name")
    @JsonField(name = "name")
    private String name;

    @SerializedName("price")
    @JsonField(name = "price")
    private double price;

    /**
     * Plain boolean, so a value whose JSON lacks this key reads as not selected rather than
     * unknown.
     */
    @SerializedName("selected")
    @JsonField(name = "selected")
    private boolean selected;

    /**
     * Left at 0 when the key is absent.
     */
    @SerializedName("sortingIndex")
    @JsonField(name = "sortingIndex")
    private int sortingIndex;

    @SerializedName("imageUrl")
    @JsonField(name = "imageUrl")
    private String imageUrl;

    /**
     * Stays null, not empty, when the key is missing.
     */
    @SerializedName("productImages")
    @JsonField(name = "productImages")
    private List<String> productImages;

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

    public List<String> getProductImages() {
        return productImages;
    }

    public void setProductImages(List<String> productImages) {
        this.productImages = productImages;
    }
}
