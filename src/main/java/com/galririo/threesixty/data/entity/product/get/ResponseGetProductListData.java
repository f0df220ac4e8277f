/*
 * Carries the product list reply: product items, layered navigation entries, sort options and a
 * last-updated value, on top of the fields inherited from BaseResponse. Gson and LoganSquare bind
 * the same keys. Its mapper fills the inherited fields by passing unknown keys to the parent
 * mapper.
 */
package com.galririo.threesixty.data.entity.product.get;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;
import com.galririo.threesixty.data.net.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the first product list call: products, filters and sort choices.
 */
@JsonObject
public class ResponseGetProductListData extends BaseResponse {

    /**
     * Null when the "products" key is absent or its value is not an array.
     */
    @SerializedName("products")
    @JsonField(name = "products")
    private List<ProductItemData> productList;

    @SerializedName("navigations")
    @JsonField(name = "navigations")
    private List<LayerNavigationData> navigationList;

    @SerializedName("sortOpt")
    @JsonField(name = "sortOpt")
    private ProductSortOptData sortOpt;

    /**
     * Primitive long, so a missing or unconvertible value reads as 0, and the mapper always writes
     * it.
     */
    @SerializedName("lastUpdated")
    @JsonField(name = "lastUpdated")
    private long lastUpdated;

    public List<ProductItemData> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductItemData> productList) {
        this.productList = productList;
    }

    public List<LayerNavigationData> getNavigationList() {
        return navigationList;
    }

    public void setNavigationList(List<LayerNavigationData> navigationList) {
        this.navigationList = navigationList;
    }

    public ProductSortOptData getSortOpt() {
        return sortOpt;
    }

    public void setSortOpt(ProductSortOptData sortOpt) {
        this.sortOpt = sortOpt;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
