package com.galririo.threesixty.ecom.events.myaccount.order;

import com.galririo.threesixty.ecom.model.user.order.GalririoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.MagentoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderListItemV2Model;

/**
 * Asks to open an order's details. The order is one of three kinds; the receiver picks the screen
 * by its class.
 */
public class GotoOrderDetailsEvent {

    private final Object order;

    public GotoOrderDetailsEvent(MagentoOrderModel order) {
        this.order = order;
    }

    public GotoOrderDetailsEvent(GalririoOrderModel order) {
        this.order = order;
    }

    public GotoOrderDetailsEvent(MagentoOrderListItemV2Model order) {
        this.order = order;
    }

    public Object getOrder() {
        return order;
    }
}
