/*
 * Bundles a reviewer string, a review date and the list of ReviewItemModel answers. Each is stored
 * as given, and the list is shared by reference.
 */
package com.galririo.threesixty.ecom.model.product.review;

import java.io.Serializable;
import java.util.List;

/**
 * One written review: who wrote it, when, and its answers.
 */
public class ReviewItemListModel implements Serializable {

    private String reviewer;
    /**
     * The date is kept as the text received, so sorting or formatting by date requires parsing it
     * first.
     */
    private String reviewDate;
    private List<ReviewItemModel> items;

    public String getReviewer() {
        return reviewer;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public List<ReviewItemModel> getItems() {
        return items;
    }

    public void setItems(List<ReviewItemModel> items) {
        this.items = items;
    }
}
