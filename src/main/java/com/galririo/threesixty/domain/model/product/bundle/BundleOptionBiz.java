/*
 * Describes one bundle option: an id, a title, a required flag, a position, an input type and its
 * list of BundleSelectionBiz choices. It only stores values; nothing here checks that a required
 * option has a selected choice or that positions are unique.
 */
package com.galririo.threesixty.domain.model.product.bundle;

import java.util.List;

public class BundleOptionBiz {

    private int optionId;
    private String title;
    private boolean required;
    private int position;
    private String inputType;
    /**
     * Stored by reference and null until set, so edits to the caller's list after setSelections
     * show through getSelections.
     */
    private List<BundleSelectionBiz> selections;

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public List<BundleSelectionBiz> getSelections() {
        return selections;
    }

    public void setSelections(List<BundleSelectionBiz> selections) {
        this.selections = selections;
    }
}
