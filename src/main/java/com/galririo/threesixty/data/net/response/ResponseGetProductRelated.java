/*
 * Holds the reply shared by three related-product calls, carrying full rather than compact product
 * records beside the BaseResponse fields.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the related, up-sell and cross-sell calls.
 */
@JsonObject
public class ResponseGetProductRelated extends BaseResponse {

    /**
     * Read from the key products; null when the key is absent, so check before iterating.
     */
    @SerializedName("products")
    @JsonField(name = "products")
    private List<ProductFullData> products;

    public List<ProductFullData> getProducts() {
        return products;
    }

    public void setProducts(List<ProductFullData> products) {
        this.products = products;
    }
}
