/*
 * Bean holding a key, a display name and a selected flag, mapped by Gson and LoganSquare under
 * identical keys.
 */
package com.galririo.threesixty.data.entity.product.sort;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * One way a product list can be sorted.
 */
@JsonObject
public class ProductOrderData {

    @SerializedName("key")
    @JsonField(name = "key")
    private String key;

    @SerializedName("name")
    @JsonField(name = "name")
    private String name;

    /**
     * An absent key leaves this false.
     */
    @SerializedName("selected")
    @JsonField(name = "selected")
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

    /**
     * Named get rather than is; the LoganSquare mapper calls this name, so renaming it breaks that
     * mapper.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
