/*
 * Describes one attribute of a configurable product: its name and id, raw string values,
 * structured value objects, and two position indexes. It can be cloned and reports whether any of
 * its values carries an image.
 */
package com.galririo.threesixty.ecom.model.product.configurable.attribute;

import com.crittercism.app.Crittercism;

import java.io.Serializable;
import java.util.List;

public class AssociatedAttributeModel implements Cloneable, Serializable {

    private String name;
    private int id;
    private List<String> values;
    private List<AttributeValueModel> valueList;
    private int index;
    private int sortingIndex;

    /**
     * super.clone() makes a shallow copy, so the copy and the original share the same values and
     * valueList lists. Since the class implements Cloneable, the catch branch, which logs and
     * returns null, should not be reached.
     */
    @Override
    public AssociatedAttributeModel clone() {
        try {
            return (AssociatedAttributeModel) super.clone();
        } catch (CloneNotSupportedException e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
            return null;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public List<AttributeValueModel> getValueList() {
        return valueList;
    }

    public void setValueList(List<AttributeValueModel> valueList) {
        this.valueList = valueList;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }

    /**
     * Returns true as soon as any value has a non-null, non-empty image URL. For a list with one
     * imageless value and one "a.png" value, the result is true. A null or empty list gives false.
     */
    public boolean isSupportColorSwatches() {
        if (this.valueList == null || this.valueList.isEmpty()) {
            return false;
        }

        for (AttributeValueModel attributeValueModel : valueList) {
            if (attributeValueModel.getImageUrl() != null
                    && !attributeValueModel.getImageUrl().isEmpty()) {
                return true;
            }
        }

        return false;
    }
}
