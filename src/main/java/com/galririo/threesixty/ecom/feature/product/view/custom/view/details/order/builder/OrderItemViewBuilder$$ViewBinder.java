/*
 * Binds OrderItemViewBuilder's two ViewStub fields to the views with the matching ids in the
 * source, and clears them on unbind. findRequiredView throws with the field name in its message
 * when an id is missing.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.builder;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class OrderItemViewBuilder$$ViewBinder<T extends OrderItemViewBuilder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewStubOrderItems, "field 'viewStubOrderItems'");
    // castView checks that the found view really is a ViewStub before it is assigned, and fails
    // with the same field name otherwise.
    target.viewStubOrderItems = finder.castView(view, R.id.viewStubOrderItems, "field 'viewStubOrderItems'");
    view = finder.findRequiredView(source, R.id.viewStubMagentoOrderItems, "field 'viewStubMagentoOrderItems'");
    target.viewStubMagentoOrderItems = finder.castView(view, R.id.viewStubMagentoOrderItems, "field 'viewStubMagentoOrderItems'");
  }

  @Override public void unbind(T target) {
    target.viewStubOrderItems = null;
    target.viewStubMagentoOrderItems = null;
  }
}
