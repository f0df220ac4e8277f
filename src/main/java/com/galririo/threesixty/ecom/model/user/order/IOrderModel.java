/*
 * Common read-only view of an order: type, update date, id, grand total and status.
 */
package com.galririo.threesixty.ecom.model.user.order;

import java.util.Date;

public interface IOrderModel {

    int getOrderType();

    Date getDisplayedUpdatedDateObj();

    String getOrderId();

    Double getGrandTotalVal();

    String getStatus();

}
