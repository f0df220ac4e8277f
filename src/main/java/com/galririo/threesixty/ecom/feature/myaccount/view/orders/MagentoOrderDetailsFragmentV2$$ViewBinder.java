/*
 * Binds the order-details fragment's views. bind looks up each of ten view ids in the source,
 * casts each view to the type of its field and stores it on the target. unbind sets those same ten
 * fields back to null. bind must run after the layout is inflated and before the fields are read,
 * and after unbind the fields can't be used until bind runs again.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.OrderAddressView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.builder.OrderItemViewBuilder;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class MagentoOrderDetailsFragmentV2$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderDetailsFragmentV2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each view is found and cast before the next id is
        // looked up.
        View view;
        // findRequiredView fails with an error naming the field when the id isn't in the source,
        // so every id here must exist in the layout the fragment inflates.
        view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
        target.viewProcessing = (ProcessingView) finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
        view = finder.findRequiredView(source, R.id.boxItemsViewBuilder, "field 'boxItemsViewBuilder'");
        target.boxItemsViewBuilder = (OrderItemViewBuilder) finder.castView(view, R.id.boxItemsViewBuilder, "field 'boxItemsViewBuilder'");
        view = finder.findRequiredView(source, R.id.tvOrderStatus, "field 'tvOrderStatus'");
        target.tvOrderStatus = (TextView) finder.castView(view, R.id.tvOrderStatus, "field 'tvOrderStatus'");
        view = finder.findRequiredView(source, R.id.tvOrderDate, "field 'tvOrderDate'");
        target.tvOrderDate = (TextView) finder.castView(view, R.id.tvOrderDate, "field 'tvOrderDate'");
        view = finder.findRequiredView(source, R.id.tvOrderId, "field 'tvOrderId'");
        target.tvOrderId = (TextView) finder.castView(view, R.id.tvOrderId, "field 'tvOrderId'");
        view = finder.findRequiredView(source, R.id.boxBillingAddress, "field 'boxBillingAddress'");
        target.boxBillingAddress = (OrderAddressView) finder.castView(view, R.id.boxBillingAddress, "field 'boxBillingAddress'");
        view = finder.findRequiredView(source, R.id.boxShippingAddress, "field 'boxShippingAddress'");
        target.boxShippingAddress = (OrderAddressView) finder.castView(view, R.id.boxShippingAddress, "field 'boxShippingAddress'");
        view = finder.findRequiredView(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod'");
        target.tvPaymentMethod = (TextView) finder.castView(view, R.id.tvPaymentMethod, "field 'tvPaymentMethod'");
        view = finder.findRequiredView(source, R.id.tvShippingMethod, "field 'tvShippingMethod'");
        target.tvShippingMethod = (TextView) finder.castView(view, R.id.tvShippingMethod, "field 'tvShippingMethod'");
        // The field name differs from the id here, so renaming either one means updating both the
        // @Bind annotation and these lines.
        view = finder.findRequiredView(source, R.id.order_details_container, "field 'orderDetailLayout'");
        target.orderDetailLayout = (LinearLayout) finder.castView(view, R.id.order_details_container, "field 'orderDetailLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound reference lets the views go with the layout; the fragment must not
        // touch these fields after this call.
        target.viewProcessing = null;
        target.boxItemsViewBuilder = null;
        target.tvOrderStatus = null;
        target.tvOrderDate = null;
        target.tvOrderId = null;
        target.boxBillingAddress = null;
        target.boxShippingAddress = null;
        target.tvPaymentMethod = null;
        target.tvShippingMethod = null;
        target.orderDetailLayout = null;
    }
}
