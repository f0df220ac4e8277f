/*
 * Holds one configurable form field: its key, label, type, position, required and visible flags,
 * choice options and current value. Nothing here checks the value against the type, the required
 * flag or the options.
 */
package com.galririo.threesixty.ecom.model.module.register;

import java.io.Serializable;
import java.util.HashMap;

/**
 * An extra field of the account forms; type is its display type (text, date, select, ...) and
 * options the choices of a select.
 */
public class AdditionalFieldModel implements Serializable {

    private String key;
    private String label;
    private String type;
    /**
     * position is an int with no uniqueness or range check.
     */
    private int position;
    /**
     * required and visible are independent, so a field can be required but not visible. Both
     * default to false.
     */
    private boolean required;
    private boolean visible;
    /**
     * The field is declared as HashMap, so the setter needs that type. HashMap keeps no order, so
     * iterating the options need not follow the order in which they were put.
     */
    private HashMap<String, String> options;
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
