/*
 * Holds a URL and a thumbnail URL for one photo, with setters for JSON binding and a constructor
 * that takes both.
 */
package com.galririo.threesixty.data.entity.product.review;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * An uploaded review photo: its full size and thumbnail addresses.
 */
@JsonObject
public class PhotoResponseData {

    @SerializedName("url")
    @JsonField(name = "url")
    private String url;

    @SerializedName("thumbnail")
    @JsonField(name = "thumbnail")
    private String thumbnail;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Needed by the mapper, which creates the object with new and then calls the setters.
     */
    public PhotoResponseData() {
    }

    /**
     * Builds the object directly. Either argument may be null.
     */
    public PhotoResponseData(String url, String thumbnail) {
        this.url = url;
        this.thumbnail = thumbnail;
    }
}
