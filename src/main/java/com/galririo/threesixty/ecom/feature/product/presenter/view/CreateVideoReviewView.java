package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * The add or edit video screen of a review.
 */
public interface CreateVideoReviewView extends LoadDataView {

    /**
     * An empty url hides the preview.
     */
    void displayThumbnailView(String url);
}
