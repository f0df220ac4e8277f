/*
 * Shows cross-sell products passed in a Bundle and lets the user add one to an online cart.
 * getExtras reads the list and renders it. reloadProductList changes each product's price mode in
 * place to show or hide its price label. addItemIntoCart picks the new-cart or existing-cart use
 * case depending on whether getShoppingCartList has loaded a cart. A successful add saves the
 * returned cart id, reports the item count and refetches the cart, so the next add goes to that
 * cart. setView must come before any other call, because every path uses mView, and destroy
 * unsubscribes all four use cases.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.presenter.implment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellProductPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.CrossSellProductView;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.EcommSettingsModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.melridex.common.JmConstants;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.List;

public class CrossSellProductPresenterImp implements CrossSellProductPresenter {

    /**
     * transform2 gives the ProductBiz and transform gives the CartItemSelectionBiz that go with
     * each add request; transform also maps a list of ProductBiz back to presentation models.
     */
    private final ProductModelDataMapper mProductModelDataMapper;
    private final OnlineCartModelDataMapper mOnlineCartModelDataMapper;

    private final BaseUseCase mGetShoppingCartUseCase;
    private final BaseUseCase mAddItemIntoNewCartUseCase;
    private final BaseUseCase mAddItemIntoExistingCartUseCase;
    private final BaseUseCase mSaveCartIdUseCase;

    private CrossSellProductView mView;

    private MagentoSettingModel mMagentoSettingModel;
    private EcommSettingsModel mEcommSettingsModel;
    private BusinessSettingModel mSettingModel;
    /**
     * Stays MAGENTO until setGeneralSetting supplies an app type, and it is the parameter of every
     * cart fetch.
     */
    private JmConstants.AppType mAppType = JmConstants.AppType.MAGENTO;
    /**
     * Null until a cart fetch succeeds; addItemIntoCart reads null as having no cart yet.
     */
    private CartModel mShoppingCartModel;
    private ProductBaseModel mProductBaseModel;

    private List<ProductBaseModel> mProductList;

    /**
     * Set on each addItemIntoCart call and read by addItemIntoExitingCart when it builds its
     * parameters.
     */
    private int mCartId;

    public CrossSellProductPresenterImp(ProductModelDataMapper productModelDataMapper,
            OnlineCartModelDataMapper onlineCartModelDataMapper,
            BaseUseCase getShoppingCartUseCase,
            BaseUseCase addItemIntoNewCartUseCase,
            BaseUseCase addItemIntoExistingCartUseCase,
            BaseUseCase saveCartIdUseCase) {
        mProductModelDataMapper = productModelDataMapper;
        mOnlineCartModelDataMapper = onlineCartModelDataMapper;
        mGetShoppingCartUseCase = getShoppingCartUseCase;
        mAddItemIntoNewCartUseCase = addItemIntoNewCartUseCase;
        mAddItemIntoExistingCartUseCase = addItemIntoExistingCartUseCase;
        mSaveCartIdUseCase = saveCartIdUseCase;
    }

    @Override
    public void getExtras(Bundle extras) {
        // The cast is unchecked; getSerializable returns null for a missing key, and that null
        // goes to the view unchanged.
        mProductList = (List<ProductBaseModel>) extras.getSerializable(
                "com.melridex.ecom.upsell_product.key");
        mView.renderProduct(mProductList);
    }

    @Override
    public void reloadProductList(boolean showPriceLabel) {
        // A null or empty list triggers no re-render.
        if (mProductList != null && !mProductList.isEmpty()) {
            for (ProductBaseModel product : mProductList) {

                PriceModel priceModel = product.getPriceModel();
                if (priceModel != null && priceModel.getPriceBizMode() != null) {
                    PriceBizMode priceBizMode = priceModel.getPriceBizMode();
                    // The mode object is changed in place, so the label flag stays on the shared
                    // product objects.
                    priceBizMode.appendShowPriceLabel(showPriceLabel);
                    priceModel.setPriceBizMode(priceBizMode);
                }
                product.setPriceModel(priceModel);
            }

            // A new ArrayList holding the same product objects is passed, not mProductList itself.
            mView.renderProduct(new ArrayList<>(mProductList));
        }
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel generalSetting) {
        // A null setting is ignored and the earlier values stay, including the MAGENTO default app
        // type.
        if (generalSetting != null) {
            mSettingModel = generalSetting;
            mMagentoSettingModel = mSettingModel.getMagentoSetting();
            mEcommSettingsModel = mSettingModel.getEcommSettings();
            mAppType = mSettingModel.getAppType();
        }
    }

    @Override
    public void getShoppingCartList() {

        mView.showLoading();
        // Uses the app type from setGeneralSetting, so that call has to come first for the right
        // kind of cart to be fetched.
        mGetShoppingCartUseCase.setParameter(mAppType);
        mGetShoppingCartUseCase.execute(new GetShoppingCarSubscriber());
    }

    @Override
    public void saveCartId(int cartId) {

        mSaveCartIdUseCase.setParameter(cartId);
        mSaveCartIdUseCase.execute(new SaveCartIdSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Unsubscribing every use case keeps their subscribers from calling the view after
        // teardown.
        mGetShoppingCartUseCase.unsubscribe();
        mAddItemIntoExistingCartUseCase.unsubscribe();
        mAddItemIntoNewCartUseCase.unsubscribe();
        mSaveCartIdUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull CrossSellProductView view) {
        mView = view;
    }

    @Override
    public void addItemIntoCart(ProductBaseModel productBaseModel) {

        mView.showLoading();

        // When mShoppingCartModel has not been loaded by getShoppingCartList, a new cart is
        // created.
        mCartId = mShoppingCartModel != null ? mShoppingCartModel.getId() : JmConstants.UNDEFINED_ID;

        // Example: with no cart loaded, mCartId is UNDEFINED_ID and a new cart is created; a
        // loaded cart with id 42 goes to the existing-cart use case with mCartId 42. The quantity
        // is fixed at 1.
        if (JmConstants.UNDEFINED_ID == mCartId) {
            addItemIntoNewCart(productBaseModel, 1);
        } else {
            addItemIntoExitingCart(productBaseModel, 1);
        }
    }

    /**
     * Keeps the mapped cart so that later adds reuse it, and saves its id; a null cart leaves the
     * previous model in place.
     */
    private void getCartResponse(CartBiz shoppingCartBiz) {
        if (shoppingCartBiz != null) {
            mShoppingCartModel = mOnlineCartModelDataMapper.transform(shoppingCartBiz);
            saveCartId(shoppingCartBiz.getId());
        }
    }

    private void addItemIntoNewCart(ProductBaseModel productBaseModel, int quantity) {

        ProductBiz productBiz = mProductModelDataMapper.transform2(productBaseModel);
        CartItemSelectionBiz cartItemSelectionBiz =
                mProductModelDataMapper.transform(productBaseModel);
        cartItemSelectionBiz.setQty(quantity);
        mAddItemIntoNewCartUseCase.setParameters(productBiz, cartItemSelectionBiz, null);
        mAddItemIntoNewCartUseCase.execute(new AddCartSubscriber());
    }

    /**
     * Differs from addItemIntoNewCart only in the use case it runs and in passing mCartId before
     * the trailing null.
     */
    private void addItemIntoExitingCart(ProductBaseModel productBaseModel, int quantity) {

        ProductBiz productBiz = mProductModelDataMapper.transform2(productBaseModel);
        CartItemSelectionBiz cartItemSelectionBiz =
                mProductModelDataMapper.transform(productBaseModel);
        cartItemSelectionBiz.setQty(quantity);
        mAddItemIntoExistingCartUseCase.setParameters(productBiz, cartItemSelectionBiz, mCartId,
                null);
        mAddItemIntoExistingCartUseCase.execute(new AddCartSubscriber());
    }

    /**
     * Maps the domain products to presentation models and renders them; on error the view gets a
     * null list before the error message.
     */
    private class GetCrossSellProductSubscriber extends DefaultSubscriber<List<ProductBiz>> {

        @Override
        public void onNext(List<ProductBiz> productBizs) {
            super.onNext(productBizs);
            mView.hideLoading();

            mProductList = mProductModelDataMapper.transform(productBizs);

            mView.renderProduct(mProductList);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();

            mProductList = null;
            mView.renderProduct(mProductList);

            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }
    }

    /**
     * Both paths hide the loading indicator; errors go through showErrorMessage wrapped in an
     * error bundle.
     */
    private class GetShoppingCarSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(CartBiz shoppingCartBiz) {
            mView.hideLoading();
            getCartResponse(shoppingCartBiz);
        }
    }

    /**
     * On success it saves the returned cart id, reports the item count and refetches the cart,
     * which sets mShoppingCartModel for the next add; a null cart only hides the loading
     * indicator.
     */
    private class AddCartSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            mView.hideLoading();

            if (cartBiz != null) {
                saveCartId(cartBiz.getId());
                mView.onAddOnlineCartSuccess(cartBiz.getItemCount());
                getShoppingCartList();
            }
        }
    }

    /**
     * Nothing is done with the saved result; only the base error handling runs.
     */
    private class SaveCartIdSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(CartBiz cartBiz) {
        }
    }

    /**
     * Turns the bundle's exception into text using the view's context.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(mView.getContext(),
                                                         errorBundle.getException());
        mView.showError(errorMessage);
    }
}
