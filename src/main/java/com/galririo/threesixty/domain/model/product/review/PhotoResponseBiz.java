/*
 * Holds a photo URL and a thumbnail string, both null until set; unlike PhotoSelectionBiz, it has
 * no id or caption.
 */
package com.galririo.threesixty.domain.model.product.review;

public class PhotoResponseBiz {

    private String url;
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
}
