/*
 * Holds one option of a product with its title, input type, required flag, position and list of
 * SimpleSelectionBiz choices; every member is a field accessor.
 */
package com.galririo.threesixty.domain.model.product.simple;

import java.util.List;

public class SimpleOptionBiz {

    /**
     * optionId is a String, unlike the int ids in the scp package, and defaults to null.
     */
    private String optionId;
    private String title;
    private String inputType;
    private boolean required;
    /**
     * position defaults to 0 and nothing here sorts selections by it; the selections list is held
     * by reference.
     */
    private int position;
    private List<SimpleSelectionBiz> selections;

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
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

    public List<SimpleSelectionBiz> getSelections() {
        return selections;
    }

    public void setSelections(List<SimpleSelectionBiz> selections) {
        this.selections = selections;
    }
}
