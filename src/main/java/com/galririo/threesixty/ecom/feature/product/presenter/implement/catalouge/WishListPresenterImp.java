/*
 * Loads the wish list for the current app type, removes items from it and puts items into the
 * cart, reporting each step to a WishListView. loadWishList picks one of two fetch use cases by
 * mAppType. Each result is mapped to ProductBaseModel, dropping null items and items the mapper
 * turns into null, and then rendered. Remove and add-to-cart show the loader and run their use
 * case, and their subscribers hide it again; a removal also reloads the whole list. setView must
 * come before any other call, because every path uses mView, and setAppType should come before
 * loadWishList.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.domain.model.wishlist.WishListBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.presenter.WishListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.WishListView;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The products of the device wish list (photo and text catalogues), or of the shop wish list for
 * a shop app, with removal and add-to-cart.
 */
public class WishListPresenterImp extends BasePresenter implements WishListPresenter {

    /**
     * The legacy and V2 fetch use cases are both held, but each loadWishList call executes only
     * one of them, chosen by mAppType.
     */
    private final BaseUseCase mGetWishListUseCase;
    private final BaseUseCase mRemoveItemFromWishListUseCase;
    private final BaseUseCase mAddToCartUseCase;
    /**
     * This use case is queried synchronously through isItemInWishList rather than executed with a
     * subscriber.
     */
    private final CheckItemInWishListUseCase mCheckItemInWishListUseCase;
    private final BaseUseCase mGetWishListsV2UseCase;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;

    private WishListView mView;
    /**
     * The default sends loadWishList down the legacy branch until setAppType supplies MAGENTO or
     * LIGHT_SPEED.
     */
    private JmConstants.AppType mAppType = JmConstants.AppType.GALRIRIO;

    public WishListPresenterImp(BaseUseCase getWishListUseCase,
                                BaseUseCase removeItemFromWishListUseCase,
                                BaseUseCase addToCartUseCase,
                                CheckItemInWishListUseCase checkItemInWishListUseCase,
                                BaseUseCase getWishListsV2UseCase,
                                ProductModelDataMapper productModelDataMapper,
                                ShoppingCartModelDataMapper shoppingCartModelDataMapper) {
        mGetWishListUseCase = getWishListUseCase;
        mRemoveItemFromWishListUseCase = removeItemFromWishListUseCase;
        mAddToCartUseCase = addToCartUseCase;
        mCheckItemInWishListUseCase = checkItemInWishListUseCase;
        mGetWishListsV2UseCase = getWishListsV2UseCase;
        mProductModelDataMapper = productModelDataMapper;
        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
    }

    @Override
    public void setAppType(JmConstants.AppType appType) {
        // A null app type is ignored, so the current value, the default included, stays in place.
        if (appType != null) {
            mAppType = appType;
        }
    }

    @Override
    public void loadWishList() {
        mView.showLoading();
        // Only MAGENTO and LIGHT_SPEED use the V2 use case, whose parameter map is keyed 0 then 1
        // with fixed values; LinkedHashMap keeps that insertion order.
        if (mAppType == JmConstants.AppType.MAGENTO || mAppType == JmConstants.AppType.LIGHT_SPEED) {
            Map<Integer, Object> inputData = new LinkedHashMap<>();
            inputData.put(0, 100);
            inputData.put(1, 1);
            mGetWishListsV2UseCase.setParameter(inputData);
            mGetWishListsV2UseCase.execute(new GetWishListV2Subscriber());
        } else {
            mGetWishListUseCase.setParameter(null);
            mGetWishListUseCase.execute(new GetWishListSubscriber());
        }
    }

    @Override
    public boolean isInWishList(ProductBaseModel productBaseModel) {
        // Answers synchronously by product id, with no loader; productBaseModel must not be null,
        // since its id is read directly.
        return mCheckItemInWishListUseCase.isItemInWishList(productBaseModel.getId());
    }

