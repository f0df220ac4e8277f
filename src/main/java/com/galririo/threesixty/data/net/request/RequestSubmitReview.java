/*
 * Request body that carries a list of reviews under the JSON key "reviews", the same key for Gson
 * and LoganSquare, alongside whatever RequestBase2 holds; the getter hands back the very list that
 * was set.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.product.review.ReviewItemData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the submit review call.
 */
@JsonObject
public class RequestSubmitReview extends RequestBase2 {

    /**
     * Package-private and unchecked, so it may be null or empty.
     */
    @SerializedName("reviews")
    @JsonField(name = "reviews")
    List<ReviewItemData> reviews;

    public List<ReviewItemData> getReviews() {
        return reviews;
    }

    public void setReviews(List<ReviewItemData> reviews) {
        this.reviews = reviews;
    }
}
