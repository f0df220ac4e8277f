/*
 * Describes one cart line: the product, the quantity, the unit and total prices with their display
 * text, and the chosen options. The options are grouped by style into separate lists. It can also
 * hold nested cart items and related products. Every value is set and read directly, with no
 * calculation between them.
 */
package com.galririo.threesixty.domain.model.cart;

import com.galririo.threesixty.domain.model.product.ProductBiz;

import java.util.List;

public class ShoppingCartItemBiz {

    /**
     * A plain string field. getHashCode does not override Object.hashCode, and equals is not
     * overridden either. Two items with the same hashCode string are therefore still distinct in
     * sets and maps.
     */
    private String hashCode;
    private int quantity;
    private ProductBiz productBiz;
    /**
     * finalPrice, totalPrice and quantity are not linked. For example, quantity 2 with finalPrice
     * 5.0 leaves totalPrice at 0.0 until setTotalPrice is called.
     */
    private double finalPrice;
    /**
     * The display strings are stored as given and are not formatted from the matching double.
     */
    private String displayFinalPrice;
    private double totalPrice;
    private String displayTotalPrice;
    /**
     * Each selection list is independent and stays null until set. An item may carry any mix of
     * them, and nothing checks them against the product.
     */
    private List<SelectedProductOptionBiz> options;
    private List<SelectedNameValuePairBiz> superAttribute;
    private List<SelectedBundleOptionBiz> bundleOption;
    private List<SelectedBundleOptionQtyBiz> bundleOptionQty;
    private List<SelectedGroupItemBiz> groupedItems;
    /**
     * Items can nest through this list of the same type. Nothing stops an item from appearing in
     * its own list, so recursive walks need their own guard.
     */
    private List<ShoppingCartItemBiz> relatedCartItem;
    private List<ProductBiz> relatedProducts;

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public ProductBiz getProductBiz() {
        return productBiz;
    }

    public void setProductBiz(ProductBiz productBiz) {
        this.productBiz = productBiz;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getDisplayFinalPrice() {
        return displayFinalPrice;
    }

    public void setDisplayFinalPrice(String displayFinalPrice) {
        this.displayFinalPrice = displayFinalPrice;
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

    public List<SelectedProductOptionBiz> getOptions() {
        return options;
    }

    public void setOptions(List<SelectedProductOptionBiz> options) {
        this.options = options;
    }

    public List<SelectedNameValuePairBiz> getSuperAttribute() {
        return superAttribute;
    }

    public void setSuperAttribute(List<SelectedNameValuePairBiz> superAttribute) {
        this.superAttribute = superAttribute;
    }

    public List<SelectedBundleOptionBiz> getBundleOption() {
        return bundleOption;
    }

    public void setBundleOption(List<SelectedBundleOptionBiz> bundleOption) {
        this.bundleOption = bundleOption;
    }

    public List<SelectedBundleOptionQtyBiz> getBundleOptionQty() {
        return bundleOptionQty;
    }

    public void setBundleOptionQty(List<SelectedBundleOptionQtyBiz> bundleOptionQty) {
        this.bundleOptionQty = bundleOptionQty;
    }

    public List<SelectedGroupItemBiz> getGroupedItems() {
        return groupedItems;
    }

    public void setGroupedItems(List<SelectedGroupItemBiz> groupedItems) {
        this.groupedItems = groupedItems;
    }

    public List<ShoppingCartItemBiz> getRelatedCartItem() {
        return relatedCartItem;
    }

    public void setRelatedCartItem(List<ShoppingCartItemBiz> relatedCartItem) {
        this.relatedCartItem = relatedCartItem;
    }

    public List<ProductBiz> getRelatedProducts() {
        return relatedProducts;
    }

    public void setRelatedProducts(List<ProductBiz> relatedProducts) {
        this.relatedProducts = relatedProducts;
    }
}
