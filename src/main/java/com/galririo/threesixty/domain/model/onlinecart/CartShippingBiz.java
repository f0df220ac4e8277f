/*
 * Mutable record for one shipping option: code, title, description and mode strings, a numeric
 * cost with its display text, a message string, two flags and a list of CartAddressBiz entries.
 * Getters and setters pass values straight through, and CartShippingGroupBiz holds lists of these
 * objects.
 */
package com.galririo.threesixty.domain.model.onlinecart;

import java.util.List;

public class CartShippingBiz {

    private String code;
    private String title;
    private String description;
    private String mode;
    /**
     * A primitive double, so an unset cost reads as 0.0 rather than null, and an option costing
     * nothing looks the same as one whose cost was never set.
     */
    private double shippingCost;
    /**
     * Not derived from shippingCost. The caller keeps the two in step.
     */
    private String displayPrice;
    private String specificerrMsg;
    /**
     * Both flags start false. Nothing here keeps to one selected option per group, so any such
     * rule belongs to the code that sets them.
     */
    private boolean active;
    private boolean selected;
    /**
     * Stored by reference and null until set, so callers must check for null before iterating.
     */
    private List<CartAddressBiz> address;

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

    public List<CartAddressBiz> getAddress() {
        return address;
    }

    public void setAddress(List<CartAddressBiz> address) {
        this.address = address;
    }
}
