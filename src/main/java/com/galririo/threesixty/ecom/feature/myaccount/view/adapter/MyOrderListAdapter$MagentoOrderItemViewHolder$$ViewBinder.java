/*
 * Connects the Magento order row holder of MyOrderListAdapter to its views for ButterKnife. bind
 * finds four views by id (the container, the order status, the order time and the order total) and
 * casts each into the holder. unbind clears those four fields. Unlike the other order holder in
 * this adapter, no payment status view is bound, so its layout need not contain one.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MyOrderListAdapter$MagentoOrderItemViewHolder$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.adapter.MyOrderListAdapter.MagentoOrderItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if order_container is missing from the row, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.order_container, "field 'container'");
    target.container = finder.castView(view, R.id.order_container, "field 'container'");
    view = finder.findRequiredView(source, R.id.order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.order_time, "field 'tvOrderTime'");
    // castView throws if order_total_price is not the declared type of tvOrderTotal.
    view = finder.findRequiredView(source, R.id.order_total_price, "field 'tvOrderTotal'");
    target.tvOrderTotal = finder.castView(view, R.id.order_total_price, "field 'tvOrderTotal'");
  }

  @Override
  public void unbind(T target) {
    // All four bound fields are cleared, so an unbound holder keeps no view references.
    target.container = null;
    target.tvOrderStatus = null;
    target.tvOrderTime = null;
    target.tvOrderTotal = null;
  }
}
