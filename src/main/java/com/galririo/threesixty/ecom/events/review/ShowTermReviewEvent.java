/*
 * Holds the review item model for which the review terms are shown, and a setter can replace it.
 */
package com.galririo.threesixty.ecom.events.review;

import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

public class ShowTermReviewEvent {

    private ReviewItemModel reviewItemModel;

    public ShowTermReviewEvent(ReviewItemModel reviewItemModel) {
        this.reviewItemModel = reviewItemModel;
    }

    public ReviewItemModel getReviewItemModel() {
        return reviewItemModel;
    }

    public void setReviewItemModel(ReviewItemModel reviewItemModel) {
        this.reviewItemModel = reviewItemModel;
    }

}
