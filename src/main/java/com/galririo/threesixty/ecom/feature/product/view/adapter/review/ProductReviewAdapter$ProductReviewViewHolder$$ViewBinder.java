/*
 * Connects the review row holder of ProductReviewAdapter to its layout. bind looks up the review
 * display view and the nickname text by resource id in the source, casts each and stores it on the
 * target. unbind sets both fields back to null.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.review;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display.ReviewDisplayBuilderView;

public class ProductReviewAdapter$ProductReviewViewHolder$$ViewBinder<T extends ProductReviewAdapter.ProductReviewViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.viewReviewDisplay, "field 'viewReviewDisplay'");
        target.viewReviewDisplay = finder.castView(view, R.id.viewReviewDisplay, "field 'viewReviewDisplay'");
        view = finder.findRequiredView(source, R.id.tvNickname, "field 'tvNickname'");
        target.tvNickname = finder.castView(view, R.id.tvNickname, "field 'tvNickname'");
    }

    /**
     * Nulls the same two fields that bind filled, releasing the row's views.
     */
    @Override public void unbind(T target) {
        target.viewReviewDisplay = null;
        target.tvNickname = null;
    }
}
