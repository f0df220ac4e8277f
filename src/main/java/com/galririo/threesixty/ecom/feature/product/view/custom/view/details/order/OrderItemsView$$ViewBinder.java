/*
 * Puts seven views of an order summary into the matching OrderItemsView fields by id: the item
 * details box, and the subtotal title, subtotal, shipping, tax, discount and grand total text.
 * Unbind clears the same seven fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class OrderItemsView$$ViewBinder<T extends OrderItemsView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required. A missing id, or a view whose type does not fit its field, stops
    // binding with an error that names the field, so a layout change must keep every id used here.
    view = finder.findRequiredView(source, R.id.tvSubtotalTitle, "field 'tvSubtotalTitle'");
    target.tvSubtotalTitle = finder.castView(view, R.id.tvSubtotalTitle, "field 'tvSubtotalTitle'");
    view = finder.findRequiredView(source, R.id.itemsDetailLayout, "field 'itemsDetailLayout'");
    target.itemsDetailLayout = finder.castView(view, R.id.itemsDetailLayout, "field 'itemsDetailLayout'");
    view = finder.findRequiredView(source, R.id.tvSubtotal, "field 'tvSubtotal'");
    target.tvSubtotal = finder.castView(view, R.id.tvSubtotal, "field 'tvSubtotal'");
    view = finder.findRequiredView(source, R.id.tvShipping, "field 'tvShipping'");
    target.tvShipping = finder.castView(view, R.id.tvShipping, "field 'tvShipping'");
    view = finder.findRequiredView(source, R.id.tvTax, "field 'tvTax'");
    target.tvTax = finder.castView(view, R.id.tvTax, "field 'tvTax'");
    view = finder.findRequiredView(source, R.id.tvDiscount, "field 'tvDiscount'");
    target.tvDiscount = finder.castView(view, R.id.tvDiscount, "field 'tvDiscount'");
    view = finder.findRequiredView(source, R.id.tvGrandTotal, "field 'tvGrandTotal'");
    target.tvGrandTotal = finder.castView(view, R.id.tvGrandTotal, "field 'tvGrandTotal'");
  }

  /**
   * Once this has run, the target must not use these fields until it is bound again.
   */
  @Override public void unbind(T target) {
    target.tvSubtotalTitle = null;
    target.itemsDetailLayout = null;
    target.tvSubtotal = null;
    target.tvShipping = null;
    target.tvTax = null;
    target.tvDiscount = null;
    target.tvGrandTotal = null;
  }
}
