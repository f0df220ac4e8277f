/*
 * Puts the radio button and the price text of one bundle radio row into RadioItemView. Both
 * lookups are required and must fit the field types, and unbind nulls both fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.radio;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class RadioItemView$$ViewBinder<T extends RadioItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rdbValue, "field 'rdbValue'");
    target.rdbValue = finder.castView(view, R.id.rdbValue, "field 'rdbValue'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
  }

  @Override public void unbind(T target) {
    target.rdbValue = null;
    target.tvPrice = null;
  }
}
