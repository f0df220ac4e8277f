/*
 * Declares the two display operations an order items view offers, one for a whole
 * MagentoOrderModel and one for a single V2 order item with a callback.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.app.Activity;

import com.galririo.threesixty.ecom.model.user.order.MagentoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderItemV2Model;

public interface BaseOrderItemsViewBehavior {

    void displayItems(MagentoOrderModel orderModel, Activity activity);

    void displayMagnetoItems(MagentoOrderItemV2Model orderModel, Activity activity, MagentoOrderItemsView.Callback callback);

}
