/*
 * A plain bean for one profile field, with each member bound to the same JSON name for Gson
 * (SerializedName) and LoganSquare (JsonField). The getters and setters only read and store.
 */
package com.galririo.threesixty.data.entity.module.login;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * One additional profile field of a shop customer (key, label, kind of input, options and value).
 */
@JsonObject
public class UserPropertiesData {

    @SerializedName("key")
    @JsonField(name = "key")
    private String key;

    @SerializedName("label")
    @JsonField(name = "label")
    private String label;

    @SerializedName("display_type")
    @JsonField(name = "display_type")
    private String display_type;

    /**
     * Primitive int: it is 0 when the JSON omits it, so an absent position cannot be told apart
     * from position 0.
     */
    @SerializedName("position")
    @JsonField(name = "position")
    private int position;

    /**
     * Both flags are primitives and default to false when missing.
     */
    @SerializedName("required")
    @JsonField(name = "required")
    private boolean required;

    @SerializedName("enable")
    @JsonField(name = "enable")
    private boolean enable;

    /**
     * Declared as HashMap rather than Map, so callers and the mapper must pass a HashMap. Null
     * means the JSON had no object under "options".
     */
    @SerializedName("options")
    @JsonField(name = "options")
    private HashMap<String, String> options;

    /**
     * Kept as text whatever display_type says; nothing here converts it.
     */
    @SerializedName("value")
    @JsonField(name = "value")
    private String value;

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

    public String getDisplay_type() {
        return display_type;
    }

    public void setDisplay_type(String display_type) {
        this.display_type = display_type;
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

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Returns the stored map itself, so changes made through it show up in this object.
     */
    public HashMap<String, String> getOptions() {
        return options;
    }

    public void setOptions(HashMap<String, String> options) {
        this.options = options;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
