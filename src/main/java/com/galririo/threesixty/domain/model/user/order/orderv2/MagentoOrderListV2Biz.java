/*
 * Wraps an order list response: an error, a success status and a list of order list items. It is
 * the list counterpart of MagentoOrderDetailV2Biz, with the same error and success pair and no
 * validation between them.
 */
package com.galririo.threesixty.domain.model.user.order.orderv2;

import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.payment.ErrorBiz;
import com.galririo.threesixty.domain.model.user.order.orderv2.item.MagentoOrderListItemV2Biz;

import java.util.List;

public class MagentoOrderListV2Biz {

    private ErrorBiz error;

    private SuccessBiz success;

    private List<MagentoOrderListItemV2Biz> orders;

    public ErrorBiz getError() {
        return error;
    }

    public void setError(ErrorBiz error) {
        this.error = error;
    }

    public SuccessBiz getSuccess() {
        return success;
    }

    public void setSuccess(SuccessBiz success) {
        this.success = success;
    }

    public List<MagentoOrderListItemV2Biz> getOrders() {
        return orders;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show through
     * getOrders.
     */
    public void setOrders(List<MagentoOrderListItemV2Biz> orders) {
        this.orders = orders;
    }
}
