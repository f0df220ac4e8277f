/*
 * Binds BundleOptionItemView's title text and selection container through required lookups, so a
 * layout missing either id makes bind fail. unbind nulls both fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.option;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BundleOptionItemView$$ViewBinder<T extends BundleOptionItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.boxSelection, "field 'boxSelection'");
    target.boxSelection = finder.castView(view, R.id.boxSelection, "field 'boxSelection'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.boxSelection = null;
  }
}
