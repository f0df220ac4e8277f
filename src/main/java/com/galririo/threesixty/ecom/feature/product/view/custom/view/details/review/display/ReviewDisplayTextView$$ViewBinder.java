/*
 * Connects ReviewDisplayTextView's tvReviewDetails and tvPosition fields. bind finds each as a
 * required view by its id in source and casts it to TextView, and unbind sets both fields back to
 * null.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ReviewDisplayTextView$$ViewBinder<T extends ReviewDisplayTextView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.tvReviewDetails, "field 'tvReviewDetails'");
    target.tvReviewDetails = (TextView) finder.castView(view, R.id.tvReviewDetails, "field 'tvReviewDetails'");
    View view1 = (View) finder.findRequiredView(source, R.id.tvPosition, "field 'tvPosition'");
    target.tvPosition = (TextView) finder.castView(view1, R.id.tvPosition, "field 'tvPosition'");
  }

  @Override public void unbind(T target) {
    target.tvReviewDetails = null;
    target.tvPosition = null;
  }
}
