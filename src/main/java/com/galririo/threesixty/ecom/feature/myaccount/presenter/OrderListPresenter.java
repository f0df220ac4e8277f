/*
 * Declares a presenter for MyOrderListView with two parallel load and refresh pairs, one plain and
 * one Magento, plus next-page loading for the Magento list and filtering.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyOrderListView;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.CheckableOption;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

import java.util.List;

public interface OrderListPresenter extends Presenter<MyOrderListView> {

    void setGeneralSetting(BusinessSettingModel businessSettingModel);

    void loadOrderList();

    void refreshOrderList();

    void loadMagentoOrderList();

    void refreshMagentoOrderList();

    void loadMagentoOrderNextPage();

    /**
     * Receives the whole list of CheckableOption at once, while filterOptionAll takes nothing.
     */
    void filterOptions(List<CheckableOption> checkableOptions);

    void filterOptionAll();
}
