/*
 * Plain bean for one product option, read and written by both Gson and LoganSquare under the same
 * keys; it only stores what the parser or setters give it.
 */
package com.galririo.threesixty.data.entity.product.simple;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A custom option of a product (drop-down, check boxes, text field, …) with its choices.
 */
@JsonObject
public class SimpleOptionData {

    @SerializedName("optionId")
    @JsonField(name = "optionId")
    private String optionId;

    @SerializedName("title")
    @JsonField(name = "title")
    private String title;

    /**
     * Kept as free text; nothing here limits it to known input kinds.
     */
    @SerializedName("inputType")
    @JsonField(name = "inputType")
    private String inputType;

    /**
     * Primitive, so an absent key reads as false.
     */
    @SerializedName("required")
    @JsonField(name = "required")
    private boolean required;

    /**
     * position and sortingIndex are separate ints with no ordering logic here; an absent key
     * leaves either at 0.
     */
    @SerializedName("position")
    @JsonField(name = "position")
    private int position;

    @SerializedName("sortingIndex")
    @JsonField(name = "sortingIndex")
    private int sortingIndex;

    /**
     * Null when the key is absent or not an array; the list may hold null entries from JSON nulls
     * and is returned without copying.
     */
    @SerializedName("selections")
    @JsonField(name = "selections")
    private List<SimpleSelectionData> selections;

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

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }

    public List<SimpleSelectionData> getSelections() {
        return selections;
    }

    public void setSelections(List<SimpleSelectionData> selections) {
        this.selections = selections;
    }
}
