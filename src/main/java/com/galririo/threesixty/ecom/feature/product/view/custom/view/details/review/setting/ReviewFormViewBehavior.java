package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

/**
 * One input of the write-a-review form, built from a review item of the shop's review setting.
 */
public interface ReviewFormViewBehavior {

    /**
     * Builds the empty input; firstName fills the nickname field of a logged-in user.
     */
    void renderInputField(ReviewItemModel reviewItem, String firstName);

    /**
     * Shows the values already entered in the item, e.g. when the form is built again.
     */
    void renderData(ReviewItemModel reviewItem);
}
