/*
 * Describes one social network link with an id, location, post id, tag and url, all Strings that
 * stay null until set.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;

public class SocialModel implements Serializable {

    /**
     * No field is checked or derived from another; each is stored exactly as given.
     */
    private String id;
    private String location;
    private String postId;
    private String tag;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
