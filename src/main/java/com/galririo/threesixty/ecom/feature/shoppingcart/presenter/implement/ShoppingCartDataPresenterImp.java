/*
 * Drives the shopping cart screen: loading the cart, removing items, changing quantities and
 * running checkout, with every result pushed to a ShoppingCartDataView. Loading the cart first
 * makes sure Magento settings are present, fetching them when absent, because they decide which of
 * two cart use cases runs. Checkout starts an analytics lookup and a user lookup. The user result
 * is routed by app type either to cart submission (Magento, LightSpeed) or to an ordering-settings
 * lookup that ends in a delivery or pickup choice (Galririo). The view must be set first, and
 * settings passed to setGeneralSetting shape every later decision.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

import android.support.annotation.NonNull;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.gson.Gson;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartDataPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ShoppingCartDataView;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.CartResponseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.EcommSettingsModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ProductOrderingSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter whose use case results all come back through the private subscriber classes below,
 * which update the cached models and call the view.
 */
@PerActivity
public class ShoppingCartDataPresenterImp extends BasePresenter implements ShoppingCartDataPresenter {

    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;
    private final GeneralSettingModelDataMapper mGeneralSettingEntityDataMapper;
    /**
     * Set by setView. Most callbacks call methods on it, so setView has to come before any
     * request.
     */
    private ShoppingCartDataView mView;
    /**
     * Last cart loaded by GetShoppingCarSubscriber. Checkout analytics reads it, and while it is
     * null no tracking event is sent.
     */
    private ShoppingCartModel mShoppingCartModel;
    private UserModel mUserModel;
    private BusinessSettingModel mBusinessSettingModel;
    /**
     * Filled by setGeneralSetting or by the reload subscriber. While it is null, every cart load
     * fetches Magento settings first.
     */
    private MagentoSettingModel mMagentoSettingModel;
    private EcommSettingsModel mEcommSettingsModel;

    private final BaseUseCase mGetShoppingCartUseCase;
    private final BaseUseCase mDeleteItemInShoppingCartUseCase;
    private final BaseUseCase mUpdateShoppingCartQuantityUseCase;
    private final BaseUseCase mSubmitCartUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetApplicationTypeUseCase;
    private final BaseUseCase mGetProductOrderingSettingsUseCase;
    private final BaseUseCase mGetShoppingCartV2UseCase;
    private final BaseUseCase mGetMagentoSettingsUseCase;

    /**
     * Stays MAGENTO until setGeneralSetting supplies a value. It is the cart use cases' parameter
     * and picks the checkout route.
     */
    private JmConstants.AppType mAppType = JmConstants.AppType.MAGENTO;

    /**
     * Set only when a submitted cart succeeds and checkout stays in the app. gotoCheckoutView
     * reads it.
     */
    private CartResponseModel cartResponseModel;

