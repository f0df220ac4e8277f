/*
 * Shows a product's related products and adds a chosen one to a cart with quantity 1. The business
 * setting picks the cart. With the online cart disabled, the item goes to a local cart list.
 * Otherwise it goes to the online cart loaded by getShoppingCartList, or to a new cart when none
 * is loaded. Each use case reports through an inner subscriber class whose callbacks update the
 * view, keep the mapped cart and save the cart id. setView must be called before any method that
 * uses mView.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.related;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.presenter.RelatedProductPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.RelatedProductView;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.melridex.common.JmConstants;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.List;

public class RelatedProductPresenterImp implements RelatedProductPresenter {
    /**
     * Filled by getExtras or by a successful related-product load, and set to null when that load
     * fails. reloadProductList updates these same product objects' price models.
     */
    private List<ProductBaseModel> mProductList;
    /**
     * loadRelatedProduct does nothing while this is null.
     */
    private ProductBaseModel mProductBaseModel;
    private BusinessSettingModel mSettingModel;
    /**
     * Last cart mapped from getShoppingCartList; its id decides between adding to that cart and
     * creating a new one.
     */
    private CartModel mShoppingCartModel;
    /**
     * Recomputed on every online add from mShoppingCartModel, then passed to the existing-cart use
     * case.
     */
    private int mCartId;

    private RelatedProductView mView;
    /**
     * Default app type used as the cart-fetch parameter until setGeneralSetting supplies one from
     * the setting.
     */
    private JmConstants.AppType mAppType = JmConstants.AppType.MAGENTO;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final OnlineCartModelDataMapper mOnlineCartModelDataMapper;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;


    private final BaseUseCase mGetRelatedProductUseCase;
    private final BaseUseCase mGetShoppingCartUseCase;
    private final BaseUseCase mAddItemIntoNewCartUseCase;
    private final BaseUseCase mAddItemIntoExistingCartUseCase;
    private final BaseUseCase mSaveCartIdUseCase;
    private final BaseUseCase mAddItemToCartUseCase;

    public RelatedProductPresenterImp(ProductModelDataMapper productModelDataMapper,
                                      OnlineCartModelDataMapper onlineCartModelDataMapper,
                                      ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                      BaseUseCase getRelatedProductUseCase,
                                      BaseUseCase getShoppingCartUseCase,
                                      BaseUseCase addItemIntoNewCartUseCase,
                                      BaseUseCase addItemIntoExistingCartUseCase,
                                      BaseUseCase saveCartIdUseCase,
                                      BaseUseCase addItemToCartUseCase) {
        mProductModelDataMapper = productModelDataMapper;
        mOnlineCartModelDataMapper = onlineCartModelDataMapper;
        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        mGetRelatedProductUseCase = getRelatedProductUseCase;
        mGetShoppingCartUseCase = getShoppingCartUseCase;
        mAddItemIntoNewCartUseCase = addItemIntoNewCartUseCase;
        mAddItemIntoExistingCartUseCase = addItemIntoExistingCartUseCase;
        mSaveCartIdUseCase = saveCartIdUseCase;
        mAddItemToCartUseCase = addItemToCartUseCase;
    }

    @Override
    public void getExtras(Bundle bundle) {

        // Unchecked cast: the bundle must hold a serializable List of ProductBaseModel under this
        // key. A missing key gives null, and the view is then handed null.
        mProductList = (List<ProductBaseModel>) bundle
                .getSerializable("com.melridex.ecom.related_product.key");
        mView.renderProduct(mProductList);
    }

    public void loadRelatedProduct() {
        if (mProductBaseModel != null) {
            // The current product's id is the only parameter of the related-product query.
            mGetRelatedProductUseCase.setParameter(mProductBaseModel.getId());
            mGetRelatedProductUseCase.execute(new GetRelatedProductSubscriber());
        }
    }

    @Override
    public void getRelatedProductSelected() {
        mView.openSelectedRelatedProduct(mProductList);
    }

    @Override
    public void reloadProductList(boolean showPriceLabel) {
        // Nothing is rendered when there are no related products, so the view keeps its current
        // state.
        if (mProductList == null || mProductList.isEmpty()) {
            // Return in case of the product haven't any related products
            return;
        }

        for (ProductBaseModel product : mProductList) {
            PriceModel priceModel = product.getPriceModel();

            if (priceModel != null) {

                PriceBizMode priceBizMode = priceModel.getPriceBizMode();
                if (priceBizMode != null) {
                    // Each product's mode gets the flag and is set back on its price model.
                    // Products whose price model or mode is null are skipped by this step but
                    // still pass through setPriceModel.
                    priceBizMode.appendShowPriceLabel(showPriceLabel);
                    priceModel.setPriceBizMode(priceBizMode);
                }
            }

            product.setPriceModel(priceModel);
        }

        // A new list holding the same product objects is passed, so the view receives a different
        // list instance from mProductList.
        mView.renderProduct(new ArrayList<>(mProductList));
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel generalSetting) {
        // A null setting is ignored, keeping any earlier setting and app type.
        if (generalSetting != null) {
            mSettingModel = generalSetting;
            mAppType = mSettingModel.getAppType();
        }
    }

    @Override
    public void getShoppingCartList() {
        // Runs only with a setting that enables the online cart; otherwise no loading indicator is
        // shown and mShoppingCartModel is not refreshed.
        if (mSettingModel != null && mSettingModel.isOnlineCartEnabled()) {
            mView.showLoading();
            mGetShoppingCartUseCase.setParameter(mAppType);
            mGetShoppingCartUseCase.execute(new GetShoppingCarSubscriber());
        }
    }

    /**
     * A null cart leaves the previous mShoppingCartModel in place and saves no id.
     */
    private void getCartResponse(CartBiz shoppingCartBiz) {
        if (shoppingCartBiz != null) {
            mShoppingCartModel = mOnlineCartModelDataMapper.transform(shoppingCartBiz);
            saveCartId(shoppingCartBiz.getId());
        }
    }


    @Override
    public void saveCartId(int cartId) {
        // The save result is ignored; errors go only to the default subscriber's handling.
        mSaveCartIdUseCase.setParameter(cartId);
        mSaveCartIdUseCase.execute(new SaveCartIdSubscriber());
    }

    private class SaveCartIdSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(CartBiz shoppingCartBiz) {
            // this is default, nothing to do
        }
    }

    @Override
    public void addItemIntoCart(ProductBaseModel productBaseModel) {
        // The local cart path is taken only when a setting exists and disables the online cart, so
        // a missing setting falls to the online path. Both paths add quantity 1.
        if (mSettingModel != null && !mSettingModel.isOnlineCartEnabled()) {
            ShoppingCartItemBiz cartItemBiz = mShoppingCartModelDataMapper
                    .transformToJmCartItem(productBaseModel, 1);//default Qty 1.
            mAddItemToCartUseCase.setParameter(cartItemBiz);
            mAddItemToCartUseCase.execute(new AddToCartListSubscriber());
        } else {
            this.addItemIntoCart(productBaseModel, 1);//default Qty 1;
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // All six use cases are unsubscribed so none of them calls back into the view after
        // destroy.
        mGetRelatedProductUseCase.unsubscribe();
        mGetShoppingCartUseCase.unsubscribe();
        mAddItemIntoExistingCartUseCase.unsubscribe();
        mAddItemIntoNewCartUseCase.unsubscribe();
        mSaveCartIdUseCase.unsubscribe();
        mAddItemToCartUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull RelatedProductView view) {
        mView = view;
    }

    private class GetShoppingCarSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // The error goes through showErrorMessage, which wraps it in an error bundle, while
            // the other subscribers build the message directly.
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }


        @Override
        public void onNext(CartBiz shoppingCartBiz) {
            mView.hideLoading();
            getCartResponse(shoppingCartBiz);
        }


    }


    private void addItemIntoCart(ProductBaseModel productBaseModel, int quantity) {
        mView.showLoading();
        // Read on every add, so a cart loaded after an earlier add is used for the next one.
        mCartId = mShoppingCartModel != null ? mShoppingCartModel.getId() : JmConstants.UNDEFINED_ID;

        // A cart id of -1 creates a new cart; any other id adds to that existing cart.
        // When mShoppingCartModel has not been loaded by getShoppingCartList, a new cart is created.
        if (JmConstants.UNDEFINED_ID == mCartId) {
            this.addItemIntoNewCart(productBaseModel, 1);//default Qty 1;
        } else {
            this.addItemIntoExitingCart(productBaseModel, 1);//default Qty 1;
        }
    }

    private void addItemIntoNewCart(ProductBaseModel productBaseModel, int quantity) {

        // The same product model is mapped twice: once to the product and once to the cart
        // selection that carries the quantity.
        ProductBiz productBiz = mProductModelDataMapper.transform2(productBaseModel);

        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper
                .transform(productBaseModel);
        cartItemSelectionBiz.setQty(quantity);

        mAddItemIntoNewCartUseCase.setParameters(productBiz, cartItemSelectionBiz, null);
        mAddItemIntoNewCartUseCase.execute(new AddCartSubscriber());

    }

    private void addItemIntoExitingCart(ProductBaseModel productBaseModel, int quantity) {


        ProductBiz productBiz = mProductModelDataMapper.transform2(productBaseModel);
        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper
                .transform(productBaseModel);
        cartItemSelectionBiz.setQty(quantity);

        // Unlike the new-cart call, this call also passes the cart id chosen in addItemIntoCart.
        mAddItemIntoExistingCartUseCase
                .setParameters(productBiz, cartItemSelectionBiz, mCartId, null);
        mAddItemIntoExistingCartUseCase.execute(new AddCartSubscriber());


    }

    private class AddCartSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }


        @Override
        public void onNext(CartBiz cartBiz) {
            mView.hideLoading();
            // On success the returned cart's id is saved, the view gets its item count, and the
            // cart is fetched again so later adds target it. A null cart only hides the loading
            // indicator. If the setting is missing or disables the online cart, the refetch does
            // nothing and mShoppingCartModel keeps its previous value.
            if (cartBiz != null) {
                saveCartId(cartBiz.getId());
                mView.onAddOnlineCartSuccess(cartBiz.getItemCount());
                getShoppingCartList();
            }
        }

    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        // Turns the bundle's exception into a user-facing string through ErrorMessageFactory,
        // using the view's context.
        String error = ErrorMessageFactory.create(mView.getContext(), errorBundle.getException());
        mView.showError(error);
    }

    /**
     * Subscriber to get related product
     */
    private class GetRelatedProductSubscriber extends DefaultSubscriber<List<ProductBiz>> {

        @Override
        public void onNext(List<ProductBiz> productBizs) {
            super.onNext(productBizs);

            // Replaces any list that came from getExtras with the freshly mapped result.
            mProductList = mProductModelDataMapper.transform(productBizs);
            mView.renderProduct(mProductList);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Clearing the list makes reloadProductList return early until another load succeeds.
            mProductList = null;
            mView.renderProduct(null);
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }
    }

    private class AddToCartListSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(Boolean success) {
            mView.hideLoading();
            // Only true reports success; false just hides the loading indicator without an error.
            if (success) {
                mView.onAddShoppingCartSuccess();
            }
        }
    }
}
