/*
 * Binds the order-item details fragment's views. bind looks up seven view ids in the source, casts
 * each view to its field's type and assigns it to the target, and unbind nulls those seven fields.
 * bind has to run once the layout is inflated, before any field is read.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.MagentoOrderItemsOptionView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class MagentoOrderItemDetailsFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderItemDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in the inflated layout, since findRequiredView reports the missing field
    // by name instead of returning null.
    view = finder.findRequiredView(source, R.id.tvItemTitle, "field 'tvItemTitle'");
    target.tvItemTitle = (TextView) finder.castView(view, R.id.tvItemTitle, "field 'tvItemTitle'");
    view = finder.findRequiredView(source, R.id.tvItemPriceTitle, "field 'tvItemPriceTitle'");
    target.tvItemPriceTitle = (TextView) finder.castView(view, R.id.tvItemPriceTitle, "field 'tvItemPriceTitle'");
    view = finder.findRequiredView(source, R.id.tvItemPrice, "field 'tvItemPrice'");
    target.tvItemPrice = (TextView) finder.castView(view, R.id.tvItemPrice, "field 'tvItemPrice'");
    view = finder.findRequiredView(source, R.id.tvQuantity, "field 'tvQuantity'");
    target.tvQuantity = (TextView) finder.castView(view, R.id.tvQuantity, "field 'tvQuantity'");
    view = finder.findRequiredView(source, R.id.tvSubtotal, "field 'tvSubtotal'");
    target.tvSubtotal = (TextView) finder.castView(view, R.id.tvSubtotal, "field 'tvSubtotal'");
    view = finder.findRequiredView(source, R.id.itemDetailLayout, "field 'itemDetailLayout'");
    // The view with this id must be a MagentoOrderItemsOptionView in the layout, or castView fails
    // with the field named.
    target.itemDetailLayout = (MagentoOrderItemsOptionView) finder.castView(view, R.id.itemDetailLayout, "field 'itemDetailLayout'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = (ProcessingView) finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
  }

  @Override
  public void unbind(T target) {
    // After this the fragment's view fields are null and must not be read until bind runs again.
    target.tvItemTitle = null;
    target.tvItemPriceTitle = null;
    target.tvItemPrice = null;
    target.tvQuantity = null;
    target.tvSubtotal = null;
    target.itemDetailLayout = null;
    target.viewProcessing = null;
  }
}
