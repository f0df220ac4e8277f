/*
 * Holds a review screen's data as three independent parts: a success status, a list of overview
 * items and a list of review lists. Each setter stores the passed reference and each getter
 * returns that same reference.
 */
package com.galririo.threesixty.ecom.model.product.review;

import com.galririo.threesixty.ecom.model.SuccessModel;

import java.io.Serializable;
import java.util.List;

public class ReviewDisplayModel implements Serializable {

    private SuccessModel success;
    private List<ReviewItemModel> overviews;
    private List<ReviewItemListModel> reviews;

    public SuccessModel getSuccess() {
        return success;
    }

    public void setSuccess(SuccessModel success) {
        this.success = success;
    }

    public List<ReviewItemModel> getOverviews() {
        return overviews;
    }

    /**
     * The parameter is named overview, but it replaces the whole overviews list.
     */
    public void setOverviews(List<ReviewItemModel> overview) {
        this.overviews = overview;
    }

    public List<ReviewItemListModel> getReviews() {
        return reviews;
    }

    public void setReviews(List<ReviewItemListModel> reviews) {
        this.reviews = reviews;
    }
}
