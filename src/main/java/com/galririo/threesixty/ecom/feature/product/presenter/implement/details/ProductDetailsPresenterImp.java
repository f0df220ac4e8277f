/*
 * Drives a product details screen: it accepts a catalog product, a local cart item, an online cart
 * item or a wish list item, optionally reformats or re-fetches it through use cases, then builds a
 * per-type ProductDetailsBehavior and pushes settings, price, gallery, descriptions and stock to
 * the ProductDetailsView. User actions such as option changes, cart and wish list buttons,
 * reviews, and related and up-sell lists come in from the view; option edits go to the behavior,
 * and the other actions run use cases whose inner subscriber classes report back to the view.
 * Calls share the current product, the mode (ORIGIN, UPDATE, UPDATE_WISH_LIST), the online cart id
 * and the fetched related products. setView and setBusinessSetting must come before a loadProduct
 * call, and that call must have rendered, which creates the behavior, before option, cart or wish
 * list actions are used.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewDisplayBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewSettingBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductDetailsPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.builder.ProductDetailsBuilder;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.melridex.common.JmConstants;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.product.GalriRioProductType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProductDetailsPresenterImp extends BasePresenter implements ProductDetailsPresenter {

    /**
     * Handed to every behavior that renderProduct builds, so prices are formatted the same way
     * whichever product type is shown.
     */
    private final CurrencyFormatter mCurrencyFormatter;
    private final BaseUseCase mProductDetailsUseCase;

    //OnlineCart

    private final BaseUseCase mAddItemIntoNewCartUseCase;
    private final BaseUseCase mAddItemIntoExistingCartUseCase;
    private final BaseUseCase mUpdateQuantityOfItemInCartUseCase;
    /**
     * Reads the online cart id kept on the device; resume runs it, and
     * GetLocalStoredCartIdSubscriber copies the result into mCartId.
     */
    private final BaseUseCase mGetLocalStoredCartIdUseCase;
    /**
     * Persists the cart id returned by online cart add and update calls, so the next screen can
     * resume with the same cart.
     */
    private final BaseUseCase mSaveLocalStoredCartIdUseCase;
    private final BaseUseCase mUpdateExistingCartUseCase;

    /**
     * Local cart path, chosen whenever a business setting is present with the online cart
     * disabled.
     */
    private final BaseUseCase mAddItemToCartUseCase;
    private final BaseUseCase mUpdateShoppingCartItemUseCase;

    private final BaseUseCase mAddItemToWishListUseCase;
    private final BaseUseCase mRemoveItemFromWishListUseCase;

    /**
     * Wish list calls used by both wish list entry points; add creates an item, update changes the
     * item named by mWishList2ItemModel.
     */
    private final BaseUseCase mAddAddWishListV2UseCase;
    private final BaseUseCase mUpdateWishListOptionV2UseCase;
    private final BaseUseCase mGetUserUseCase;
    /**
     * Input is a map with the product biz under key 0 and a flag under key 1; the flag is true
     * only for a fresh catalog load and false for cart and wish list items.
     */
    private final BaseUseCase mReformatProductUseCase;

    /**
     * Fetches one product by id under the "productId" key; each caller passes its own subscriber,
     * so one use case serves single-child, configurable child, reload and related-product
     * refreshes.
     */
    private final BaseUseCase mGetProductDetailsV2UseCase;
    private final BaseUseCase mGetSimpleConfigurableProductUseCase;

    private final CheckItemInWishListUseCase mCheckItemInWishListUseCase;

    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;
    /**
     * Set by setView; every subscriber and render step dereferences it, so it must be set before
     * any load or action.
     */
    private ProductDetailsView mView;

    private final ProductModelDataMapper mProductModelDataMapper;

    /**
     * The local cart line being edited in UPDATE mode; its hash code identifies the line when the
     * update is sent.
     */
    private ShoppingCartItemModel mShoppingCartItemModel;

    /**
     * The online cart line being edited in UPDATE mode; its id is sent with the online update.
     */
    private CartItemModel mOnlineCartItemModel;

    /**
     * Starts as MAGENTO and changes only when setBusinessSetting receives a non-null model; it
     * gates related, up-sell and share features.
     */
    private JmConstants.AppType mAppType;

    /**
     * When set, loadPopUpGallery shows this list as is and ignores the product gallery and the
     * extras.
     */
    private List<String> popUpImages;
    /**
     * Extra image urls placed in front of the product gallery in the pop-up view.
     */
    private List<String> extrasImages;
    /**
     * Online cart id; it holds the stored value after resume and the id returned by each
     * successful online cart add.
     */
    private int mCartId;
    /**
     * Quantity shown in the quantity field; cart and wish list loads copy the saved quantity, and
     * reset puts it back to 1.
     */
    private int mDefaultQuantity = 1;

    /**
     * Chooses the cart action in processAddOrUpdateProductToShoppingCart, the wish list action and
     * the button label.
     */
    private ProductDetailsBehavior.Mode mMode = ProductDetailsBehavior.Mode.ORIGIN;

    private ProductBaseModel mProduct;

    /**
     * Built per product type in renderProduct and cleared by reset, so it is null from a load call
     * until rendering has run.
     */
    private ProductDetailsBehavior mProductDetailsBehavior;

    /**
     * A null setting sends cart adds down the online cart path, because the local path needs a
     * non-null setting with the online cart disabled.
     */
    private BusinessSettingModel mSettingModel;

    /* config using recheck stock */
    private boolean isRefreshingNeeded;
    /**
     * Source of the product API v2 switch; null means v2 is off.
     */
    private MagentoSettingModel mMagentoSettingModel;
    /**
     * The wish list item being edited; its item id is attached in updateWishListV2.
     */
    private WishList2ItemModel mWishList2ItemModel;

    /**
     * When false, renderProduct skips the related and up-sell fetches.
     */
    private boolean mGetExtraDetail = true;
    private final WishListModelDataMapper mWishListModelDataMapper;
    /**
     * Reloads a selected child or variant together with the parent id, for price and stock
     * refresh.
     */
    private final BaseUseCase mReloadProductUseCase;
    private final BaseUseCase mGetProductReviewsUseCase;
    private final BaseUseCase mGetReviewSettingUseCase;
    private final BaseUseCase mGetRelatedProductUseCase;
    private final BaseUseCase mGetUpSellProductUseCase;

    /**
     * Filled by GetRelatedProductSubscriber; the checked entries go along with every cart add, and
     * onActivityResult updates their checked state.
     */
    private List<ProductBaseModel> mRelatedProducts;
    private List<ProductBaseModel> mUpSellProducts;

    /**
     * Only stores the injected mappers and use cases; no use case runs until a lifecycle or load
     * method is called.
     */
    @Inject
    public ProductDetailsPresenterImp(ProductModelDataMapper productModelDataMapper,
            UserModelDataMapper userModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            WishListModelDataMapper wishListModelDataMapper,
            CurrencyFormatter currencyFormatter,

            BaseUseCase getProductDetailsUseCase,

            BaseUseCase addItemToCartUseCase,
            BaseUseCase updateShoppingCartItemUseCase,

            BaseUseCase addItemToWishListUseCase,
            BaseUseCase removeItemFromWishListUseCase,

            BaseUseCase reformatProductUseCase,

            CheckItemInWishListUseCase checkItemInWishListUseCase,
            BaseUseCase addAddWishListV2UseCase,
            BaseUseCase updateWishListOptionV2UseCase,
            BaseUseCase getUserUseCase,
            BaseUseCase getProductDetailsV2UseCase,
            BaseUseCase getSimpleConfigurableProductUseCase,

            BaseUseCase addItemIntoNewCartUseCase,
            BaseUseCase addItemIntoExistingCartUseCase,
            BaseUseCase updateQuantityOfItemInCartUseCase,
            BaseUseCase getLocalStoredCartIdUseCase,
            BaseUseCase saveLocalStoredCartIdUSeCase,
            BaseUseCase updateExistingCartUseCase,

            BaseUseCase getReviewSettingUseCase,
            BaseUseCase getProductReviewUseCase,
            BaseUseCase reloadProductUseCase,
            BaseUseCase getRelatedProductUseCase,
            BaseUseCase getUpSellProductUseCase) {
        this.mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        this.mUserModelDataMapper = userModelDataMapper;
        this.mProductModelDataMapper = productModelDataMapper;
        this.mWishListModelDataMapper = wishListModelDataMapper;

        this.mProductDetailsUseCase = getProductDetailsUseCase;
        this.mCurrencyFormatter = currencyFormatter;
        this.mAppType = JmConstants.AppType.MAGENTO;
        this.mAddItemToCartUseCase = addItemToCartUseCase;
        this.mUpdateShoppingCartItemUseCase = updateShoppingCartItemUseCase;
        this.mAddItemToWishListUseCase = addItemToWishListUseCase;
        this.mRemoveItemFromWishListUseCase = removeItemFromWishListUseCase;
        this.mReformatProductUseCase = reformatProductUseCase;
        this.mCheckItemInWishListUseCase = checkItemInWishListUseCase;

        this.mAddAddWishListV2UseCase = addAddWishListV2UseCase;
        this.mUpdateWishListOptionV2UseCase = updateWishListOptionV2UseCase;
        this.mGetUserUseCase = getUserUseCase;
        this.mGetProductDetailsV2UseCase = getProductDetailsV2UseCase;
        this.mGetSimpleConfigurableProductUseCase = getSimpleConfigurableProductUseCase;

        this.mAddItemIntoNewCartUseCase = addItemIntoNewCartUseCase;
        this.mAddItemIntoExistingCartUseCase = addItemIntoExistingCartUseCase;
        this.mUpdateQuantityOfItemInCartUseCase = updateQuantityOfItemInCartUseCase;
        this.mGetLocalStoredCartIdUseCase = getLocalStoredCartIdUseCase;
        this.mSaveLocalStoredCartIdUseCase = saveLocalStoredCartIdUSeCase;
        this.mUpdateExistingCartUseCase = updateExistingCartUseCase;
        this.mGetReviewSettingUseCase = getReviewSettingUseCase;
        this.mGetProductReviewsUseCase = getProductReviewUseCase;
        this.mReloadProductUseCase = reloadProductUseCase;
        this.mGetRelatedProductUseCase = getRelatedProductUseCase;
        this.mGetUpSellProductUseCase = getUpSellProductUseCase;
    }

    /**
     * The cart id arrives asynchronously, so an add made before the subscriber fires uses the
     * earlier mCartId value.
     */
    @Override
    public void resume() {
        processGetLocalStoredCartId();
    }

    @Override
    public void pause() {
    }

    /**
     * Calls unsubscribe on the use cases this presenter runs; the subscribers all call into mView,
     * so this is the teardown point for pending work.
     */
    @Override
    public void destroy() {
        mProductDetailsUseCase.unsubscribe();
        mReformatProductUseCase.unsubscribe();
        mAddItemToCartUseCase.unsubscribe();
        mUpdateShoppingCartItemUseCase.unsubscribe();
        mAddAddWishListV2UseCase.unsubscribe();
        mUpdateWishListOptionV2UseCase.unsubscribe();

        mGetProductDetailsV2UseCase.unsubscribe();
        mGetSimpleConfigurableProductUseCase.unsubscribe();
        mGetLocalStoredCartIdUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();

        mAddItemIntoExistingCartUseCase.unsubscribe();
        mAddItemIntoNewCartUseCase.unsubscribe();
        mUpdateExistingCartUseCase.unsubscribe();
        mSaveLocalStoredCartIdUseCase.unsubscribe();
        mGetLocalStoredCartIdUseCase.unsubscribe();
        mGetReviewSettingUseCase.unsubscribe();
        mGetProductReviewsUseCase.unsubscribe();
        mReloadProductUseCase.unsubscribe();

        mGetRelatedProductUseCase.unsubscribe();
        mGetUpSellProductUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ProductDetailsView view) {
        this.mView = view;
    }

    /**
     * With a null model, mSettingModel becomes null but the app type and Magento setting keep
     * their earlier values.
     */
    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        mSettingModel = businessSetting;
        if (mSettingModel != null) {
            mAppType = mSettingModel.getAppType();
            mMagentoSettingModel = mSettingModel.getMagentoSetting();
        }
    }

    /**
     * Edits a local cart line: the mode becomes UPDATE and the saved quantity is kept, and
     * rendering happens only when ReformatProductDetailsSubscriber receives the reformatted
     * product.
     */
    @Override
    public void loadProduct(ShoppingCartItemModel shoppingCartItemModel) {
        // Clears product, cart lines, behavior and quantity from a previous load so they cannot
        // leak into this one.
        reset();
        this.mShoppingCartItemModel = shoppingCartItemModel;
        this.mProduct = mShoppingCartItemModel.getProduct();
        this.mMode = ProductDetailsBehavior.Mode.UPDATE;
        this.mDefaultQuantity = mShoppingCartItemModel.getQuantity();

        // Keys 0 and 1 are the positional inputs the reformat use case reads; LinkedHashMap keeps
        // them in insertion order.
        Map<Integer, Object> inputData = new LinkedHashMap<>();
        inputData.put(0, mProductModelDataMapper.transform2(mProduct));
        inputData.put(1, false);

        mReformatProductUseCase.setParameter(inputData);
        mReformatProductUseCase.execute(new ReformatProductDetailsSubscriber());
    }

    /**
     * Same flow as the local cart overload, but the quantity comes from the online item's
     * selection and the line is kept for updateExitingCart.
     */
    @Override
    public void loadProduct(CartItemModel shoppingCartItemModel) {
        reset();
        this.mOnlineCartItemModel = shoppingCartItemModel;
        this.mProduct = mOnlineCartItemModel.getProduct();
        this.mMode = ProductDetailsBehavior.Mode.UPDATE;
        this.mDefaultQuantity = mOnlineCartItemModel.getItemSelection().getQty();

        Map<Integer, Object> inputData = new LinkedHashMap<>();
        inputData.put(0, mProductModelDataMapper.transform2(mProduct));
        inputData.put(1, false);

        mReformatProductUseCase.setParameter(inputData);
        mReformatProductUseCase.execute(new ReformatProductDetailsSubscriber());
    }

    /**
     * Catalog entry point: with API v2 off the product is reformatted first with flag true and
     * rendered later; with v2 on it is rendered right away.
     */
    @Override
    public void loadProduct(ProductBaseModel productBaseModel) {
        reset();
        this.mProduct = productBaseModel;
        this.mMode = ProductDetailsBehavior.Mode.ORIGIN;

        if (!isEnableProductApiV2()) {
            Map<Integer, Object> inputData = new LinkedHashMap<>();
            inputData.put(0, mProductModelDataMapper.transform2(mProduct));
            inputData.put(1, true);

            mReformatProductUseCase.setParameter(inputData);
            mReformatProductUseCase.execute(new ReformatProductDetailsSubscriber());
        } else {
            renderProduct();
        }
    }

    /**
     * Wish list entry point: the mode becomes UPDATE_WISH_LIST so the wish list button updates
     * this item instead of adding a new one.
     */
    @Override
    public void loadProduct(WishList2ItemModel wishList2ItemModel) {
        reset();
        this.mWishList2ItemModel = wishList2ItemModel;
        this.mMode = ProductDetailsBehavior.Mode.UPDATE_WISH_LIST;
        this.mProduct = wishList2ItemModel.getProductBaseModel();
        this.mDefaultQuantity = wishList2ItemModel.getQty();

        if (!isEnableProductApiV2()) {
            Map<Integer, Object> inputData = new LinkedHashMap<>();
            inputData.put(0, mProductModelDataMapper.transform2(mProduct));
            inputData.put(1, false);

            mReformatProductUseCase.setParameter(inputData);
            mReformatProductUseCase.execute(new ReformatProductDetailsSubscriber());
        } else {
            renderProduct();
        }
    }

    /**
     * Chooses the list in this order: the explicit pop-up list, then the gallery with extras in
     * front, then the plain gallery.
     */
    @Override
    public void loadPopUpGallery() {
        if (popUpImages != null) {
            mView.renderPopUpGallery(popUpImages);
        } else {
            if (extrasImages == null) {
                mView.renderPopUpGallery(processGallery(mProduct));
            } else {
                mView.renderPopUpGallery(processGallery(extrasImages, mProduct));
            }
        }
    }

    @Override
    public void setExtrasPopUpGallery(List<String> urls) {
        this.extrasImages = urls;
    }

    @Override
    public void setPopUpGallery(List<String> imageUrls) {
        this.popUpImages = imageUrls;
    }

    /**
     * The option callbacks below forward to the behavior and need renderProduct to have run first,
     * or the behavior is null.
     */
    @Override
    public void onAddOption(Object object) {
        mProductDetailsBehavior.onAddOption(object);
    }

    @Override
    public void onRemoveOption(Object object) {
        mProductDetailsBehavior.onRemoveOption(object);
    }

    @Override
    public void onReplaceOption(Object oldValue, Object newValue) {
        mProductDetailsBehavior.onReplaceOption(oldValue, newValue);
    }

    @Override
    public void onNothingSelected(Object object) {
        mProductDetailsBehavior.onNothingSelected(object);
    }

    @Override
    public void onOptionValueChanged(Object target, Object value) {
        mProductDetailsBehavior.onOptionValueChanged(target, value);
    }

    /**
     * A product whose price is hidden cannot be added; the view is asked to open the
     * login-to-view-price flow instead.
     */
    @Override
    public void addOrUpdateShoppingCart() {
        if (mProduct.isShowPriceLabel()) {
            processAddOrUpdateProductToShoppingCart();
        } else {
            mView.openLoginToViewPrice();
        }
    }

    /**
     * In UPDATE_WISH_LIST mode the existing wish list item is updated; every other mode adds a new
     * one.
     */
    @Override
    public void addOrRemoveFromWishList() {
        if (mMode == ProductDetailsBehavior.Mode.UPDATE_WISH_LIST) {
            updateWishListV2();
        } else {
            addToWishListV2();
        }
    }

    /**
     * GetUserSubscriber continues into addOrRemoveFromWishList when a user is returned and opens
     * login when the result is null.
     */
    @Override
    public void checkLoginUser() {
        //Check user login
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    /**
     * Returns false when no product has been loaded.
     */
    @Override
    public boolean isQuoteProduct() {
        return mProduct != null && GalriRioProductType.QUOTE == mProduct.getjMangoProductType();
    }

    /**
     * Fetches a single child product by id and lets the behavior render it once it arrives;
     * loading is hidden on both outcomes.
     */
    @Override
    public void loadSCProductDetails(int id) {
        mView.showLoading();
        Map<String, String> data = new HashMap<>();
        data.put("productId", String.valueOf(id));
        mGetProductDetailsV2UseCase.setParameter(data);
        mGetProductDetailsV2UseCase.execute(new GetSCPProductDetailsSubscriber());
    }

    /**
     * With API v2 the child is re-fetched so its full data and short description can be shown;
     * without it the associated model is rendered as given.
     */
    @Override
    public void loadConfigurableLPDetails(AssociatedProductModel associatedProductModel) {
        if (isEnableProductApiV2()) {
            int id = associatedProductModel.getId();
            mView.showLoading();
            Map<String, String> data = new HashMap<>();
            data.put("productId", String.valueOf(id));
            mGetProductDetailsV2UseCase.setParameter(data);
            mGetProductDetailsV2UseCase.execute(new GetConfigurableLPDetailsSubscriber());
        } else {
            mProductDetailsBehavior.renderConfigurableLPLoaded(associatedProductModel);
        }
    }

    /**
     * Uses the short description when it is non-empty and otherwise falls back to the full
     * description field.
     */
    @Override
    public void reloadLPShortDescription() {
        if (mProduct.getShortDesc() != null && !TextUtils.isEmpty(mProduct.getShortDesc())) {
            mView.renderShortDescription(mProduct.getShortDesc());
        } else {
            mView.renderShortDescription(mProduct.getDescription());
        }
    }

    /**
     * False until setBusinessSetting supplies a Magento setting whose v2 flag is on.
     */
    @Override
    public boolean isEnableProductApiV2() {
        return mMagentoSettingModel != null && mMagentoSettingModel.isEnableProductApiV2();
    }

    /**
     * With v2 the product is fetched again and goes through ReloadProductDetailsSubscriber, which
     * turns on the price label and calls loadProduct, so the mode becomes ORIGIN; without v2 only
     * the flag changes and the current product is re-rendered.
     */
    @Override
    public void reloadProductFromServer() {
        if (isEnableProductApiV2()) {
            mView.showLoading();
            Map<String, String> data = new HashMap<>();
            data.put("productId", String.valueOf(mProduct.getId()));
            mGetProductDetailsV2UseCase.setParameter(data);
            mGetProductDetailsV2UseCase.execute(new ReloadProductDetailsSubscriber());
        } else {
            mProduct.setShowPriceLabel(true);
            renderProduct();
        }
    }

    /**
     * Re-renders with the price visible before the wish list call, so the screen shows prices once
     * the item has been saved.
     */
    @Override
    public void addOrUpdateProductToWishList() {
        if (!mProduct.isShowPriceLabel()) {
            mProduct.setShowPriceLabel(true);
            renderProduct();
        }

        if (mMode == ProductDetailsBehavior.Mode.UPDATE_WISH_LIST) {
            updateWishListV2();
        } else {
            addToWishListV2();
        }
    }

    /**
     * Starts a chain: GetProductReviewsSubscriber renders the reviews and calls getReviewSetting,
     * whose subscriber saves the review form and then checks the user to show the write-review
     * button.
     */
    @Override
    public void loadProductReview(String productId) {
        mView.showLoadingReview();
        mGetProductReviewsUseCase.setParameter(productId);
        mGetProductReviewsUseCase.execute(new GetProductReviewsSubscriber());
    }

    @Override
    public void getReviewSetting() {
        mView.showLoadingReview();
        mGetReviewSettingUseCase.setParameter(mProduct.getId());
        mGetReviewSettingUseCase.execute(new GetReviewSettingSubscriber());
    }

    /**
     * Does nothing without a loaded product; the link is passed as is, even when empty.
     */
    @Override
    public void shareSocial() {
        if (mProduct != null) {
            String link = mProduct.getProductUrl();
            mView.shareSocial(link);
        }
    }

    /**
     * Reloads a selected child or variant; the parent id and type come from mProduct, and the type
     * later decides how stock status is shown.
     */
    @Override
    public void reloadProduct(ProductBaseModel productBaseModel) {
        mView.showLoadingPrice();
        ProductBiz productBiz = mProductModelDataMapper.transform2(productBaseModel);
        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(productBaseModel);
        // Both parent values become "" when there is no current product; ReloadProductSubscriber
        // then treats the reload as a simple product.
        String parentProductId = mProduct == null ? "" : mProduct.getId();
        String parentProductType = mProduct == null ? "" : mProduct.getType();
        mReloadProductUseCase.setParameters(productBiz, cartItemSelectionBiz, parentProductId);
        mReloadProductUseCase.execute(new ReloadProductSubscriber(parentProductType));
    }

    /**
     * A null product starts no request and leaves mRelatedProducts as it was.
     */
    @Override
    public void loadRelatedProduct(ProductBaseModel productBaseModel) {
        if (productBaseModel != null) {
            mView.showLoading();
            mGetRelatedProductUseCase.setParameter(productBaseModel.getId());
            mGetRelatedProductUseCase.execute(new GetRelatedProductSubscriber());
        }
    }

    /**
     * Same pattern as related products; the result is kept in mUpSellProducts for
     * openUpSellProduct.
     */
    @Override
    public void loadUpSellProduct(ProductBaseModel productBaseModel) {
        if (productBaseModel != null) {
            mView.showLoading();
            mGetUpSellProductUseCase.setParameter(productBaseModel.getId());
            mGetUpSellProductUseCase.execute(new GetUpSellProductSubscriber());
        }
    }

    /**
     * Passes whatever the last fetch stored, which is null before a fetch and after a failed one.
     */
    @Override
    public void openRelatedProduct() {
        mView.openRelatedProduct(mRelatedProducts);
    }

    @Override
    public void openUpSellProduct() {
        mView.openUpSellProduct(mUpSellProducts);
    }

    /**
     * Copies the checked state from the returned selection onto mRelatedProducts by product id.
     * For example, with returned [A checked, C unchecked] and stored [A, B, C], A becomes checked,
     * C unchecked and B keeps its state; an empty or null result changes and renders nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ProductDetailsFragment.REQUEST_RELATED_PRODUCT
                && resultCode == Activity.RESULT_OK) {
            @SuppressWarnings("unchecked")
            List<ProductBaseModel> relatedSelected = (List<ProductBaseModel>) data.getExtras()
                    .getSerializable("com.melridex.ecom.related_product.key");
            if (relatedSelected != null && !relatedSelected.isEmpty()) {
                for (ProductBaseModel selected : relatedSelected) {
                    for (ProductBaseModel product : mRelatedProducts) {
                        if (selected.getId().equals(product.getId())) {
                            product.setChecked(selected.isChecked());
                        }
                    }
                }

                mView.renderRelatedProduct(mRelatedProducts);
            }
        }
    }

    /**
     * Read during renderProduct, so it must be set before the load call it should affect.
     */
    @Override
    public void setGetExtraDetail(boolean isGet) {
        this.mGetExtraDetail = isGet;
    }

    @Override
    public ProductBaseModel getProductBaseModel() {
        return this.mProduct;
    }

    /**
     * Switches the screen to a related product: with v2 it is fetched and passed to loadProduct,
     * which resets state and sets ORIGIN; without v2 it is rendered directly, keeping the current
     * mode and quantity because reset is not called.
     */
    @Override
    public void reloadRelatedProductFromServer(ProductBaseModel productBaseModel) {
        this.mProduct = productBaseModel;
        if (isEnableProductApiV2()) {
            mView.showLoading();
            Map<String, String> data = new HashMap<>();
            data.put("productId", String.valueOf(mProduct.getId()));
            mGetProductDetailsV2UseCase.setParameter(data);
            mGetProductDetailsV2UseCase.execute(new ReloadRelatedProductDetailsSubscriber());
        } else {
            renderProduct();
        }
    }

    /**
     * Adds a related product on its own with quantity 1, through the local cart when a setting
     * with the online cart disabled exists and through the online cart otherwise.
     */
    @Override
    public void addRelatedProductToCart(ProductBaseModel productBaseModel) {
        if (mSettingModel != null && !mSettingModel.isOnlineCartEnabled()) {
            ShoppingCartItemBiz shoppingCartItemBiz = mShoppingCartModelDataMapper.transformToJmCartItem(productBaseModel, 1);
            mAddItemToCartUseCase.setParameter(shoppingCartItemBiz);
            mAddItemToCartUseCase.execute(new AddToCartListSubscriber());
        } else {
            addItemIntoCart(productBaseModel, 1);
        }
    }

    /**
     * Only renders the write-review button from the user; errors go to the base subscriber alone.
     */
    @Override
    public void checkLoggedInToWriteReview() {
        //Check user login
        mGetUserUseCase.execute(new GetUserSubscriberV2());
    }

    /**
     * Opens the review form with the mapped user; errors go to the base subscriber alone.
     */
    @Override
    public void getLoggedInUserToWriteReview() {
        //Check user login
        mGetUserUseCase.execute(new GetUserSubscriberV3());
    }

    /**
     * Drops null or blank gallery paths, then puts the main image first unless it is already in
     * the list. For example, gallery ["a", " ", "b"] with image "m" gives ["m", "a", "b"]; with
     * image "a" it gives ["a", "b"], with "a" left where it was.
     */
    private List<String> processGallery(ProductBaseModel product) {
        List<String> setGallery = new ArrayList<>();
        List<String> gallery = product.getGallery();
        if (gallery != null && !gallery.isEmpty()) {
            for (String path : gallery) {
                if (path != null && !path.trim().isEmpty()) {
                    setGallery.add(path);
                }
            }
        }
        String mainImage = product.getImage();
        if (mainImage != null && !setGallery.contains(mainImage)) {
            List<String> realGallery = new ArrayList<>();
            realGallery.add(mainImage);
            realGallery.addAll(setGallery);
            return realGallery;
        }
        return setGallery;
    }

    /**
     * Builds the same list as the single-argument version, then inserts each extra at index 0, so
     * the extras end up in front in reverse order. For example, extras ["x", "y"], gallery ["a"]
     * and image "m" give ["y", "x", "m", "a"]; extras are not de-duplicated.
     */
    private List<String> processGallery(List<String> newImage, ProductBaseModel product) {
        List<String> setGallery = new ArrayList<>();
        List<String> gallery = product.getGallery();
        if (gallery != null && !gallery.isEmpty()) {
            for (String path : gallery) {
                if (path != null && !path.trim().isEmpty()) {
                    setGallery.add(path);
                }
            }
        }
        String mainImage = product.getImage();

        if (mainImage != null && !setGallery.contains(mainImage)) {
            List<String> realGallery = new ArrayList<>();
            realGallery.add(mainImage);
            realGallery.addAll(setGallery);

            if (newImage != null && !newImage.isEmpty()) {
                for (String element : newImage) {
                    realGallery.add(0, element);
                }
            }
            return realGallery;
        } else {
            if (newImage != null && !newImage.isEmpty()) {
                for (String element : newImage) {
                    setGallery.add(0, element);
                }
            }
        }
        return setGallery;
    }

    /**
     * Quantity and validation come from the behavior; a validation error is shown and nothing is
     * sent.
     */
    private void processAddOrUpdateProductToShoppingCart() {
        int quantity = mProductDetailsBehavior.makeFinalQuantity();
        ErrorModel error = mProductDetailsBehavior.validateSelections();
        if (error == null) {
            mView.clearShowError();
            ProductBaseModel productBaseModel = mProductDetailsBehavior.makeFinalProduct();

            switch (mMode) {
                // New item: the add is tracked for analytics before either cart call starts.
                case ORIGIN:

                    trackAddItemToCart(productBaseModel);

                    // New added item into the cart
                    if (mSettingModel != null && !mSettingModel.isOnlineCartEnabled()) {
                        ShoppingCartItemBiz shoppingCartItemBiz =
                                mShoppingCartModelDataMapper.transformToJmCartItem(productBaseModel, quantity);
                        // The checked related products ride along with the main item in one local
                        // cart add.
                        List<ProductBiz> productBizs =
                                mProductModelDataMapper.transform2(getSelectedRelatedProduct(mRelatedProducts));
                        shoppingCartItemBiz.setRelatedProducts(productBizs);
                        mAddItemToCartUseCase.setParameter(shoppingCartItemBiz);
                        mAddItemToCartUseCase.execute(new AddToCartListSubscriber());
                    } else {
                        addItemIntoCart(productBaseModel, quantity);
                    }

                    break;
                // Edits an existing line: the local path uses the stored line's hash code and
                // mProduct, while the online path sends the behavior's final product.
                case UPDATE:

                    // Amend the exist added item into the cart
                    if (mSettingModel != null && !mSettingModel.isOnlineCartEnabled()) {
                        ShoppingCartItemBiz shoppingCartItemBiz =
                                mShoppingCartModelDataMapper.transform(mShoppingCartItemModel.getHashCode(), mProduct, quantity);

                        ProductBiz realProduct = shoppingCartItemBiz.getProductBiz();
                        // For a configurable_lp product with a chosen child, the child's price is
                        // copied onto the parent so the line shows what was selected.
                        if ("configurable_lp".equalsIgnoreCase(realProduct.getType())
                                && (realProduct.getFinalProduct() != null)) {
                            realProduct.setPriceBiz(realProduct.getFinalProduct().getPriceBiz());
                            shoppingCartItemBiz.setProductBiz(realProduct);
                        }

                        mUpdateShoppingCartItemUseCase.setParameter(shoppingCartItemBiz);
                        mUpdateShoppingCartItemUseCase.execute(new UpdateShoppingCartItemSubscriber());
                    } else {
                        updateExitingCart(productBaseModel, quantity);
                    }

                    break;
                // A wish list item is added to the cart as a new line; the local path sends no
                // related products, while the online path includes the checked ones.
                case UPDATE_WISH_LIST:

                    if (mSettingModel != null && !mSettingModel.isOnlineCartEnabled()) {
                        mAddItemToCartUseCase
                                .setParameter(mShoppingCartModelDataMapper.transformToJmCartItem(productBaseModel, quantity));
                        mAddItemToCartUseCase.execute(new AddToCartListSubscriber());
                    } else {
                        addItemIntoCart(productBaseModel, quantity);
                    }

                    break;
            }

        } else {
            mView.renderError(error);
        }
    }

    /**
     * Success is reported through showError, the same message channel used for failures; a false
     * result shows nothing.
     */
    private class RemoveProductFromWishListSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean success) {
            if (success) {
                mView.showError(mView.getContext().getString(R.string.product_message_wish_list_remove_success));
            }
        }
    }

    private class AddProductToWishListSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean success) {
            if (success) {
                mView.showError(mView.getContext().getString(R.string.product_message_wish_list_add_success));
            }
        }
    }

    /**
     * The local update path shows no loading indicator, so neither callback hides one.
     */
    private class UpdateShoppingCartItemSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean success) {
            if (success) {
                mView.onUpdateShoppingCartSuccess();
            }
        }
    }

    /**
     * The error text is built by ErrorMessageFactory from the view's context; the loading
     * indicator is hidden on both outcomes.
     */
    private class AddToCartListSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(Boolean success) {
            mView.hideLoading();
            if (success) {
                mView.onAddShoppingCartSuccess();
            }
        }
    }

    /**
     * Saves mProduct with the behavior's quantity. When the price display needs a login, a server
     * reload starts right after the add is issued, without waiting for its result.
     */
    private void addToWishListV2() {
        mView.showLoading();

        int quantity = mProductDetailsBehavior.makeFinalQuantity();
        WishListItemV2Biz wishListItemV2Biz = mWishListModelDataMapper.transform(mProduct, quantity);

        mAddAddWishListV2UseCase.setParameter(wishListItemV2Biz);
        mAddAddWishListV2UseCase.execute(new AddProductToWishListV2Subscriber());
        if (isRefreshingNeeded) {
            reloadProductFromServer();
        }
    }

    private class AddProductToWishListV2Subscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean success) {
            mView.hideLoading();
            if (success) {
                mView.onAddWishListItemSuccess();
            }
        }
    }

    /**
     * Attaching the stored item id makes this an update of the existing wish list entry, not a new
     * one.
     */
    private void updateWishListV2() {
        mView.showLoading();
        int quantity = mProductDetailsBehavior.makeFinalQuantity();
        WishListItemV2Biz wishListItemV2Biz = mWishListModelDataMapper.transform(mProduct, quantity);

        if (mWishList2ItemModel != null) {
            wishListItemV2Biz.setItemId(mWishList2ItemModel.getItemId());
        }

        mUpdateWishListOptionV2UseCase.setParameter(wishListItemV2Biz);
        mUpdateWishListOptionV2UseCase.execute(new UpdateWishListOptionV2Subscriber());
    }

    private class UpdateWishListOptionV2Subscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean success) {
            mView.hideLoading();
            if (success) {
                mView.onUpdateWishListItemSuccess();
            }
        }
    }

    /**
     * A null user means nobody is logged in, so the view opens login instead of running the wish
     * list action.
     */
    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(UserBiz userBiz) {
            if (userBiz != null) {
                addOrRemoveFromWishList();
            } else {
                mView.showLogin();
            }
        }
    }

    /**
     * Central render step. The behavior is built and configured first because later steps call it,
     * and it must get mode, view, formatter and product before prepareProductView.
     */
    private void renderProduct() {
        String productType = mProduct.getType();
        mProductDetailsBehavior = ProductDetailsBuilder.build(productType);
        mProductDetailsBehavior.setMode(mMode);
        mProductDetailsBehavior.setView(mView);
        mProductDetailsBehavior.setCurrencyFormatter(mCurrencyFormatter);
        mProductDetailsBehavior.setProduct(mProduct);
        mProductDetailsBehavior.prepareProductView();

        //Check product settings
        boolean shoppingCartEnabled = ProductDetailsUtils.isShoppingCartEnabled(mAppType, mProduct);
        boolean stockEnabled = ProductDetailsUtils.isStockEnabled(mAppType, mSettingModel, mProduct);
        boolean priceEnabled = ProductDetailsUtils.isPriceEnabled(mAppType, mProduct);
        boolean isInStock = ProductDetailsUtils.isInStock(mAppType, mProduct);
        boolean isAvailable = ProductDetailsUtils.isAvailable(mAppType, mProduct);
        boolean wishListEnabled = ProductDetailsUtils.isWishListEnabled(mSettingModel, mProduct);
        boolean isShowPriceLabel = mProduct.isShowPriceLabel();
        boolean isShowReviewTab = mProduct.isShowReviewTab();
        String actionLabel = getShoppingCartActionLabel(mAppType, mProduct);
        // Sharing is offered only for the MAGENTO and LIGHT_SPEED app types, and only when the
        // product has a non-empty URL.
        boolean shareProductEnabled = false;
        if (mAppType == JmConstants.AppType.MAGENTO || mAppType == JmConstants.AppType.LIGHT_SPEED) {
            String productUrl = mProduct.getProductUrl();
            if (!TextUtils.isEmpty(productUrl)) {
                shareProductEnabled = true;
            }
        }

        mView.renderProductSettings(mAppType, shoppingCartEnabled, stockEnabled, priceEnabled,
                isInStock, isAvailable, wishListEnabled, actionLabel, shareProductEnabled);
        mView.renderPriceDisplay(ProductDetailsUtils.getPriceDisplayType(mProduct));

        /* config using recheck stock */
        if (ProductDetailsView.PriceDisplayType.LOGIN_TO_VIEW_PRICE
                == ProductDetailsUtils.getPriceDisplayType(mProduct)
                || ProductDetailsView.PriceDisplayType.LOGIN_TO_VIEW_PRICE_EXCL_TAX
                == ProductDetailsUtils.getPriceDisplayType(mProduct)
                || ProductDetailsView.PriceDisplayType.LOGIN_TO_VIEW_PRICE_INCL_TAX
                == ProductDetailsUtils.getPriceDisplayType(mProduct)) {
            isRefreshingNeeded = true;
        } else {
            isRefreshingNeeded = false;
        }

        // The main gallery uses only product images; extras and pop-up overrides affect only
        // loadPopUpGallery.
        mView.renderGallery(processGallery(mProduct));
        mView.renderCatalogDisplay(ProductDetailsUtils.getCatalogDisplay(mProduct));
        mView.renderProductTitle(mProduct.getTitle());
        mView.renderFullDescription(mProduct.getFullDescription());
        if ((mProduct.getShortDesc() != null) && !TextUtils.isEmpty(mProduct.getShortDesc())) {
            mView.renderShortDescription(mProduct.getShortDesc());
        } else {
            mView.renderShortDescription(mProduct.getDescription());
        }

        // Stock rendering happens only while prices are visible; otherwise the behavior shows its
        // price-disabled state.
        if (isShowPriceLabel) {
            mProductDetailsBehavior.renderOverStock(isInStock);
        } else {
            mProductDetailsBehavior.renderShowPriceDisabled();
        }

        if (mProduct.getReview() != null) {
            mView.renderRatingOverview(mProduct.getReview());
        }

        mView.renderReviewTab(isShowReviewTab);
        mView.renderQuantity(mDefaultQuantity);

        if (ProductDetailsUtils.isShowStockStatus(mProduct)) {
            mView.renderStockStatus(mProduct.getStockLevelInfo());
        }

        mView.renderTag(mProduct.getStickyInfo(), isInStock);

        // Related products are fetched for MAGENTO and LIGHT_SPEED, up-sell products only for
        // MAGENTO.
        if (mGetExtraDetail) {
            //Load related product when enable, supported in MAGENTO and LIGHT_SPEED
            if (mAppType == JmConstants.AppType.MAGENTO || mAppType == JmConstants.AppType.LIGHT_SPEED) {
                loadRelatedProduct(mProduct);
            }

            //Load up sell product when enable, currently supported in MAGENTO only
            if (mAppType == JmConstants.AppType.MAGENTO) {
                loadUpSellProduct(mProduct);
            }
        }
    }

    /**
     * Replaces mProduct with the reformatted model before rendering; on failure only an error is
     * shown and the behavior stays null.
     */
    private class ReformatProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            mProduct = mProductModelDataMapper.transform(productBiz);
            renderProduct();
        }
    }

    /**
     * The label depends on mMode, so each load call sets the mode before rendering.
     */
    private String getShoppingCartActionLabel(JmConstants.AppType appType,
            ProductBaseModel product) {
        // GALRIRIO apps use quote labels for QUOTE products. The "update" wording appears only in
        // UPDATE mode; UPDATE_WISH_LIST gets the "add" wording.
        GalriRioProductType productType = product.getjMangoProductType();
        if ((JmConstants.AppType.GALRIRIO == appType)
                && (GalriRioProductType.QUOTE == productType)) {
            return (ProductDetailsBehavior.Mode.UPDATE == mMode)
                    ? mView.getContext().getString(R.string.product_action_update_quote)
                    : mView.getContext().getString(R.string.product_action_add_to_quote);
        } else {
            return (ProductDetailsBehavior.Mode.UPDATE == mMode)
                    ? mView.getContext().getString(R.string.product_action_update_shopping_cart)
                    : mView.getContext().getString(R.string.product_action_add_shopping_cart);
        }
    }

    /**
     * Leaves mMode, mWishList2ItemModel, the gallery overrides and the related and up-sell lists
     * untouched; each loadProduct overload sets mMode itself.
     */
    private void reset() {
        this.mProduct = null;
        this.mShoppingCartItemModel = null;
        this.mOnlineCartItemModel = null;
        this.mProductDetailsBehavior = null;
        this.mDefaultQuantity = 1;
    }

    /**
     * Maps the fetched child and lets the behavior place it; the parent mProduct is not replaced.
     */
    private class GetSCPProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoading();
            ProductBaseModel productBaseModel =
                    mProductModelDataMapper.transform(productBiz);
            mProductDetailsBehavior.renderSCProductLoaded(productBaseModel);
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }
    }

    /**
     * The child's short description replaces the one shown, with the same fallback to the full
     * description, before the behavior renders the child.
     */
    private class GetConfigurableLPDetailsSubscriber extends DefaultSubscriber<ProductBiz> {

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoading();
            ProductBaseModel realProduct =
                    mProductModelDataMapper.transform(productBiz);

            if ((realProduct.getShortDesc() != null)
                    && !TextUtils.isEmpty(realProduct.getShortDesc())) {
                mView.renderShortDescription(realProduct.getShortDesc());
            } else {
                mView.renderShortDescription(realProduct.getDescription());
            }

            mProductDetailsBehavior.renderConfigurableLPLoaded(realProduct);
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }
    }

    /**
     * Forces the price label on before loadProduct, so a product fetched after login renders with
     * prices even if the server model has the flag off.
     */
    private class ReloadProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoading();
            ProductBaseModel productBaseModel =
                    mProductModelDataMapper.transform(productBiz);
            productBaseModel.setShowPriceLabel(true);
            loadProduct(productBaseModel);
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }
    }

    /**
     * Same reload as ReloadProductDetailsSubscriber, followed by the wish list action chosen by
     * mMode as it stands after that loadProduct call.
     */
    private class ReloadProductDetailsSubscriber2 extends DefaultSubscriber<ProductBiz> {

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoading();
            ProductBaseModel productBaseModel =
                    mProductModelDataMapper.transform(productBiz);
            productBaseModel.setShowPriceLabel(true);
            loadProduct(productBaseModel);

            if (mMode == ProductDetailsBehavior.Mode.UPDATE_WISH_LIST) {
                updateWishListV2();
            } else {
                addToWishListV2();
            }
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }
    }

    /**
     * Sends an analytics add-to-cart event built from id, title, category, brand and the selected
     * option text; a null product sends nothing.
     */
    private void trackAddItemToCart(ProductBaseModel productBaseModel) {
        if (productBaseModel != null) {
            String option = ProductDetailsUtils.getSelectedValue(productBaseModel);
            String brandName = ProductDetailsUtils.getBrandName(productBaseModel.getCatalogDisplay());

            Product product = new Product()
                    .setId(productBaseModel.getId())
                    .setName(productBaseModel.getTitle())
                    .setCategory(productBaseModel.getCategory())
                    .setBrand(brandName)
                    .setVariant(option);

            ProductAction productAction = new ProductAction(ProductAction.ACTION_ADD)
                    .setProductActionList("ADD_PRODUCT_TO_CART");

            GAUtils.getInstance().trackProduct(product, productAction);
        }
    }

    /**
     * Chooses between creating a cart and adding to the known one by comparing mCartId with
     * JmConstants.UNDEFINED_ID.
     */
    private void addItemIntoCart(ProductBaseModel productBaseModel, int quantity) {
        mView.showLoading();

        // -1 marks that no online cart has been created yet
        if (JmConstants.UNDEFINED_ID == mCartId) {
            addItemIntoNewCart(productBaseModel, quantity);
        } else {
            addItemIntoExitingCart(productBaseModel, quantity);
        }
    }

    /**
     * Quantity is set on the selection after mapping, so the selection carries the user's
     * quantity, not the model's.
     */
    private void addItemIntoNewCart(ProductBaseModel productBaseModel, int quantity) {
        ProductBiz productBiz = mProductModelDataMapper.transform2(productBaseModel);
        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(productBaseModel);
        cartItemSelectionBiz.setQty(quantity);

        List<ProductBiz> bizList = mProductModelDataMapper.transform2(getSelectedRelatedProduct(mRelatedProducts));

        mAddItemIntoNewCartUseCase.setParameters(productBiz, cartItemSelectionBiz, bizList);
        mAddItemIntoNewCartUseCase.execute(new AddCartSubscriber());
    }

    /**
     * Same payload as a new cart plus mCartId, so the item lands in the cart created earlier.
     */
    private void addItemIntoExitingCart(ProductBaseModel productBaseModel, int quantity) {
        ProductBiz productBiz = mProductModelDataMapper.transform2(productBaseModel);
        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(productBaseModel);
        cartItemSelectionBiz.setQty(quantity);

        List<ProductBiz> bizList = mProductModelDataMapper.transform2(getSelectedRelatedProduct(mRelatedProducts));

        mAddItemIntoExistingCartUseCase.setParameters(productBiz, cartItemSelectionBiz, mCartId, bizList);
        mAddItemIntoExistingCartUseCase.execute(new AddCartSubscriber());
    }

    /**
     * Used by both online add paths, so new and existing carts update mCartId the same way.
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
                // The returned cart id is kept in mCartId and saved to storage, so later adds
                // target the same cart.
                mCartId = cartBiz.getId();
                processSaveLocalStoredCartId(cartBiz.getId());
                mView.onAddOnlineCartSuccess(cartBiz.getItemCount());
            }
        }
    }

    /**
     * Any later online add goes to this stored id; a failure is shown to the user.
     */
    private class GetLocalStoredCartIdSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onNext(Integer integer) {
            super.onNext(integer);
            mCartId = integer;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();

            mView.showError(e.getMessage());
        }
    }

    private void processGetLocalStoredCartId() {
        mGetLocalStoredCartIdUseCase.execute(new GetLocalStoredCartIdSubscriber());
    }

    /**
     * Apart from the base class, a successful save does nothing here; failures are shown.
     */
    private class SaveLocalStoredCartIdSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            e.printStackTrace();

            mView.showError(e.getMessage());
        }
    }

    private void processSaveLocalStoredCartId(int cartId) {
        mSaveLocalStoredCartIdUseCase.setParameter(cartId);
        mSaveLocalStoredCartIdUseCase.execute(new SaveLocalStoredCartIdSubscriber());
    }

    /**
     * Needs mOnlineCartItemModel from loadProduct(CartItemModel); its id names the line to replace
     * in cart mCartId.
     */
    private void updateExitingCart(ProductBaseModel productBaseModel, int quantity) {
        mView.showLoading();
        ProductBiz productBiz = mProductModelDataMapper.transform2(productBaseModel);
        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(productBaseModel);
        cartItemSelectionBiz.setQty(quantity);

        mUpdateExistingCartUseCase.setParameters(productBiz, cartItemSelectionBiz, mCartId, mOnlineCartItemModel.getId());
        mUpdateExistingCartUseCase.execute(new UpdateCartSubscriber());
    }

    /**
     * Re-saves the returned cart id and reports the new item count.
     */
    private class UpdateCartSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            mView.hideLoading();
            if (cartBiz != null) {
                processSaveLocalStoredCartId(cartBiz.getId());
                mView.onUpdateOnlineCartSuccess(cartBiz.getItemCount());
            }
        }
    }

    /**
     * Third step of the review chain: after saving the form it checks the user, so the
     * write-review button matches the login state.
     */
    private class GetReviewSettingSubscriber extends DefaultSubscriber<ReviewSettingBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoadingReview();
            e.printStackTrace();
            mView.showGetReviewFormError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(ReviewSettingBiz reviewSettingBiz) {
            super.onNext(reviewSettingBiz);
            mView.hideLoadingReview();
            mView.saveReviewForm(mProductModelDataMapper.transforms(reviewSettingBiz));
            checkLoggedInToWriteReview();
        }
    }

    /**
     * Loading is left on after rendering reviews because getReviewSetting shows it again and its
     * subscriber hides it.
     */
    private class GetProductReviewsSubscriber extends DefaultSubscriber<ReviewDisplayBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoadingReview();
            e.printStackTrace();
            mView.showGetReviewsError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(ReviewDisplayBiz reviewDisplayBiz) {
            super.onNext(reviewDisplayBiz);

            mView.renderProductReviews(mProductModelDataMapper.transforms(reviewDisplayBiz));
            getReviewSetting();
        }
    }

    /**
     * Renders the write-review button for whatever user maps from the result, which may be none.
     */
    private class GetUserSubscriberV2 extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            mView.renderWriteReviewButton(mUserModelDataMapper.transform(userBiz));
        }
    }

    private class GetUserSubscriberV3 extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            super.onNext(userBiz);
            mView.openReviewForm(mUserModelDataMapper.transform(userBiz));
        }
    }

    /**
     * A failure clears the stored list and renders null, so the screen does not keep showing
     * related products from an earlier product.
     */
    private class GetRelatedProductSubscriber extends DefaultSubscriber<List<ProductBiz>> {

        @Override
        public void onNext(List<ProductBiz> productBizs) {
            super.onNext(productBizs);
            mView.hideLoading();
            mRelatedProducts = mProductModelDataMapper.transform(productBizs);
            mView.renderRelatedProduct(mRelatedProducts);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mRelatedProducts = null;
            mView.renderRelatedProduct(null);
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }
    }

    /**
     * Goes through loadProduct, which resets state and sets ORIGIN; unlike the other reload, it
     * does not force the price label on.
     */
    private class ReloadRelatedProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoading();
            ProductBaseModel productBaseModel =
                    mProductModelDataMapper.transform(productBiz);
            loadProduct(productBaseModel);
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }
    }

    private class GetUpSellProductSubscriber extends DefaultSubscriber<List<ProductBiz>> {

        @Override
        public void onNext(List<ProductBiz> productBizs) {
            super.onNext(productBizs);
            mView.hideLoading();
            mUpSellProducts = mProductModelDataMapper.transform(productBizs);
            mView.renderUpSellProduct(mUpSellProducts);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mUpSellProducts = null;
            mView.renderUpSellProduct(null);
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }
    }

    /**
     * The parent type is captured when the reload starts, so later changes to mProduct cannot
     * change the stock rule applied to this result.
     */
    private class ReloadProductSubscriber extends DefaultSubscriber<ProductBiz> {

        String parentProductType;

        public ReloadProductSubscriber(String parentProductType) {
            this.parentProductType = parentProductType;
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoading();
            mView.hideLoadingPrice();
            ProductBaseModel productBaseModel = mProductModelDataMapper.transform(productBiz);
            mProductDetailsBehavior.renderReloadProduct(productBaseModel);
            mView.renderCatalogDisplay(ProductDetailsUtils.getCatalogDisplay(productBaseModel));
            // The pop-up list is set to the reloaded gallery too, and it takes precedence in
            // loadPopUpGallery over the product and extras.
            mView.renderGallery(processGallery(productBaseModel));
            setPopUpGallery(processGallery(productBaseModel));

            if ((productBaseModel.getShortDesc() != null)
                    && !TextUtils.isEmpty(productBaseModel.getShortDesc())) {
                mView.renderShortDescription(productBaseModel.getShortDesc());
            } else {
                mView.renderShortDescription(productBaseModel.getDescription());
            }

            // The full description is replaced only when the reload returns a non-empty one; the
            // short description is always re-rendered with its fallback.
            if ((productBaseModel.getFullDescription() != null)
                    && !TextUtils.isEmpty(productBaseModel.getFullDescription())) {
                mView.renderFullDescription(productBaseModel.getFullDescription());
            }

            // With no parent, only the product's own stock setting decides. With a parent, both
            // the parent type and the product must allow it, so a parent type that hides stock
            // keeps every child's stock hidden.
            if (TextUtils.isEmpty(parentProductType)) {
                //This is simple product
                if (ProductDetailsUtils
                        .isShowStockStatus(productBaseModel)) {
                    mView.renderStockStatus(productBaseModel.getStockLevelInfo());
                }
            } else {
                //This is not simple product
                if (ProductDetailsUtils.isShowStockStatus(parentProductType)
                        && ProductDetailsUtils
                        .isShowStockStatus(productBaseModel)) {
                    mView.renderStockStatus(productBaseModel.getStockLevelInfo());
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.hideLoadingPrice();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }
    }

    /**
     * Returns a new list of the checked products, empty and never null for a null or empty input,
     * so callers can pass it straight to the mapper.
     */
    private List<ProductBaseModel> getSelectedRelatedProduct(List<ProductBaseModel> rawList) {
        List<ProductBaseModel> selectedList = new ArrayList<>();
        if (rawList != null && !rawList.isEmpty()) {
            for (ProductBaseModel product : rawList) {
                if (product.isChecked()) {
                    selectedList.add(product);
                }
            }
        }

        return selectedList;
    }

}
