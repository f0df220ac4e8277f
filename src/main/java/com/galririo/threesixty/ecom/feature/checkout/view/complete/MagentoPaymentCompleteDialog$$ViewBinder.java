/*
 * Wires the payment-complete dialog: the order-list button is stored on the target and, like the
 * continue-shopping button, gets a debounced click listener that calls back into the target.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the views and buttons of MagentoPaymentCompleteDialog.
 */
public class MagentoPaymentCompleteDialog$$ViewBinder<T extends MagentoPaymentCompleteDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gotoOrderListButton, "field 'gotoOrderList' and method 'onClickGoOrderList'");
    target.gotoOrderList = finder.castView(view, R.id.gotoOrderListButton, "field 'gotoOrderList'");
    // The debouncing listener ignores a quick second tap, so a double tap calls onClickGoOrderList
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickGoOrderList();
      }
    });
    // The continue button is needed only for its listener, so it has no field and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.continueShoppingButton, "method 'onClickContinue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickContinue();
      }
    });
  }

  @Override public void unbind(T target) {
    target.gotoOrderList = null;
  }
}
