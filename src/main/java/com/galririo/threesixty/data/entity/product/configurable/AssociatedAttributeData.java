/*
 * Holds one configurable attribute with an int id, a name, a sortingIndex and the list of
 * AttributeValueData it can take. Each field is mapped for Gson and LoganSquare to a JSON key.
 */
package com.galririo.threesixty.data.entity.product.configurable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A configurable attribute of the first product API (e.g. colour) with its values.
 */
@JsonObject
public class AssociatedAttributeData {

    @SerializedName("id")
    @JsonField(name = "id")
    private int id;

    @SerializedName("name")
    @JsonField(name = "name")
    private String name;

    @SerializedName("sortingIndex")
    @JsonField(name = "sortingIndex")
    private int sortingIndex;

    /**
     * The JSON key is values but the property is valueList, so the code and the JSON use different
     * names. The list is null when the key is missing or is not an array, and it may contain null
     * entries.
     */
    @SerializedName("values")
    @JsonField(name = "values")
    private List<AttributeValueData> valueList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }

    public List<AttributeValueData> getValueList() {
        return valueList;
    }

    public void setValueList(List<AttributeValueData> valueList) {
        this.valueList = valueList;
    }
}
