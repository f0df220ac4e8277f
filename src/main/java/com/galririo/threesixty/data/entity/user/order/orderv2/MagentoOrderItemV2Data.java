/*
 * Holds one ordered product: six identifying strings, five amounts as primitive doubles, and a
 * list of MagentoOrderItemOptionV2Data options. Gson and LoganSquare share each JSON key through
 * the paired annotations. Because the amounts are primitives, a missing key and a zero both read
 * as 0.0, while a missing string or list stays null.
 */
package com.galririo.threesixty.data.entity.user.order.orderv2;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product of a shop order of the second API version.
 */
@JsonObject
public class MagentoOrderItemV2Data {

    /**
     * productId is text; a numeric id sent in JSON reaches the LoganSquare mapper as its digits,
     * so 1234 becomes "1234".
     */
    @SerializedName("productId")
    @JsonField(name = "productId")
    private String productId;

    @SerializedName("productType")
    @JsonField(name = "productType")
    private String productType;

    @SerializedName("name")
    @JsonField(name = "name")
    private String name;

    @SerializedName("sku")
    @JsonField(name = "sku")
    private String sku;

    /**
     * image and productUrl are stored exactly as received; nothing here checks or resolves them.
     */
    @SerializedName("image")
    @JsonField(name = "image")
    private String image;

    @SerializedName("productUrl")
    @JsonField(name = "productUrl")
    private String productUrl;

    /**
     * As a primitive double, price starts at 0.0 and stays so when the key is absent; binary
     * doubles cannot hold every decimal amount exactly, so 0.1 + 0.2 gives 0.30000000000000004.
     */
    @SerializedName("price")
    @JsonField(name = "price")
    private double price;

    @SerializedName("rowTotal")
    @JsonField(name = "rowTotal")
    private double rowTotal;

    /**
     * qtyOrdered is a double rather than an int, so a fractional quantity such as 1.5 survives
     * parsing.
     */
    @SerializedName("qtyOrdered")
    @JsonField(name = "qtyOrdered")
    private double qtyOrdered;

    @SerializedName("discountAmount")
    @JsonField(name = "discountAmount")
    private double discountAmount;

    /**
     * discountPercent and discountAmount are separate values; nothing in this class derives one
     * from the other or from rowTotal.
     */
    @SerializedName("discountPercent")
    @JsonField(name = "discountPercent")
    private double discountPercent;

    /**
     * Null when the key is absent or its value is not an array; an empty JSON array gives an empty
     * list.
     */
    @SerializedName("options")
    @JsonField(name = "options")
    private List<MagentoOrderItemOptionV2Data> options;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getRowTotal() {
        return rowTotal;
    }

    public void setRowTotal(double rowTotal) {
        this.rowTotal = rowTotal;
    }

    public double getQtyOrdered() {
        return qtyOrdered;
    }

    public void setQtyOrdered(double qtyOrdered) {
        this.qtyOrdered = qtyOrdered;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(double discountPercent) {
        this.discountPercent = discountPercent;
    }

    public List<MagentoOrderItemOptionV2Data> getOptions() {
        return options;
    }

    public void setOptions(List<MagentoOrderItemOptionV2Data> options) {
        this.options = options;
    }
}
