/*
 * Carries what ProductRepository.getReviewsDisplay emits for a product: a success status, a list
 * of ReviewItemBiz under overviews and a list of ReviewItemListBiz under reviews, all set and read
 * through plain accessors with no checks.
 */
package com.galririo.threesixty.domain.model.product.review;

import com.galririo.threesixty.domain.model.SuccessBiz;

import java.util.List;

public class ReviewDisplayBiz {

    private SuccessBiz success;

    private List<ReviewItemBiz> overviews;

    private List<ReviewItemListBiz> reviews;

    public SuccessBiz getSuccess() {
        return success;
    }

    public void setSuccess(SuccessBiz success) {
        this.success = success;
    }

    public List<ReviewItemBiz> getOverviews() {
        return overviews;
    }

    /**
     * The singular parameter fills the plural overviews field; a null list is stored as given.
     */
    public void setOverviews(List<ReviewItemBiz> overview) {
        this.overviews = overview;
    }

    public List<ReviewItemListBiz> getReviews() {
        return reviews;
    }

    public void setReviews(List<ReviewItemListBiz> reviews) {
        this.reviews = reviews;
    }
}
