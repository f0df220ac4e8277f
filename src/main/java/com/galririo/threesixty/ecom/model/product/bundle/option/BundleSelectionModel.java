/*
 * A serializable bean for one selectable bundle product. It holds ids, a name, a base price,
 * quantities, selection flags, and several configured price fields, each with its own text. None
 * of the numbers is computed from another. Each numeric price and its text are set by separate
 * calls, so a caller changing a price must also set the matching text. Ints and doubles default to
 * 0, booleans to false, and strings to null.
 */
package com.galririo.threesixty.ecom.model.product.bundle.option;

import java.io.Serializable;

/**
 * A product that can be picked for a bundle option; the price texts are prepared for display.
 */
public class BundleSelectionModel implements Serializable {

    private int selectionId;
    /**
     * optionId repeats the parent option's id. It is set separately and never checked against it.
     */
    private int optionId;
    private String name;
    private double price;
    /**
     * defaultQty and inputQuantity are separate. Setting one never copies into the other, so a
     * fresh object has 0 for both.
     */
    private int defaultQty;
    private int inputQuantity;
    /**
     * canChangeQty is only a flag. setInputQuantity does not read it, so the quantity can still be
     * changed when it is false.
     */
    private boolean canChangeQty;
    /**
     * selected and defaultSelection are independent. A default selection starts unselected until
     * setSelected(true) is called.
     */
    private boolean selected;
    private boolean defaultSelection;
    /**
     * originPriceText is a string held apart from price.
     */
    private String originPriceText;
    private String configuredName;
    private String configuredOriginName;
    /**
     * Each configured price has its own double and its own text. Nothing formats the double into
     * the string.
     */
    private double configuredOriginPrice;
    private String configuredOriginPriceText;
    /**
     * The shopping cart variant is a separate value from configuredOriginPrice. The two are not
     * linked.
     */
    private double configuredOriginPriceForShoppingCart;
    private String configuredOriginPriceForShoppingCartText;
    /**
     * configuredPrice is stored on its own, separate from price and configuredOriginPrice.
     */
    private double configuredPrice;
    private String configuredPriceText;

    public int getSelectionId() {
        return selectionId;
    }

    public void setSelectionId(int selectionId) {
        this.selectionId = selectionId;
    }

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getDefaultQty() {
        return defaultQty;
    }

    public void setDefaultQty(int defaultQty) {
        this.defaultQty = defaultQty;
    }

    public int getInputQuantity() {
        return inputQuantity;
    }

    public void setInputQuantity(int inputQuantity) {
        // Any int is accepted, including zero and negatives. No range check is done.
        this.inputQuantity = inputQuantity;
    }

    public boolean isCanChangeQty() {
        return canChangeQty;
    }

    public void setCanChangeQty(boolean canChangeQty) {
        this.canChangeQty = canChangeQty;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDefaultSelection() {
        return defaultSelection;
    }

    public void setDefaultSelection(boolean defaultSelection) {
        this.defaultSelection = defaultSelection;
    }

    public String getOriginPriceText() {
        return originPriceText;
    }

    public void setOriginPriceText(String originPriceText) {
        this.originPriceText = originPriceText;
    }

    public String getConfiguredName() {
        return configuredName;
    }

    public void setConfiguredName(String configuredName) {
        this.configuredName = configuredName;
    }

    public String getConfiguredOriginName() {
        return configuredOriginName;
    }

    public void setConfiguredOriginName(String configuredOriginName) {
        this.configuredOriginName = configuredOriginName;
    }

    public double getConfiguredOriginPrice() {
        return configuredOriginPrice;
    }

    public void setConfiguredOriginPrice(double configuredOriginPrice) {
        this.configuredOriginPrice = configuredOriginPrice;
    }

    public String getConfiguredOriginPriceText() {
        return configuredOriginPriceText;
    }

    public void setConfiguredOriginPriceText(String configuredOriginPriceText) {
        this.configuredOriginPriceText = configuredOriginPriceText;
    }

    public double getConfiguredOriginPriceForShoppingCart() {
        return configuredOriginPriceForShoppingCart;
    }

    public void setConfiguredOriginPriceForShoppingCart(double configuredOriginPriceForShoppingCart) {
        this.configuredOriginPriceForShoppingCart = configuredOriginPriceForShoppingCart;
    }

    public String getConfiguredOriginPriceForShoppingCartText() {
        return configuredOriginPriceForShoppingCartText;
    }

    public void setConfiguredOriginPriceForShoppingCartText(String configuredOriginPriceForShoppingCartText) {
        this.configuredOriginPriceForShoppingCartText = configuredOriginPriceForShoppingCartText;
    }

    public double getConfiguredPrice() {
        return configuredPrice;
    }

    public void setConfiguredPrice(double configuredPrice) {
        this.configuredPrice = configuredPrice;
    }

    public String getConfiguredPriceText() {
        return configuredPriceText;
    }

    public void setConfiguredPriceText(String configuredPriceText) {
        this.configuredPriceText = configuredPriceText;
    }
}
