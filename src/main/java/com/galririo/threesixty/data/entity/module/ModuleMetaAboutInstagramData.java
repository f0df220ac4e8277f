/*
 * Holds the url of the about us module's Instagram account, under the key url for Gson and
 * LoganSquare.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The Instagram account of the about us module.
 */
@JsonObject
public class ModuleMetaAboutInstagramData {

    @SerializedName("url")
    @JsonField(name = "url")
    private String url;

    public String getUrl() {
        return url;
    }

    /**
     * Stored as given, with no check that it is a URL.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
