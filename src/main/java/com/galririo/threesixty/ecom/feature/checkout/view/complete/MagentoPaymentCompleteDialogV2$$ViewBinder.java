/*
 * Connects MagentoPaymentCompleteDialogV2's @Bind fields and @OnClick methods to views found by
 * resource id. bind looks up each id with findRequiredView, which throws with the given
 * description if the layout lacks that view. It then casts the view into its field and attaches a
 * DebouncingOnClickListener that forwards to the target method. unbind clears the fields.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class MagentoPaymentCompleteDialogV2$$ViewBinder<T extends MagentoPaymentCompleteDialogV2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.gotoOrderListButton, "field 'gotoOrderList' and method 'onClickGoOrderList'");
    target.gotoOrderList = (Button) finder.castView(view, R.id.gotoOrderListButton, "field 'gotoOrderList'");
    // Debouncing ignores a further click that arrives before the reset queued by the previous
    // click has run on the main thread, so a quick double tap posts the event only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoOrderList();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.imvCompanyLogo, "field 'imvCompanyLogo'");
    target.imvCompanyLogo = (ImageView) finder.castView(view, R.id.imvCompanyLogo, "field 'imvCompanyLogo'");
    view = (View) finder.findRequiredView(source, R.id.boxTwoButton, "field 'boxTwoButton'");
    target.boxTwoButton = (LinearLayout) finder.castView(view, R.id.boxTwoButton, "field 'boxTwoButton'");
    view = (View) finder.findRequiredView(source, R.id.guestContinueShoppingButton, "field 'guestContinueShoppingButton' and method 'onClickContinueBtn'");
    target.guestContinueShoppingButton = (Button) finder.castView(view, R.id.guestContinueShoppingButton, "field 'guestContinueShoppingButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinueBtn();
      }
    });
    // This button has a click method but no field, so only the listener is set and unbind has
    // nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.continueShoppingButton, "method 'onClickContinue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
  }

  /**
   * Only the fields are nulled here, and the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.gotoOrderList = null;
    target.imvCompanyLogo = null;
    target.boxTwoButton = null;
    target.guestContinueShoppingButton = null;
  }
}
