/*
 * ButterKnife binding for PaymentInformationFragment: bind finds the radio group by id, casts it
 * to the field's type and stores it, and sends clicks on Done to onClickDone. unbind clears only
 * that field, since the Done button is not kept in one.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.step;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the payment method choices and Done button of PaymentInformationFragment.
 */
public class PaymentInformationFragment$$ViewBinder<T extends PaymentInformationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rgPaymentMethod, "field 'rgPaymentMethod'");
    target.rgPaymentMethod = finder.castView(view, R.id.rgPaymentMethod, "field 'rgPaymentMethod'");
    // The quoted text names the click method in the error raised when the button is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.btnDone, "method 'onClickDone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDone();
      }
    });
  }

  @Override public void unbind(T target) {
    target.rgPaymentMethod = null;
  }
}
