/*
 * Generated Butter Knife binder that looks up the payment WebView, progress bar and launch icon in
 * the inflated layout and assigns them to the fragment's fields. bind must run before the fragment
 * uses those fields, and unbind clears them again. findRequiredView fails on a missing id instead
 * of leaving a field null.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class MagentoWebPaymentFragmentV2$$ViewBinder<T extends MagentoWebPaymentFragmentV2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.magento_web_payment, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.magento_web_payment, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.imvLaunch, "field 'imvLaunch' and method 'onClickLaunch'");
    target.imvLaunch = finder.castView(view, R.id.imvLaunch, "field 'imvLaunch'");
    // The launch icon's click goes through a debouncing listener, so rapid repeated taps reach
    // onClickLaunch only once per debounce window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickLaunch();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields after unbind means later callbacks that use them, such as hideLoading,
    // must not run after the view is gone.
    target.mWebView = null;
    target.viewProcessing = null;
    target.imvLaunch = null;
  }
}
