/*
 * Stores the terms WebView on the dialog and sends taps on the Close button to onClickClose
 * through a debounced listener; unbind clears the WebView field only.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the terms page and Close button of KlarnaTermDialog.
 */
public class KlarnaTermDialog$$ViewBinder<T extends KlarnaTermDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with the quoted field name if the layout lacks the id or the view is not a WebView.
    view = finder.findRequiredView(source, R.id.wvKlarnaTerm, "field 'wvKlarnaTerm'");
    target.wvKlarnaTerm = finder.castView(view, R.id.wvKlarnaTerm, "field 'wvKlarnaTerm'");
    view = finder.findRequiredView(source, R.id.btnCloseKlarnaTerm, "method 'onClickClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override public void unbind(T target) {
    target.wvKlarnaTerm = null;
  }
}
