/*
 * Holds one button: strings for action, text, color, image and webLink, ints for scalingMethod and
 * position, a webLinked flag, and up to three ModuleMetaSocialData objects for facebook, twitter
 * and instagram. Each field maps to the JSON key of its own name in both Gson and LoganSquare, and
 * values are kept exactly as given.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.module.ModuleMetaSocialData;
import com.google.gson.annotations.SerializedName;

/**
 * A button of the second home screen module: text, picture, the action it runs and its social links.
 */
@JsonObject
public class HomeModuleButtonData {

    @SerializedName("action")
    @JsonField(name = "action")
    private String action;

    @SerializedName("text")
    @JsonField(name = "text")
    private String text;

    @SerializedName("color")
    @JsonField(name = "color")
    private String color;

    @SerializedName("image")
    @JsonField(name = "image")
    private String image;

    /**
     * A primitive, so it reads as 0 when the key is absent; the same holds for position.
     */
    @SerializedName("scalingMethod")
    @JsonField(name = "scalingMethod")
    private int scalingMethod;

    @SerializedName("position")
    @JsonField(name = "position")
    private int position;

    /**
     * Nothing in this class ties this flag to webLink; either can be set without the other.
     */
    @SerializedName("webLinked")
    @JsonField(name = "webLinked")
    private boolean webLinked;

    @SerializedName("webLink")
    @JsonField(name = "webLink")
    private String webLink;

    /**
     * Null when the key is absent or when the JSON value isn't an object; the mapper then leaves
     * the key out on output. The same applies to twitter and instagram.
     */
    @SerializedName("facebook")
    @JsonField(name = "facebook")
    private ModuleMetaSocialData facebook;

    @SerializedName("twitter")
    @JsonField(name = "twitter")
    private ModuleMetaSocialData twitter;

    @SerializedName("instagram")
    @JsonField(name = "instagram")
    private ModuleMetaSocialData instagram;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getScalingMethod() {
        return scalingMethod;
    }

    public void setScalingMethod(int scalingMethod) {
        this.scalingMethod = scalingMethod;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Named isWebLinked rather than getWebLinked; the mapper calls it by this name, so a rename
     * must be matched there.
     */
    public boolean isWebLinked() {
        return webLinked;
    }

    public void setWebLinked(boolean webLinked) {
        this.webLinked = webLinked;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public ModuleMetaSocialData getFacebook() {
        return facebook;
    }

    public void setFacebook(ModuleMetaSocialData facebook) {
        this.facebook = facebook;
    }

    public ModuleMetaSocialData getTwitter() {
        return twitter;
    }

    public void setTwitter(ModuleMetaSocialData twitter) {
        this.twitter = twitter;
    }

    public ModuleMetaSocialData getInstagram() {
        return instagram;
    }

    public void setInstagram(ModuleMetaSocialData instagram) {
        this.instagram = instagram;
    }
}
