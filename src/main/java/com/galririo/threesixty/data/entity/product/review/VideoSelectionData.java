/*
 * Holds one video attached to a review as six nullable strings: id, host, url, iframeUrl,
 * thumbnailUrl and caption. Its mapper sets and reads every field through these accessors.
 */
package com.galririo.threesixty.data.entity.product.review;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A video attached to a review.
 */
@JsonObject
public class VideoSelectionData {

    /**
     * Kept as a String, unlike the int id of ReviewItemData, so ids are compared as text.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    private String id;

    @SerializedName("host")
    @JsonField(name = "host")
    private String host;

    /**
     * url and iframeUrl are stored separately; nothing here checks their form or derives one from
     * the other.
     */
    @SerializedName("url")
    @JsonField(name = "url")
    private String url;

    @SerializedName("iframeUrl")
    @JsonField(name = "iframeUrl")
    private String iframeUrl;

    @SerializedName("thumbnailUrl")
    @JsonField(name = "thumbnailUrl")
    private String thumbnailUrl;

    @SerializedName("caption")
    @JsonField(name = "caption")
    private String caption;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIframeUrl() {
        return iframeUrl;
    }

    public void setIframeUrl(String iframeUrl) {
        this.iframeUrl = iframeUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
}
