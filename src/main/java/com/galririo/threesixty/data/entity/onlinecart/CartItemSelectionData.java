/*
 * Holds one cart line's selection as plain mutable properties, which its JSON mapper reads and
 * fills through the getters and setters. Each field carries the same key in its Gson and
 * LoganSquare annotations, so both libraries use identical JSON keys.
 */
package com.galririo.threesixty.data.entity.onlinecart;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * What was chosen for a cart line: quantity, attributes, options, bundle and grouped items, and the prices.
 */
@JsonObject
public class CartItemSelectionData {

    /**
     * qty, price and totalPrice are primitives, so an absent or null JSON value leaves them at 0
     * or 0.0 rather than null, and a real zero looks the same.
     */
    @SerializedName("qty")
    @JsonField(name = "qty")
    private int qty;

    @SerializedName("price")
    @JsonField(name = "price")
    private double price;

    @SerializedName("totalPrice")
    @JsonField(name = "totalPrice")
    private double totalPrice;

    /**
     * The maps start out null, and the mapper only replaces one with a new map when the JSON value
     * is an object.
     */
    @SerializedName("super_attribute")
    @JsonField(name = "super_attribute")
    private Map<String, String> superAttribute;

    /**
     * In options, bundle_option and bundle_option_qty each key maps to a list of strings, and an
     * entry may itself be null.
     */
    @SerializedName("options")
    @JsonField(name = "options")
    private Map<String, List<String>> options;

    @SerializedName("bundle_option")
    @JsonField(name = "bundle_option")
    private Map<String, List<String>> bundleOption;

    @SerializedName("bundle_option_qty")
    @JsonField(name = "bundle_option_qty")
    private Map<String, List<String>> bundleOptionQty;

    /**
     * The JSON key super_group is stored under the Java name groupedProducts. If the field is
     * renamed, both annotations must stay on super_group or existing payloads stop matching.
     */
    @SerializedName("super_group")
    @JsonField(name = "super_group")
    private Map<String, String> groupedProducts;

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Map<String, String> getSuperAttribute() {
        return superAttribute;
    }

    /**
     * The setters keep the map they are given, not a copy, so later changes made by the caller
     * show through this object.
     */
    public void setSuperAttribute(Map<String, String> superAttribute) {
        this.superAttribute = superAttribute;
    }

    public Map<String, List<String>> getOptions() {
        return options;
    }

    public void setOptions(Map<String, List<String>> options) {
        this.options = options;
    }

    public Map<String, List<String>> getBundleOption() {
        return bundleOption;
    }

    public void setBundleOption(Map<String, List<String>> bundleOption) {
        this.bundleOption = bundleOption;
    }

    public Map<String, List<String>> getBundleOptionQty() {
        return bundleOptionQty;
    }

    public void setBundleOptionQty(Map<String, List<String>> bundleOptionQty) {
        this.bundleOptionQty = bundleOptionQty;
    }

    public Map<String, String> getGroupedProducts() {
        return groupedProducts;
    }

    public void setGroupedProducts(Map<String, String> groupedProducts) {
        this.groupedProducts = groupedProducts;
    }
}
