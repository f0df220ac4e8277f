/*
 * Looks up the five views of a Magento order row by resource id and stores each, cast to its
 * field's type, on the row holder; unbind clears the same fields. findRequiredView gets a
 * description of the field so that a missing id can be reported by name, and castView takes the id
 * and description again for a failed cast.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MyOrderListAdapterV2$MagentoOrderItemViewHolder$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.adapter.MyOrderListAdapterV2.MagentoOrderItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is overwritten by each lookup, so every find has to be followed by its
    // own castView before the next find.
    view = finder.findRequiredView(source, R.id.tvMagentoOrderListId, "field 'orderId'");
    target.orderId = finder.castView(view, R.id.tvMagentoOrderListId, "field 'orderId'");
    view = finder.findRequiredView(source, R.id.tvMagentoOrderListStatus, "field 'orderListStatus'");
    target.orderListStatus = finder.castView(view, R.id.tvMagentoOrderListStatus, "field 'orderListStatus'");
    view = finder.findRequiredView(source, R.id.tvMagentoOrderListDate, "field 'orderListDate'");
    target.orderListDate = finder.castView(view, R.id.tvMagentoOrderListDate, "field 'orderListDate'");
    view = finder.findRequiredView(source, R.id.tvMagentoOrderListPrice, "field 'orderListPrice'");
    target.orderListPrice = finder.castView(view, R.id.tvMagentoOrderListPrice, "field 'orderListPrice'");
    view = finder.findRequiredView(source, R.id.imvMagentoOrderListArrow, "field 'orderListArrow'");
    target.orderListArrow = finder.castView(view, R.id.imvMagentoOrderListArrow, "field 'orderListArrow'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the five fields bind set, so the holder stops holding the row's views.
    target.orderId = null;
    target.orderListStatus = null;
    target.orderListDate = null;
    target.orderListPrice = null;
    target.orderListArrow = null;
  }
}
