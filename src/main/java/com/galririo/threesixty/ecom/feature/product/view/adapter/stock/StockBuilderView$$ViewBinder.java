/*
 * Binds StockBuilderView's stock text, quantity box and quantity text, and connects the plus and
 * subtract buttons to onClickPlus and onClickSubtract through debouncing listeners. The buttons
 * are not kept as fields, so unbind clears only the three stored views.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.stock;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class StockBuilderView$$ViewBinder<T extends StockBuilderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvStock, "field 'tvStock'");
    target.tvStock = finder.castView(view, R.id.tvStock, "field 'tvStock'");
    view = finder.findRequiredView(source, R.id.boxQuantity, "field 'boxQuantity'");
    // The quantity box is stored as a plain View, so no cast is needed.
    target.boxQuantity = view;
    view = finder.findRequiredView(source, R.id.tvQuantity, "field 'tvQuantity'");
    target.tvQuantity = finder.castView(view, R.id.tvQuantity, "field 'tvQuantity'");
    view = finder.findRequiredView(source, R.id.btnPlus, "method 'onClickPlus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPlus();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSubtract, "method 'onClickSubtract'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSubtract();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvStock = null;
    target.boxQuantity = null;
    target.tvQuantity = null;
  }
}
