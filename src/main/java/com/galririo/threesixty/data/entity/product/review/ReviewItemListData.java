/*
 * Holds one customer review: the reviewer string, the review date as an unparsed string, and the
 * list of answered review fields. ReviewItemListData$$JsonObjectMapper fills and reads it through
 * these setters and getters, and null means the key was absent or null.
 */
package com.galririo.threesixty.data.entity.product.review;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One review written by a customer.
 */
@JsonObject
public class ReviewItemListData {

    @SerializedName("reviewer")
    @JsonField(name = "reviewer")
    private String reviewer;

    /**
     * Stored as text; no date parsing or format check happens here.
     */
    @SerializedName("reviewDate")
    @JsonField(name = "reviewDate")
    private String reviewDate;

    @SerializedName("items")
    @JsonField(name = "items")
    private List<ReviewItemData> items;

    public String getReviewer() {
        return reviewer;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public List<ReviewItemData> getItems() {
        return items;
    }

    public void setItems(List<ReviewItemData> items) {
        this.items = items;
    }
}
