/*
 * Describes one configurable user property: its key, label and current value, how it is shown
 * (display_type and options), where it sits (position), and whether it is enabled and required.
 * The fields are independent of each other. Nothing here checks that value is one of the options
 * keys, or that a required property has a value.
 */
package com.galririo.threesixty.domain.model.user;

import java.util.HashMap;

public class UserPropertiesBiz {

    private String key;
    private String label;
    private String value;
    private String display_type;
    /**
     * Declared as HashMap rather than Map, so callers must pass a HashMap. The getter hands back
     * that same instance.
     */
    private HashMap<String,String> options;
    /**
     * Primitive int, 0 when never set.
     */
    private int position;
    private boolean enable;
    private boolean required;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDisplay_type() {
        return display_type;
    }

    public void setDisplay_type(String display_type) {
        this.display_type = display_type;
    }

    public HashMap<String,String> getOptions() {
        return options;
    }

    public void setOptions(HashMap<String,String> options) {
        this.options = options;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }
}
