/*
 * Groups a list of ReviewItemBiz under a reviewer name and a review date, both plain strings.
 */
package com.galririo.threesixty.domain.model.product.review;

import java.util.List;

public class ReviewItemListBiz {

    private String reviewer;
    /**
     * A String with no parsing or format check, so whatever text is set comes back unchanged.
     */
    private String reviewDate;
    private List<ReviewItemBiz> items;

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

    public List<ReviewItemBiz> getItems() {
        return items;
    }

    public void setItems(List<ReviewItemBiz> items) {
        this.items = items;
    }
}
