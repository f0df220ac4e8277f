/*
 * Declares what an online cart screen must do beyond LoadDataView's loading and error calls:
 * choose a login, render the cart and its total, pick and start a checkout path, show cross-sell
 * products, and report coupon apply or remove results along with other messages.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;

import java.util.List;

public interface OnlineCartView extends LoadDataView {

    void showGalririoLogin();

    void showMagentoLogin();

    void showCrossSellProduct();

    void renderCrossSellProduct(List<ProductBaseModel> productList);

    void onLoadingShoppingCartSuccess(int size);

    void showShoppingCartData(CartModel cartBiz);

    void showTotalPrice(String totalPrice);

    /**
     * Overloaded with the next method: one takes the loaded cart model, the other only a message
     * string.
     */
    void showCheckOutActivity(CartModel cartBiz);

    void showCheckOutActivity(String message);

    void showCheckoutOnWeb();

    void showGalririoCheckOut(String invoiceId);

    void showSelectCheckoutMethodDialog(String customerName);

    /**
     * Receives the cart's item count after an item is added.
     */
    void onAddOnlineCartSuccess(int count);

    void openCrossSellProduct(List<ProductBaseModel> productBaseModels);

    void displaySuccessMessage(String message);

    void displayInvalidMessage(String message);

    void displayApplyCouponView();

    void displayCouponNotApplied(String message);

    void displayCouponNotRemoved(String title, String message);

    void displayCancelCouponView(String title, String content);

    void showWarningMessage(String message);

    void disableTotalPrice();
}
