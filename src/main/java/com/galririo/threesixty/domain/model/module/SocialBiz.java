/*
 * Holds five strings for a social item: id, url, tag, location and post id, each null until set.
 * id and postId are separate fields, and location is free text here rather than a LocationBiz.
 */
package com.galririo.threesixty.domain.model.module;

public class SocialBiz {

    private String id;
    private String url;
    private String tag;
    private String location;
    private String postId;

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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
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
}
