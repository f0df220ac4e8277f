/*
 * Holds one configurable attribute: an int id, label and code strings, an int sortingIndex and its
 * options list. ConfigurableAttributeData$$JsonObjectMapper fills and reads it through these
 * accessors. The options list is stored and returned as the same reference, with no copy.
 */
package com.galririo.threesixty.data.entity.product.scp;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A configurable attribute of the second product API with its options.
 */
@JsonObject
public class ConfigurableAttributeData {

    @SerializedName("id")
    @JsonField(name = "id")
    private int id;

    @SerializedName("label")
    @JsonField(name = "label")
    private String label;

    @SerializedName("code")
    @JsonField(name = "code")
    private String code;

    /**
     * Int ordering key; this class does not sort anything by it, and an absent value reads as 0.
     */
    @SerializedName("sortingIndex")
    @JsonField(name = "sortingIndex")
    private int sortingIndex;

    /**
     * Null when the key is absent or is not an array; an empty array gives an empty list.
     */
    @SerializedName("options")
    @JsonField(name = "options")
    private List<ConfigurableOptionData> options;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }

    public List<ConfigurableOptionData> getOptions() {
        return options;
    }

    public void setOptions(List<ConfigurableOptionData> options) {
        this.options = options;
    }
}
