/*
 * Holds the single look book option that its mapper reads and writes, with Gson and LoganSquare
 * both bound to the key shoppingCartEnabled.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.google.gson.annotations.SerializedName;

/**
 * Meta data of the look book module.
 */
@JsonObject
public class ModuleMetaLookBookData implements GalriRioType {

    /**
     * Both annotations must carry the same key, or Gson and LoganSquare would read different JSON
     * names.
     */
    @SerializedName("shoppingCartEnabled")
    @JsonField(name = "shoppingCartEnabled")
    private boolean shoppingCartEnabled;

    public boolean getShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }
}
