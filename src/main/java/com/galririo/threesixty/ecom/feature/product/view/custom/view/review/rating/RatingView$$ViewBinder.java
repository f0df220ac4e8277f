/*
 * Connects a RatingView to its layout. bind finds the rating title and the rating bar by id in
 * source, casts each to its field's type and stores it, and unbind sets both fields back to null.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.review.rating;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class RatingView$$ViewBinder<T extends RatingView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvRatingTitle, "field 'tvRatingTitle'");
    target.tvRatingTitle = finder.castView(view, R.id.tvRatingTitle, "field 'tvRatingTitle'");
    view = finder.findRequiredView(source, R.id.rbRatings, "field 'rbRatings'");
    target.rbRatings = finder.castView(view, R.id.rbRatings, "field 'rbRatings'");
  }

  @Override public void unbind(T target) {
    target.tvRatingTitle = null;
    target.rbRatings = null;
  }
}
