/*
 * Holds four strings for one selected photo: an id, an image URL, a thumbnail URL and a caption.
 * Gson and LoganSquare bind each under the same key.
 */
package com.galririo.threesixty.data.entity.product.review;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A photo attached to a review.
 */
@JsonObject
public class PhotoSelectionData {

    /**
     * Text even when the JSON sends a number.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    private String id;

    @SerializedName("url")
    @JsonField(name = "url")
    private String url;

    @SerializedName("thumbnail")
    @JsonField(name = "thumbnail")
    private String thumbnail;

    /**
     * Null when absent, and in that case the mapper leaves it out on writing.
     */
    @SerializedName("caption")
    @JsonField(name = "caption")
    private String caption;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
}
