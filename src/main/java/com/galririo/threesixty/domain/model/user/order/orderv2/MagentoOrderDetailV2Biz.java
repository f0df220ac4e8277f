/*
 * Wraps one order detail response: an error, a success status and a single order item. Nothing
 * ties the three fields together, so an error and an order can both be set, or all can be null,
 * and readers must check each one.
 */
package com.galririo.threesixty.domain.model.user.order.orderv2;

import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.payment.ErrorBiz;
import com.galririo.threesixty.domain.model.user.order.orderv2.item.MagentoOrderItemV2Biz;

public class MagentoOrderDetailV2Biz {

    private ErrorBiz error;

    private SuccessBiz success;

    private MagentoOrderItemV2Biz order;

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

    public MagentoOrderItemV2Biz getOrder() {
        return order;
    }

    public void setOrder(MagentoOrderItemV2Biz order) {
        this.order = order;
    }
}
