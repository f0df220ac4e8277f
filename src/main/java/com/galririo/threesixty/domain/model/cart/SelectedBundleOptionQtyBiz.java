/*
 * Pairs an option id with a quantity, both kept as text. Both are set through the only constructor
 * and can be replaced by the setters.
 */
package com.galririo.threesixty.domain.model.cart;

public class SelectedBundleOptionQtyBiz {

    private String optionId;
    /**
     * Not parsed or range-checked, so "2", "0" or "abc" are all stored unchanged.
     */
    private String quantity;

    public SelectedBundleOptionQtyBiz(String optionId, String quantity) {
        this.optionId = optionId;
        this.quantity = quantity;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
