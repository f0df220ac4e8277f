/*
 * Holds the two review lists of a review-display response on top of the BaseResponse fields; its
 * mapper fills them through these setters during parsing and reads them through these getters when
 * writing.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.product.review.ReviewItemData;
import com.galririo.threesixty.data.entity.product.review.ReviewItemListData;

import java.util.List;

@JsonObject
public class ResponseGetReviewDisplay extends BaseResponse {

    @JsonField
    private List<ReviewItemData> overviews;

    @JsonField
    private List<ReviewItemListData> reviews;

    public List<ReviewItemData> getOverviews() {
        return overviews;
    }

    public void setOverviews(List<ReviewItemData> overview) {
        this.overviews = overview;
    }

    public List<ReviewItemListData> getReviews() {
        return reviews;
    }

    public void setReviews(List<ReviewItemListData> reviews) {
        this.reviews = reviews;
    }
}
