/*
 * Keeps review settings: a success status, the list of review items and whether guests may review.
 * Its clone returns a copy with a new list of newly cloned items, while the success field is still
 * shared with the original.
 */
package com.galririo.threesixty.ecom.model.product.review;

import com.crittercism.app.Crittercism;
import com.galririo.threesixty.domain.model.SuccessBiz;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReviewSettingModel implements Serializable, Cloneable {

    private SuccessBiz success;
    private List<ReviewItemModel> reviews;
    private boolean allowGuestReview;

    public SuccessBiz getSuccess() {
        return success;
    }

    public void setSuccess(SuccessBiz success) {
        this.success = success;
    }

    public List<ReviewItemModel> getReviews() {
        return reviews;
    }

    public void setReviews(List<ReviewItemModel> reviews) {
        this.reviews = reviews;
    }

    public boolean isAllowGuestReview() {
        return allowGuestReview;
    }

    public void setAllowGuestReview(boolean allowGuestReview) {
        this.allowGuestReview = allowGuestReview;
    }

    @Override
    public ReviewSettingModel clone() {
        ReviewSettingModel reviewSettingModel = null;
        try {
            reviewSettingModel = (ReviewSettingModel) super.clone();
            // super.clone copied only the reviews reference, so a fresh list is built and swapped
            // in below; otherwise the copy and the original would share one list.
            List<ReviewItemModel> reviewItemModelList = new ArrayList<>();
            // Clone review items
            for(ReviewItemModel reviewItemModel : reviewSettingModel.getReviews()) {
                ReviewItemModel newReviewItemModel = reviewItemModel.clone();
                // Each copied item starts with empty video and photo selections, so selections
                // made on the original are not carried into the copy.
                newReviewItemModel.setVideoSelections(new ArrayList<>());
                newReviewItemModel.setPhotoSelections(new ArrayList<>());
                reviewItemModelList.add(newReviewItemModel);
            }
            reviewSettingModel.setReviews(reviewItemModelList);
        } catch (CloneNotSupportedException e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
            reviewSettingModel = null;
        }
        return reviewSettingModel;
    }
}
