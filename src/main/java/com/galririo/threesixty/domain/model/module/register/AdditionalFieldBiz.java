/*
 * Defines one extra registration field: its key, label and type string, its position, required and
 * visible flags, and a map of string options keyed by string.
 */
package com.galririo.threesixty.domain.model.module.register;

import java.util.HashMap;

public class AdditionalFieldBiz {

    private String key;
    private String label;
    /**
     * options is a HashMap, which does not keep insertion order, so readers must sort the options
     * themselves if order matters. The map is stored and returned by reference.
     */
    private HashMap<String,String> options;
    private int position;
    private String type;
    /**
     * Both flags default to false, so an unset field reads as optional and hidden.
     */
    private boolean required;
    private boolean visible;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
}
