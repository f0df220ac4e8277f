/*
 * Holds identifying strings, a title and type, a percentage, a count of reviews and a list of
 * string values for one overview entry. Gson and LoganSquare bind each under the same key.
 */
package com.galririo.threesixty.data.entity.product.review;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One rating of the review overview of a product.
 */
@JsonObject
public class OverViewData {

    /**
     * A string, unlike the int id of ReviewItemData, so numeric ids arrive as text.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    private String id;

    @SerializedName("code")
    @JsonField(name = "code")
    private String code;

    @SerializedName("title")
    @JsonField(name = "title")
    private String title;

    @SerializedName("type")
    @JsonField(name = "type")
    private String type;

    /**
     * Whole numbers only. The mapper reads it with getValueAsInt, so a fractional value such as
     * 87.5 becomes 87.
     */
    @SerializedName("percent")
    @JsonField(name = "percent")
    private int percent;

    /**
     * Zero when the key is missing.
     */
    @SerializedName("reviewCounter")
    @JsonField(name = "reviewCounter")
    private int reviewCounter;

    /**
     * Null when the key is missing or its value is not an array. It may contain null entries taken
     * from the JSON.
     */
    @SerializedName("values")
    @JsonField(name = "values")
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

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getReviewCounter() {
        return reviewCounter;
    }

    public void setReviewCounter(int reviewCounter) {
        this.reviewCounter = reviewCounter;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
