/*
 * Connects StartingAtVerticalView's price text, label text and container to the views found in
 * source. bind looks up and casts each id, and unbind nulls all three fields so the target holds
 * no views.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class StartingAtVerticalView$$ViewBinder<T extends StartingAtVerticalView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if its id is missing, and the cast throws if the view is not a TextView
    // or LinearLayout as required.
    view = finder.findRequiredView(source, R.id.tvBasePrice, "field 'tvBasePrice'");
    target.tvBasePrice = finder.castView(view, R.id.tvBasePrice, "field 'tvBasePrice'");
    view = finder.findRequiredView(source, R.id.tvStartingAt, "field 'tvStartingAt'");
    target.tvStartingAt = finder.castView(view, R.id.tvStartingAt, "field 'tvStartingAt'");
    view = finder.findRequiredView(source, R.id.boxStartingAt, "field 'boxStartingAt'");
    target.boxStartingAt = finder.castView(view, R.id.boxStartingAt, "field 'boxStartingAt'");
  }

  /**
   * Clears the same three fields that bind assigns.
   */
  @Override public void unbind(T target) {
    target.tvBasePrice = null;
    target.tvStartingAt = null;
    target.boxStartingAt = null;
  }
}
