/*
 * Holds one sort choice as a key, a display name and a selected flag; selected defaults to false
 * and no code here keeps only one choice selected.
 */
package com.galririo.threesixty.domain.model.product.sort;

public class ProductOrderBiz {

    private String key;
    private String name;
    private boolean selected;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
