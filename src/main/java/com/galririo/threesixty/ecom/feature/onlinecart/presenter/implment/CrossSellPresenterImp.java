/*
 * Loads cross-sell products and turns them into a temporary shopping cart in which each product
 * has quantity 1. That cart is passed through a format use case, and the formatted items are
 * rendered in the view. The class also fetches the user's online cart, adds items to a new or
 * existing cart, and picks native or web checkout. Server answers arrive in inner subscribers,
 * which update the shared cart fields and call back into the view. setView must come before any
 * call that touches mView. setGeneralSetting changes the app type from its default of MAGENTO.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.presenter.implment;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.CrossSellView;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;
import com.melridex.common.JmConstants;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.List;

public class CrossSellPresenterImp implements CrossSellPresenter {
    /**
     * The latest online cart, mapped from a fetch or add response. It is null until one succeeds,
     * and its id decides whether an add creates a new cart.
     */
    private CartModel mShoppingCartModel;
    /**
     * The last formatted cross-sell cart that was rendered.
     */
    private ShoppingCartModel mTemporaryCartModel;
    /**
     * Recomputed from mShoppingCartModel on each addItemIntoCart, and passed to the existing-cart
     * add.
     */
    private int mCartId;
    private JmConstants.AppType mAppType = JmConstants.AppType.MAGENTO;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final OnlineCartModelDataMapper mOnlineCartModelDataMapper;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    private final BaseUseCase mGetShoppingCartUseCase;
    private final BaseUseCase mAddItemIntoNewCartUseCase;
    private final BaseUseCase mAddItemIntoExistingCartUseCase;
    private final BaseUseCase mSaveCartIdUseCase;
    private final BaseUseCase mGetCrossSellProductUseCase;
    private final BaseUseCase mFormatCrossSellUseCase;

    private CrossSellView mView;
    /**
     * The raw cross-sell products from the last fetch; null after a fetch error.
     */
    private List<ProductBaseModel> mProductList;
    /**
     * The cross-sell cart. processData creates it lazily and replaces its item list, and
     * updateQuantity edits its quantities in place.
     */
    private ShoppingCartBiz mTemporaryCartBiz;
    BusinessSettingModel mBusinessSettingModel;

    public CrossSellPresenterImp(
            ProductModelDataMapper productModelDataMapper,
            OnlineCartModelDataMapper onlineCartModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            BaseUseCase getShoppingCartUseCase,
            BaseUseCase addItemIntoNewCartUseCase,
            BaseUseCase addItemIntoExistingCartUseCase,
            BaseUseCase saveCartIdUseCase,
            BaseUseCase getCrossSellProductUseCase,
            BaseUseCase formatCrossSellUseCase) {

        mProductModelDataMapper = productModelDataMapper;
        mOnlineCartModelDataMapper = onlineCartModelDataMapper;
        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        mGetShoppingCartUseCase = getShoppingCartUseCase;
        mAddItemIntoNewCartUseCase = addItemIntoNewCartUseCase;
        mAddItemIntoExistingCartUseCase = addItemIntoExistingCartUseCase;
        mSaveCartIdUseCase = saveCartIdUseCase;
        mGetCrossSellProductUseCase = getCrossSellProductUseCase;
        this.mFormatCrossSellUseCase = formatCrossSellUseCase;
    }

    /**
     * Works only for the MAGENTO app type; for any other type nothing is shown or requested.
     */
    @Override
    public void getCrossSellProduct() {
        if (mAppType == JmConstants.AppType.MAGENTO) {
            mView.showLoading();
            mGetCrossSellProductUseCase.execute(new GetCrossSellProductSubscriber());
        }
    }

    /**
     * Updates each product's PriceBizMode in place to show or hide the price label. Nothing is
     * re-rendered or reformatted here, and products with no price model or no mode are skipped.
     */
    @Override
    public void reloadProductList(boolean showPriceLabel) {
        if (mProductList != null && !mProductList.isEmpty()) {
            for (ProductBaseModel productBaseModel : mProductList) {
                final PriceModel priceModel = productBaseModel.getPriceModel();

                if (priceModel != null && priceModel.getPriceBizMode() != null) {
                    final PriceBizMode priceBizMode = priceModel.getPriceBizMode();
                    priceBizMode.appendShowPriceLabel(showPriceLabel);
                    priceModel.setPriceBizMode(priceBizMode);
                }

                productBaseModel.setPriceModel(priceModel);
            }
        }
    }

    /**
     * A null setting is ignored, which keeps the previous settings and app type.
     */
    @Override
    public void setGeneralSetting(BusinessSettingModel generalSetting) {
        if (generalSetting != null) {
            mBusinessSettingModel = generalSetting;
            mAppType = generalSetting.getAppType();
        }
    }

    /**
     * The answer goes to GetShoppingCarSubscriber, which stores the cart and saves its id. No
     * loading indicator is shown for this fetch.
     */
    @Override
    public void getShoppingCartList() {
        // use case goi api lay ve online cart
        mGetShoppingCartUseCase.setParameter(mAppType);
        mGetShoppingCartUseCase.execute(new GetShoppingCarSubscriber());
    }

    /**
     * The result of the save is not used; SaveCartIdSubscriber ignores it.
     */
    @Override
    public void saveCartId(int cartId) {
        mSaveCartIdUseCase.setParameter(cartId);
        mSaveCartIdUseCase.execute(new SaveCartIdSubscriber());
    }

    /**
     * Both paths end in AddCartSubscriber, which hides the loading indicator, stores the returned
     * cart and reports its item count.
     */
    @Override
    public void addItemIntoCart(ProductBaseModel productBaseModel, int quantity) {
        mView.showLoading();
        // A cart id of -1 means no online cart exists yet, so a new one is created, as it is when
        // the online cart has not been fetched.
        mCartId = mShoppingCartModel != null ? mShoppingCartModel.getId() : JmConstants.UNDEFINED_ID;
        if (JmConstants.UNDEFINED_ID == mCartId) {
            addItemIntoNewCart(productBaseModel, quantity);
        }else {
            addItemIntoExitingCart(productBaseModel, quantity);
        }
    }

    /**
     * Finds the first item whose hash code matches id, ignoring case, and sets its quantity. The
     * cart is reformatted even when no item matches. Nothing happens before a cross-sell cart
     * exists.
     */
    @Override
    public void updateQuantity(String id, int newQuantity) {
        if (mTemporaryCartBiz != null){
            List<ShoppingCartItemBiz> shoppingCartItemBizs = mTemporaryCartBiz.getShoppingCartItemBizList();
            if (shoppingCartItemBizs != null && !shoppingCartItemBizs.isEmpty()){
                for (ShoppingCartItemBiz item : shoppingCartItemBizs){
                    if (item.getHashCode().equalsIgnoreCase(id)){
                        item.setQuantity(newQuantity);
                        break;
                    }
                }
            }
            formatData();
        }
    }

    /**
     * Web checkout is chosen only when the auth module enables it. If the settings or the auth
     * module are null, the native checkout opens with the current cart model.
     */
    @Override
    public void processToCheckout() {
        boolean isCheckoutOnWeb = isCheckoutOnWeb(mBusinessSettingModel);
        if (isCheckoutOnWeb == false) {
            mView.showCheckOutActivity(mShoppingCartModel);
        } else {
            mView.showCheckoutOnWeb();
        }
    }

    /**
     * Fetches a fresh cart before checkout instead of relying on mShoppingCartModel.
     * CheckCartBeforeCheckoutSubscriber then decides whether to proceed.
     */
    @Override
    public void checkCartBeforeCheckout() {
        mView.showLoading();

        // use case goi api lay ve online cart
        mGetShoppingCartUseCase.setParameter(mAppType);
        mGetShoppingCartUseCase.execute(new CheckCartBeforeCheckoutSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Cancels pending cart fetch, add, save, cross-sell fetch and format requests.
        mGetShoppingCartUseCase.unsubscribe();
        mAddItemIntoExistingCartUseCase.unsubscribe();
        mAddItemIntoNewCartUseCase.unsubscribe();
        mSaveCartIdUseCase.unsubscribe();
        mGetCrossSellProductUseCase.unsubscribe();
        mFormatCrossSellUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull CrossSellView view) {
        this.mView = view;
    }

    /**
     * Returns false for null settings or a null auth module, which falls back to native checkout.
     */
    private boolean isCheckoutOnWeb(BusinessSettingModel settingModel) {
        return (settingModel != null && settingModel.getAuthModuleModel() != null
                && settingModel.getAuthModuleModel().isWebCheckoutUsed());
    }

    /**
     * The fetched cart is stored and its id saved before the check, so both are refreshed even
     * when checkout is blocked. A null success field lets checkout proceed; a non-null one carries
     * the message shown as the checkout error.
     */
    private class CheckCartBeforeCheckoutSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onNext(CartBiz shoppingCartBiz) {
            mView.hideLoading();

            getCartResponse(shoppingCartBiz);

            if (shoppingCartBiz.getSuccess() == null) {
                processToCheckout();
            } else {
                mView.showErrorCheckout(shoppingCartBiz.getSuccess().getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }
    }

    /**
     * The matching fetch showed no loading indicator, so none is hidden here.
     */
    private class GetShoppingCarSubscriber extends DefaultSubscriber<CartBiz> {
        @Override
        public void onError(Throwable e) {
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(CartBiz shoppingCartBiz) {
            getCartResponse(shoppingCartBiz);
        }
    }

    /**
     * Replaces the online cart model and saves the cart's id, which starts the save use case on
     * every response. A null response keeps the previous model.
     */
    private void getCartResponse(CartBiz shoppingCartBiz) {
        if (shoppingCartBiz != null) {
            mShoppingCartModel = mOnlineCartModelDataMapper.transform(shoppingCartBiz);
            saveCartId(shoppingCartBiz.getId());
        }
    }

    /**
     * No cart id is passed, so the use case creates the cart. The quantity given replaces the one
     * mapped from the product.
     */
    private void addItemIntoNewCart(ProductBaseModel productBaseModel, int quantity) {

        ProductBiz productBiz = mProductModelDataMapper.transform2(productBaseModel);
        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(productBaseModel);
        cartItemSelectionBiz.setQty(quantity);

        mAddItemIntoNewCartUseCase.setParameters(productBiz, cartItemSelectionBiz, null);
        mAddItemIntoNewCartUseCase.execute(new AddCartSubscriber());
    }

    /**
     * Uses the mCartId that addItemIntoCart has just set from the stored cart.
     */
    private void addItemIntoExitingCart(ProductBaseModel productBaseModel, int quantity) {
        ProductBiz productBiz = mProductModelDataMapper.transform2(productBaseModel);
        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(productBaseModel);
        cartItemSelectionBiz.setQty(quantity);

        mAddItemIntoExistingCartUseCase.setParameters(productBiz, cartItemSelectionBiz, mCartId, null);
        mAddItemIntoExistingCartUseCase.execute(new AddCartSubscriber());
    }

    /**
     * The save outcome is ignored, and errors go to the default handling only.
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
     * A successful add stores the returned cart and saves its id, so the next add goes to the
     * existing cart. A null response only hides the loading indicator.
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
                getCartResponse(cartBiz);
                mView.onAddOnlineCartSuccess(cartBiz.getItemCount());
            }
        }
    }

    /**
     * On error the product list is cleared, and processData still runs with null. The cross-sell
     * cart is then emptied and formatted, and the view is given that result.
     */
    private class GetCrossSellProductSubscriber extends DefaultSubscriber<List<ProductBiz>> {


        @Override
        public void onNext(List<ProductBiz> productBizList) {
            super.onNext(productBizList);
            mView.hideLoading();
            mProductList = mProductModelDataMapper.transform(productBizList);
            processData(mProductList);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
            mProductList = null;
            processData(mProductList);
        }
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(mView.getContext(), errorBundle.getException());
        mView.showError(errorMessage);
    }

    /**
     * Each product becomes one cart item with quantity 1, keyed by the product id. For example, 3
     * products give 3 items of quantity 1. A null or empty list yields an empty item list, which
     * replaces the previous items.
     */
    private void processData(List<ProductBaseModel> productBaseModels){
        if (mTemporaryCartBiz == null){
            mTemporaryCartBiz = new ShoppingCartBiz();
        }

        List<ShoppingCartItemBiz> shoppingCartItemBizs = new ArrayList<>();
        if (productBaseModels != null && !productBaseModels.isEmpty()){
            for (ProductBaseModel productModel : productBaseModels){
                ShoppingCartItemBiz itemBiz = mShoppingCartModelDataMapper.transform(productModel.getId(), productModel, 1);
                shoppingCartItemBizs.add(itemBiz);
            }
        }
        mTemporaryCartBiz.setShoppingCartItemBizList(shoppingCartItemBizs);

        formatData();
    }

    /**
     * Shows the loading indicator again, even right after a subscriber has hidden it, and formats
     * the cross-sell cart for the current app type.
     */
    private void formatData(){
        mView.showLoading();
        mFormatCrossSellUseCase.setParameters(mAppType, mTemporaryCartBiz);
        mFormatCrossSellUseCase.execute(new FormatCrossSellSubscriber());
    }

    /**
     * On error the view receives a null item list before the error message. On success the mapped
     * cart is kept and its item models are rendered.
     */
    private class FormatCrossSellSubscriber extends DefaultSubscriber<ShoppingCartBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.renderCrossSell(null);
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(ShoppingCartBiz shoppingCartBiz) {
            mView.hideLoading();
            mTemporaryCartModel = mShoppingCartModelDataMapper.transformShoppingCart(shoppingCartBiz);
            mView.renderCrossSell(mTemporaryCartModel.getShoppingCartItemModels());
        }
    }
}
