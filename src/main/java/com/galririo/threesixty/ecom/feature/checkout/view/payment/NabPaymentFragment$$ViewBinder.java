/*
 * ButterKnife view binding for NabPaymentFragment. bind first lets the parent binder set the web
 * view and progress view, then looks up each card form view by id, casts it to the field's type
 * and stores it, and routes clicks on the pay button to onClickPay. unbind clears the parent's
 * fields first and then the card fields.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the card form of NabPaymentFragment after the payment page of PaymentPageFragment.
 */
public class NabPaymentFragment$$ViewBinder<T extends NabPaymentFragment> extends PaymentPageFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent's bind must run first: onClickPay also shows wvPayment, which only the parent
    // binder sets.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is missing from the layout; the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.boxCardForm, "field 'boxCardForm'");
    // The card form box is kept as a plain View, so it needs no cast.
    target.boxCardForm = view;
    view = finder.findRequiredView(source, R.id.tvAcceptedCards, "field 'tvAcceptedCards'");
    target.tvAcceptedCards = finder.castView(view, R.id.tvAcceptedCards, "field 'tvAcceptedCards'");
    view = finder.findRequiredView(source, R.id.edtCardNumber, "field 'edtCardNumber'");
    target.edtCardNumber = finder.castView(view, R.id.edtCardNumber, "field 'edtCardNumber'");
    view = finder.findRequiredView(source, R.id.edtCardExpiryMonth, "field 'edtCardExpiryMonth'");
    target.edtCardExpiryMonth = finder.castView(view, R.id.edtCardExpiryMonth, "field 'edtCardExpiryMonth'");
    view = finder.findRequiredView(source, R.id.edtCardExpiryYear, "field 'edtCardExpiryYear'");
    target.edtCardExpiryYear = finder.castView(view, R.id.edtCardExpiryYear, "field 'edtCardExpiryYear'");
    view = finder.findRequiredView(source, R.id.edtCardCvv, "field 'edtCardCvv'");
    target.edtCardCvv = finder.castView(view, R.id.edtCardCvv, "field 'edtCardCvv'");
    view = finder.findRequiredView(source, R.id.btnPayByCard, "method 'onClickPay'");
    // The debouncing listener ignores further clicks until the current one has been handled, which
    // keeps a quick double tap from calling onClickPay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPay();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.boxCardForm = null;
    target.tvAcceptedCards = null;
    target.edtCardNumber = null;
    target.edtCardExpiryMonth = null;
    target.edtCardExpiryYear = null;
    target.edtCardCvv = null;
  }
}
