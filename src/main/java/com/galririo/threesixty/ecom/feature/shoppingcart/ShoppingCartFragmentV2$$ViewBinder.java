/*
 * Looks up each view that ShoppingCartFragmentV2 needs in the source, stores eight of them in the
 * fragment's fields and wires two buttons. btnCheckOut both fills a field and calls
 * onClickCheckOut, while btnContinueShopping is only bound to onClickContinueShopping. unbind
 * clears the eight fields and does not remove the click listeners.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the views and buttons of ShoppingCartFragmentV2.
 */
public class ShoppingCartFragmentV2$$ViewBinder<T extends ShoppingCartFragmentV2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewTotal, "field 'viewTotal'");
    // Fields typed as View are assigned directly; typed fields go through castView, which reports
    // a view of the wrong class under the description given.
    target.viewTotal = view;
    view = finder.findRequiredView(source, R.id.tvAmount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tvAmount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.tvSubtotalTitle, "field 'tvSubtotalTitle'");
    target.tvSubtotalTitle = finder.castView(view, R.id.tvSubtotalTitle, "field 'tvSubtotalTitle'");
    view = finder.findRequiredView(source, R.id.rcvShoppingCart, "field 'rcvShoppingCart'");
    target.rcvShoppingCart = finder.castView(view, R.id.rcvShoppingCart, "field 'rcvShoppingCart'");
    view = finder.findRequiredView(source, R.id.viewContent, "field 'viewContent'");
    target.viewContent = view;
    view = finder.findRequiredView(source, R.id.viewEmpty, "field 'viewEmpty'");
    target.viewEmpty = view;
    view = finder.findRequiredView(source, R.id.btnCheckOut, "field 'btnCheckOut' and method 'onClickCheckOut'");
    target.btnCheckOut = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted back,
    // so a quick double tap calls onClickCheckOut once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCheckOut();
      }
    });
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    // No field is kept for this button, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btnContinueShopping, "method 'onClickContinueShopping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickContinueShopping();
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the fields are nulled; the listeners set in bind stay on the views.
    target.viewTotal = null;
    target.tvAmount = null;
    target.tvSubtotalTitle = null;
    target.rcvShoppingCart = null;
    target.viewContent = null;
    target.viewEmpty = null;
    target.btnCheckOut = null;
    target.viewProcessing = null;
  }
}
