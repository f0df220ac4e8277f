/*
 * Feeds a toolbar with the user's login state and the wish list count. The count comes in up to
 * two passes, a local one and then a server one, and both write to the same badge. The badge
 * therefore first shows the device count, or 0 on failure, and may then be overwritten by the
 * server count. Login is checked separately, and any error there is reported as not logged in.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.ecom.feature.product.presenter.WishList2UIPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ProductCatalogueUIView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The wish list badge: the list kept on the device is counted first, and the shop is asked only
 * when that list is empty or cannot be read.
 */
public class WishList2UIPresenterImp implements WishList2UIPresenter {

    /**
     * All three use cases are released together in destroy.
     */
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetLocalWishListsV2UseCase;
    private final BaseUseCase mGetWishListsV2UseCase;

    /**
     * Null until setView is called; every subscriber writes to it.
     */
    private ProductCatalogueUIView mView;

    public WishList2UIPresenterImp(BaseUseCase getUserUseCase,
                                   BaseUseCase getLocalWishListsV2UseCase,
                                   BaseUseCase getWishListsV2UseCase) {
        mGetUserUseCase = getUserUseCase;
        mGetLocalWishListsV2UseCase = getLocalWishListsV2UseCase;
        mGetWishListsV2UseCase = getWishListsV2UseCase;
    }

    @Override
    public void checkLoginUser() {
        // Only reports whether a user exists; no wish list is loaded here.
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void getWishListItemCount() {
        // Starts the count with the device list; the flag true marks this as the local pass, which
        // may fall back to the server.
        mGetLocalWishListsV2UseCase.execute(new CountWishListSubscriber(true));
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Unsubscribes all three use cases; the view stays set.
     */
    @Override
    public void destroy() {
        mGetUserUseCase.unsubscribe();
        mGetLocalWishListsV2UseCase.unsubscribe();
        mGetWishListsV2UseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ProductCatalogueUIView view) {
        mView = view;
    }

    /**
     * Asks for one page of 100 items, with 100 at index 0 and 1 at index 1. The flag false stops
     * that pass from falling back again.
     */
    private void getWishListFromServer() {
        Map<Integer, Object> inputData = new LinkedHashMap<>();
        inputData.put(0, 100);
        inputData.put(1, 1);
        mGetWishListsV2UseCase.setParameter(inputData);
        mGetWishListsV2UseCase.execute(new CountWishListSubscriber(false));
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            // A failed user lookup is shown the same as a logged-out user.
            mView.isLoggedInUser(false);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            mView.isLoggedInUser(userBiz != null);
        }
    }

    private class CountWishListSubscriber extends DefaultSubscriber<WishListV2Biz> {

        /**
         * True for the count of the local list, which falls back to the shop.
         */
        private final boolean mLocal;

        CountWishListSubscriber(boolean local) {
            mLocal = local;
        }

        @Override
        public void onError(Throwable e) {
            mView.showWishListItemCount(0);
            // Only the local pass falls back. A failing server pass leaves the badge at 0, so the
            // chain never repeats.
            if (mLocal) {
                getWishListFromServer();
            }
        }

        @Override
        public void onNext(WishListV2Biz wishListV2Biz) {
            // A null list or a null item list counts as 0. For example, an empty device list first
            // shows 0, and the server count then replaces it.
            int count = wishListV2Biz == null || wishListV2Biz.getItemList() == null
                    ? 0 : wishListV2Biz.getItemList().size();
            mView.showWishListItemCount(count);
            // A non-empty local list is final, even if the server holds more items.
            if (mLocal && count == 0) {
                getWishListFromServer();
            }
        }
    }
}
