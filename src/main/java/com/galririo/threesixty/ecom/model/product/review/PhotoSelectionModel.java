/*
 * Describes one photo of a review as plain strings: a server id, localId, full url, thumbnail and
 * caption. All are stored as given and are null until set.
 */
package com.galririo.threesixty.ecom.model.product.review;

import java.io.Serializable;

/**
 * A photo of a review; localId tells it apart in the form before it has a server id.
 */
public class PhotoSelectionModel implements Serializable {

    private String id;
    /**
     * Nothing in this class generates or checks localId, so two photos given the same value cannot
     * be told apart by it.
     */
    private String localId;
    private String url;
    private String thumbnail;
    private String caption;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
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
