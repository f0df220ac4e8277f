/*
 * Puts the checkbox and the price text of one bundle checkbox row into CheckboxItemView. Binding
 * fails with the field name if either id is missing or has the wrong type, and unbind nulls both
 * fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.checkbox;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CheckboxItemView$$ViewBinder<T extends CheckboxItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cboValue, "field 'cboValue'");
    target.cboValue = finder.castView(view, R.id.cboValue, "field 'cboValue'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
  }

  @Override public void unbind(T target) {
    target.cboValue = null;
    target.tvPrice = null;
  }
}
