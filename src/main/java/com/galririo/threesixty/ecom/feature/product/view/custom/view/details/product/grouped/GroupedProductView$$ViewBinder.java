/*
 * Binds a GroupedProductView: the container for grouped item rows and the CustomOptionBuilderView
 * holding the product's custom options, both looked up by id in source and typed with castView.
 * unbind clears both fields, and each id must be present in the layout.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.grouped;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class GroupedProductView$$ViewBinder<T extends GroupedProductView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxGroupedItem, "field 'boxGroupedItem'");
    target.boxGroupedItem = finder.castView(view, R.id.boxGroupedItem, "field 'boxGroupedItem'");
    view = finder.findRequiredView(source, R.id.boxCustomOption, "field 'boxCustomOption'");
    target.boxCustomOption = finder.castView(view, R.id.boxCustomOption, "field 'boxCustomOption'");
  }

  @Override public void unbind(T target) {
    target.boxGroupedItem = null;
    target.boxCustomOption = null;
  }
}
