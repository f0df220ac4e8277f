/*
 * Declares two calls: one renders the item list with a quote-mode flag, and the other renders a
 * total already formatted as text.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;

import java.util.List;

/**
 * The items of an order.
 */
public interface OrderItemsDetailView extends LoadDataView {

    void renderItems(List<OrderItemModel> items, boolean isQuoteMode);

    void renderTotal(String total);
}
