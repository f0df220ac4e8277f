/*
 * A look-book page as a bean extending BaseData, so its JSON also carries the inherited fields.
 * Each of its own fields is bound to the same key for Gson and LoganSquare.
 */
package com.galririo.threesixty.data.entity.module.lookbook;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.base.BaseData;
import com.galririo.threesixty.data.entity.module.item.ProductCompactData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of a look book: its picture and the products shown on it.
 */
@JsonObject
public class LookBookData extends BaseData {

    @SerializedName("image")
    @JsonField(name = "image")
    private String image;

    /**
     * Primitive, so it is 0 when the JSON lacks it.
     */
    @SerializedName("position")
    @JsonField(name = "position")
    private int position;

    /**
     * Null when the JSON had no array here. It may hold null entries for elements that were not
     * objects.
     */
    @SerializedName("products")
    @JsonField(name = "products")
    private List<ProductCompactData> products;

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

    public List<ProductCompactData> getProducts() {
        return products;
    }

    public void setProducts(List<ProductCompactData> products) {
        this.products = products;
    }
}
