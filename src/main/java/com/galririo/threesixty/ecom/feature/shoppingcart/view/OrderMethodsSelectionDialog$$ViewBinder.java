/*
 * Wires OrderMethodsSelectionDialog for ButterKnife. bind looks up the delivery amount view and
 * the pickup and delivery buttons in source, stores the amount view on the dialog and routes each
 * button's click to its method. unbind clears only the stored field, because the buttons are not
 * kept.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the delivery fee and the two method buttons of OrderMethodsSelectionDialog.
 */
public class OrderMethodsSelectionDialog$$ViewBinder<T extends OrderMethodsSelectionDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops the bind with an error if the layout lacks this id, rather than
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.deliveryAmount, "field 'deliveryAmount'");
    target.deliveryAmount = finder.castView(view, R.id.deliveryAmount, "field 'deliveryAmount'");
    view = finder.findRequiredView(source, R.id.btnPickup, "method 'pickupSelected'");
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not pick a method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pickupSelected();
      }
    });
    view = finder.findRequiredView(source, R.id.btnDelivery, "method 'deliverySelected'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.deliverySelected();
      }
    });
  }

  @Override public void unbind(T target) {
    target.deliveryAmount = null;
  }
}
