package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.CreateVideoReviewView;

/**
 * Turns a YouTube link typed for a review into its video id and thumbnail.
 */
public interface CreateVideoReviewPresenter extends Presenter<CreateVideoReviewView> {

    /**
     * Works out the thumbnail of the link and shows it; a link without a video id hides it.
     */
    void getThumbnailOfVideo(String link);

    String getYoutubeVideoIdFromUrl(String url);

    /**
     * The thumbnail of the last link given to getThumbnailOfVideo, or "" when it had none.
     */
    String getThumbnailUrl();
}
