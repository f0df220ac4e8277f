/*
 * Holds one wish-list entry with plain getters and setters. The product details stay in the
 * referenced ProductBaseModel instead of being copied into this class. The only non-default
 * starting value is validOption, which begins true.
 */
package com.galririo.threesixty.ecom.model.wishlist;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.io.Serializable;

/**
 * An item of the wish list: the product with its chosen options and quantity; validOption is false
 * when its options are no longer available.
 */
public class WishList2ItemModel implements Serializable {

    private String itemId;
    private String description;
    /**
     * Reads 0 until setQty runs, and no range is enforced here.
     */
    private int qty;
    /**
     * Stored and returned as the same object, so changes to the product show through every holder
     * of this item.
     */
    private ProductBaseModel productBaseModel;
    /**
     * Starts false and changes only through setOnShoppingCart.
     */
    private boolean onShoppingCart;
    /**
     * Initialised to true, so a new item counts as valid until setValidOption(false) is called.
     */
    private boolean validOption = true;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public ProductBaseModel getProductBaseModel() {
        return productBaseModel;
    }

    public void setProductBaseModel(ProductBaseModel productBaseModel) {
        this.productBaseModel = productBaseModel;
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
}
