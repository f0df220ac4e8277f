/*
 * Wires the four views of GalririoViewOrderedProductFragment: bind finds each required id in
 * source and assigns it, throwing at the first missing one, and unbind sets all four fields back
 * to null. No listeners are attached.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the views of GalririoViewOrderedProductFragment.
 */
public class GalririoViewOrderedProductFragment$$ViewBinder<T extends GalririoViewOrderedProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxOrderedItems, "field 'boxOrderedItems'");
    target.boxOrderedItems = finder.castView(view, R.id.boxOrderedItems, "field 'boxOrderedItems'");
    // viewOrderedTotal is assigned without castView, so the field takes it as a plain View and no
    // type check applies.
    view = finder.findRequiredView(source, R.id.viewOrderedTotal, "field 'viewOrderedTotal'");
    target.viewOrderedTotal = view;
    view = finder.findRequiredView(source, R.id.tvOrderedTotal, "field 'tvOrderedTotal'");
    target.tvOrderedTotal = finder.castView(view, R.id.tvOrderedTotal, "field 'tvOrderedTotal'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
  }

  /**
   * Clears exactly the four fields bind set.
   */
  @Override public void unbind(T target) {
    target.boxOrderedItems = null;
    target.viewOrderedTotal = null;
    target.tvOrderedTotal = null;
    target.viewProcessing = null;
  }
}
