/*
 * Binds the layout's title text view (id tvRatingTitle) and rating bar (id rbRatings) into the
 * target's matching fields on bind, each found as a required view through the finder, and clears
 * both fields on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ReviewDisplayRatingView$$ViewBinder<T extends ReviewDisplayRatingView>
    implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvRatingTitle, "field 'tvRatingTitle'");
        target.tvRatingTitle = finder.castView(view, R.id.tvRatingTitle, "field 'tvRatingTitle'");
        view = finder.findRequiredView(source, R.id.rbRatings, "field 'rbRatings'");
        target.rbRatings = finder.castView(view, R.id.rbRatings, "field 'rbRatings'");
    }

    @Override
    public void unbind(T target) {
        target.tvRatingTitle = null;
        target.rbRatings = null;
    }
}
