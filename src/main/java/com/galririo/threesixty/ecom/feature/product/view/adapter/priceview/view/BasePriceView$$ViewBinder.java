/*
 * Binds BasePriceView's price text from the required tvBasePrice id and clears it in unbind;
 * displayPrice and setGravity both need this field bound.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BasePriceView$$ViewBinder<T extends BasePriceView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvBasePrice, "field 'tvBasePrice'");
    target.tvBasePrice = finder.castView(view, R.id.tvBasePrice, "field 'tvBasePrice'");
  }

  @Override public void unbind(T target) {
    target.tvBasePrice = null;
  }
}
