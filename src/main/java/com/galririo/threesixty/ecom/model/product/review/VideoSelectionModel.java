/*
 * Describes a video added to a review by its link and related strings, and derives the YouTube
 * video id from that link on request. getYoutubeVideoIdFromUrl reads only url, so changing url
 * changes the next result. host, iframeUrl and thumbnailUrl are stored as given and are never
 * filled from url.
 */
package com.galririo.threesixty.ecom.model.product.review;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A video of a review, a link to a video host.
 */
public class VideoSelectionModel implements Serializable {

    private String id;
    private String localId;
    private String url;
    private String host;
    private String iframeUrl;
    private String thumbnailUrl;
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

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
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

    /**
     * Compiled once and shared: a Pattern can be used from many threads, while each call creates
     * its own Matcher. The 11-character group is what the method returns.
     */
    private static final Pattern YOUTUBE_ID = Pattern.compile(
            "(?:youtu\\.be/|youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/))([A-Za-z0-9_-]{11})");

    /**
     * The YouTube video id of the url (watch, share, embed or shorts link), or null when the url is
     * not a YouTube link.
     */
    public String getYoutubeVideoIdFromUrl() {
        // Returning early on null avoids calling matcher, which throws NullPointerException on
        // null input.
        if (url == null) {
            return null;
        }
        Matcher matcher = YOUTUBE_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }
}
