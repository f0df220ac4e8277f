/*
 * Holds a label string and an image string; both are null until set and neither is checked.
 */
package com.galririo.threesixty.domain.model.product;

public class StockLevelBiz {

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
