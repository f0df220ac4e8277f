/*
 * A serializable pair of a stock level label and an image string.
 */
package com.galririo.threesixty.ecom.model.product;

import java.io.Serializable;

public class StockLevelModel implements Serializable {

    private String label;
    private String image;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
