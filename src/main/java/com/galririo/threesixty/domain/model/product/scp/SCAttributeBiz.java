/*
 * Holds an attribute with an id, code, label and sorting index, plus the SCOptionBiz options under
 * it; every member is a plain getter or setter with no checks.
 */
package com.galririo.threesixty.domain.model.product.scp;

import java.util.List;

public class SCAttributeBiz {

    private int id;
    private String code;
    private String label;
    private int sortingIndex;
    /**
     * The list is stored and returned by reference, so edits made through getOptions show in this
     * object; it is null until set.
     */
    private List<SCOptionBiz> options;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }

    public List<SCOptionBiz> getOptions() {
        return options;
    }

    public void setOptions(List<SCOptionBiz> options) {
        this.options = options;
    }
}
