/*
 * A serializable bean for one bundle option: an id, a title, a type, a required flag, a position,
 * and the products that can be picked for it.
 */
package com.galririo.threesixty.ecom.model.product.bundle.option;

import java.io.Serializable;
import java.util.List;

public class BundleOptionModel implements Serializable {

    /**
     * The selections carry their own optionId, which is never checked against this one.
     */
    private int optionId;
    private String title;
    private String type;
    /**
     * required is only stored. Nothing here checks that a selection was made.
     */
    private boolean required;
    /**
     * position is an int stored as given. Nothing here orders options by it.
     */
    private int position;
    /**
     * The list reference is stored without a copy and is null until set.
     */
    private List<BundleSelectionModel> selections;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public List<BundleSelectionModel> getSelections() {
        return selections;
    }

    public void setSelections(List<BundleSelectionModel> selections) {
        this.selections = selections;
    }
}
