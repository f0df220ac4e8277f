package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * A screen that shows the cart badge.
 */
public interface ShoppingCartUIView extends LoadDataView {

    void showItemCount(int count);
}
