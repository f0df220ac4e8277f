/*
 * Connects SpecialHorizontalPriceView's base-price text, special-price text and container to the
 * views found in source. bind looks up and casts each id in turn, and unbind nulls all three
 * fields afterward.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SpecialHorizontalPriceView$$ViewBinder<T extends SpecialHorizontalPriceView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws on a missing id, and castView throws on a wrong type, so the layout
    // must match these field types.
    view = finder.findRequiredView(source, R.id.tvBasePrice, "field 'tvBasePrice'");
    target.tvBasePrice = finder.castView(view, R.id.tvBasePrice, "field 'tvBasePrice'");
    view = finder.findRequiredView(source, R.id.tvSpecialPrice, "field 'tvSpecialPrice'");
    target.tvSpecialPrice = finder.castView(view, R.id.tvSpecialPrice, "field 'tvSpecialPrice'");
    view = finder.findRequiredView(source, R.id.boxSpecial, "field 'boxSpecial'");
    target.boxSpecial = finder.castView(view, R.id.boxSpecial, "field 'boxSpecial'");
  }

  /**
   * Sets every bound field back to null, so the target keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvBasePrice = null;
    target.tvSpecialPrice = null;
    target.boxSpecial = null;
  }
}
