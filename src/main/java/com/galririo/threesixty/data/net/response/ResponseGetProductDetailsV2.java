/*
 * Holds the reply to the product details call: the BaseResponse fields plus one full product.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the product details call.
 */
@JsonObject
public class ResponseGetProductDetailsV2 extends BaseResponse {

    /**
     * Read from the key product; null when the key is absent, and then left out again on
     * serialize.
     */
    @SerializedName("product")
    @JsonField(name = "product")
    private ProductFullData product;

    public ProductFullData getProduct() {
        return product;
    }

    public void setProduct(ProductFullData product) {
        this.product = product;
    }
}
