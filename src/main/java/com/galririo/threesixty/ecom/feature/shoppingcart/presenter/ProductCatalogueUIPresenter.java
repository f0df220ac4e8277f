package com.galririo.threesixty.ecom.feature.shoppingcart.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ProductCatalogueUIView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * The toolbar of the catalogue: the cart and wish list badges, and whether a user is logged in
 * before the wish list opens.
 */
public interface ProductCatalogueUIPresenter extends Presenter<ProductCatalogueUIView> {

    void setBusinessSetting(BusinessSettingModel businessSetting);

    void checkLoginUser();

    void getOnlineCartItemCount();

    void getLocalCartItemCount();

    void getWishListItemCount();
}
