package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

/**
 * One answer of a review as shown in the review list: a label and its value. The builder lines up
 * the labels of all answers to the widest one.
 */
public interface ReviewDisplayViewBehavior {

    void renderReviewDisplay(ReviewItemModel reviewItemModel, int position);

    int getLabelWidth();

    void setLabelWidth(int parentWidth, int width);
}
