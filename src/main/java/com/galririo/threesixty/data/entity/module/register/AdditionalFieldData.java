/*
 * Describes one extra sign-up field as a JSON data holder, mapped both by Gson and by its
 * LoganSquare mapper under the same keys.
 */
package com.galririo.threesixty.data.entity.module.register;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * An extra sign-up field: key, label, kind of input, options and whether it is shown and required.
 */
@JsonObject
public class AdditionalFieldData {

    @SerializedName("key")
    @JsonField(name = "key")
    private String key;

    @SerializedName("label")
    @JsonField(name = "label")
    private String label;

    @SerializedName("type")
    @JsonField(name = "type")
    private String type;

    /**
     * position, required and visible are primitives, so missing keys give 0 and false.
     */
    @SerializedName("position")
    @JsonField(name = "position")
    private int position;

    @SerializedName("required")
    @JsonField(name = "required")
    private boolean required;

    @SerializedName("visible")
    @JsonField(name = "visible")
    private boolean visible;

    /**
     * Declared as HashMap rather than Map, and the mapper builds a HashMap for it. It is null when
     * the key is absent or its value is not a JSON object, and individual values may themselves be
     * null.
     */
    @SerializedName("options")
    @JsonField(name = "options")
    private HashMap<String, String> options;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Returns the stored map itself, so a caller's edits change this object.
     */
    public HashMap<String, String> getOptions() {
        return options;
    }

    public void setOptions(HashMap<String, String> options) {
        this.options = options;
    }
}
