/*
 * Connects BaseReviewFormView's viewRoot and tvTitle fields. bind finds each required view by its
 * id in source and casts it to LinearLayout and TextView respectively, and unbind sets both back
 * to null.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BaseReviewFormView$$ViewBinder<T extends BaseReviewFormView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view = (View) finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.viewRoot = (LinearLayout) finder.castView(view, R.id.viewRoot, "field 'viewRoot'");
    View view1 = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view1, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.viewRoot = null;
    target.tvTitle = null;
  }
}
