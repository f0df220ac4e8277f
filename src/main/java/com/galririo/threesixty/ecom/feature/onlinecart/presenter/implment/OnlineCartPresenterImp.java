/*
 * Runs the online shopping cart screen. Each public action sets parameters on one of the injected
 * use cases and executes it with a private subscriber. That subscriber's onNext or onError updates
 * the presenter's fields and tells the OnlineCartView what to show. A cart returned by a load,
 * delete, quantity update or coupon call passes through getCartResponse, which maps it into
 * mShoppingCartModel, saves its id and redraws the list, coupon and price views. Checkout starts
 * at checkLoginUser, passes a user check and a fresh cart load, and ends at the cross-sell, in-app
 * or web checkout screen. setView must come before any action, because every callback uses the
 * view without a null check.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.presenter.implment;

import android.support.annotation.NonNull;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.OnlineCartPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.OnlineCartView;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartPriceModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.EcommSettingsModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ProductOrderingSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.melridex.common.JmConstants;
import com.melridex.common.exception.NoInternetException;

import java.util.ArrayList;
import java.util.List;

@PerActivity
public class OnlineCartPresenterImp extends BasePresenter implements OnlineCartPresenter {

    /**
     * Assigned only by setView. Every action and every subscriber callback dereferences it
     * directly, so it must be set before the first call.
     */
    private OnlineCartView mView;

    /**
     * Each use case is configured with setParameter or setParameters, then run with execute and
     * one of the subscriber classes below. destroy releases all of them.
     */
    private final BaseUseCase mGetShoppingCartUseCase;
    private final BaseUseCase mDeleteItemInShoppingCartUseCase;
    private final BaseUseCase mUpdateShoppingCartQuantityUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetProductOrderingSettingsUseCase;
    private final BaseUseCase mGetMagentoSettingsUseCase;
    private final BaseUseCase mSaveCartIdUseCase;
    private final BaseUseCase mApplyCouponV2UseCase;
    private final BaseUseCase mRemoveCouponV2UseCase;
    private final BaseUseCase mGetCrossSellProductUseCase;
    private final BaseUseCase mAddItemIntoNewCartUseCase;
    private final BaseUseCase mAddItemIntoExistingCartUseCase;
    private final BaseUseCase mSaveLocalStoredCartIdUseCase;

    /**
     * ProductModelDataMapper works in both directions here. It turns a ProductBaseModel into Biz
     * objects for the add-to-cart calls, and it turns a ProductBiz list into models for
     * cross-sell.
     */
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    private final OnlineCartModelDataMapper mOnlineCartModelDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;

    /**
     * The last cart mapped by getCartResponse, which is null until a cart response arrives. The
     * item, quantity and coupon actions and CancelCouponSubscriber.onError read its id, prices or
     * coupon, so a cart must be loaded before they run.
     */
    private CartModel mShoppingCartModel;
    /**
     * Set by GetUserSubscriber. It is null when no user is returned or when loading the user
     * failed.
     */
    private UserModel mUserModel;
    /**
     * Filled only by setGeneralSetting. While it is null, processToCheckout never offers
     * cross-sell products.
     */
    private EcommSettingsModel mEcommSettingsModel;
    /**
     * Passed to the cart, delete, quantity and coupon use cases and used to choose branches. It
     * stays MAGENTO until setGeneralSetting supplies a non-null setting.
     */
    private JmConstants.AppType mAppType = JmConstants.AppType.MAGENTO;
    /**
     * Filled by GetCrossSellProductSubscriber and reset to null on its error. A non-empty list
     * makes processToCheckout show cross-sell before checkout.
     */
    private List<ProductBaseModel> mCrossSellProducts;
    /**
     * Written by addItemIntoCart just before the add call. UNDEFINED_ID selects the new-cart path.
     */
    private int mCartId;

    /**
     * Only stores the injected mappers and use cases; no use case runs until an action method is
     * called.
     */
    public OnlineCartPresenterImp(
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            OnlineCartModelDataMapper onlineCartModelDataMapper,
            UserModelDataMapper userModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            BaseUseCase getShoppingCartUseCase,
            BaseUseCase deleteItemInShoppingCartUseCase,
            BaseUseCase updateShoppingCartQuantityUseCase,
            BaseUseCase getUserUseCase,
            BaseUseCase getProductOrderingSettingsUseCase,
            BaseUseCase getMagentoSettingsUseCase,
            BaseUseCase saveCartIdUseCase,
            BaseUseCase applyCouponV2UseCase,
            BaseUseCase removeCouponV2UseCase,
            BaseUseCase getCrossSellProductUseCase,
            BaseUseCase addItemIntoNewCartUseCase,
            BaseUseCase addItemIntoExistingCartUseCase,
            BaseUseCase saveLocalStoredCartIdUSeCase) {
        this.mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        this.mOnlineCartModelDataMapper = onlineCartModelDataMapper;
        this.mUserModelDataMapper = userModelDataMapper;
        this.mProductModelDataMapper = productModelDataMapper;

        this.mGetShoppingCartUseCase = getShoppingCartUseCase;
        this.mDeleteItemInShoppingCartUseCase = deleteItemInShoppingCartUseCase;
        this.mUpdateShoppingCartQuantityUseCase = updateShoppingCartQuantityUseCase;
        this.mGetUserUseCase = getUserUseCase;
        this.mGetProductOrderingSettingsUseCase = getProductOrderingSettingsUseCase;
        this.mGetMagentoSettingsUseCase = getMagentoSettingsUseCase;
        this.mSaveCartIdUseCase = saveCartIdUseCase;
        this.mApplyCouponV2UseCase = applyCouponV2UseCase;
        this.mRemoveCouponV2UseCase = removeCouponV2UseCase;
        this.mGetCrossSellProductUseCase = getCrossSellProductUseCase;
        this.mAddItemIntoNewCartUseCase = addItemIntoNewCartUseCase;
        this.mAddItemIntoExistingCartUseCase = addItemIntoExistingCartUseCase;
        this.mSaveLocalStoredCartIdUseCase = saveLocalStoredCartIdUSeCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Unsubscribes each use case so running requests stop delivering results to subscribers
        // that touch the view after the screen is destroyed.
        mGetShoppingCartUseCase.unsubscribe();
        mDeleteItemInShoppingCartUseCase.unsubscribe();
        mUpdateShoppingCartQuantityUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mGetProductOrderingSettingsUseCase.unsubscribe();
        mGetMagentoSettingsUseCase.unsubscribe();
        mSaveCartIdUseCase.unsubscribe();
        mApplyCouponV2UseCase.unsubscribe();
        mRemoveCouponV2UseCase.unsubscribe();
        mGetCrossSellProductUseCase.unsubscribe();
        mAddItemIntoExistingCartUseCase.unsubscribe();
        mAddItemIntoNewCartUseCase.unsubscribe();
        mSaveCartIdUseCase.unsubscribe();
        mSaveLocalStoredCartIdUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull OnlineCartView view) {
        this.mView = view;
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel generalSetting) {
        // A null setting is ignored, so the earlier settings and app type stay in effect.
        if (generalSetting != null) {
            mBusinessSettingModel = generalSetting;
            mEcommSettingsModel = mBusinessSettingModel.getEcommSettings();
            mAppType = mBusinessSettingModel.getAppType();
        }
    }

    @Override
    public void getShoppingCartList() {
        // Every showLoading in this class is matched by hideLoading in the subscriber's onNext and
        // onError. Here that is GetShoppingCarSubscriber.
        mView.showLoading();
        mGetShoppingCartUseCase.setParameter(mAppType);
        mGetShoppingCartUseCase.execute(new GetShoppingCarSubscriber());
    }

    @Override
    public void checkCartBeforeCheckout() {
        mView.showLoading();
        mGetShoppingCartUseCase.setParameter(mAppType);
        // Uses the same cart use case as getShoppingCartList. Its subscriber also continues into
        // checkout when the fresh cart carries no success message.
        mGetShoppingCartUseCase.execute(new CheckCartBeforeCheckoutSubscriber());
    }

    @Override
    public void checkLoginUser() {
        mView.showLoading();
        // The user result goes to checkUserLoggedIn, which decides between the login screen and
        // the cart check.
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void saveCartId(int cartId) {
        // Runs without a loading indicator, and SaveCartIdSubscriber discards the result.
        // getCartResponse calls it on every cart response it handles.
        mSaveCartIdUseCase.setParameter(cartId);
        mSaveCartIdUseCase.execute(new SaveCartIdSubscriber());
    }

    @Override
    public void removeShoppingCartItem(int cartItemId) {
        mView.showLoading();
        // The cart id comes from mShoppingCartModel, so a cart must have been loaded first. The
        // result is handled like a fresh cart load.
        mDeleteItemInShoppingCartUseCase.setParameters(mShoppingCartModel.getId(), cartItemId, mAppType);
        mDeleteItemInShoppingCartUseCase.execute(new DeleteShoppingCartItemSubscriber());
    }

    @Override
    public void updateShoppingCartItemQuantity(int cartItemId, int newQuantity) {
        mView.showLoading();
        // Parameters are cart id, cart item id, new quantity and app type, in that order. If the
        // update fails, the subscriber redraws the previous cart model.
        mUpdateShoppingCartQuantityUseCase.setParameters(
                mShoppingCartModel.getId(), cartItemId, newQuantity, mAppType);
        mUpdateShoppingCartQuantityUseCase.execute(new UpdateShoppingCartQuantitySubscriber());
    }

    @Override
    public void checkOrderMethod() {
        // No loading indicator is shown. The settings decide whether the user picks a method or
        // one is chosen automatically.
        mGetProductOrderingSettingsUseCase.execute(new GetProductOrderingSettingsSubscriber());
    }

    @Override
    public void orderMethodSelected(String method) {
        // Called by the view after the user chooses, and by displaySelectCheckoutMethodDialog with
        // "method_delivery" or "method_pickup".
        mView.showGalririoCheckOut(method);
    }

    @Override
    public void onLoginSuccessToCheckOut() {
        // GALRIRIO apps pick a delivery or pickup method first. Magento and Lightspeed apps re-check
        // the cart. Any other app type does nothing.
        switch (mAppType) {
            case MAGENTO:
            case LIGHT_SPEED:
                checkCartBeforeCheckout();
                break;
            case GALRIRIO:
                checkOrderMethod();
                break;
        }
    }

    @Override
    public void processToCheckout() {
        // All four conditions must hold. For example, if cross-sell is enabled but the list is
        // null because the fetch failed or the app type is not MAGENTO, checkout continues
        // directly.
        boolean hasCrossSellProduct = mEcommSettingsModel != null
                && mEcommSettingsModel.isEnableCrossSell()
                && mCrossSellProducts != null
                && !mCrossSellProducts.isEmpty();

        if (hasCrossSellProduct) {
            mView.showCrossSellProduct();
        } else {
            // Web checkout applies only when the business setting and its auth module are both
            // present and web checkout is used. Otherwise the in-app checkout opens with the
            // current cart model.
            boolean isCheckoutOnWeb = isCheckoutOnWeb(mBusinessSettingModel);
            if (!isCheckoutOnWeb) {
                mView.showCheckOutActivity(mShoppingCartModel);
            } else {
                mView.showCheckoutOnWeb();
            }
        }
    }

    @Override
    public void applyCouponCode(String code) {
        mApplyCouponV2UseCase.setParameters(mShoppingCartModel.getId(), code, mAppType);
        // The code goes to the subscriber so that, on failure, the view can be told which code was
        // not applied. No loading indicator is shown.
        mApplyCouponV2UseCase.execute(new ApplyCouponSubscriber(code));
    }

    @Override
    public void removeCouponCode(String code) {
        mRemoveCouponV2UseCase.setParameters(mShoppingCartModel.getId(), code, mAppType);
        // On failure, CancelCouponSubscriber puts back the current cart's coupon code and
        // discount.
        mRemoveCouponV2UseCase.execute(new CancelCouponSubscriber());
    }

    @Override
    public void getCrossSellProduct() {
        // Only Magento apps fetch cross-sell products. For other app types, mCrossSellProducts is
        // left as it was.
        if (mAppType == JmConstants.AppType.MAGENTO) {
            mView.showLoading();
            mGetCrossSellProductUseCase.execute(new GetCrossSellProductSubscriber());
        }
    }

    @Override
    public void openCrossSellProduct() {
        // Does nothing when no cross-sell products have been loaded.
        if (mCrossSellProducts != null && !mCrossSellProducts.isEmpty()) {
            mView.openCrossSellProduct(mCrossSellProducts);
        }
    }

    @Override
    public void addItemIntoCart(ProductBaseModel productBaseModel) {
        mView.showLoading();
        // This is kept in a field because addItemIntoExitingCart reads mCartId and does not take
        // it as an argument. When no cart has been loaded, a new cart is created.
        mCartId = mShoppingCartModel != null ? mShoppingCartModel.getId() : JmConstants.UNDEFINED_ID;

        //Add cart if no cart found on server
        if (JmConstants.UNDEFINED_ID == mCartId) {
            // Both paths add a quantity of 1. AddCartSubscriber then reloads the cart.
            addItemIntoNewCart(productBaseModel, 1);
        } else {
            addItemIntoExitingCart(productBaseModel, 1);
        }
    }


    /**
     * Turns the bundled exception into display text through ErrorMessageFactory, using the view's
     * context.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(mView.getContext(),
                errorBundle.getException());
        mView.showError(errorMessage);
    }

    private void showShoppingCartData(CartModel shoppingCartModel) {
        mView.showShoppingCartData(shoppingCartModel);
    }

    /**
     * The parameter hides the field of the same name, so the check uses the value passed in. When
     * My Account is disabled, login is skipped. A null business setting falls through to the user
     * check, where a null user opens the Magento login screen.
     */
    private void checkUserLoggedIn(UserModel mUserModel) {
        if (mBusinessSettingModel != null && !mBusinessSettingModel.isMyAccountEnabled()) {
            checkCartBeforeCheckout();
        } else {
            if (mUserModel != null) {
                checkCartBeforeCheckout();
            } else {
                mView.showMagentoLogin();
            }
        }
    }

    /**
     * The dialog appears only when both delivery and pickup are enabled. Otherwise delivery is
     * chosen if it is enabled, and pickup is chosen in every other case, including when neither is
     * enabled.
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

    private void trackingCheckoutSession() {
        // Records the checkout screen view, then fetches the Magento settings. Their checkout type
        // is used to label the checkout event in trackOnClickCheckout.
        GAUtils.getInstance().trackScreen("Checkout");

        mGetMagentoSettingsUseCase.execute(new GetMagentoSettingsSubscriber());
    }

    /**
     * Only a checkoutType of 3 is labelled "Web or One-page"; every other value is labelled
     * "In-app". Nothing is sent when no cart is loaded.
     */
    private void trackOnClickCheckout(int checkoutType) {
        if (mShoppingCartModel != null) {
            String checkoutOption = "In-app";
            if (checkoutType == 3) {
                checkoutOption = "Web or One-page";
            }

            List<Product> products = new ArrayList<Product>();
            for (CartItemModel cartItemModel : mShoppingCartModel.getItems()) {
                ProductBaseModel productBaseModel = cartItemModel.getProduct();

                //Get brand name
                final String brandNameDisplay = ProductDetailsUtils.getBrandName(
                        productBaseModel.getCatalogDisplay());

                //Get Size/color
                final String variant = ProductDetailsUtils.getSelectedValue(productBaseModel);

                // One analytics Product per cart item. Its price is the item selection's total
                // price, not the unit price, and its quantity is the selected quantity.
                Product product = new Product()
                        .setId(productBaseModel.getId())
                        .setName(productBaseModel.getTitle())
                        .setCategory(productBaseModel.getCategory())
                        .setBrand(brandNameDisplay)
                        .setVariant(variant)
                        .setPrice(cartItemModel.getItemSelection().getTotalPrice())
                        .setQuantity(cartItemModel.getItemSelection().getQty());

                products.add(product);
            }

            // All item products are sent together under a single checkout action that carries the
            // chosen option label and the list name.
            ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT)
                    .setCheckoutOptions(checkoutOption)
                    .setProductActionList("CHECK_OUT_CART");

            GAUtils.getInstance().trackMultipleProduct(products, productAction);
        }
    }

    /**
     * Returns false whenever the setting or its auth module is missing, which makes in-app
     * checkout the default.
     */
    private boolean isCheckoutOnWeb(BusinessSettingModel settingModel) {
        return settingModel != null
                && settingModel.getAuthModuleModel() != null
                && settingModel.getAuthModuleModel().isWebCheckoutUsed();
    }

    /**
     * A null response is ignored, so the previous cart model stays. The id is saved before the
     * views are drawn. The price step runs last because quote-request businesses replace the total
     * with a disabled state.
     */
    private void getCartResponse(CartBiz shoppingCartBiz) {
        if (shoppingCartBiz != null) {
            mShoppingCartModel = mOnlineCartModelDataMapper.transform(shoppingCartBiz);
            saveCartId(shoppingCartBiz.getId());
            showShoppingCartData(mShoppingCartModel);
            displayCouponView(mShoppingCartModel);
            // A success message on the cart is shown as a warning.
            // CheckCartBeforeCheckoutSubscriber also treats such a message as a reason to stop
            // before checkout.
            if (mShoppingCartModel != null && mShoppingCartModel.getSuccess() != null) {
                mView.showWarningMessage(mShoppingCartModel.getSuccess().getMessage());
            }
            if (mBusinessSettingModel != null && mBusinessSettingModel.isQuoteRequest()) {
                mView.disableTotalPrice();
            } else {
                displaySubtotalPrice();
            }
        }
    }

    private void displaySubtotalPrice() {
        if (mShoppingCartModel != null) {
            mView.showTotalPrice(mShoppingCartModel.getDisplayTotalPriceInCart());
        }
    }

    private void displayCouponView(CartModel cartModel) {
        // A non-empty coupon code shows the cancel view with the discount. A null or empty code
        // shows the apply view.
        if (cartModel != null && cartModel.getCouponCode() != null
                && !cartModel.getCouponCode().isEmpty()) {
            String displayCouponPrice = getCouponPrice(cartModel.getCartPrices());
            String couponCode = cartModel.getCouponCode();
            mView.displayCancelCouponView(couponCode, displayCouponPrice);
        } else {
            mView.displayApplyCouponView();
        }
    }

    /**
     * Returns the display price of the first price line whose code is "discount", ignoring case,
     * so "Discount" also matches. When no line matches, "0.00" is returned.
     */
    private String getCouponPrice(List<CartPriceModel> cartPriceModels) {
        for (CartPriceModel cartPriceModel : cartPriceModels) {
            if (cartPriceModel.getCode().equalsIgnoreCase("discount")) {
                return cartPriceModel.getDisplayPrice();
            }
        }

        return "0.00"; // just for safe
    }

    private void addItemIntoNewCart(ProductBaseModel productBaseModel, int quantity) {
        // transform2 builds the product and transform builds the item selection. The selection's
        // quantity is then overwritten with the requested quantity.
        ProductBiz productBiz = mProductModelDataMapper.transform2(productBaseModel);

        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(productBaseModel);
        cartItemSelectionBiz.setQty(quantity);

        mAddItemIntoNewCartUseCase.setParameters(productBiz, cartItemSelectionBiz, null);
        mAddItemIntoNewCartUseCase.execute(new AddCartSubscriber());
    }

    private void addItemIntoExitingCart(ProductBaseModel productBaseModel, int quantity) {
        ProductBiz productBiz = mProductModelDataMapper.transform2(productBaseModel);

        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(productBaseModel);
        cartItemSelectionBiz.setQty(quantity);

        // Adds to the cart whose id addItemIntoCart stored in mCartId.
        mAddItemIntoExistingCartUseCase.setParameters(
                productBiz, cartItemSelectionBiz, mCartId, null);
        mAddItemIntoExistingCartUseCase.execute(new AddCartSubscriber());
    }

    /**
     * Stores the id of the cart returned by an add call locally. Any failure is shown to the user
     * through SaveLocalStoredCartIdSubscriber.
     */
    private void processSaveLocalStoredCartId(int cartId) {
        mSaveLocalStoredCartIdUseCase.setParameter(cartId);
        mSaveLocalStoredCartIdUseCase.execute(new SaveLocalStoredCartIdSubscriber());
    }

    /**
     * Both callbacks fetch cross-sell products after the cart call, so the list is refreshed even
     * when loading the cart fails. onNext reads the item count before getCartResponse, so it
     * expects a non-null cart.
     */
    private class GetShoppingCarSubscriber extends DefaultSubscriber<CartBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
            getCrossSellProduct();
        }

        @Override
        public void onNext(CartBiz shoppingCartBiz) {
            mView.hideLoading();
            mView.onLoadingShoppingCartSuccess(shoppingCartBiz.getItemCount());
            getCartResponse(shoppingCartBiz);
            getCrossSellProduct();
        }
    }

    /**
     * Handled the same way as a cart load: the returned cart replaces the current one and
     * cross-sell products are fetched again.
     */
    private class DeleteShoppingCartItemSubscriber extends DefaultSubscriber<CartBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
            getCrossSellProduct();
        }

        @Override
        public void onNext(CartBiz shoppingCartBiz) {
            mView.hideLoading();
            mView.onLoadingShoppingCartSuccess(shoppingCartBiz.getItemCount());
            getCartResponse(shoppingCartBiz);
            getCrossSellProduct();
        }
    }

    /**
     * Unlike load and delete, this subscriber does not refetch cross-sell products after a
     * quantity change.
     */
    private class UpdateShoppingCartQuantitySubscriber extends DefaultSubscriber<CartBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));

            mView.showShoppingCartData(mShoppingCartModel);
        }

        @Override
        public void onNext(CartBiz shoppingCartBiz) {
            mView.hideLoading();
            mView.onLoadingShoppingCartSuccess(shoppingCartBiz.getItemCount());
            getCartResponse(shoppingCartBiz);
        }
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // A failed user load is logged and treated as no stored user, so the login screen or
            // checkout still follows.
            e.printStackTrace();
            mUserModel = null;
            checkUserLoggedIn(mUserModel);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            mView.hideLoading();
            mUserModel = mUserModelDataMapper.transform(userBiz);
            checkUserLoggedIn(mUserModel);
        }
    }

    private class GetProductOrderingSettingsSubscriber
            extends DefaultSubscriber<ProductOrderingSettingBiz> {
        /**
         * If the ordering settings fail, an error message is shown and checkout does not continue.
         */
        @Override
        public void onError(Throwable e) {
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(ProductOrderingSettingBiz productOrderingSettingBiz) {
            // Ordering settings are mapped by the shopping cart mapper, and the result either
            // opens the method dialog or picks a method directly.
            ProductOrderingSettingModel orderingSettingModel =
                    mShoppingCartModelDataMapper.transform(productOrderingSettingBiz);
            displaySelectCheckoutMethodDialog(orderingSettingModel);
        }
    }

    private class CheckCartBeforeCheckoutSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onNext(CartBiz cartBiz) {
            mView.hideLoading();
            mView.onLoadingShoppingCartSuccess(cartBiz.getItemCount());
            getCartResponse(cartBiz);
            // Only a cart without a success message goes on to checkout. Otherwise getCartResponse
            // has already shown that message as a warning, and the user stays on the cart.
            if (cartBiz.getSuccess() == null) {
                // Tracking is started before checkout opens. The checkout event is sent later,
                // when the Magento settings arrive.
                trackingCheckoutSession();
                processToCheckout();
            }

        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }
    }

    private class GetMagentoSettingsSubscriber
            extends DefaultSubscriber<MagentoSettingBiz> {
        /**
         * A failure here means only that the checkout event is not tracked; checkout itself is
         * unaffected.
         */
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(MagentoSettingBiz magentoSettingBiz) {
            // A null settings object sends no checkout event.
            if (magentoSettingBiz != null) {
                int checkoutType = magentoSettingBiz.getCheckoutType();
                trackOnClickCheckout(checkoutType);
            }
        }
    }

    /**
     * The saved cart result is not used; errors go to DefaultSubscriber's handling.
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

    private class ApplyCouponSubscriber extends DefaultSubscriber<CartBiz> {

        /**
         * The code the user tried to apply, so that a failure can be reported for that exact code.
         */
        String coupon;

        public ApplyCouponSubscriber(String coupon) {
            this.coupon = coupon;
        }

        @Override
        public void onError(Throwable exception) {
            String errorMessage;
            // A connectivity failure shows the no-connection text, a null exception message
            // becomes an empty string, and any other failure shows the exception message.
            if (exception instanceof NoInternetException) {
                errorMessage = mView.getContext().getString(R.string.exception_message_no_connection);
            } else if (exception.getMessage() == null) {
                errorMessage = "";
            } else {
                errorMessage = exception.getMessage();
            }

            mView.displayInvalidMessage(errorMessage);
            mView.displayCouponNotApplied(coupon);
        }

        @Override
        public void onNext(CartBiz response) {
            // On success, getCartResponse redraws the cart and shows the cancel-coupon view with
            // the new discount.
            mView.onLoadingShoppingCartSuccess(response.getItemCount());
            getCartResponse(response);
        }
    }

    private class CancelCouponSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            // Only connectivity failures show a message. Every failure puts back the coupon code
            // and discount from the current mShoppingCartModel.
            if (e instanceof NoInternetException) {
                String message = mView.getContext().getString(R.string.exception_message_no_connection);
                mView.displayInvalidMessage(message);
            }
            String displayCouponPrice = getCouponPrice(mShoppingCartModel.getCartPrices());
            String couponCode = mShoppingCartModel.getCouponCode();
            mView.displayCouponNotRemoved(couponCode, displayCouponPrice);
        }

        @Override
        public void onNext(CartBiz response) {
            mView.onLoadingShoppingCartSuccess(response.getItemCount());
            getCartResponse(response);
        }
    }

    private class GetCrossSellProductSubscriber extends DefaultSubscriber<List<ProductBiz>> {
        @Override
        public void onNext(List<ProductBiz> productBizs) {
            super.onNext(productBizs);

            mView.hideLoading();
            // Hides the loading that getCrossSellProduct showed and replaces any earlier
            // cross-sell list with the mapped result.
            mCrossSellProducts = mProductModelDataMapper.transform(productBizs);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            mView.hideLoading();
            // Clearing the list makes processToCheckout skip the cross-sell step.
            mCrossSellProducts = null;
        }
    }

    private class AddCartSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onNext(CartBiz result) {
            mView.hideLoading();
            // A null result only hides loading. Otherwise the new cart id is stored locally, the
            // item count is reported, and the full cart is reloaded, which also refreshes
            // cross-sell.
            if (result != null) {
                processSaveLocalStoredCartId(result.getId());

                mView.onAddOnlineCartSuccess(result.getItemCount());
                getShoppingCartList();
            }
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // Builds the message through ErrorMessageFactory directly, the same path that
            // showErrorMessage takes through an ErrorBundle.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }
    }

    private class SaveLocalStoredCartIdSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
        }

        @Override
        public void onError(Throwable e) {
            // After DefaultSubscriber's handling, the raw exception message is shown, not the text
            // from ErrorMessageFactory.
            super.onError(e);
            e.printStackTrace();
            mView.showError(e.getMessage());
        }
    }
}