    /**
     * All nine use cases share the BaseUseCase type, so each field's role here depends only on
     * argument position.
     */
    @Inject
    public ShoppingCartDataPresenterImp(
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            UserModelDataMapper userModelDataMapper,
            GeneralSettingModelDataMapper generalSettingEntityDataMapper,
            BaseUseCase getShoppingCartUseCase,
            BaseUseCase deleteItemInShoppingCartUseCase,
            BaseUseCase updateShoppingCartQuantityUseCase,
            BaseUseCase submitCartUseCase,
            BaseUseCase getUserUseCase,
            BaseUseCase getApplicationTypeUseCase,
            BaseUseCase getProductOrderingSettingsUseCase,
            BaseUseCase getShoppingCartV2UseCase,
            BaseUseCase getMagentoSettingsUseCase) {
        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        mUserModelDataMapper = userModelDataMapper;
        mGeneralSettingEntityDataMapper = generalSettingEntityDataMapper;
        mGetShoppingCartUseCase = getShoppingCartUseCase;
        mDeleteItemInShoppingCartUseCase = deleteItemInShoppingCartUseCase;
        mUpdateShoppingCartQuantityUseCase = updateShoppingCartQuantityUseCase;
        mSubmitCartUseCase = submitCartUseCase;
        mGetUserUseCase = getUserUseCase;
        mGetApplicationTypeUseCase = getApplicationTypeUseCase;
        mGetProductOrderingSettingsUseCase = getProductOrderingSettingsUseCase;
        mGetShoppingCartV2UseCase = getShoppingCartV2UseCase;
        mGetMagentoSettingsUseCase = getMagentoSettingsUseCase;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(@NonNull ShoppingCartDataView view) {
        mView = view;
    }

    /**
     * A null setting is ignored and earlier values are kept. A non-null one overwrites all four
     * fields, and if its Magento setting is null the next cart load fetches settings again.
     */
    @Override
    public void setGeneralSetting(BusinessSettingModel generalSetting) {
        if (generalSetting != null) {
            mBusinessSettingModel = generalSetting;
            mMagentoSettingModel = mBusinessSettingModel.getMagentoSetting();
            mEcommSettingsModel = mBusinessSettingModel.getEcommSettings();
            mAppType = mBusinessSettingModel.getAppType();
        }
    }

    /**
     * Entry point for loading the cart, also used after a delete or quantity change succeeds.
     */
    @Override
    public void getShoppingCartList() {
        if (isNeedReloadSetting()) {
            reloadSetting();
        } else {
            getShoppingCart();
        }
    }

    /**
     * Both use cases take the app type and share one subscriber, so their results are handled the
     * same way. With no Magento settings the first use case is chosen.
     */
    private void getShoppingCart() {
        if (!isEnableProductApiV2()) {
            mGetShoppingCartUseCase.setParameter(mAppType);
            mGetShoppingCartUseCase.execute(new GetShoppingCarSubscriber());
        } else {
            mGetShoppingCartV2UseCase.setParameter(mAppType);
            mGetShoppingCartV2UseCase.execute(new GetShoppingCarSubscriber());
        }
    }

    @Override
    public void removeShoppingCartItem(String id) {
        mDeleteItemInShoppingCartUseCase.setParameter(id);
        mDeleteItemInShoppingCartUseCase.execute(new DeleteShoppingCartItemSubscriber());
    }

    /**
     * The quantity is boxed into the map under "quantity" next to the item "id". No range check
     * happens here.
     */
    @Override
    public void updateShoppingCartItemQuantity(String id, int newQuantity) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", id);
        data.put("quantity", newQuantity);
        mUpdateShoppingCartQuantityUseCase.setParameter(data);
        mUpdateShoppingCartQuantityUseCase.execute(new UpdateShoppingCartQuantitySubscriber());
    }

    /**
     * The two lookups are independent. A failed analytics lookup is swallowed by its subscriber
     * and does not stop the login check.
     */
    @Override
    public void checkOut() {
        trackingCheckoutSession();
        checkLoginUser();
    }

    @Override
    public void checkOrderMethod() {
        mGetProductOrderingSettingsUseCase.execute(new GetProductOrderingSettingsSubscriber());
    }

    /**
     * Receives "method_delivery" or "method_pickup" when the dialog is skipped. A method chosen in
     * the dialog arrives here from the view.
     */
    @Override
    public void orderMethodSelected(String method) {
        mView.showGalririoCheckOut(method);
    }

    @Override
    public void isGuestCheckout(boolean isGuestCheckout) {
    }

    /**
     * Loading is shown here, and SubmitShoppingCartSubscriber hides it on both success and error.
     * The map carries a null address2 and a cartId of "-1".
     */
    @Override
    public void submitShoppingCart() {
        mView.showLoading();
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("address2", null);
        objectMap.put("cartId", "-1");
        mSubmitCartUseCase.setParameter(objectMap);
        mSubmitCartUseCase.execute(new SubmitShoppingCartSubscriber());
    }

    /**
     * Same routing as checkUserLoggedIn but without the user or my-account checks, since a login
     * has just finished. App types other than the three listed do nothing.
     */
    @Override
    public void onLoginSuccessToCheckOut() {
        switch (mAppType) {
            case MAGENTO:
            case LIGHT_SPEED:
                submitShoppingCart();
                break;
            case GALRIRIO:
                checkOrderMethod();
                break;
            default:
                break;
        }
    }

