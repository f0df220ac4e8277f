/*
 * Holds the reply to the look book products call: the BaseResponse fields plus compact products.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.module.item.ProductCompactData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the look book products call.
 */
@JsonObject
public class ResponseGetProductOfLookBook extends BaseResponse {

    /**
     * Read from the key products by either Gson or LoganSquare; null when the key is absent.
     */
    @SerializedName("products")
    @JsonField(name = "products")
    private List<ProductCompactData> products;

    public List<ProductCompactData> getProducts() {
        return products;
    }

    public void setProducts(List<ProductCompactData> products) {
        this.products = products;
    }
}
