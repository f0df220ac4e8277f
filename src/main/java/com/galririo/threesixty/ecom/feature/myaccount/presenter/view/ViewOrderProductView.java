/*
 * Receives the products of one order, already mapped to display models by
 * ViewOrderProductPresenterImp after its loading state ends.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.OrderProductModel;

import java.util.List;

/**
 * The products of one order.
 */
public interface ViewOrderProductView extends LoadDataView {

    void renderOrderProducts(List<OrderProductModel> products);
}
