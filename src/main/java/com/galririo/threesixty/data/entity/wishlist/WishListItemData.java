/*
 * Plain holder for a wish list entry, mapped to JSON by both Gson and LoganSquare under the same
 * key names: two string ids, an optional quantity, a note and a nested product.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.google.gson.annotations.SerializedName;

/**
 * A wish list item: the product (kept on the device) or, for the shop's wish list, the item id, quantity and note.
 */
@JsonObject
public class WishListItemData {

    @SerializedName("itemId")
    @JsonField(name = "itemId")
    private String itemId;

    @SerializedName("productId")
    @JsonField(name = "productId")
    private String productId;

    /**
     * Boxed so that an absent quantity stays null and is left out on write, rather than becoming
     * 0.
     */
    @SerializedName("qty")
    @JsonField(name = "qty")
    private Integer qty;

    @SerializedName("description")
    @JsonField(name = "description")
    private String description;

    /**
     * Filled from a nested JSON object by the ProductItemData mapper; any value that is not an
     * object, JSON null included, leaves it null.
     */
    @SerializedName("productItemEntity")
    @JsonField(name = "productItemEntity")
    private ProductItemData productItemEntity;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ProductItemData getProductItemEntity() {
        return productItemEntity;
    }

    public void setProductItemEntity(ProductItemData productItemEntity) {
        this.productItemEntity = productItemEntity;
    }
}
