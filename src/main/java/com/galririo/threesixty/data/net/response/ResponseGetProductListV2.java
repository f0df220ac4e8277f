/*
 * Holds the reply to the product list and search calls: the BaseResponse fields plus products,
 * filters and sort options.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.data.entity.module.item.ProductCompactData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the second product list and search calls: products, filters and sort choices.
 */
@JsonObject
public class ResponseGetProductListV2 extends BaseResponse {

    /**
     * Each field uses the same name for Gson and LoganSquare, so renaming one annotation without
     * the other makes the two parsers disagree.
     */
    @SerializedName("products")
    @JsonField(name = "products")
    private List<ProductCompactData> products;

    /**
     * Null when navigations is absent or not an array; an empty array that is present gives an
     * empty list.
     */
    @SerializedName("navigations")
    @JsonField(name = "navigations")
    private List<LayerNavigationData> navigations;

    /**
     * Null when sortOpt is absent; the mapper writes it after both lists.
     */
    @SerializedName("sortOpt")
    @JsonField(name = "sortOpt")
    private ProductSortOptData sortOpt;

    public List<ProductCompactData> getProducts() {
        return products;
    }

    public void setProducts(List<ProductCompactData> products) {
        this.products = products;
    }

    public List<LayerNavigationData> getNavigations() {
        return navigations;
    }

    public void setNavigations(List<LayerNavigationData> navigations) {
        this.navigations = navigations;
    }

    public ProductSortOptData getSortOpt() {
        return sortOpt;
    }

    public void setSortOpt(ProductSortOptData sortOpt) {
        this.sortOpt = sortOpt;
    }
}
