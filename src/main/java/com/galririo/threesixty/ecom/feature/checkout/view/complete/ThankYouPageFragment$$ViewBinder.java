/*
 * Binds the thank-you page: stores the order id text, the view-order-detail button and the
 * thank-you text on the target, and gives three buttons debounced listeners that call
 * onClickViewOrderDetail, onClickBackToMainMenu and onClickContinueShipping. Only the detail
 * button is both stored and clicked; back-to-main-menu and continue are looked up just for their
 * listeners. unbind nulls the three stored fields.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the views and buttons of ThankYouPageFragment.
 */
public class ThankYouPageFragment$$ViewBinder<T extends ThankYouPageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id thankYouPageOrderId fills the field mOrderIdText, so id and field names differ here;
    // renaming either one means changing this line.
    view = finder.findRequiredView(source, R.id.thankYouPageOrderId, "field 'mOrderIdText'");
    target.mOrderIdText = finder.castView(view, R.id.thankYouPageOrderId, "field 'mOrderIdText'");
    view = finder.findRequiredView(source, R.id.viewOrderDetailButton, "field 'viewOrderDetailButton' and method 'onClickViewOrderDetail'");
    target.viewOrderDetailButton = finder.castView(view, R.id.viewOrderDetailButton, "field 'viewOrderDetailButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickViewOrderDetail();
      }
    });
    view = finder.findRequiredView(source, R.id.thankYouTextView, "field 'thankyouTextView'");
    target.thankyouTextView = finder.castView(view, R.id.thankYouTextView, "field 'thankyouTextView'");
    view = finder.findRequiredView(source, R.id.backToMainMenuButton, "method 'onClickBackToMainMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBackToMainMenu();
      }
    });
    // continueShoppingButton calls onClickContinueShipping; that method name must stay as it is on
    // the target for this call to compile.
    view = finder.findRequiredView(source, R.id.continueShoppingButton, "method 'onClickContinueShipping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickContinueShipping();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mOrderIdText = null;
    target.viewOrderDetailButton = null;
    target.thankyouTextView = null;
  }
}
