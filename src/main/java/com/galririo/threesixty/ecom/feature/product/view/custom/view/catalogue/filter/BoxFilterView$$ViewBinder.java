/*
 * Stores BoxFilterView's two sections, the selected and the selectable filter boxes, in its fields
 * by id. unbind releases them.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BoxFilterView$$ViewBinder<T extends BoxFilterView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxSelected, "field 'boxSelected'");
    target.boxSelected = finder.castView(view, R.id.boxSelected, "field 'boxSelected'");
    view = finder.findRequiredView(source, R.id.boxNonSelected, "field 'boxNonSelected'");
    target.boxNonSelected = finder.castView(view, R.id.boxNonSelected, "field 'boxNonSelected'");
  }

  /**
   * Both layouts must exist at bind time, and both are dropped together here.
   */
  @Override public void unbind(T target) {
    target.boxSelected = null;
    target.boxNonSelected = null;
  }
}
