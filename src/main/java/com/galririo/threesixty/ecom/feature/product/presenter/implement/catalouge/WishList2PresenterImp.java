/*
 * Drives the shop wish list screen through use cases and pushes each result to a WishList2View. A
 * server load first asks for the user, and only a logged-in user's list is fetched. mItems holds
 * the last list, and every render hands the view a copy of it. Adding to the cart goes either to
 * an online cart, which is created on the first add and whose id is then saved on the device, or
 * to the cart kept on the device; the business setting decides which. setView must come before any
 * other call, because every path uses mView. resume reads the stored cart id, so an existing
 * online cart is reused by the next add.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.presenter.WishList2Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.WishList2View;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop wish list of the logged-in customer. Items go to the online cart (quote) when the shop
 * uses one, otherwise to the cart kept on the device; either way they stay in the wish list,
 * marked as being in the cart.
 */
public class WishList2PresenterImp extends BasePresenter implements WishList2Presenter {

    /**
     * The whole list is asked for in one page.
     */
    private static final int PAGE_SIZE = 100;

    /**
     * A use case that needs input is given it with setParameter or setParameters just before
     * execute; destroy unsubscribes all twelve.
     */
    private final BaseUseCase mGetWishListsV2UseCase;
    private final BaseUseCase mRemoveWishListV2UseCase;
    private final BaseUseCase mUpdateWishListV2UseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetLocalWishListsV2UseCase;
    private final BaseUseCase mAddToCartUseCase;
    private final BaseUseCase mGetProductDetailsV2UseCase;
    private final BaseUseCase mAddItemIntoNewCartUseCase;
    private final BaseUseCase mAddItemIntoExistingCartUseCase;
    private final BaseUseCase mGetLocalStoredCartIdUseCase;
    private final BaseUseCase mSaveLocalStoredCartIdUseCase;
    private final BaseUseCase mUpdateExistingCartUseCase;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    private final WishListModelDataMapper mWishListModelDataMapper;

    /**
     * Set by setView. Every load, every update and every subscriber callback uses it, so it must
     * be set before any of them runs.
     */
    private WishList2View mView;
    /**
     * Null until setBusinessSettingModel is called; while it is null, adds go to the device cart.
     */
    private BusinessSettingModel mBusinessSettingModel;
    /**
     * Null until setMagentoSettingModel is called; while it is null, loadProduct opens the item as
     * it is, without fetching details.
     */
    private MagentoSettingModel mMagentoSettingModel;

    /**
     * The list currently shown. A load or a successful removal replaces it as a whole, and it is
     * cleared when no user is logged in. Edits change the item objects inside it.
     */
    private List<WishList2ItemModel> mItems = new ArrayList<>();

    /**
     * The online cart (quote) id stored on the device; -1 until one exists.
     */
    private int mCartId = JmConstants.UNDEFINED_ID;

    /**
     * Only stores its arguments; nothing runs until a load method or resume is called.
     */
    public WishList2PresenterImp(BaseUseCase getWishListsV2UseCase,
                                 BaseUseCase removeWishListV2UseCase,
                                 BaseUseCase updateWishListV2UseCase,
                                 BaseUseCase getUserUseCase,
                                 BaseUseCase getLocalWishListsV2UseCase,
                                 BaseUseCase addToCartUseCase,
                                 BaseUseCase getProductDetailsV2UseCase,
                                 BaseUseCase addItemIntoNewCartUseCase,
                                 BaseUseCase addItemIntoExistingCartUseCase,
                                 BaseUseCase getLocalStoredCartIdUseCase,
                                 BaseUseCase saveLocalStoredCartIdUseCase,
                                 BaseUseCase updateExistingCartUseCase,
                                 ProductModelDataMapper productModelDataMapper,
                                 ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                 WishListModelDataMapper wishListModelDataMapper) {
        mGetWishListsV2UseCase = getWishListsV2UseCase;
        mRemoveWishListV2UseCase = removeWishListV2UseCase;
        mUpdateWishListV2UseCase = updateWishListV2UseCase;
        mGetUserUseCase = getUserUseCase;
        mGetLocalWishListsV2UseCase = getLocalWishListsV2UseCase;
        mAddToCartUseCase = addToCartUseCase;
        mGetProductDetailsV2UseCase = getProductDetailsV2UseCase;
        mAddItemIntoNewCartUseCase = addItemIntoNewCartUseCase;
        mAddItemIntoExistingCartUseCase = addItemIntoExistingCartUseCase;
        mGetLocalStoredCartIdUseCase = getLocalStoredCartIdUseCase;
        mSaveLocalStoredCartIdUseCase = saveLocalStoredCartIdUseCase;
        mUpdateExistingCartUseCase = updateExistingCartUseCase;
        mProductModelDataMapper = productModelDataMapper;
        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        mWishListModelDataMapper = wishListModelDataMapper;
    }

