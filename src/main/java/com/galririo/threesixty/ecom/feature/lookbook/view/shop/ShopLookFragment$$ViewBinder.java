/*
 * Binds ShopLookFragment's recycler view and processing overlay to their views from the layout,
 * and clears both fields again on unbind.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ShopLookFragment$$ViewBinder<T extends ShopLookFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Unlike the activity binder, there is no base binder to call, so only these two views are
   * bound.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.viewProcessing = null;
  }
}
