/*
 * Holds one cart line as plain fields: the product, a quantity, a unit price and a line total,
 * each amount paired with a ready-made display string. No method computes anything, so totalPrice
 * is not derived from price and quantity here. Whoever changes quantity or price must also set
 * totalPrice and both display strings, or they fall out of step.
 */
package com.galririo.threesixty.ecom.model.shoppingcart;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.io.Serializable;

/**
 * An item of the local shopping cart; hashCode identifies the product with its chosen options.
 */
public class ShoppingCartItemModel implements Serializable {

    /**
     * An ordinary String field that does not override Object.hashCode, so it has no effect on
     * hashing or equality when items sit in collections.
     */
    private String hashCode;
    private ProductBaseModel product;
    private int quantity;
    private double price;
    private String displayPrice;
    private double totalPrice;
    private String displayTotalPrice;

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public ProductBaseModel getProduct() {
        return product;
    }

    public void setProduct(ProductBaseModel product) {
        this.product = product;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDisplayTotalPrice() {
        return displayTotalPrice;
    }

    public void setDisplayTotalPrice(String displayTotalPrice) {
        this.displayTotalPrice = displayTotalPrice;
    }
}
