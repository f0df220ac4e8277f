/*
 * Wires the pickup store dialog. bind finds the LinearLayout that holds the store rows and sets a
 * debounced listener on the cancel button; unbind clears the layout field.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the store list and Cancel button of SelectPickupAddressDialogFragment.
 */
public class SelectPickupAddressDialogFragment$$ViewBinder<T extends SelectPickupAddressDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The fragment's initUI adds rows to this layout, so bind must run before initUI or it meets a
    // null field.
    view = finder.findRequiredView(source, R.id.boxPickupAddresses, "field 'boxPickupAddresses'");
    target.boxPickupAddresses = finder.castView(view, R.id.boxPickupAddresses, "field 'boxPickupAddresses'");
    view = finder.findRequiredView(source, R.id.btnCancelPickupAddress, "method 'onClickCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override public void unbind(T target) {
    target.boxPickupAddresses = null;
  }
}