    /**
     * ErrorMessageFactory needs the view's context to build the message.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(mView.getContext(), errorBundle.getException());
        mView.showError(errorMessage);
    }

    private void showShoppingCartData(ShoppingCartModel shoppingCartModel) {
        mView.showShoppingCartData(shoppingCartModel);
    }

    private void checkLoginUser() {
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    /**
     * Example: for MAGENTO with my-account disabled, the cart is submitted even when userModel is
     * null. With it enabled, a null user opens the Magento login. A null mBusinessSettingModel is
     * treated as my-account enabled.
     */
    private void checkUserLoggedIn(UserModel userModel) {
        switch (mAppType) {
            case MAGENTO:
            case LIGHT_SPEED:

                if (mBusinessSettingModel != null && !mBusinessSettingModel.isMyAccountEnabled()) {
                    submitShoppingCart();
                    return;
                }
                if (userModel != null) {
                    submitShoppingCart();
                } else {
                    mView.showMagentoLogin();
                }
                break;
            case GALRIRIO:
                if (userModel != null) {
                    checkOrderMethod();
                } else {
                    mView.showGalririoLogin();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both enabled opens the dialog with the shipping fee display. Delivery alone selects
     * "method_delivery". Pickup alone, or neither enabled, falls through to "method_pickup".
     */
    private void displaySelectCheckoutMethodDialog(ProductOrderingSettingModel orderingSettingModel) {
        if (orderingSettingModel.isDeliveryEnabled() && orderingSettingModel.isPickupEnabled()) {
            mView.showSelectCheckoutMethodDialog(orderingSettingModel.getShippingFeeDisplay());
        } else {
            orderMethodSelected(orderingSettingModel.isDeliveryEnabled()
                    ? "method_delivery"
                    : "method_pickup");
        }
    }

    /**
     * The response model travels to the checkout screen as a Gson JSON string, with two empty
     * strings as the other arguments. With no model nothing opens.
     */
    private void gotoCheckoutView() {
        if (cartResponseModel != null) {
            Gson gson = new Gson();
            mView.showCheckOutActivity(gson.toJson(cartResponseModel), "", "");
        }
    }

    private void trackingCheckoutSession() {
        mGetMagentoSettingsUseCase.execute(new GetMagentoSettingsSubscriber());
    }

    /**
     * Turns each cached cart item into an analytics Product and sends them all as one checkout
     * action. The price set is the item's total price, not a unit price.
     */
    private void trackOnClickCheckout(int checkOutType) {
        if (mShoppingCartModel != null) {
            String checkoutOption = "In-app";
            // A checkout type of 3 is labelled "Web or One-page". Any other value keeps "In-app".
            if (checkOutType == 3) {
                checkoutOption = "Web or One-page";
            }
            List<Product> productList = new ArrayList<>();
            for (ShoppingCartItemModel itemModel : mShoppingCartModel.getShoppingCartItemModels()) {
                ProductBaseModel product = itemModel.getProduct();
                String brandNameDisplay = ProductDetailsUtils.getBrandName(product.getCatalogDisplay());
                String variant = ProductDetailsUtils.getSelectedValue(product);
                Product prod = new Product()
                        .setId(product.getId())
                        .setName(product.getTitle())
                        .setCategory(product.getCategory())
                        .setBrand(brandNameDisplay)
                        .setVariant(variant)
                        .setPrice(itemModel.getTotalPrice())
                        .setQuantity(itemModel.getQuantity());
                productList.add(prod);
            }
            // One "checkout" action covers the whole product list and is sent in a single call.
            ProductAction action = new ProductAction("checkout")
                    .setCheckoutOptions(checkoutOption)
                    .setProductActionList("CHECK_OUT_CART");
            GAUtils.getInstance()
                    .trackMultipleProduct(productList, action);
        }
    }

    /**
     * Any missing link in the chain gives false, so submission then leads to the in-app checkout
     * screen.
     */
    private boolean checkGuestCheckoutOnWeb(BusinessSettingModel businessSetting) {
        return businessSetting != null
                && businessSetting.getAuthModuleModel() != null
                && businessSetting.getAuthModuleModel().isWebCheckoutUsed();
    }

    /**
     * Public so callers can see which cart API the next load will use. False while settings are
     * absent.
     */
    public boolean isEnableProductApiV2() {
        return mMagentoSettingModel != null
                && mMagentoSettingModel.isEnableProductApiV2();
    }

    // Magento settings are needed to pick the product API version for the cart
    private boolean isNeedReloadSetting() {
        return mMagentoSettingModel == null;
    }

    /**
     * The reload subscriber loads the cart whether or not the settings arrive, so the list request
     * always ends with a cart fetch.
     */
    private void reloadSetting() {
        mGetMagentoSettingsUseCase.execute(new ReloadMagentoSettingsSubscriber());
    }

    /**
     * Subscriber use to get shopping cart data
     */
    private class GetShoppingCarSubscriber extends DefaultSubscriber<ShoppingCartBiz> {

        @Override
        public void onError(Throwable exception) {
            showErrorMessage(new DefaultErrorBundle((Exception) exception));
        }

        /**
         * Replaces the cached cart before showing it, so later analytics sees the newest contents.
         */
        @Override
        public void onNext(ShoppingCartBiz shoppingCartBiz) {
            mShoppingCartModel = mShoppingCartModelDataMapper.transformShoppingCart(shoppingCartBiz);
            showShoppingCartData(mShoppingCartModel);

            // check if its quote request
            if (mBusinessSettingModel != null && mBusinessSettingModel.isQuoteRequest()) {
                // Quote-request businesses get no total price, and the cart's display price is
                // then not used.
                mView.disableTotalPrice();
            } else {
                mView.showTotalPrice(mShoppingCartModel.getDisplayPrice());
            }
        }
    }

    /**
     * Subscriber use delete shopping cart item
     */
    private class DeleteShoppingCartItemSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable exception) {
            showErrorMessage(new DefaultErrorBundle((Exception) exception));
        }

        @Override
        public void onNext(Boolean isSuccess) {
            // On false nothing happens and no error is shown.
            if (isSuccess) {
                // The cart is reloaded so the view shows the server's state after removal. This
                // may first fetch settings if they are still missing.
                getShoppingCartList();
                mView.onRemoveShoppingCartSuccess();
            }
        }
    }

    private class UpdateShoppingCartQuantitySubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable exception) {
            showErrorMessage(new DefaultErrorBundle((Exception) exception));
        }

