/*
 * Holds one shipping option of a cart as plain mutable fields. Each field is bound to the same
 * JSON key for Gson through @SerializedName and for LoganSquare through @JsonField, so both
 * libraries read and write the same shape. The price is held twice, as the number shippingCost and
 * as the text displayPrice, and nothing here keeps the two in step. Options are read and written
 * one by one inside a group's shippingMethods array.
 */
package com.galririo.threesixty.data.entity.onlinecart.common;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.onlinecart.address.CartAddressData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A shipping method of a cart kept by the shop.
 */
@JsonObject
public class CartShippingData {

    @SerializedName("code")
    @JsonField(name = "code")
    private String code;

    @SerializedName("title")
    @JsonField(name = "title")
    private String title;

    @SerializedName("description")
    @JsonField(name = "description")
    private String description;

    @SerializedName("mode")
    @JsonField(name = "mode")
    private String mode;

    /**
     * A primitive double, so a missing key leaves 0.0; callers cannot tell a free option from one
     * whose cost was never sent.
     */
    @SerializedName("shippingCost")
    @JsonField(name = "shippingCost")
    private double shippingCost;

    @SerializedName("displayPrice")
    @JsonField(name = "displayPrice")
    private String displayPrice;

    @SerializedName("specificerrMsg")
    @JsonField(name = "specificerrMsg")
    private String specificerrMsg;

    /**
     * Primitive boolean, so when the key is absent the option reads as inactive (false) rather
     * than unknown.
     */
    @SerializedName("active")
    @JsonField(name = "active")
    private boolean active;

    /**
     * Defaults to false as well; nothing in this class makes sure that only one option is
     * selected.
     */
    @SerializedName("selected")
    @JsonField(name = "selected")
    private boolean selected;

    /**
     * Null when the key is missing; the getter returns this same list object, so edits made
     * through it change this option.
     */
    @SerializedName("address")
    @JsonField(name = "address")
    private List<CartAddressData> address;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public double getShippingCost() {
        return shippingCost;
    }

    public void setShippingCost(double shippingCost) {
        this.shippingCost = shippingCost;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public String getSpecificerrMsg() {
        return specificerrMsg;
    }

    public void setSpecificerrMsg(String specificerrMsg) {
        this.specificerrMsg = specificerrMsg;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<CartAddressData> getAddress() {
        return address;
    }

    public void setAddress(List<CartAddressData> address) {
        this.address = address;
    }
}
