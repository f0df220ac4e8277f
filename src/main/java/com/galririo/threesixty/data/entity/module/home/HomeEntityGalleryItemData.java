/*
 * Holds one gallery entry: three strings, action, image and text, plus an int scalingMethod, each
 * under the JSON key of the same name for Gson and LoganSquare.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A picture of the gallery of the first home screen module.
 */
@JsonObject
public class HomeEntityGalleryItemData {

    @SerializedName("action")
    @JsonField(name = "action")
    private String action;

    @SerializedName("image")
    @JsonField(name = "image")
    private String image;

    @SerializedName("text")
    @JsonField(name = "text")
    private String text;

    /**
     * A primitive int, so it is 0 whenever the key is absent; the values it may take aren't
     * defined in this class and are kept as given.
     */
    @SerializedName("scalingMethod")
    @JsonField(name = "scalingMethod")
    private int scalingMethod;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getScalingMethod() {
        return scalingMethod;
    }

    public void setScalingMethod(int scalingMethod) {
        this.scalingMethod = scalingMethod;
    }
}
