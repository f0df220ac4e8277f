package com.galririo.threesixty.ecom.feature.product.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.RelatedProductView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * Loads the related products of a product and adds them to the cart, local or online.
 */
public interface RelatedProductPresenter extends Presenter<RelatedProductView> {

    void getExtras(Bundle bundle);

    void getRelatedProductSelected();

    void reloadProductList(boolean showPriceLabel);

    void setGeneralSetting(BusinessSettingModel generalSetting);

    void getShoppingCartList();

    void saveCartId(int cartId);

    void addItemIntoCart(ProductBaseModel productBaseModel);
}