    @Override
    public void setBusinessSettingModel(BusinessSettingModel businessSettingModel) {
        mBusinessSettingModel = businessSettingModel;
    }

    @Override
    public void setMagentoSettingModel(MagentoSettingModel magentoSettingModel) {
        mMagentoSettingModel = magentoSettingModel;
    }

    /**
     * Shows the full-screen loader and then checks the user. The flag false makes the later
     * subscribers hide this loader rather than the refresh indicator.
     */
    @Override
    public void loadWishList2() {
        mView.showLoading();
        mGetUserUseCase.execute(new GetUserSubscriber(false));
    }

    /**
     * Runs the same chain as loadWishList2 with the flag true, so the pull-to-refresh indicator is
     * the one hidden at the end.
     */
    @Override
    public void refreshWishList2() {
        mView.showRefresh();
        mGetUserUseCase.execute(new GetUserSubscriber(true));
    }

    /**
     * Reads the device list without showing any progress; because the flag is false, the
     * subscriber still calls hideLoading when the result arrives.
     */
    @Override
    public void loadLocalWishList2() {
        mGetLocalWishListsV2UseCase.execute(new GetWishListSubscriber(false));
    }

    @Override
    public void removeWishListItem(WishList2ItemModel item) {
        // The loader is hidden by RemoveWishListItemSubscriber on either outcome.
        mView.showLoading();
        mRemoveWishListV2UseCase.setParameter(item.getItemId());
        // The item itself goes to the subscriber, which drops it from mItems only after the server
        // reports success.
        mRemoveWishListV2UseCase.execute(new RemoveWishListItemSubscriber(item));
    }

    @Override
    public void updateWishListItemQuantity(WishList2ItemModel item, int quantity) {
        // Only this item's quantity is sent, with an empty description map. For example, item id
        // "12" and quantity 3 send descriptions {} and quantities {"12": 3}. The local qty is set
        // only if the server accepts the change.
        Map<String, Integer> quantities = new HashMap<>();
        quantities.put(item.getItemId(), quantity);
        updateWishList(item, Collections.<String, String>emptyMap(), quantities,
                () -> item.setQty(quantity));
    }

    @Override
    public void updateWishListItemNote(WishList2ItemModel item, String note) {
        Map<String, String> descriptions = new HashMap<>();
        // A null note is sent as an empty string, but on success the local item receives the note
        // exactly as passed, null included.
        descriptions.put(item.getItemId(), note == null ? "" : note);
        updateWishList(item, descriptions, Collections.<String, Integer>emptyMap(),
                () -> item.setDescription(note));
    }

