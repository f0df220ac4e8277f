/*
 * Declares a presenter for MagentoOrderItemDetailView that takes one order item model and then
 * offers product URL and share actions with no arguments.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MagentoOrderItemDetailView;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;

public interface MagentoOrderItemDetailPresenter extends Presenter<MagentoOrderItemDetailView> {

    void setData(MagentoOrderProductItemV2Model data);

    void getProductUrl();

    void showProductShare();
}
