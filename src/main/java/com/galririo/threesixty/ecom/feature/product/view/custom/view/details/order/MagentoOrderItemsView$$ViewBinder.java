/*
 * Connects a MagentoOrderItemsView to its item list, title, price and price-list containers by id.
 * bind looks up each id under source, failing through findRequiredView if one is missing, and
 * casts it into the target field; unbind nulls the four fields again.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MagentoOrderItemsView$$ViewBinder<T extends MagentoOrderItemsView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemsDetailLayout, "field 'itemsDetailLayout'");
    target.itemsDetailLayout = finder.castView(view, R.id.itemsDetailLayout, "field 'itemsDetailLayout'");
    view = finder.findRequiredView(source, R.id.boxTitle, "field 'boxTitle'");
    target.boxTitle = finder.castView(view, R.id.boxTitle, "field 'boxTitle'");
    view = finder.findRequiredView(source, R.id.boxPrice, "field 'boxPrice'");
    target.boxPrice = finder.castView(view, R.id.boxPrice, "field 'boxPrice'");
    view = finder.findRequiredView(source, R.id.boxPriceView, "field 'boxPriceView'");
    target.boxPriceView = finder.castView(view, R.id.boxPriceView, "field 'boxPriceView'");
  }

  /**
   * After this the target's containers are null, so its display methods must not run until bind is
   * called again.
   */
  @Override public void unbind(T target) {
    target.itemsDetailLayout = null;
    target.boxTitle = null;
    target.boxPrice = null;
    target.boxPriceView = null;
  }
}
