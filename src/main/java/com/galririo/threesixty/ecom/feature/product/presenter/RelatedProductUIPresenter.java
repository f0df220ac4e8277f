package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.RelatedProductUIView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * Cart and wish list badges and the login check of the related-products screen.
 */
public interface RelatedProductUIPresenter extends Presenter<RelatedProductUIView> {

    void setBusinessSetting(BusinessSettingModel businessSetting);

    void getOnlineCartItemCount();

    void getLocalCartItemCount();

    void checkLoginUser();

    void getWishListItemCount();
}
