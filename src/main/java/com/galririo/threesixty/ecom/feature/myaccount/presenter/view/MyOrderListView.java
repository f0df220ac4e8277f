package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;

import java.util.List;

/**
 * The order (or quote) list, with pull to refresh, paging and a status filter.
 */
public interface MyOrderListView extends LoadDataView {

    void renderQuoteModeView();

    void renderNormalView();

    void renderOrderList(List<IOrderModel> orderModels);

    /**
     * The list after filtering by status; it replaces what is shown.
     */
    void notifyChangedOrderList(List<IOrderModel> orderModels);

    void showLoadingMore();

    void showRefreshView();

    void dismissRefreshView();

    void showMagentoLogin();

    void showGalriRioLogin();

    void displayMessage(String message);
}
