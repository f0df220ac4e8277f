/*
 * Describes one wish list entry: its own item id, the product id, a quantity, a description, the
 * full ProductBiz and two flags. productId and productBiz are set separately, so nothing here
 * ensures they refer to the same product.
 */
package com.galririo.threesixty.domain.model.wishlist;

import com.galririo.threesixty.domain.model.product.ProductBiz;

public class WishListItemV2Biz {

    private String itemId;
    private String productId;
    /**
     * Boxed Integer, so a missing quantity stays null. Unboxing it into an int throws
     * NullPointerException.
     */
    private Integer qty;
    private String description;
    private ProductBiz productBiz;
    /**
     * onShoppingCart and validOption are primitive booleans that read false until set to true.
     */
    private boolean onShoppingCart;
    private boolean validOption;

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

    public ProductBiz getProductBiz() {
        return productBiz;
    }

    public void setProductBiz(ProductBiz productBiz) {
        this.productBiz = productBiz;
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
