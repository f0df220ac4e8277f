/*
 * Mutable triple of name, value and desc strings, read and written directly with no checks.
 * CatalogDisplayBiz holds two of these, and all three fields stay null until set.
 */
package com.galririo.threesixty.domain.model.product;

public class ProductAttributeBiz {

    private String name;
    private String value;
    private String desc;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
