/*
 * Attaches the layout's viewRoot container to the target view's field while binding, failing when
 * that id is absent, and clears the field again on unbind so the view is no longer referenced.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MagentoShippingMethodView$$ViewBinder<T extends MagentoShippingMethodView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.viewRoot = finder.castView(view, R.id.viewRoot, "field 'viewRoot'");
  }

  @Override
  public void unbind(T target) {
    target.viewRoot = null;
  }
}
