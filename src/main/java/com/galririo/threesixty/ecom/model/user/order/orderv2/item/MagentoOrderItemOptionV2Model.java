/*
 * Holds one option of an ordered item: a label, a single value and a list of
 * MagentoItemOptionV2Model values, plus a type, a quantity and prices, all as strings. Nothing
 * here requires either value or optionValues to be set, and both may be.
 */
package com.galririo.threesixty.ecom.model.user.order.orderv2.item;

import java.io.Serializable;
import java.util.List;

public class MagentoOrderItemOptionV2Model implements Serializable {

    private String label;
    private String value;
    private String type;
    private String qty;
    private String price;
    private String displayPrice;
    /**
     * The caller's list is stored by reference, so it may be null and any change to it shows here.
     */
    private List<MagentoItemOptionV2Model> optionValues;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public List<MagentoItemOptionV2Model> getOptionValues() {
        return optionValues;
    }

    public void setOptionValues(List<MagentoItemOptionV2Model> optionValues) {
        this.optionValues = optionValues;
    }
}
