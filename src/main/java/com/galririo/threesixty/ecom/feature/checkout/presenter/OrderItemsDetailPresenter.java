package com.galririo.threesixty.ecom.feature.checkout.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.OrderItemsDetailView;

/**
 * The item list of an order or of the order being placed, with its total in the app currency.
 */
public interface OrderItemsDetailPresenter extends Presenter<OrderItemsDetailView> {

    /**
     * itemsJson is the item list as Gson wrote it; quote requests show no prices.
     */
    void loadItems(String itemsJson, boolean isQuoteMode);
}