    /**
     * With the product API v2 the list item holds only what the wish list shows, so the full
     * product is loaded first; otherwise the details screen completes it itself.
     */
    @Override
    public void loadProduct(WishList2ItemModel item) {
        // Without Magento settings, or with API v2 turned off, the item opens at once and no
        // loader is shown.
        if (mMagentoSettingModel == null || !mMagentoSettingModel.isEnableProductApiV2()) {
            mView.showProductDetail(item);
            return;
        }
        // Unlike the index-keyed maps of the list and update calls, this input is keyed by the
        // name "productId".
        Map<String, Object> inputData = new LinkedHashMap<>();
        inputData.put("productId", item.getProductBaseModel().getId());
        mView.showLoading();
        mGetProductDetailsV2UseCase.setParameter(inputData);
        mGetProductDetailsV2UseCase.execute(new GetProductDetailsSubscriber(item));
    }

    @Override
    public void addWishListItemToShoppingCart(WishList2ItemModel item) {
        // An item whose options are not valid is not added; the view asks for its configuration
        // instead.
        if (!item.isValidOption()) {
            mView.showConfigMessage();
            return;
        }
        ProductBaseModel product = item.getProductBaseModel();
        // A quantity of zero or less becomes 1. For example, qty 0 adds one unit and qty 3 adds
        // three.
        int quantity = item.getQty() > 0 ? item.getQty() : 1;

        mView.showLoading();
        // Online cart path. The product is mapped twice: once to a ProductBiz and once to the
        // selection that carries the quantity. Related products are always sent as an empty list.
        if (isOnlineCartEnabled()) {
            ProductBiz productBiz = mProductModelDataMapper.transform2(product);
            CartItemSelectionBiz selectionBiz = mProductModelDataMapper.transform(product);
            selectionBiz.setQty(quantity);
            List<ProductBiz> relatedProducts = new ArrayList<>();
            // With no stored cart id a new cart is created. AddOnlineCartSubscriber then keeps and
            // saves the returned id, so the next add goes to the existing cart.
            if (mCartId == JmConstants.UNDEFINED_ID) {
                mAddItemIntoNewCartUseCase.setParameters(productBiz, selectionBiz, relatedProducts);
                mAddItemIntoNewCartUseCase.execute(new AddOnlineCartSubscriber());
            } else {
                mAddItemIntoExistingCartUseCase.setParameters(productBiz, selectionBiz, mCartId,
                        relatedProducts);
                mAddItemIntoExistingCartUseCase.execute(new AddOnlineCartSubscriber());
            }
        } else {
            // Device cart path: the product and the quantity become one cart item, and on success
            // the device wish list is read again into mItems.
            mAddToCartUseCase.setParameter(
                    mShoppingCartModelDataMapper.transformToJmCartItem(product, quantity));
            mAddToCartUseCase.execute(new AddToCartSubscriber());
        }
    }

    /**
     * Reads the stored cart id each time the screen resumes, so mCartId follows what is saved on
     * the device before the next add.
     */
    @Override
    public void resume() {
        mGetLocalStoredCartIdUseCase.execute(new GetLocalStoredCartIdSubscriber());
    }

    @Override
    public void pause() {

    }

    /**
     * Unsubscribes every use case held here, including the two that read and save the cart id; the
     * view reference stays set.
     */
    @Override
    public void destroy() {
        mGetWishListsV2UseCase.unsubscribe();
        mRemoveWishListV2UseCase.unsubscribe();
        mUpdateWishListV2UseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mGetLocalWishListsV2UseCase.unsubscribe();
        mAddToCartUseCase.unsubscribe();
        mGetProductDetailsV2UseCase.unsubscribe();
        mAddItemIntoNewCartUseCase.unsubscribe();
        mAddItemIntoExistingCartUseCase.unsubscribe();
        mGetLocalStoredCartIdUseCase.unsubscribe();
        mSaveLocalStoredCartIdUseCase.unsubscribe();
        mUpdateExistingCartUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull WishList2View view) {
        mView = view;
    }

    /**
     * A missing business setting counts as disabled, so items then go to the device cart.
     */
    private boolean isOnlineCartEnabled() {
        return mBusinessSettingModel != null && mBusinessSettingModel.isOnlineCartEnabled();
    }

