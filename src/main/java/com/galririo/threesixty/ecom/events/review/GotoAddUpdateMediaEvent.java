package com.galririo.threesixty.ecom.events.review;

import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

/**
 * Asks to open the screen that adds a photo or video to a review item, or that edits the media
 * entry with the given local id.
 */
public class GotoAddUpdateMediaEvent {

    public enum ViewType {
        ADD_PHOTO,
        ADD_VIDEO,
        UPDATE_PHOTO,
        UPDATE_VIDEO
    }

    private final ReviewItemModel reviewItemModel;
    private final String id;
    private final ViewType viewType;

    public GotoAddUpdateMediaEvent(ReviewItemModel reviewItemModel, String id, ViewType viewType) {
        this.reviewItemModel = reviewItemModel;
        this.id = id;
        this.viewType = viewType;
    }

    public ReviewItemModel getReviewItemModel() {
        return reviewItemModel;
    }

    public String getId() {
        return id;
    }

    public ViewType getViewType() {
        return viewType;
    }
}
