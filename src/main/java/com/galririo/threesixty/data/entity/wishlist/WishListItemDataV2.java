/*
 * Holds one wish list entry: string ids, an optional quantity and note, two flags and the full
 * product. Each field has the same name for Gson and LoganSquare, so either library maps the same
 * JSON keys.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.google.gson.annotations.SerializedName;

/**
 * An item of the shop's wish list with its product.
 */
@JsonObject
public class WishListItemDataV2 {

    @SerializedName("itemId")
    @JsonField(name = "itemId")
    private String itemId;

    @SerializedName("productId")
    @JsonField(name = "productId")
    private String productId;

    /**
     * Boxed so that a missing quantity stays null and is left out when written, distinct from 0.
     */
    @SerializedName("qty")
    @JsonField(name = "qty")
    private Integer qty;

    @SerializedName("description")
    @JsonField(name = "description")
    private String description;

    /**
     * Primitive, so it starts false and reads as false when the JSON omits it or gives null; the
     * mapper writes it every time.
     */
    @SerializedName("onShoppingCart")
    @JsonField(name = "onShoppingCart")
    private boolean onShoppingCart;

    /**
     * Handled like onShoppingCart: false unless the JSON gives a true value, and always written.
     */
    @SerializedName("validOption")
    @JsonField(name = "validOption")
    private boolean validOption;

    /**
     * Parsed from a nested object by the ProductFullData mapper; a value that is not an object
     * stores null.
     */
    @SerializedName("product")
    @JsonField(name = "product")
    private ProductFullData product;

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

    public boolean isOnShoppingCart() {
        return onShoppingCart;
    }

    public void setOnShoppingCart(boolean onShoppingCart) {
        this.onShoppingCart = onShoppingCart;
    }

    public boolean isValidOption() {
        return validOption;
    }

    public void setValidOption(boolean validOption) {
        this.validOption = validOption;
    }

    public ProductFullData getProduct() {
        return product;
    }

    public void setProduct(ProductFullData product) {
        this.product = product;
    }
}
