/*
 * Drives the catalogue toolbar by running one use case per request and turning each answer into a
 * view call. getLocalCartItemCount and getOnlineCartItemCount both end in showCartItemCount
 * through CartCountSubscriber, getWishListItemCount ends in showWishListItemCount, and
 * checkLoginUser ends in isLoggedInUser. Every subscriber reads the same view field, so setView
 * must be called before any request. destroy unsubscribes all six use cases held here.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductCatalogueUIPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ProductCatalogueUIView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * The catalogue toolbar: the cart badge from the local or the online cart, the wish list badge,
 * and the login check made before the wish list opens.
 */
public class ProductCatalogueUIPresenterImp implements ProductCatalogueUIPresenter {

    /**
     * Counts the items of the cart stored on the device; run by getLocalCartItemCount.
     */
    private final BaseUseCase mGetShoppingCartCountUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetLocalWishListsV2UseCase;
    private final BaseUseCase mGetWishListsV2UseCase;
    private final BaseUseCase mGetWishListItemCountUseCase;
    /**
     * Counts the items of the online cart. It shares CartCountSubscriber with the local count, so
     * if both run, whichever answer arrives last sets the badge.
     */
    private final BaseUseCase mGetOnlineCartItemCountUseCase;

    /**
     * Set only by setView and read without a null check by every subscriber, so it has to be set
     * before any request is made.
     */
    private ProductCatalogueUIView mView;

    private BusinessSettingModel mBusinessSetting;

    public ProductCatalogueUIPresenterImp(BaseUseCase getShoppingCartCountUseCase,
                                          BaseUseCase getUserUseCase,
                                          BaseUseCase getLocalWishListsV2UseCase,
                                          BaseUseCase getWishListsV2UseCase,
                                          BaseUseCase getWishListItemCountUseCase,
                                          BaseUseCase getOnlineCartItemCountUseCase) {
        mGetShoppingCartCountUseCase = getShoppingCartCountUseCase;
        mGetUserUseCase = getUserUseCase;
        mGetLocalWishListsV2UseCase = getLocalWishListsV2UseCase;
        mGetWishListsV2UseCase = getWishListsV2UseCase;
        mGetWishListItemCountUseCase = getWishListItemCountUseCase;
        mGetOnlineCartItemCountUseCase = getOnlineCartItemCountUseCase;
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        mBusinessSetting = businessSetting;
    }

    @Override
    public void checkLoginUser() {
        // Logged in means the use case emitted a user that is not null; a null user and an error
        // both report false.
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void getOnlineCartItemCount() {
        // Online and local counts feed the same badge; the caller picks which one to ask for.
        mGetOnlineCartItemCountUseCase.execute(new CartCountSubscriber());
    }

    @Override
    public void getLocalCartItemCount() {
        mGetShoppingCartCountUseCase.execute(new CartCountSubscriber());
    }

    @Override
    public void getWishListItemCount() {
        mGetWishListItemCountUseCase.execute(new WishListCountSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Unsubscribing every use case stops answers that are still pending from calling the view
        // after destroy.
        mGetShoppingCartCountUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mGetLocalWishListsV2UseCase.unsubscribe();
        mGetWishListsV2UseCase.unsubscribe();
        mGetWishListItemCountUseCase.unsubscribe();
        mGetOnlineCartItemCountUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ProductCatalogueUIView view) {
        mView = view;
    }

    /**
     * Turns the user lookup into a plain logged in or not answer for the view.
     */
    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            mView.isLoggedInUser(false);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            mView.isLoggedInUser(userBiz != null);
        }
    }

    private class CartCountSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onError(Throwable e) {
            // The badge keeps what it showed before.
            e.printStackTrace();
        }

        @Override
        public void onNext(Integer count) {
            // A null count is shown as 0, so the view always gets an int: null gives 0, 3 gives 3.
            mView.showCartItemCount(count != null ? count : 0);
        }
    }

    private class WishListCountSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onError(Throwable e) {
            // Unlike the cart badge, a failed wish list count resets the badge to 0.
            mView.showWishListItemCount(0);
        }

        @Override
        public void onNext(Integer count) {
            // Same null rule as the cart badge: a null count shows as 0.
            mView.showWishListItemCount(count != null ? count : 0);
        }
    }
}
