/*
 * Connects FromToPriceView's three view fields to the views found in source. bind looks up and
 * casts the from-price text, the to-price text and their container in turn. unbind nulls all three
 * fields, so the target keeps none of those views.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class FromToPriceView$$ViewBinder<T extends FromToPriceView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is missing from source, so the layout must contain all three
    // views.
    view = finder.findRequiredView(source, R.id.tvFromPrice, "field 'tvFromPrice'");
    target.tvFromPrice = finder.castView(view, R.id.tvFromPrice, "field 'tvFromPrice'");
    view = finder.findRequiredView(source, R.id.tvToPrice, "field 'tvToPrice'");
    target.tvToPrice = finder.castView(view, R.id.tvToPrice, "field 'tvToPrice'");
    view = finder.findRequiredView(source, R.id.boxFromTo, "field 'boxFromTo'");
    target.boxFromTo = finder.castView(view, R.id.boxFromTo, "field 'boxFromTo'");
  }

  /**
   * Clears every field assigned in bind, leaving the target without references to the views.
   */
  @Override public void unbind(T target) {
    target.tvFromPrice = null;
    target.tvToPrice = null;
    target.boxFromTo = null;
  }
}
