/*
 * Holds one label and value pair for the options list of a ReviewItemBiz; both are null until set.
 */
package com.galririo.threesixty.domain.model.product.review;

public class ReviewOptionBiz {

    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
