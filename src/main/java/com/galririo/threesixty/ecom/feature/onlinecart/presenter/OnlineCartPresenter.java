/*
 * Declares what an online cart screen asks of its presenter: fetching the cart and cross-sell
 * products, adding, removing and re-quantifying items, coupons, the choice of order method, login
 * checks and checkout. It extends Presenter typed on OnlineCartView, which receives the results.
 * Items are removed by list index but updated by product id.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.OnlineCartView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public interface OnlineCartPresenter extends Presenter<OnlineCartView> {

    void setGeneralSetting(BusinessSettingModel generalSetting);

    void getShoppingCartList();

    void saveCartId(int cartId);

    void addItemIntoCart(ProductBaseModel productBaseModel);

    void removeShoppingCartItem(int index);

    void updateShoppingCartItemQuantity(int productId, int qty);

    void processToCheckout();

    void openCrossSellProduct();

    void getCrossSellProduct();

    void checkOrderMethod();

    void checkCartBeforeCheckout();

    void checkLoginUser();

    void applyCouponCode(String couponCode);

    void removeCouponCode(String couponCode);

    void orderMethodSelected(String orderMethod);

    void onLoginSuccessToCheckOut();
}
