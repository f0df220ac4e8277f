/*
 * Holds one review entry: id and code strings, a title and type, a required flag, a review count,
 * a percent and a list of value strings. Its fields mirror part of ReviewItemModel, but with a
 * String id and without options or media lists. All values are stored as given, with no logic.
 */
package com.galririo.threesixty.ecom.model.product.review;

import java.io.Serializable;
import java.util.List;

public class OverViewModel implements Serializable {

    private String id;
    private String code;
    private String title;
    private String type;
    private boolean required;
    /**
     * reviewCounter and percent are separate ints, and percent is not computed from the counter
     * here. Because both default to 0, a 0 can mean unset as well as zero.
     */
    private int reviewCounter;
    private int percent;
    private List<String> values;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public int getReviewCounter() {
        return reviewCounter;
    }

    public void setReviewCounter(int reviewCounter) {
        this.reviewCounter = reviewCounter;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
