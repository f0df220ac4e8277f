/*
 * Finds every view of the order details layout in the source and writes it onto the matching
 * OrderCompletedFragment field, then attaches debounced taps for continue shopping and the
 * order-item row. bind must run after the layout is inflated and before the fragment reads its
 * fields. unbind nulls each stored field so the fragment holds no views once its layout is gone,
 * while the listeners stay on the views themselves.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the views and buttons of OrderCompletedFragment.
 */
public class OrderCompletedFragment$$ViewBinder<T extends OrderCompletedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name if the id is absent or the view is not of the
    // field's type, so a layout without any one of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.tvThankYouMessage, "field 'tvThankYouMessage'");
    target.tvThankYouMessage = finder.castView(view, R.id.tvThankYouMessage, "field 'tvThankYouMessage'");
    view = finder.findRequiredView(source, R.id.tvOrderId, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tvOrderId, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tvOrderStatus, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tvOrderStatus, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tvOrderMethod, "field 'tvOrderMethod'");
    target.tvOrderMethod = finder.castView(view, R.id.tvOrderMethod, "field 'tvOrderMethod'");
    view = finder.findRequiredView(source, R.id.tvPickupDeliveryTime, "field 'tvPickupDeliveryTime'");
    target.tvPickupDeliveryTime = finder.castView(view, R.id.tvPickupDeliveryTime, "field 'tvPickupDeliveryTime'");
    view = finder.findRequiredView(source, R.id.tvContactDetail, "field 'tvContactDetail'");
    target.tvContactDetail = finder.castView(view, R.id.tvContactDetail, "field 'tvContactDetail'");
    view = finder.findRequiredView(source, R.id.tvOrderAddressTitle, "field 'tvOrderAddressTitle'");
    target.tvOrderAddressTitle = finder.castView(view, R.id.tvOrderAddressTitle, "field 'tvOrderAddressTitle'");
    view = finder.findRequiredView(source, R.id.tvOrderAddress, "field 'tvOrderAddress'");
    target.tvOrderAddress = finder.castView(view, R.id.tvOrderAddress, "field 'tvOrderAddress'");
    view = finder.findRequiredView(source, R.id.tvBillingAddress, "field 'tvBillingAddress'");
    target.tvBillingAddress = finder.castView(view, R.id.tvBillingAddress, "field 'tvBillingAddress'");
    view = finder.findRequiredView(source, R.id.tvBuyerComment, "field 'tvBuyerComment'");
    target.tvBuyerComment = finder.castView(view, R.id.tvBuyerComment, "field 'tvBuyerComment'");
    view = finder.findRequiredView(source, R.id.tvOrderItemCount, "field 'tvOrderItemCount'");
    target.tvOrderItemCount = finder.castView(view, R.id.tvOrderItemCount, "field 'tvOrderItemCount'");
    // layoutOrderPrice is declared as a plain View, so it is stored without a cast; the fragment
    // only toggles its visibility.
    view = finder.findRequiredView(source, R.id.layoutOrderPrice, "field 'layoutOrderPrice'");
    target.layoutOrderPrice = view;
    view = finder.findRequiredView(source, R.id.tvOrderShippingFee, "field 'tvOrderShippingFee'");
    target.tvOrderShippingFee = finder.castView(view, R.id.tvOrderShippingFee, "field 'tvOrderShippingFee'");
    view = finder.findRequiredView(source, R.id.tvOrderTotal, "field 'tvOrderTotal'");
    target.tvOrderTotal = finder.castView(view, R.id.tvOrderTotal, "field 'tvOrderTotal'");
    view = finder.findRequiredView(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod'");
    target.tvPaymentMethod = finder.castView(view, R.id.tvPaymentMethod, "field 'tvPaymentMethod'");
    // The description names both the field and the click method, since this one view is stored and
    // also given a listener.
    view = finder.findRequiredView(source, R.id.btnContinueShopping, "field 'btnContinueShopping' and method 'onClickContinueShopping'");
    // Also a plain View, so no cast; the fragment shows it only for a just-placed order.
    target.btnContinueShopping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickContinueShopping();
      }
    });
    // The item row is looked up only to attach its listener, which calls onClickOrderItems; it has
    // no field.
    view = finder.findRequiredView(source, R.id.layoutOrderItems, "method 'onClickOrderItems'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickOrderItems();
      }
    });
  }

  /**
   * Clears the sixteen fields set in bind, in the same order; the listeners set in bind are left
   * on their views.
   */
  @Override public void unbind(T target) {
    target.tvThankYouMessage = null;
    target.tvOrderId = null;
    target.tvOrderStatus = null;
    target.tvOrderMethod = null;
    target.tvPickupDeliveryTime = null;
    target.tvContactDetail = null;
    target.tvOrderAddressTitle = null;
    target.tvOrderAddress = null;
    target.tvBillingAddress = null;
    target.tvBuyerComment = null;
    target.tvOrderItemCount = null;
    target.layoutOrderPrice = null;
    target.tvOrderShippingFee = null;
    target.tvOrderTotal = null;
    target.tvPaymentMethod = null;
    target.btnContinueShopping = null;
  }
}