    private void loadWishListFromServer(boolean refresh) {
        // Asks for a single page of PAGE_SIZE items, with the size at index 0 and 1 at index 1.
        // GetWishListSubscriber then replaces mItems with the result.
        Map<Integer, Object> inputData = new LinkedHashMap<>();
        inputData.put(0, PAGE_SIZE);
        inputData.put(1, 1);
        mGetWishListsV2UseCase.setParameter(inputData);
        mGetWishListsV2UseCase.execute(new GetWishListSubscriber(refresh));
    }

    /**
     * Both maps travel in one request, descriptions at index 0 and quantities at index 1; each
     * caller fills only the map it changes. onSuccess changes the local item only after the server
     * accepts the update.
     */
    private void updateWishList(WishList2ItemModel item, Map<String, String> descriptions,
                                Map<String, Integer> quantities, Runnable onSuccess) {
        Map<Integer, Object> inputData = new LinkedHashMap<>();
        inputData.put(0, descriptions);
        inputData.put(1, quantities);
        mView.showLoading();
        mUpdateWishListV2UseCase.setParameter(inputData);
        mUpdateWishListV2UseCase.execute(new UpdateWishListSubscriber(item, onSuccess));
    }

    /**
     * The mapper gives the shown part of each item; the cart mark, the option check and the note
     * are taken over here.
     */
    private List<WishList2ItemModel> transform(WishListV2Biz wishListV2Biz) {
        List<WishList2ItemModel> items = new ArrayList<>();
        // A null list or a null item list gives an empty list, which renders as no items and a
        // count of 0.
        if (wishListV2Biz == null || wishListV2Biz.getItemList() == null) {
            return items;
        }
        for (WishListItemV2Biz itemBiz : wishListV2Biz.getItemList()) {
            // Entries without a product are skipped, so both the list and the count cover only
            // items that have a product.
            if (itemBiz == null || itemBiz.getProductBiz() == null) {
                continue;
            }
            WishList2ItemModel item = mWishListModelDataMapper.transform(itemBiz);
            item.setOnShoppingCart(itemBiz.isOnShoppingCart());
            item.setValidOption(itemBiz.isValidOption());
            item.setDescription(itemBiz.getDescription());
            items.add(item);
        }
        return items;
    }

    private void renderItems() {
        // The view receives a copy, so a later clear of mItems does not empty the list the view
        // holds; the count comes from the same list.
        mView.renderWishList(new ArrayList<>(mItems));
        mView.showWishListItemCount(mItems.size());
    }

    /**
     * Hides the indicator the request started with: the refresh indicator for pull-to-refresh, the
     * loader otherwise.
     */
    private void hideProgress(boolean refresh) {
        if (refresh) {
            mView.hideRefresh();
        } else {
            mView.hideLoading();
        }
    }

    /**
     * Resolves strings through the view's context, so a view must be attached.
     */
    private String getString(int resId) {
        return mView.getContext().getString(resId);
    }

    /**
     * First step of every server load. For a logged-in user it starts the list request, and the
     * progress stays visible until that request finishes.
     */
    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {

        private final boolean mRefresh;

        GetUserSubscriber(boolean refresh) {
            mRefresh = refresh;
        }

        @Override
        public void onError(Throwable e) {
            hideProgress(mRefresh);
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // The view learns the login state before any list arrives.
            mView.isLoggedInUser(userBiz != null);
            if (userBiz != null) {
                loadWishListFromServer(mRefresh);
            } else {
                // With no user, the list is cleared and shown empty with a count of 0, and the
                // server is not asked.
                hideProgress(mRefresh);
                mItems.clear();
                renderItems();
            }
        }
    }

    /**
     * Serves both the server list and the device list; either result replaces mItems as a whole.
     */
    private class GetWishListSubscriber extends DefaultSubscriber<WishListV2Biz> {

        private final boolean mRefresh;

        GetWishListSubscriber(boolean refresh) {
            mRefresh = refresh;
        }

