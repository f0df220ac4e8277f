/*
 * Holds two ViewStubs and inflates one of them on demand into a live order-items view. The view is
 * returned as BaseOrderItemsViewBehavior, so callers can fill it without knowing the concrete
 * class. build inflates the stub expected to hold an OrderItemsView; build2 inflates the one
 * expected to hold a MagentoOrderItemsView.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.builder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.BaseOrderItemsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.MagentoOrderItemsView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.OrderItemsView;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class OrderItemViewBuilder extends CustomView {

    /**
     * These stubs are set by OrderItemViewBuilder$$ViewBinder from cs_order_item_details_builder.
     */
    @Bind(R.id.viewStubOrderItems)
    ViewStub viewStubOrderItems;
    @Bind(R.id.viewStubMagentoOrderItems)
    ViewStub viewStubMagentoOrderItems;

    public OrderItemViewBuilder(Context context) {
        super(context);
    }

    public OrderItemViewBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderItemViewBuilder(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_order_item_details_builder;
    }

    /**
     * ViewStub.inflate replaces the stub in its parent and works only once, so a second build call
     * throws; the cast throws ClassCastException if the stub's layout root is not an
     * OrderItemsView.
     */
    public BaseOrderItemsViewBehavior build() {
        return ((OrderItemsView) viewStubOrderItems.inflate());
    }

    public BaseOrderItemsViewBehavior build2() {
        return ((MagentoOrderItemsView) viewStubMagentoOrderItems.inflate());
    }
}
