/*
 * Describes one review item. It combines plain data (id, code, title, type and HTML content),
 * counts (percent and review counter), input bounds (minimum and maximum length and a required
 * flag) and attached content: string values, ReviewOptionBiz options, photo and video selections
 * and a MultimediaSettingsBiz. ReviewSettingBiz and ReviewItemListBiz both hold lists of this
 * type, so one class covers several item shapes. Nothing here applies the bounds it carries.
 */
package com.galririo.threesixty.domain.model.product.review;

import java.util.List;

public class ReviewItemBiz {

    /**
     * id is an int here while OverViewBiz uses a String id, so the two do not convert into each
     * other.
     */
    private int id;
    private String code;
    private String title;
    private String type;
    private String htmlContent;
    private int percent;
    private int reviewCounter;
    /**
     * minLength and maxLength are only stored: both start at 0, and nothing checks that minLength
     * is at most maxLength or applies either to any content.
     */
    private int minLength;
    private int maxLength;
    private boolean required;
    /**
     * selected is a String, not a boolean, so it holds a value rather than a flag; nothing checks
     * that it matches an entry in values or options.
     */
    private String selected;
    private List<String> values;
    /**
     * Each list is null until set and kept by reference, so callers must check for null before
     * iterating.
     */
    private List<ReviewOptionBiz> options;
    private List<PhotoSelectionBiz> photoSelections;
    private List<VideoSelectionBiz> videoSelections;
    private MultimediaSettingsBiz multimediaSettings;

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

    public boolean isRequired() {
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

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public List<ReviewOptionBiz> getOptions() {
        return options;
    }

    public void setOptions(List<ReviewOptionBiz> options) {
        this.options = options;
    }

    public List<PhotoSelectionBiz> getPhotoSelections() {
        return photoSelections;
    }

    public void setPhotoSelections(List<PhotoSelectionBiz> photoSelections) {
        this.photoSelections = photoSelections;
    }

    public List<VideoSelectionBiz> getVideoSelections() {
        return videoSelections;
    }

    public void setVideoSelections(List<VideoSelectionBiz> videoSelections) {
        this.videoSelections = videoSelections;
    }

    public MultimediaSettingsBiz getMultimediaSettings() {
        return multimediaSettings;
    }

    public void setMultimediaSettings(MultimediaSettingsBiz multimediaSettings) {
        this.multimediaSettings = multimediaSettings;
    }
}
