/*
 * Serializable bean of three string fields, `name`, `desc` and `value`, each null until set.
 * `CatalogDisplayModel` holds one for its `details` display and one for its `list` display.
 */
package com.galririo.threesixty.ecom.model.base;

import java.io.Serializable;

public class ProductAttributeModel implements Serializable {

    private String name;
    private String desc;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
