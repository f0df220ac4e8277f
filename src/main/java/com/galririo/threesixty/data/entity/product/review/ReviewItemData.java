/*
 * Holds one field of a review as plain data: its identifying keys, display text, length limits,
 * the given answer, a list of choices and attached photos and videos. Each property is a private
 * field with a getter and setter. Each field carries the same JSON key under both the Gson and the
 * LoganSquare annotation, so either library reads and writes the same payload. Primitive fields
 * fall back to 0 or false when a key is missing, while strings, lists and nested objects stay
 * null.
 */
package com.galririo.threesixty.data.entity.product.review;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One field of a review: its kind, the value given, its options and attached photos or videos.
 */
@JsonObject
public class ReviewItemData {

    /**
     * Numeric key; a payload without "id" leaves it at 0, which looks the same as a real id of 0.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    private int id;

    @SerializedName("code")
    @JsonField(name = "code")
    private String code;

    @SerializedName("title")
    @JsonField(name = "title")
    private String title;

    /**
     * Free-form kind string; nothing in this class limits it to a known set of values.
     */
    @SerializedName("type")
    @JsonField(name = "type")
    private String type;

    @SerializedName("htmlContent")
    @JsonField(name = "htmlContent")
    private String htmlContent;

    @SerializedName("required")
    @JsonField(name = "required")
    private boolean required;

    /**
     * The chosen answer is held as a String, apart from both the options list and the values list.
     */
    @SerializedName("selected")
    @JsonField(name = "selected")
    private String selected;

    @SerializedName("percent")
    @JsonField(name = "percent")
    private int percent;

    @SerializedName("reviewCounter")
    @JsonField(name = "reviewCounter")
    private int reviewCounter;

    /**
     * Both length limits stay 0 when absent, so this object alone cannot tell a missing limit from
     * a limit of 0.
     */
    @SerializedName("minLength")
    @JsonField(name = "minLength")
    private int minLength;

    @SerializedName("maxLength")
    @JsonField(name = "maxLength")
    private int maxLength;

    /**
     * Null when the key is absent, not an empty list.
     */
    @SerializedName("values")
    @JsonField(name = "values")
    private List<String> values;

    /**
     * Each entry is a label and value pair held by ReviewOptionData.
     */
    @SerializedName("options")
    @JsonField(name = "options")
    private List<ReviewOptionData> options;

    @SerializedName("photoSelections")
    @JsonField(name = "photoSelections")
    private List<PhotoSelectionData> photoSelections;

    @SerializedName("videoSelections")
    @JsonField(name = "videoSelections")
    private List<VideoSelectionData> videoSelections;

    @SerializedName("multimediaSettings")
    @JsonField(name = "multimediaSettings")
    private MultimediaSettingsData multimediaSettings;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    /**
     * Returns the primitive flag, which is false when the payload lacks "required".
     */
    public boolean getRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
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

    public int getMinLength() {
        return minLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * List getters and setters hand over the stored list itself with no copy, so a caller that
     * changes the returned list changes this item.
     */
    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public List<ReviewOptionData> getOptions() {
        return options;
    }

    public void setOptions(List<ReviewOptionData> options) {
        this.options = options;
    }

    public List<PhotoSelectionData> getPhotoSelections() {
        return photoSelections;
    }

    public void setPhotoSelections(List<PhotoSelectionData> photoSelections) {
        this.photoSelections = photoSelections;
    }

    public List<VideoSelectionData> getVideoSelections() {
        return videoSelections;
    }

    public void setVideoSelections(List<VideoSelectionData> videoSelections) {
        this.videoSelections = videoSelections;
    }

    /**
     * Returns the stored nested object itself, so changes made through it show in this item.
     */
    public MultimediaSettingsData getMultimediaSettings() {
        return multimediaSettings;
    }

    public void setMultimediaSettings(MultimediaSettingsData multimediaSettings) {
        this.multimediaSettings = multimediaSettings;
    }
}
