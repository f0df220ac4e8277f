/*
 * Looks up the two text views of the confirmation dialog in the given source and stores them on
 * the target, then nulls them on unbind; no click handling is attached here.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the views and buttons of MagentoConfirmationDialogV2.
 */
public class MagentoConfirmationDialogV2$$ViewBinder<T extends MagentoConfirmationDialogV2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view of the wrong type, fails here with the quoted field name in the
    // message, so the layout must hold both ids.
    view = finder.findRequiredView(source, R.id.tvContinueShopping, "field 'tvContinueShopping'");
    target.tvContinueShopping = finder.castView(view, R.id.tvContinueShopping, "field 'tvContinueShopping'");
    view = finder.findRequiredView(source, R.id.tvCompletedShopping, "field 'tvCompletedShopping'");
    target.tvCompletedShopping = finder.castView(view, R.id.tvCompletedShopping, "field 'tvCompletedShopping'");
  }

  @Override public void unbind(T target) {
    target.tvContinueShopping = null;
    target.tvCompletedShopping = null;
  }
}
