/*
 * Describes one video of a review item by its string id, host, URL, iframe URL, thumbnail URL and
 * caption; ReviewItemBiz keeps a list of these in videoSelections. Each field is stored as given,
 * so nothing ties the URLs to the host or to each other, and all six start null.
 */
package com.galririo.threesixty.domain.model.product.review;

public class VideoSelectionBiz {

    private String id;
    private String host;
    private String url;
    private String iframeUrl;
    private String thumbnailUrl;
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
