/*
 * Models one review-form question or answer as a mutable bean: an int id, code, title and type
 * string, length limits for typed input, value and option lists, the chosen answer, and photo and
 * video selections with their multimedia settings. Counting fields (reviewCounter, percent) sit
 * beside the answer fields (selected, localId). clone copies the scalar fields so they can change
 * independently, while options, settings and the photo and video lists stay shared, so adding a
 * photo to a clone's list also adds it to the original's.
 */
package com.galririo.threesixty.ecom.model.product.review;

import com.crittercism.app.Crittercism;

import java.io.Serializable;
import java.util.List;

/**
 * A question of the review form or an answer of a review; type says which input it is (text,
 * rating, select, check, photo, video).
 */
public class ReviewItemModel implements Serializable, Cloneable {

    private int id;
    private String code;
    private String title;
    private String type;
    private boolean required;
    /**
     * minLength and maxLength default to 0 and are checked neither against each other nor against
     * selected, so any length check happens in the caller.
     */
    private int minLength;
    private int maxLength;
    private String htmlContent;
    private int reviewCounter;
    private int percent;
    /**
     * values holds plain strings, while options holds ReviewOptionModel value/label pairs. The two
     * lists are independent of each other.
     */
    private List<String> values;
    private List<ReviewOptionModel> options;
    /**
     * Holds the answer as a single String and is null until set.
     */
    private String selected;
    private String localId;
    /**
     * Shared by reference, so after clone both copies point at the same MultimediaSettingsModel.
     */
    private MultimediaSettingsModel multimediaSettings;
    /**
     * Both selection lists are null until set, not empty. They must be serializable List instances
     * for the model to serialize.
     */
    private List<PhotoSelectionModel> photoSelections;
    private List<VideoSelectionModel> videoSelections;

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

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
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

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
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

    public List<ReviewOptionModel> getOptions() {
        return options;
    }

    public void setOptions(List<ReviewOptionModel> options) {
        this.options = options;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public MultimediaSettingsModel getMultimediaSettings() {
        return multimediaSettings;
    }

    public void setMultimediaSettings(MultimediaSettingsModel multimediaSettings) {
        this.multimediaSettings = multimediaSettings;
    }

    public List<PhotoSelectionModel> getPhotoSelections() {
        return photoSelections;
    }

    public void setPhotoSelections(List<PhotoSelectionModel> photoSelections) {
        this.photoSelections = photoSelections;
    }

    public List<VideoSelectionModel> getVideoSelections() {
        return videoSelections;
    }

    public void setVideoSelections(List<VideoSelectionModel> videoSelections) {
        this.videoSelections = videoSelections;
    }

    /**
     * Shallow copy: lists are shared with the copy. Returns null only if cloning fails.
     */
    @Override
    public ReviewItemModel clone() {
        try {
            // Object.clone copies each field as it is without running a constructor, so changing
            // the clone's type or selected does not affect the original.
            return (ReviewItemModel) super.clone();
        } catch (CloneNotSupportedException e) {
            // The exception is logged as handled, and null is returned in place of a copy.
            Crittercism.logHandledException(e);
            return null;
        }
    }
}
