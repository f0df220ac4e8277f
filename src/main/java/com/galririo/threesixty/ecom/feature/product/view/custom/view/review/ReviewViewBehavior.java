package com.galririo.threesixty.ecom.feature.product.view.custom.view.review;

import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

/**
 * One part of a posted review (title, rating, text, reviewer), filled from its review item.
 */
public interface ReviewViewBehavior {

    void build(ReviewItemModel itemModel);
}
