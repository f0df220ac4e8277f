/*
 * Wires the confirmation dialog: bind assigns five views to fields and unbind nulls all five. No
 * listeners are set here, so any click handling for these views has to be attached by the dialog
 * itself.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the views and buttons of MagentoConfirmationDialog.
 */
public class MagentoConfirmationDialog$$ViewBinder<T extends MagentoConfirmationDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Ids and field names differ, as with btnContinueShopping and ctnShopping. Each cast targets
    // the field's declared type.
    view = finder.findRequiredView(source, R.id.btnContinueShopping, "field 'ctnShopping'");
    target.ctnShopping = finder.castView(view, R.id.btnContinueShopping, "field 'ctnShopping'");
    view = finder.findRequiredView(source, R.id.btnViewOrder, "field 'viewOrders'");
    target.viewOrders = finder.castView(view, R.id.btnViewOrder, "field 'viewOrders'");
    view = finder.findRequiredView(source, R.id.btnGotoCart, "field 'gotoCart'");
    target.gotoCart = finder.castView(view, R.id.btnGotoCart, "field 'gotoCart'");
    // Each view is required, so the layout must contain all five ids or bind fails.
    view = finder.findRequiredView(source, R.id.rbtOrderNotSubmit, "field 'orderNotSubmit'");
    target.orderNotSubmit = finder.castView(view, R.id.rbtOrderNotSubmit, "field 'orderNotSubmit'");
    view = finder.findRequiredView(source, R.id.rbtOrderSubmit, "field 'orderSubmit'");
    target.orderSubmit = finder.castView(view, R.id.rbtOrderSubmit, "field 'orderSubmit'");
  }

  @Override public void unbind(T target) {
    target.ctnShopping = null;
    target.viewOrders = null;
    target.gotoCart = null;
    target.orderNotSubmit = null;
    target.orderSubmit = null;
  }
}
