/*
 * Carries a GalririoOrderModel; the constructor and setter store the reference directly, so the
 * receiver shares the very object the sender holds.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.model.user.order.GalririoOrderModel;

public class OrderCompletedEvent {

    private GalririoOrderModel galririoOrderModel;

    public OrderCompletedEvent(GalririoOrderModel galririoOrderModel) {
        this.galririoOrderModel = galririoOrderModel;
    }

    public GalririoOrderModel getGalririoOrderModel() {
        return galririoOrderModel;
    }

    public void setGalririoOrderModel(GalririoOrderModel galririoOrderModel) {
        this.galririoOrderModel = galririoOrderModel;
    }

}
