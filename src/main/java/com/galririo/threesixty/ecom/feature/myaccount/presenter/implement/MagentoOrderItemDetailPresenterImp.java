/*
 * Fetches a shareable URL for an ordered product and passes it to the view's share action. The
 * expected order is setView and setData, then getProductUrl, which shows loading and runs the use
 * case with the model's product id. The subscriber hides loading and stores the URL. It then calls
 * showProductShare when the URL is non-empty and shows a share error otherwise. pause unsubscribes
 * the use case, while destroy does nothing.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoOrderItemDetailPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MagentoOrderItemDetailView;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;

public class MagentoOrderItemDetailPresenterImp implements MagentoOrderItemDetailPresenter {

    private MagentoOrderItemDetailView mView;
    private final BaseUseCase mGetProductUrlUseCase;

    private MagentoOrderProductItemV2Model mProductModel;
    private String mProductUrl;

    public MagentoOrderItemDetailPresenterImp(BaseUseCase getProductUrlUseCase) {

        mGetProductUrlUseCase = getProductUrlUseCase;
    }

    @Override
    public void setData(MagentoOrderProductItemV2Model model) {
        mProductModel = model;

    }

    @Override
    public void showProductShare() {
        // Shares the current mProductUrl, which is null until a result arrives.
        mView.shareSocial(mProductUrl);
    }

    @Override
    public void getProductUrl() {
        mView.showLoading();

        // Requires setData to have run first; a null model throws NullPointerException here.
        mGetProductUrlUseCase.setParameter(mProductModel.getProductId());
        mGetProductUrlUseCase.execute(new GetProductUrlSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {
        mGetProductUrlUseCase.unsubscribe();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(@NonNull MagentoOrderItemDetailView view) {
        mView = view;
    }

    private class GetProductUrlSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (e != null)
                e.printStackTrace();

            // On failure the share error is shown first and loading hidden afterwards, so the view
            // always leaves its loading state.
            mView.showErrorShareView();
            mView.hideLoading();
        }

        @Override
        public void onNext(String productUrl) {
            super.onNext(productUrl);
            mView.hideLoading();
            // Stored before the emptiness check, so an empty result replaces any URL fetched
            // earlier.
            mProductUrl = productUrl;

            if (!TextUtils.isEmpty(productUrl)) {
                showProductShare();
            } else {
                mView.showErrorShareView();
            }
        }
    }
}
