/*
 * Connects ThankYouPageFragmentV2's annotated fields and click handlers to the views under a given
 * root. bind looks up each id as a required view, casts it to the field's type, and attaches
 * debouncing click listeners that call back into the fragment. unbind clears the view fields
 * afterwards.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class ThankYouPageFragmentV2$$ViewBinder<T extends ThankYouPageFragmentV2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, if the id is missing, so every id listed here
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.imgCompanyLogo, "field 'imgCompanyLogo'");
    target.imgCompanyLogo = finder.castView(view, R.id.imgCompanyLogo, "field 'imgCompanyLogo'");
    view = finder.findRequiredView(source, R.id.thankYouPageOrderId, "field 'mOrderIdText'");
    target.mOrderIdText = finder.castView(view, R.id.thankYouPageOrderId, "field 'mOrderIdText'");
    view = finder.findRequiredView(source, R.id.viewOrderDetailButton, "field 'viewOrderDetailButton' and method 'onClickViewOrderDetail'");
    target.viewOrderDetailButton = finder.castView(view, R.id.viewOrderDetailButton, "field 'viewOrderDetailButton'");
    // The debouncing listener drops clicks that arrive right after one it has just handled, so a
    // quick double tap calls onClickViewOrderDetail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClickViewOrderDetail();
      }
    });
    view = finder.findRequiredView(source, R.id.thankYouTextView, "field 'thankyouTextView'");
    target.thankyouTextView = finder.castView(view, R.id.thankYouTextView, "field 'thankyouTextView'");
    view = finder.findRequiredView(source, R.id.boxImage, "field 'boxImage'");
    target.boxImage = finder.castView(view, R.id.boxImage, "field 'boxImage'");
    // The continue button has no field, so only its listener is attached.
    view = finder.findRequiredView(source, R.id.continueShoppingButton, "method 'onClickContinueShipping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onClickContinueShipping();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind are left on the views.
   */
  @Override public void unbind(T target) {
    target.imgCompanyLogo = null;
    target.mOrderIdText = null;
    target.viewOrderDetailButton = null;
    target.thankyouTextView = null;
    target.boxImage = null;
  }
}
