/*
 * Stores ProductViewBuilder's container layout in its field by id, and unbind releases it.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.builder;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ProductViewBuilder$$ViewBinder<T extends ProductViewBuilder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxProductView, "field 'boxProductView'");
    target.boxProductView = finder.castView(view, R.id.boxProductView, "field 'boxProductView'");
  }

  /**
   * Only the container reference is cleared; views added to it by build stay inside it.
   */
  @Override public void unbind(T target) {
    target.boxProductView = null;
  }
}
