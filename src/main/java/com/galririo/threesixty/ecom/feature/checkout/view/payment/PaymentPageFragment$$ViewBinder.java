package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the payment page and progress of PaymentPageFragment; its subclasses without bindings of their own use it as it is.
 */
public class PaymentPageFragment$$ViewBinder<T extends PaymentPageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wvPayment, "field 'wvPayment'");
    target.wvPayment = finder.castView(view, R.id.wvPayment, "field 'wvPayment'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
  }

  @Override public void unbind(T target) {
    target.wvPayment = null;
    target.viewProcessing = null;
  }
}