    @Override
    public void removeFromWishList(ProductBaseModel productBaseModel) {
        mView.showLoading();
        // Only the id is sent. RemoveItemSubscriber then reloads the whole list instead of
        // dropping the row locally.
        mRemoveItemFromWishListUseCase.setParameter(productBaseModel.getId());
        mRemoveItemFromWishListUseCase.execute(new RemoveItemSubscriber());
    }

    /**
     * One piece of the product goes to the cart kept on the device.
     */
    @Override
    public void addItemToCart(ProductBaseModel productBaseModel) {
        mView.showLoading();
        mAddToCartUseCase.setParameter(
                mShoppingCartModelDataMapper.transformToJmCartItem(productBaseModel, 1));
        // After a successful add the wish list is not reloaded; only onAddShoppingCartSuccess is
        // called.
        mAddToCartUseCase.execute(new AddToCartSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // The check use case is absent here because it is never executed with a subscriber in this
        // class.
        mGetWishListUseCase.unsubscribe();
        mRemoveItemFromWishListUseCase.unsubscribe();
        mAddToCartUseCase.unsubscribe();
        mGetWishListsV2UseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull WishListView view) {
        mView = view;
    }

    /**
     * Every subscriber's onError comes here, so a failed request hides the loader before the
     * message shows.
     */
    private void showError(Throwable e) {
        mView.hideLoading();
        mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
    }

    /**
     * Builds a new list for each emission. A null wish list or null item list renders an empty
     * list rather than nothing. Example: items [A, null, B], where B maps to null, render [A].
     */
    private class GetWishListSubscriber extends DefaultSubscriber<WishListBiz> {

        @Override
        public void onError(Throwable e) {
            showError(e);
        }

        @Override
        public void onNext(WishListBiz wishListBiz) {
            mView.hideLoading();
            List<ProductBaseModel> products = new ArrayList<>();
            if (wishListBiz != null && wishListBiz.getItemList() != null) {
                for (WishListItemBiz item : wishListBiz.getItemList()) {
                    ProductBaseModel product = item == null
                            ? null : mProductModelDataMapper.transform(item.getProductBiz());
                    if (product != null) {
                        products.add(product);
                    }
                }
            }
            mView.renderWishList(products);
        }
    }

    /**
     * Applies the same null filtering as GetWishListSubscriber, over the V2 item type.
     */
    private class GetWishListV2Subscriber extends DefaultSubscriber<WishListV2Biz> {

        @Override
        public void onError(Throwable e) {
            showError(e);
        }

        @Override
        public void onNext(WishListV2Biz wishListV2Biz) {
            mView.hideLoading();
            List<ProductBaseModel> products = new ArrayList<>();
            if (wishListV2Biz != null && wishListV2Biz.getItemList() != null) {
                for (WishListItemV2Biz item : wishListV2Biz.getItemList()) {
                    ProductBaseModel product = item == null
                            ? null : mProductModelDataMapper.transform(item.getProductBiz());
                    if (product != null) {
                        products.add(product);
                    }
                }
            }
            mView.renderWishList(products);
        }
    }

    private class RemoveItemSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            showError(e);
        }

        @Override
        public void onNext(Boolean success) {
            mView.hideLoading();
            // Only an explicit TRUE shows the success message; false or null stays silent but
            // still reloads below.
            if (success != null && success) {
                mView.showMessage(mView.getContext().getString(
                        R.string.product_message_wish_list_remove_success));
            }
            // The reload goes back through loadWishList, which shows the loader again right after
            // it was hidden and takes the same branch for the app type.
            loadWishList();
        }
    }

    private class AddToCartSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            showError(e);
        }

        @Override
        public void onNext(Boolean success) {
            mView.hideLoading();
            // False or null only hides the loader; the view gets no success callback.
            if (success != null && success) {
                mView.onAddShoppingCartSuccess();
            }
        }
    }
}
