/*
 * Holds one value of a custom option, or the text typed for it: ids, name, sku, a price with its
 * type and display string, position, a character limit and a selected flag. The class only stores
 * these fields. Nothing ties inputValue to maxCharacters, price to displayPrice, or selected to
 * inputValue.
 */
package com.galririo.threesixty.ecom.model.product.simple.option;

import java.io.Serializable;

/**
 * A value of a custom option, or the text typed into a field option (inputValue).
 */
public class SimpleSelectionModel implements Serializable {

    private String valueId;
    /**
     * An option id kept on the selection itself. It is not checked against the SimpleOptionModel
     * that holds this selection.
     */
    private String optionId;
    private String name;
    private String sku;
    private double price;
    /**
     * Free text stored next to the double price; nothing here applies it to the price.
     */
    private String priceType;
    private String displayPrice;
    private int position;
    /**
     * 0 until set. An inputValue longer than this is still stored, so the limit has to be enforced
     * where the text is entered.
     */
    private int maxCharacters;
    private String inputValue;
    private boolean selected;

    public String getValueId() {
        return valueId;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getMaxCharacters() {
        return maxCharacters;
    }

    public void setMaxCharacters(int maxCharacters) {
        this.maxCharacters = maxCharacters;
    }

    public String getInputValue() {
        return inputValue;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
