package com.galririo.threesixty.domain.model.product.review;

import java.util.List;

/**
 * Holds a guest-review flag and two lists of ReviewItemBiz, one for overviews and one for reviews.
 * OverViewBiz is not used here, so overviews share the ReviewItemBiz shape.
 */
public class ReviewSettingBiz {

    /**
     * A primitive boolean, so it reads false until set.
     */
    private boolean allowGuestReview;
    private List<ReviewItemBiz> overviews;
    private List<ReviewItemBiz> reviews;

    public boolean isAllowGuestReview() {
        return allowGuestReview;
    }

    public void setAllowGuestReview(boolean allowGuestReview) {
        this.allowGuestReview = allowGuestReview;
    }

    public List<ReviewItemBiz> getOverviews() {
        return overviews;
    }

    public void setOverviews(List<ReviewItemBiz> overviews) {
        this.overviews = overviews;
    }

    public List<ReviewItemBiz> getReviews() {
        return reviews;
    }

    public void setReviews(List<ReviewItemBiz> reviews) {
        this.reviews = reviews;
    }
}
