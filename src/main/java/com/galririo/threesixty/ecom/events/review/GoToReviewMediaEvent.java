/*
 * Carries a request to show one review media item. It holds a video selection, a photo selection
 * and a view type. The constructor sets all three, and all three fields are final.
 */
package com.galririo.threesixty.ecom.events.review;

import com.galririo.threesixty.ecom.model.product.review.PhotoSelectionModel;
import com.galririo.threesixty.ecom.model.product.review.VideoSelectionModel;

/**
 * Asks to show a review's photo or video full screen; the view type tells which of the two is set.
 */
public class GoToReviewMediaEvent {

    public enum ViewType {
        VIEW_PHOTO,
        VIEW_VIDEO
    }

    /**
     * Both selections are taken as passed in. The code does not check that the one matching
     * viewType is non-null, or that the other one is null.
     */
    private final VideoSelectionModel videoSelectionModel;
    private final PhotoSelectionModel photoSelectionModel;
    private final ViewType viewType;

    /**
     * For example, a call with VIEW_PHOTO would normally pass null for the video selection. The
     * receiver should use viewType to choose which getter to read.
     */
    public GoToReviewMediaEvent(VideoSelectionModel videoSelectionModel,
                                PhotoSelectionModel photoSelectionModel,
                                ViewType viewType) {
        this.videoSelectionModel = videoSelectionModel;
        this.photoSelectionModel = photoSelectionModel;
        this.viewType = viewType;
    }

    public VideoSelectionModel getVideoSelectionModel() {
        return videoSelectionModel;
    }

    public PhotoSelectionModel getPhotoSelectionModel() {
        return photoSelectionModel;
    }

    public ViewType getViewType() {
        return viewType;
    }
}
