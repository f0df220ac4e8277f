/*
 * Describes one photo of a review item by its string id, URL, thumbnail and caption; ReviewItemBiz
 * keeps a list of these in photoSelections. The fields are plain mutable strings with no check on
 * their form.
 */
package com.galririo.threesixty.domain.model.product.review;

public class PhotoSelectionBiz {

    private String id;
    private String url;
    private String thumbnail;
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
