/*
 * Pairs an option id with a chosen value, both strings set together through the only constructor.
 * The setters replace them later without any check.
 */
package com.galririo.threesixty.domain.model.cart;

public class SelectedProductOptionBiz {

    private String optionId;
    private String value;

    public SelectedProductOptionBiz(String optionId, String value) {
        this.optionId = optionId;
        this.value = value;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