        @Override
        public void onError(Throwable e) {
            // On error, mItems keeps the previous list and is not rendered again.
            hideProgress(mRefresh);
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(WishListV2Biz wishListV2Biz) {
            hideProgress(mRefresh);
            mItems = transform(wishListV2Biz);
            renderItems();
        }
    }

    private class RemoveWishListItemSubscriber extends DefaultSubscriber<Boolean> {

        private final WishList2ItemModel mItem;

        RemoveWishListItemSubscriber(WishList2ItemModel item) {
            mItem = item;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
            // On failure the current list is rendered again with nothing removed.
            renderItems();
        }

        @Override
        public void onNext(Boolean success) {
            mView.hideLoading();
            // A null or false result keeps the list as it is; only true removes the item.
            if (success != null && success) {
                List<WishList2ItemModel> remaining = new ArrayList<>();
                for (WishList2ItemModel item : mItems) {
                    // Matching is by item id, ignoring case, so every entry with that id is
                    // dropped, not only this object.
                    if (!item.getItemId().equalsIgnoreCase(mItem.getItemId())) {
                        remaining.add(item);
                    }
                }
                mItems = remaining;
                mView.notifyItemRemoved(mItem);
                mView.showMessage(getString(R.string.product_message_wish_list_remove_success));
            }
            // Rendering runs on both branches, so the count is refreshed even when nothing was
            // removed.
            renderItems();
        }
    }

    private class UpdateWishListSubscriber extends DefaultSubscriber<Boolean> {

        private final WishList2ItemModel mItem;
        private final Runnable mOnSuccess;

        UpdateWishListSubscriber(WishList2ItemModel item, Runnable onSuccess) {
            mItem = item;
            mOnSuccess = onSuccess;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
            mView.notifyItemChanged(mItem);
        }

        @Override
        public void onNext(Boolean success) {
            mView.hideLoading();
            // Unlike removal, a null result counts as success here; only an explicit false skips
            // the local change.
            if (success == null || success) {
                mOnSuccess.run();
                mView.notifyItemUpdated(mItem);
            }
            // Runs on success, on failure and in onError, so the row is always redrawn from the
            // item's current values; after a failure those are still the old ones.
            mView.notifyItemChanged(mItem);
        }
    }

    private class GetProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {

        private final WishList2ItemModel mItem;

        GetProductDetailsSubscriber(WishList2ItemModel item) {
            mItem = item;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoading();
            ProductBaseModel product = mProductModelDataMapper.transform(productBiz);
            // If the mapper returns null, the item keeps its earlier product and is still opened.
            if (product != null) {
                mItem.setProductBaseModel(product);
            }
            mView.showProductDetail(mItem);
        }
    }

    private class AddToCartSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(Boolean success) {
            mView.hideLoading();
            // A null or false result only hides the loader. On success, the cart count is
            // refreshed and the device wish list is read again.
            if (success != null && success) {
                mView.showMessage(getString(R.string.product_message_shopping_cart_add_success));
                mView.getOnlineCartCount();
                loadLocalWishList2();
            }
        }
    }

    private class AddOnlineCartSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            mView.hideLoading();
            // A null cart leaves the cart id unchanged and shows no message.
            if (cartBiz != null) {
                // mCartId takes the returned id at once, so the next add goes to this cart even
                // before the save below completes; the result of the save is not acted on.
                mCartId = cartBiz.getId();
                mSaveLocalStoredCartIdUseCase.setParameter(cartBiz.getId());
                mSaveLocalStoredCartIdUseCase.execute(new DefaultSubscriber<Boolean>());
                mView.showMessage(getString(R.string.product_message_shopping_cart_add_success));
                mView.getOnlineCartCount();
            }
        }
    }

    private class GetLocalStoredCartIdSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onNext(Integer cartId) {
            // A null stored id means there is no cart, so the next add creates one.
            mCartId = cartId == null ? JmConstants.UNDEFINED_ID : cartId;
        }
    }
}
