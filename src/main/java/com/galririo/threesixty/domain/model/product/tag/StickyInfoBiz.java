/*
 * Holds a tag with a label and background and foreground colours as Strings; nothing here checks
 * or parses the colour format, and each field is null until set.
 */
package com.galririo.threesixty.domain.model.product.tag;

public class StickyInfoBiz {

    private String label;
    private String colorBg;
    private String colorFg;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getColorBg() {
        return colorBg;
    }

    public void setColorBg(String colorBg) {
        this.colorBg = colorBg;
    }

    public String getColorFg() {
        return colorFg;
    }

    public void setColorFg(String colorFg) {
        this.colorFg = colorFg;
    }
}
