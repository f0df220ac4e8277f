/*
 * Pairs a value string with the label shown for it, both stored as given. ReviewItemModel keeps a
 * list of these as its options.
 */
package com.galririo.threesixty.ecom.model.product.review;

import java.io.Serializable;

public class ReviewOptionModel implements Serializable {

    private String value;
    private String label;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
