package com.galririo.threesixty.ecom.feature.shoppingcart.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ShoppingCartUIView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * The cart badge of a screen: asks for the number of items in the cart, local or online as the
 * business setting says, and hands it to the ShoppingCartUIView.
 */
public interface ShoppingCartUIPresenter extends Presenter<ShoppingCartUIView> {

    void setBusinessSetting(BusinessSettingModel businessSetting);

    void getItemCount();
}
