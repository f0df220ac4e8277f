package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * One item of an order, with sharing of its product page.
 */
public interface MagentoOrderItemDetailView extends LoadDataView {

    void showErrorShareView();

    void shareSocial(String url);
}
