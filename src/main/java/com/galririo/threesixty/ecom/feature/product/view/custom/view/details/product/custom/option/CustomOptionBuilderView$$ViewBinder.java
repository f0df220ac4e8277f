/*
 * Binds a CustomOptionBuilderView's root from id rootView in source to its viewRoot field, typed
 * with castView, and clears that field on unbind; findRequiredView fails if the layout lacks that
 * id.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CustomOptionBuilderView$$ViewBinder<T extends CustomOptionBuilderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rootView, "field 'viewRoot'");
    target.viewRoot = finder.castView(view, R.id.rootView, "field 'viewRoot'");
  }

  @Override public void unbind(T target) {
    target.viewRoot = null;
  }
}
