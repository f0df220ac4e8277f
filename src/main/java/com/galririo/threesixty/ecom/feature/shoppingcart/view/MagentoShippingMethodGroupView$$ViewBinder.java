/*
 * Binds MagentoShippingMethodGroupView's title and item container fields to the views with the
 * matching ids, and clears them again on unbind.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MagentoShippingMethodGroupView$$ViewBinder<T extends MagentoShippingMethodGroupView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup: binding fails if the layout lacks this id instead of leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.boxItem, "field 'boxItem'");
    target.boxItem = finder.castView(view, R.id.boxItem, "field 'boxItem'");
  }

  /**
   * Clears both references so the target no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.boxItem = null;
  }
}
