/*
 * Binds MagentoShippingMethodItemView's radio button, row layout, name text and price text fields
 * to the views with the matching ids, and clears them on unbind.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MagentoShippingMethodItemView$$ViewBinder<T extends MagentoShippingMethodItemView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required and cast to the field's declared type, so a missing id or a view of
    // another type fails at bind time.
    view = finder.findRequiredView(source, R.id.rbtnValue, "field 'rbtnValue'");
    target.rbtnValue = finder.castView(view, R.id.rbtnValue, "field 'rbtnValue'");
    view = finder.findRequiredView(source, R.id.layoutShippingItem, "field 'layoutShippingItem'");
    target.layoutShippingItem = finder.castView(view, R.id.layoutShippingItem, "field 'layoutShippingItem'");
    view = finder.findRequiredView(source, R.id.tvShippingName, "field 'tvShippingName'");
    target.tvShippingName = finder.castView(view, R.id.tvShippingName, "field 'tvShippingName'");
    view = finder.findRequiredView(source, R.id.tvShippingPrice, "field 'tvShippingPrice'");
    target.tvShippingPrice = finder.castView(view, R.id.tvShippingPrice, "field 'tvShippingPrice'");
  }

  /**
   * Nulls all four references; listeners set on these views in initUI are not removed here.
   */
  @Override public void unbind(T target) {
    target.rbtnValue = null;
    target.layoutShippingItem = null;
    target.tvShippingName = null;
    target.tvShippingPrice = null;
  }
}
