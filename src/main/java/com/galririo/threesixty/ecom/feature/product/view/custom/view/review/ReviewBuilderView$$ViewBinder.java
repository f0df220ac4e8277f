/*
 * Binds ReviewBuilderView's viewRoot field to the layout's rootView id, failing with the quoted
 * description if it is missing, and nulls the field in unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.review;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ReviewBuilderView$$ViewBinder<T extends ReviewBuilderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rootView, "field 'viewRoot'");
    target.viewRoot = finder.castView(view, R.id.rootView, "field 'viewRoot'");
  }

  @Override public void unbind(T target) {
    target.viewRoot = null;
  }
}
