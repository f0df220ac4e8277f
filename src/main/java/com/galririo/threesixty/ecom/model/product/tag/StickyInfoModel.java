package com.galririo.threesixty.ecom.model.product.tag;

import java.io.Serializable;

/**
 * A label stuck on a product picture (e.g. "Sale") with its text and background colours.
 */
public class StickyInfoModel implements Serializable {

    private String label;
    private String colorFg;
    private String colorBg;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getColorFg() {
        return colorFg;
    }

    public void setColorFg(String colorFg) {
        this.colorFg = colorFg;
    }

    public String getColorBg() {
        return colorBg;
    }

    public void setColorBg(String colorBg) {
        this.colorBg = colorBg;
    }
}
