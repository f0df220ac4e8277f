/*
 * Wires LargePriceViewBuilder's seven annotated fields to the views with matching ids in the given
 * source and attaches the show-price click handler, while unbind releases those references. The
 * ids and field types must match the large price layout, because a missing or wrongly typed view
 * stops binding with an exception that names the field.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class LargePriceViewBuilder$$ViewBinder<T extends LargePriceViewBuilder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not of the
    // field's type; the quoted text only feeds those error messages.
    view = finder.findRequiredView(source, R.id.boxPrice, "field 'boxPrice'");
    target.boxPrice = finder.castView(view, R.id.boxPrice, "field 'boxPrice'");
    view = finder.findRequiredView(source, R.id.boxBase, "field 'boxBase'");
    target.boxBase = finder.castView(view, R.id.boxBase, "field 'boxBase'");
    view = finder.findRequiredView(source, R.id.boxStartingAtHorizontal, "field 'boxStartingAtHorizontal'");
    target.boxStartingAtHorizontal = finder.castView(view, R.id.boxStartingAtHorizontal, "field 'boxStartingAtHorizontal'");
    view = finder.findRequiredView(source, R.id.boxSpecialHorizontal, "field 'boxSpecialHorizontal'");
    target.boxSpecialHorizontal = finder.castView(view, R.id.boxSpecialHorizontal, "field 'boxSpecialHorizontal'");
    view = finder.findRequiredView(source, R.id.boxFromTo, "field 'boxFromTo'");
    target.boxFromTo = finder.castView(view, R.id.boxFromTo, "field 'boxFromTo'");
    view = finder.findRequiredView(source, R.id.boxAsLowAsHorizontal, "field 'boxAsLowAsHorizontal'");
    target.boxAsLowAsHorizontal = finder.castView(view, R.id.boxAsLowAsHorizontal, "field 'boxAsLowAsHorizontal'");
    view = finder.findRequiredView(source, R.id.tvShowPrice, "field 'tvShowPrice' and method 'onClickShowPrice'");
    target.tvShowPrice = finder.castView(view, R.id.tvShowPrice, "field 'tvShowPrice'");
    // Taps are debounced, so a repeat tap that arrives before the previous one has been released
    // is dropped instead of posting a second event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowPrice();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every bound field, so the target must not touch these views again until bind runs
    // once more.
    target.boxPrice = null;
    target.boxBase = null;
    target.boxStartingAtHorizontal = null;
    target.boxSpecialHorizontal = null;
    target.boxFromTo = null;
    target.boxAsLowAsHorizontal = null;
    target.tvShowPrice = null;
  }
}
