/*
 * Presenter contract for CreateReviewView: it reads the Bundle extras, takes the review items,
 * records added media and option changes, and submits the review.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.review.AddedMediaEvent;
import com.galririo.threesixty.ecom.feature.product.presenter.view.CreateReviewView;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

import java.util.List;

/**
 * Builds the review form of a product, checks it and submits the review.
 */
public interface CreateReviewPresenter extends Presenter<CreateReviewView> {

    void getExtras(Bundle extras);

    void analyseReviewItems(List<ReviewItemModel> reviewItemModelList);

    void submitReview();

    void addMedia(AddedMediaEvent event);

    void onAddOption(Object option);

    /**
     * Both arguments are typed Object, so the caller passes them without a fixed type.
     */
    void onOptionValueChanged(Object target, Object value);
}
