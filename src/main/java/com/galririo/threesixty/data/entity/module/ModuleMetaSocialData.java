/*
 * Holds a social link as five independent strings, any of which may be null.
 * ModuleMetaMainMenuItemData keeps one per network. Each field's Gson and LoganSquare key is the
 * field's own name, and the mapper matches those same literals.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A social link of a menu item or home button.
 */
@JsonObject
public class ModuleMetaSocialData {

    /**
     * None of these is checked for format. The mapper stores whatever text the JSON holds, numbers
     * included.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    private String id;

    @SerializedName("url")
    @JsonField(name = "url")
    private String url;

    @SerializedName("tag")
    @JsonField(name = "tag")
    private String tag;

    @SerializedName("location")
    @JsonField(name = "location")
    private String location;

    /**
     * Key matching uses String.equals and is case sensitive, so postid in the JSON would be
     * ignored.
     */
    @SerializedName("postId")
    @JsonField(name = "postId")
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
