/*
 * Presents a product-related screen's header counters: cart item count, wish-list item count and
 * whether a user is logged in. Each public request runs one injected use case with a private
 * subscriber that writes its result to the view. setView must be called before any request, and
 * setBusinessSetting before getOnlineCartItemCount, because both fields are read without null
 * checks. The local and online cart counts share one subscriber and one view method, so whichever
 * result arrives last is what stays shown. The wish-list count is shown in two stages: a local
 * count first, then always a server fetch whose result replaces it.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.related;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.ecom.feature.product.presenter.RelatedProductUIPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.RelatedProductUIView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class RelatedProductUIPresenterImp implements RelatedProductUIPresenter {

    /**
     * Set only through setView; every subscriber callback writes to it.
     */
    private RelatedProductUIView mView;

    private final BaseUseCase mCountShoppingCartItemsUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetWishListItemCountUseCase;
    private final BaseUseCase mGetWishListsV2UseCase;
    private final BaseUseCase mGetLocalWishListsV2UseCase;
    private final BaseUseCase mGetOnlineCartItemUseCase;

    private BusinessSettingModel mSettingModel;

    public RelatedProductUIPresenterImp(BaseUseCase countShoppingCartItemsUseCase,
                                        BaseUseCase getUserUseCase,
                                        BaseUseCase getLocalWishListsV2UseCase,
                                        BaseUseCase getWishListsV2UseCase,
                                        BaseUseCase getWishListItemCountUseCase,
                                        BaseUseCase getOnlineCartItemUseCase) {
        mCountShoppingCartItemsUseCase = countShoppingCartItemsUseCase;
        mGetUserUseCase = getUserUseCase;
        mGetLocalWishListsV2UseCase = getLocalWishListsV2UseCase;
        mGetWishListsV2UseCase = getWishListsV2UseCase;
        mGetWishListItemCountUseCase = getWishListItemCountUseCase;
        mGetOnlineCartItemUseCase = getOnlineCartItemUseCase;
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        mSettingModel = businessSetting;
    }

    @Override
    public void getOnlineCartItemCount() {
        // Skips the request entirely when the business setting turns online carts off, so the view
        // keeps whatever count it last showed.
        if (mSettingModel.isOnlineCartEnabled()) {
            mGetOnlineCartItemUseCase.execute(new GetItemCountSubscriber());
        }
    }

    @Override
    public void getLocalCartItemCount() {
        mCountShoppingCartItemsUseCase.execute(new GetItemCountSubscriber());
    }

    @Override
    public void checkLoginUser() {
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void getWishListItemCount() {
        mGetWishListItemCountUseCase.execute(new CountLocalWishListSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Unsubscribes all six use cases, including any still running, so no subscriber calls the
        // view after teardown.
        mCountShoppingCartItemsUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mGetLocalWishListsV2UseCase.unsubscribe();
        mGetWishListItemCountUseCase.unsubscribe();
        mGetWishListsV2UseCase.unsubscribe();
        mGetOnlineCartItemUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull RelatedProductUIView view) {
        mView = view;
    }

    /**
     * Shows loading before the request and relies on CountWishListsV2Subscriber to hide it on both
     * success and error.
     */
    private void getWishListFromServer() {
        mView.showLoading();

        // A LinkedHashMap keeps the two integer-keyed parameters in insertion order when the use
        // case reads them.
        Map<Integer, Object> inputData = new LinkedHashMap<>();
        inputData.put(0, 100);
        inputData.put(1, 1);

        mGetWishListsV2UseCase.setParameter(inputData);
        mGetWishListsV2UseCase.execute(new CountWishListsV2Subscriber());
    }

    private void onShowItemCount(int count) {
        mView.showCartItemCount(count);
    }

    /**
     * onError does nothing, so on failure the view is never told the login state.
     */
    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(UserBiz userBiz) {
            // A null user counts as logged out, a non-null user as logged in.
            if (userBiz != null) {
                mView.isLoggedInUser(true);
            } else {
                mView.isLoggedInUser(false);
            }
        }
    }

    /**
     * Turns the server wish list into a count: a null list, null item list or empty item list all
     * show 0, and an error also shows 0.
     */
    private class CountWishListsV2Subscriber extends DefaultSubscriber<WishListV2Biz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showWishListItemCount(0);
        }

        @Override
        public void onNext(WishListV2Biz wishListV2Biz) {
            mView.hideLoading();
            if (wishListV2Biz != null && wishListV2Biz.getItemList() != null &&
                    !wishListV2Biz.getItemList().isEmpty()) {
                mView.showWishListItemCount(wishListV2Biz.getItemList().size());
            } else {
                mView.showWishListItemCount(0);
            }
        }
    }

    /**
     * Handles the local count stage; on success and on error it still starts the server fetch, so
     * the server count always overwrites the local one.
     */
    private class CountLocalWishListSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onError(Throwable e) {
            mView.showWishListItemCount(0);
            getWishListFromServer();
        }

        @Override
        public void onNext(Integer integer) {
            // Unboxes safely: a null count shows as 0.
            mView.showWishListItemCount(integer == null ? 0 : integer);
            getWishListFromServer();
        }
    }

    private class CountLocalWishListsV2Subscriber extends DefaultSubscriber<WishListV2Biz> {

        @Override
        public void onError(Throwable e) {
            mView.showWishListItemCount(0);
            getWishListFromServer();
        }

        @Override
        public void onNext(WishListV2Biz wishListV2Biz) {
            if (wishListV2Biz != null && wishListV2Biz.getItemList() != null &&
                    !wishListV2Biz.getItemList().isEmpty()) {
                mView.showWishListItemCount(wishListV2Biz.getItemList().size());
            } else {
                mView.showWishListItemCount(0);
                getWishListFromServer();
            }
        }
    }

    /**
     * Cart count errors are only printed, leaving the view's last count unchanged.
     */
    private class GetItemCountSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(Integer count) {
            onShowItemCount(count == null ? 0 : count);
        }
    }

}
