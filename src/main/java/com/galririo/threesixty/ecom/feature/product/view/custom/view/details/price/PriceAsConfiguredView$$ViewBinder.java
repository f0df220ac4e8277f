/*
 * Finds PriceAsConfiguredView's title, price and progress views by id in the source and clears all
 * three on unbind. The two text views are cast to TextView, and the progress view is kept as a
 * plain View. A missing id makes findRequiredView throw with the field name in its message.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class PriceAsConfiguredView$$ViewBinder<T extends PriceAsConfiguredView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.progressBarPrice, "field 'progressBarPrice'");
    target.progressBarPrice = view;
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvPrice = null;
    target.progressBarPrice = null;
  }
}
