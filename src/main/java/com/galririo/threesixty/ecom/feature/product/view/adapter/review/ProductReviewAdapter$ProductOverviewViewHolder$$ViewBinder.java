/*
 * Connects the overview header holder of ProductReviewAdapter to its layout. bind looks up the
 * title text, the review counter text and the overview display view by resource id inside the
 * given source, casts each to its field's type and stores it on the target holder. unbind sets the
 * same three fields back to null.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.review;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display.ReviewDisplayBuilderView;

public class ProductReviewAdapter$ProductOverviewViewHolder$$ViewBinder<T extends ProductReviewAdapter.ProductOverviewViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvReviewCounter, "field 'tvReviewCounter'");
        target.tvReviewCounter = finder.castView(view, R.id.tvReviewCounter, "field 'tvReviewCounter'");
        view = finder.findRequiredView(source, R.id.viewOverviewDisplay, "field 'viewOverviewDisplay'");
        target.viewOverviewDisplay = finder.castView(view, R.id.viewOverviewDisplay, "field 'viewOverviewDisplay'");
    }

    /**
     * Clearing the fields drops the holder's references to its views, so they can go away with the
     * layout.
     */
    @Override public void unbind(T target) {
        target.tvTitle = null;
        target.tvReviewCounter = null;
        target.viewOverviewDisplay = null;
    }
}
