/*
 * Connects BoxPriceBuilder's fields to views found by id in the source. Fields declared with a
 * specific type are cast, while the plain View fields are assigned directly. It also sets a click
 * listener on tvShowPrice that calls onClickShowPrice, so that view needs no field of its own.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class BoxPriceBuilder$$ViewBinder<T extends BoxPriceBuilder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxPriceAsConfigured, "field 'boxPriceAsConfigured'");
    target.boxPriceAsConfigured = finder.castView(view, R.id.boxPriceAsConfigured, "field 'boxPriceAsConfigured'");
    view = finder.findRequiredView(source, R.id.boxTierPriceWrapper, "field 'boxTierPriceWrapper'");
    target.boxTierPriceWrapper = view;
    view = finder.findRequiredView(source, R.id.boxTierPrice, "field 'boxTierPrice'");
    target.boxTierPrice = finder.castView(view, R.id.boxTierPrice, "field 'boxTierPrice'");
    view = finder.findRequiredView(source, R.id.boxShowPrice, "field 'boxShowPrice'");
    target.boxShowPrice = view;
    view = finder.findRequiredView(source, R.id.tvShowPriceTitle, "field 'tvShowPriceTitle'");
    target.tvShowPriceTitle = finder.castView(view, R.id.tvShowPriceTitle, "field 'tvShowPriceTitle'");
    // The lookup message names the method rather than a field, because tvShowPrice is looked up
    // only to attach the click handler.
    view = finder.findRequiredView(source, R.id.tvShowPrice, "method 'onClickShowPrice'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickShowPrice();
        }
      });
  }

  /**
   * Only the fields are cleared here; the click listener stays attached to tvShowPrice.
   */
  @Override public void unbind(T target) {
    target.boxPriceAsConfigured = null;
    target.boxTierPriceWrapper = null;
    target.boxTierPrice = null;
    target.boxShowPrice = null;
    target.tvShowPriceTitle = null;
  }
}