        @Override
        public void onNext(Boolean isSuccess) {
            // Same flow as removal: only a true result reloads the cart and notifies the view.
            if (isSuccess) {
                getShoppingCartList();
                mView.onUpdateShoppingCartSuccess();
            }
        }
    }

    private class SubmitShoppingCartSubscriber extends DefaultSubscriber<ShoppingCartResponseBiz> {

        /**
         * Loading is hidden before the error so the indicator set by submitShoppingCart does not
         * stay on.
         */
        @Override
        public void onError(Throwable exception) {
            mView.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) exception));
        }

        @Override
        public void onNext(ShoppingCartResponseBiz cartResponseBiz) {
            mView.hideLoading();
            if (cartResponseBiz != null) {
                // When web checkout is used, the response is not mapped and cartResponseModel
                // keeps its previous value.
                boolean isGuestCheckoutOnWeb = checkGuestCheckoutOnWeb(mBusinessSettingModel);

                if (!isGuestCheckoutOnWeb) {
                    // transform data
                    cartResponseModel = mShoppingCartModelDataMapper.transform(cartResponseBiz);
                    //map to json string object and send to next screen
                    gotoCheckoutView();
                } else {
                    mView.showCheckoutOnWeb();
                }
            } else {
                // A null response gets this fixed message instead of one built by
                // ErrorMessageFactory.
                mView.showError("Submit cart has error");
            }
        }
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {

        /**
         * Any failure gives a fixed message, and checkout stops here with no login screen shown.
         */
        @Override
        public void onError(Throwable exception) {
            mView.showError("Check userLoggingIn Error");
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // The mapped user is cached and routed. A null model is treated as not logged in.
            mUserModel = mUserModelDataMapper.transform(userBiz);
            checkUserLoggedIn(mUserModel);
        }
    }

    private class GetProductOrderingSettingsSubscriber extends DefaultSubscriber<ProductOrderingSettingBiz> {
        @Override
        public void onError(Throwable e) {
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(ProductOrderingSettingBiz productOrderingSettingBiz) {
            // Mapped through the shopping cart mapper, then turned into either a dialog or a
            // direct method choice.
            ProductOrderingSettingModel productOrderingSetting = mShoppingCartModelDataMapper.transform(productOrderingSettingBiz);
            displaySelectCheckoutMethodDialog(productOrderingSetting);
        }
    }

    private class GetMagentoSettingsSubscriber extends DefaultSubscriber<MagentoSettingBiz> {
        /**
         * Errors are ignored, so checkout goes on without the analytics event.
         */
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(MagentoSettingBiz magentoSettingBiz) {
            // A null result skips tracking. Otherwise the checkout type picks the analytics label.
            if (magentoSettingBiz != null) {
                trackOnClickCheckout(magentoSettingBiz.getCheckoutType());
            }
        }
    }

    private class ReloadMagentoSettingsSubscriber extends DefaultSubscriber<MagentoSettingBiz> {

        /**
         * The cart still loads, using the first cart use case because the settings stay null, and
         * the next load tries the reload again.
         */
        @Override
        public void onError(Throwable exception) {
            // Get normally
            getShoppingCart();
        }

        @Override
        public void onNext(MagentoSettingBiz magentoSettingBiz) {
            // Storing the result lets later loads skip the reload, unless the mapper returns null.
            mMagentoSettingModel = mGeneralSettingEntityDataMapper.transform(magentoSettingBiz);

            // Get normally
            getShoppingCart();
        }
    }

}
