package com.galririo.threesixty.ecom.feature.lookbook.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * The look book activities: title, cart button and cart badge.
 */
public interface LookBookUIView extends LoadDataView {

    void renderTitle(String title);

    void renderShoppingCartView(boolean isShow);

    void showCartItemCount(int totalCount);
}
