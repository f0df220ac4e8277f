/*
 * Wires the rbRating rating bar from the inflated layout into ReviewFormRatingView after the base
 * binder fills the shared fields, and releases it again on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

public class ReviewFormRatingView$$ViewBinder<T extends ReviewFormRatingView> extends BaseReviewFormView$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // If the layout has no rbRating view, findRequiredView throws and names this field in its
    // message.
    view = finder.findRequiredView(source, R.id.rbRating, "field 'rbRating'");
    target.rbRating = finder.<CustomRatingBar>castView(view, R.id.rbRating, "field 'rbRating'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rbRating = null;
  }
}
