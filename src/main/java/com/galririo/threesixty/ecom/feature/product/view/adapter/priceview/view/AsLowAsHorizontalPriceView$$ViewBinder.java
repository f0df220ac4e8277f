/*
 * Connects AsLowAsHorizontalPriceView's two view fields to the views found in source. bind looks
 * up each id, casts it to the field's type and stores it, and unbind sets the same fields back to
 * null.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class AsLowAsHorizontalPriceView$$ViewBinder<T extends AsLowAsHorizontalPriceView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, so a layout lacking either view
    // fails here rather than later on a null field.
    view = finder.findRequiredView(source, R.id.tvAsLowAs, "field 'tvAsLowAs'");
    target.tvAsLowAs = finder.castView(view, R.id.tvAsLowAs, "field 'tvAsLowAs'");
    view = finder.findRequiredView(source, R.id.boxAsLowAs, "field 'boxAsLowAs'");
    target.boxAsLowAs = finder.castView(view, R.id.boxAsLowAs, "field 'boxAsLowAs'");
  }

  /**
   * Clears every field that bind sets, so the target keeps no reference to the views once unbound.
   */
  @Override public void unbind(T target) {
    target.tvAsLowAs = null;
    target.boxAsLowAs = null;
  }
}
