/*
 * Carries one order line as mutable fields bound to the same JSON keys for both Gson, via
 * @SerializedName, and LoganSquare, via @JsonField. Every amount, percentage and quantity is kept
 * as a String, so no parsing, rounding or arithmetic happens here and callers convert when they
 * need numbers. childProducts holds further instances of this class, while parentProductId is only
 * a string.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One product of a shop order, with its child products (bundle, configurable) and options.
 */
@JsonObject
public class OrderProductData {

    @SerializedName("productId")
    @JsonField(name = "productId")
    private String productId;

    @SerializedName("parentProductId")
    @JsonField(name = "parentProductId")
    private String parentProductId;

    @SerializedName("name")
    @JsonField(name = "name")
    private String name;

    @SerializedName("sku")
    @JsonField(name = "sku")
    private String sku;

    @SerializedName("type")
    @JsonField(name = "type")
    private String type;

    /**
     * Text as received; a JSON number such as 9.99 arrives through the LoganSquare mapper as
     * "9.99".
     */
    @SerializedName("price")
    @JsonField(name = "price")
    private String price;

    /**
     * Bound to key qty, not quantity; renaming the field alone leaves the JSON key unchanged.
     */
    @SerializedName("qty")
    @JsonField(name = "qty")
    private String quantity;

    @SerializedName("subTotal")
    @JsonField(name = "subTotal")
    private String subTotal;

    /**
     * Discount amount and percent are stored separately, and nothing here keeps them consistent
     * with each other or with subTotal; the same holds for the two tax fields.
     */
    @SerializedName("discountAmount")
    @JsonField(name = "discountAmount")
    private String discountAmount;

    @SerializedName("discountPercent")
    @JsonField(name = "discountPercent")
    private String discountPercent;

    @SerializedName("taxAmount")
    @JsonField(name = "taxAmount")
    private String taxAmount;

    @SerializedName("taxPercent")
    @JsonField(name = "taxPercent")
    private String taxPercent;

    /**
     * Null when the key is absent or JSON null, empty when the payload sends [], and both cases
     * can reach callers.
     */
    @SerializedName("options")
    @JsonField(name = "options")
    private List<OrderProductOptionData> options;

    /**
     * Each child is another order line with its own options and children, so the data forms a tree
     * of any depth.
     */
    @SerializedName("childProducts")
    @JsonField(name = "childProducts")
    private List<OrderProductData> childProducts;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getParentProductId() {
        return parentProductId;
    }

    public void setParentProductId(String parentProductId) {
        this.parentProductId = parentProductId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getTaxPercent() {
        return taxPercent;
    }

    public void setTaxPercent(String taxPercent) {
        this.taxPercent = taxPercent;
    }

    public List<OrderProductOptionData> getOptions() {
        return options;
    }

    public void setOptions(List<OrderProductOptionData> options) {
        this.options = options;
    }

    public List<OrderProductData> getChildProducts() {
        return childProducts;
    }

    public void setChildProducts(List<OrderProductData> childProducts) {
        this.childProducts = childProducts;
    }
}
