package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderItemV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;

import java.util.List;

/**
 * Details of one order: the view knows which order it shows and renders what the presenter loads.
 */
public interface MyOrderDetailsView extends LoadDataView {

    String getOrderDetailsId();

    String getDisplayedGrandTotal();

    void setOrderModel(IOrderModel orderModel);

    void renderOrderInfo();

    void renderOrder(MagentoOrderItemV2Model orderModel);

    void renderShareDialog(List<MagentoOrderProductItemV2Model> models);
}
