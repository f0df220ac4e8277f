/*
 * Holds the reply to the review settings call: the BaseResponse fields, a guest flag and the list
 * of review fields.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.product.review.ReviewItemData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the review settings call: the review fields and whether guests may review.
 */
@JsonObject
public class ResponseGetReviewSetting extends BaseResponse {

    /**
     * A primitive, so a missing key leaves it false and guests are treated as not allowed.
     */
    @SerializedName("allowGuestReview")
    @JsonField(name = "allowGuestReview")
    private boolean allowGuestReview;

    /**
     * Null when the key reviews is absent, unlike the flag, which cannot be null.
     */
    @SerializedName("reviews")
    @JsonField(name = "reviews")
    private List<ReviewItemData> reviews;

    public boolean isAllowGuestReview() {
        return allowGuestReview;
    }

    public void setAllowGuestReview(boolean allowGuestReview) {
        this.allowGuestReview = allowGuestReview;
    }

    public List<ReviewItemData> getReviews() {
        return reviews;
    }

    public void setReviews(List<ReviewItemData> reviews) {
        this.reviews = reviews;
    }
}
