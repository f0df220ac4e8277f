/*
 * Carries a list of OrderItemModel entries and a quoteModeOn flag that travels with them; neither
 * value is checked when the event is built.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;
import java.util.List;

public class GalririoViewOrderedProductEvent {

    private List<OrderItemModel> orderItemModels;
    private boolean quoteModeOn;

    /**
     * The list reference is kept as is, not copied, so later changes to the caller's list show
     * through getOrderItemModels.
     */
    public GalririoViewOrderedProductEvent(List<OrderItemModel> orderItemModels, boolean quoteModeOn) {
        this.orderItemModels = orderItemModels;
        this.quoteModeOn = quoteModeOn;
    }

    public List<OrderItemModel> getOrderItemModels() {
        return orderItemModels;
    }

    public void setOrderItemModels(List<OrderItemModel> orderItemModels) {
        this.orderItemModels = orderItemModels;
    }

    public boolean isQuoteModeOn() {
        return quoteModeOn;
    }

    public void setQuoteModeOn(boolean quoteModeOn) {
        this.quoteModeOn = quoteModeOn;
    }

}
