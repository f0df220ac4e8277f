/*
 * Describes one attribute as a plain mutable holder: an int id, a name, a sorting index and its
 * list of AttributeValueBiz values.
 */
package com.galririo.threesixty.domain.model.product.configurable;

import java.util.List;

public class AssociatedAttributeBiz {

    private int id;
    private String name;
    /**
     * Only stored; the class does not order valueList by this index or by the values' own
     * sortingIndex.
     */
    private int sortingIndex;
    private List<AttributeValueBiz> valueList;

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

    public List<AttributeValueBiz> getValueList() {
        return valueList;
    }

    public void setValueList(List<AttributeValueBiz> valueList) {
        this.valueList = valueList;
    }
}
