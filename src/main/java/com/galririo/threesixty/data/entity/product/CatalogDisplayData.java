/*
 * Holds two product attribute objects under the JSON keys "details" and "list", with the same keys
 * for Gson and LoganSquare. Both default to null when absent.
 */
package com.galririo.threesixty.data.entity.product;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The product attributes shown on the product page (details) and in lists (list).
 */
@JsonObject
public class CatalogDisplayData {

    @SerializedName("details")
    @JsonField(name = "details")
    private ProductAttributeData details;

    /**
     * Same type as details; the two fields are read and written independently.
     */
    @SerializedName("list")
    @JsonField(name = "list")
    private ProductAttributeData list;

    public ProductAttributeData getDetails() {
        return details;
    }

    public void setDetails(ProductAttributeData details) {
        this.details = details;
    }

    public ProductAttributeData getList() {
        return list;
    }

    public void setList(ProductAttributeData list) {
        this.list = list;
    }
}
