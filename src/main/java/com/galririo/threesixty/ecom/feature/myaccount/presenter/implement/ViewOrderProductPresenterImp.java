/*
 * Loads the products of one order and shows them. loadOrderProducts shows the loading state,
 * passes the order id to the use case and runs it with an inner subscriber. The subscriber hides
 * the loading state, then either renders the products mapped through ProductModelDataMapper or
 * shows an error message built from the throwable. destroy() unsubscribes the use case. setView
 * must be called before loading, since every callback uses mView.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.product.OrderProductBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ViewOrderProductPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ViewOrderProductView;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;

import java.util.List;

public class ViewOrderProductPresenterImp extends BasePresenter implements ViewOrderProductPresenter {

    private final BaseUseCase mViewOrderProductUseCase;
    private final ProductModelDataMapper mProductModelDataMapper;

    private ViewOrderProductView mView;

    public ViewOrderProductPresenterImp(BaseUseCase viewOrderProductUseCase,
                                        ProductModelDataMapper productModelDataMapper) {
        mViewOrderProductUseCase = viewOrderProductUseCase;
        mProductModelDataMapper = productModelDataMapper;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Ends the use case's subscription along with the presenter, so its results no longer
        // reach this presenter's subscriber.
        mViewOrderProductUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ViewOrderProductView view) {
        mView = view;
    }

    @Override
    public void loadOrderProducts(String orderId) {
        mView.showLoading();
        // The id must be set before execute so the run uses this order.
        mViewOrderProductUseCase.setParameter(orderId);
        mViewOrderProductUseCase.execute(new ViewOrderProductSubscriber());
    }

    /**
     * Runs against the current mView, so callbacks go to whichever view was last set.
     */
    private class ViewOrderProductSubscriber extends DefaultSubscriber<List<OrderProductBiz>> {

        @Override
        public void onError(Throwable e) {
            // Loading is hidden on the error path as on the success path, before the message is
            // shown.
            mView.hideLoading();
            // getErrorMessage turns the throwable into text, using the view's context for
            // resources.
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(List<OrderProductBiz> products) {
            mView.hideLoading();
            // The business products are mapped to display models before rendering.
            mView.renderOrderProducts(mProductModelDataMapper.transformOrderProductModels(products));
        }
    }
}
