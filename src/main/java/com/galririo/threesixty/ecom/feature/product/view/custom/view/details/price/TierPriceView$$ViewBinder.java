/*
 * Puts the LinearLayout that holds the tier price rows into TierPriceView.boxTierPriceList.
 * Binding fails if the layout lacks that id, and unbind nulls the field.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class TierPriceView$$ViewBinder<T extends TierPriceView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxTierPriceList, "field 'boxTierPriceList'");
    target.boxTierPriceList = finder.castView(view, R.id.boxTierPriceList, "field 'boxTierPriceList'");
  }

  @Override public void unbind(T target) {
    target.boxTierPriceList = null;
  }
}
