/*
 * Stores the payment-option container on the dialog and makes the Cancel button call onClickCancel
 * through a debounced listener; unbind clears only the container, since the button has no field.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the option box and Cancel button of GalririoPaymentSelectionDialog.
 */
public class GalririoPaymentSelectionDialog$$ViewBinder<T extends GalririoPaymentSelectionDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with the quoted field name if the layout lacks the id or the view is not a
    // LinearLayout.
    view = finder.findRequiredView(source, R.id.boxPaymentOptions, "field 'boxPaymentOptions'");
    target.boxPaymentOptions = finder.castView(view, R.id.boxPaymentOptions, "field 'boxPaymentOptions'");
    view = finder.findRequiredView(source, R.id.btnCancelPayment, "method 'onClickCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override public void unbind(T target) {
    target.boxPaymentOptions = null;
  }
}
