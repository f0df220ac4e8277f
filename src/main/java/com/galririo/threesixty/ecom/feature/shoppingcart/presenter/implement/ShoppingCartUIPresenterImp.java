/*
 * Shows the cart's item count. The count comes from an online-count use case when the business
 * setting enables the online cart, and from a local count use case otherwise. The result is pushed
 * to the attached view, so setView must come before getItemCount, and setBusinessSetting before it
 * for the online path to be chosen.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartUIPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ShoppingCartUIView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

public class ShoppingCartUIPresenterImp implements ShoppingCartUIPresenter {

    private final BaseUseCase mCountShoppingCartItemsUseCase;

    private final BaseUseCase mGetOnlineCartItemCountUseCase;

    private ShoppingCartUIView mView;

    /**
     * Stays null until setBusinessSetting is called; a null setting selects the local count.
     */
    private BusinessSettingModel mSettingModel;

    public ShoppingCartUIPresenterImp(BaseUseCase countShoppingCartItemsUseCase,
                                      BaseUseCase getOnlineCartItemCountUseCase) {
        mCountShoppingCartItemsUseCase = countShoppingCartItemsUseCase;
        mGetOnlineCartItemCountUseCase = getOnlineCartItemCountUseCase;
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        mSettingModel = businessSetting;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Unsubscribes both use cases, because either may have been executed by getItemCount.
     */
    @Override
    public void destroy() {
        mCountShoppingCartItemsUseCase.unsubscribe();
        mGetOnlineCartItemCountUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ShoppingCartUIView view) {
        mView = view;
    }

    /**
     * Assumes setView has been called; mView has no null check here.
     */
    private void onShowItemCount(int itemCount) {
        mView.showItemCount(itemCount);
    }

    /**
     * Example: with no setting set, or with isOnlineCartEnabled() false, the local count use case
     * runs; only a non-null setting with the flag true runs the online one.
     */
    @Override
    public void getItemCount() {
        if (mSettingModel != null && mSettingModel.isOnlineCartEnabled()) {
            mGetOnlineCartItemCountUseCase.execute(new GetItemCountSubscriber());
        } else {
            mCountShoppingCartItemsUseCase.execute(new GetItemCountSubscriber());
        }
    }

    /**
     * A fresh subscriber per request; errors are only printed, so the view keeps its previous
     * count.
     */
    private class GetItemCountSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(Integer itemCount) {
            // A null count is shown as 0.
            onShowItemCount(itemCount != null ? itemCount : 0);
        }
    }
}
