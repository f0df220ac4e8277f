/*
 * Describes one option of a bundle product: an int id, a title and input type, whether a choice is
 * required, its position and sortingIndex, and the list of BundleSelectionData that can be picked
 * for it. Every field maps to the JSON key of the same name for Gson and LoganSquare alike.
 */
package com.galririo.threesixty.data.entity.product.bundle;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An option of a bundle product with the products one may choose for it.
 */
@JsonObject
public class BundleOptionData {

    @SerializedName("optionId")
    @JsonField(name = "optionId")
    private int optionId;

    /**
     * title and inputType are the only nullable scalars here; the mapper writes each only when it
     * is non-null.
     */
    @SerializedName("title")
    @JsonField(name = "title")
    private String title;

    @SerializedName("inputType")
    @JsonField(name = "inputType")
    private String inputType;

    @SerializedName("required")
    @JsonField(name = "required")
    private boolean required;

    @SerializedName("position")
    @JsonField(name = "position")
    private int position;

    /**
     * Kept separate from position; the mapper reads and writes both as independent ints, and
     * nothing in this class relates them.
     */
    @SerializedName("sortingIndex")
    @JsonField(name = "sortingIndex")
    private int sortingIndex;

    /**
     * Stays null when the input lacks the key or holds something other than an array, so callers
     * must check for null before iterating. An empty JSON array gives an empty list, and entries
     * parsed from JSON null are null.
     */
    @SerializedName("selections")
    @JsonField(name = "selections")
    private List<BundleSelectionData> selections;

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

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }

    public List<BundleSelectionData> getSelections() {
        return selections;
    }

    public void setSelections(List<BundleSelectionData> selections) {
        this.selections = selections;
    }
}
