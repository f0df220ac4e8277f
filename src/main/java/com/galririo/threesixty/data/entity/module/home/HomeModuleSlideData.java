/*
 * Holds one slide: strings for action, text, color, image and webLink, ints for scalingMethod and
 * position, and a webLinked flag, each under the JSON key of its own name for Gson and
 * LoganSquare. It has the same fields as HomeModuleButtonData without the social links, and values
 * are stored as given.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A slide of the second home screen module.
 */
@JsonObject
public class HomeModuleSlideData {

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
     * Primitive, so it reads as 0 when the key is absent, as does position.
     */
    @SerializedName("scalingMethod")
    @JsonField(name = "scalingMethod")
    private int scalingMethod;

    @SerializedName("position")
    @JsonField(name = "position")
    private int position;

    /**
     * Independent of webLink here; nothing sets or checks one from the other.
     */
    @SerializedName("webLinked")
    @JsonField(name = "webLinked")
    private boolean webLinked;

    @SerializedName("webLink")
    @JsonField(name = "webLink")
    private String webLink;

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
     * Named getWebLinked, unlike isWebLinked on HomeModuleButtonData; the slide mapper calls this
     * name, so a rename must be followed there.
     */
    public boolean getWebLinked() {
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
}
