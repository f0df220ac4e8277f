package com.galririo.threesixty.ecom.feature.onlinecart.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.CrossSellProductView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * The list of cross-sell products handed over in the extras; a product can be added to the
 * online cart from it.
 */
public interface CrossSellProductPresenter extends Presenter<CrossSellProductView> {

    void getExtras(Bundle extras);

    void reloadProductList(boolean showPriceLabel);

    void setGeneralSetting(BusinessSettingModel generalSetting);

    void getShoppingCartList();

    void saveCartId(int cartId);

    void addItemIntoCart(ProductBaseModel productBaseModel);
}
