/*
 * Pairs an option id with a chosen selection id, both as unchecked strings, null included. The
 * only constructor needs both values, and the setters may replace either later.
 */
package com.galririo.threesixty.domain.model.cart;

public class SelectedBundleOptionBiz {

    private String optionId;
    private String selectionId;

    public SelectedBundleOptionBiz(String optionId, String selectionId) {
        this.optionId = optionId;
        this.selectionId = selectionId;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getSelectionId() {
        return selectionId;
    }

    public void setSelectionId(String selectionId) {
        this.selectionId = selectionId;
    }
}
