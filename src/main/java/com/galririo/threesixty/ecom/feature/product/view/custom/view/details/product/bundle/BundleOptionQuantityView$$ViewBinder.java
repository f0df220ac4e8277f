/*
 * Puts the parts of a bundle option's quantity box into BundleOptionQuantityView: the action box,
 * the quantity text and the focus box. Taps on the minus button are routed to onClickSubtraction
 * and taps on the plus button to onClickAddition.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class BundleOptionQuantityView$$ViewBinder<T extends BundleOptionQuantityView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxAction, "field 'boxAction'");
    // boxAction and boxFocus are plain View fields, so they are assigned without a cast.
    target.boxAction = view;
    view = finder.findRequiredView(source, R.id.tvQuantity, "field 'tvQuantity'");
    target.tvQuantity = finder.castView(view, R.id.tvQuantity, "field 'tvQuantity'");
    view = finder.findRequiredView(source, R.id.boxFocus, "field 'boxFocus'");
    target.boxFocus = view;
    view = finder.findRequiredView(source, R.id.btnSubtract, "method 'onClickSubtraction'");
    // The debouncing listener ignores a repeat tap that comes in before the previous tap has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSubtraction();
      }
    });
    view = finder.findRequiredView(source, R.id.btnPlus, "method 'onClickAddition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickAddition();
      }
    });
  }

  /**
   * Only the three fields are cleared. The button listeners set in bind stay attached and still
   * refer to the target.
   */
  @Override public void unbind(T target) {
    target.boxAction = null;
    target.tvQuantity = null;
    target.boxFocus = null;
  }
}
