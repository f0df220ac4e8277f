/*
 * Describes one custom option of a product: an id string, title, input type string, required flag,
 * position and the list of selections belonging to it. Nothing here checks that each selection's
 * optionId equals this optionId, so keeping them matched is up to the code that builds the lists.
 */
package com.galririo.threesixty.ecom.model.product.simple.option;

import java.io.Serializable;
import java.util.List;

/**
 * A custom option of a product; inputType is field, area, drop_down, radio, checkbox, multiple,
 * date, ...
 */
public class SimpleOptionModel implements Serializable {

    private String optionId;
    private String title;
    private String inputType;
    private boolean required;
    /**
     * A plain int with no uniqueness or range check, so two options may share the same position.
     */
    private int position;
    private List<SimpleSelectionModel> selections;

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

    public List<SimpleSelectionModel> getSelections() {
        return selections;
    }

    public void setSelections(List<SimpleSelectionModel> selections) {
        this.selections = selections;
    }
}
