package com.galririo.threesixty.ecom.feature.onlinecart.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.CrossSellView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * The cross-sell screen shown before checkout: cross-sell products of the online cart, adding
 * them or changing their quantity, and going on to checkout.
 */
public interface CrossSellPresenter extends Presenter<CrossSellView> {

    void getCrossSellProduct();

    void reloadProductList(boolean showPriceLabel);

    void setGeneralSetting(BusinessSettingModel generalSetting);

    void getShoppingCartList();

    void saveCartId(int cartId);

    void addItemIntoCart(ProductBaseModel productBaseModel, int quantity);

    void updateQuantity(String id, int newQuantity);

    void processToCheckout();

    void checkCartBeforeCheckout();
}
