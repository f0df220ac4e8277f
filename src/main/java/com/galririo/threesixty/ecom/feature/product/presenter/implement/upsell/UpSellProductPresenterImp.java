/*
 * Presents a list of up-sell products to an UpSellProductView, taking the list either from a
 * serialized Bundle extra or from an asynchronous use case whose ProductBiz results are mapped to
 * view models. The view must be attached with setView before getExtras, reloadProductList or any
 * use-case callback runs, because each of them calls the view directly. mProductList is the state
 * they all share: getExtras and the subscriber replace it, and reloadProductList rewrites price
 * labels on its items in place. destroy unsubscribes the use case so later results no longer reach
 * the view.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.upsell;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.presenter.UpSellProductPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.UpSellProductView;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.List;

public class UpSellProductPresenterImp implements UpSellProductPresenter {

    private final ProductModelDataMapper mProductModelDataMapper;
    private final BaseUseCase mGetUpSellProductUseCase;

    /**
     * Set only through setView and never cleared here, so the presenter keeps a reference to the
     * view after destroy.
     */
    private UpSellProductView mView;

    private ProductBaseModel mProductBaseModel;
    /**
     * Null until getExtras or a successful load, and reset to null by a failed load.
     */
    private List<ProductBaseModel> mProductList;

    public UpSellProductPresenterImp(ProductModelDataMapper productModelDataMapper,
                                     BaseUseCase getUpSellProductUseCase) {
        this.mProductModelDataMapper = productModelDataMapper;
        this.mGetUpSellProductUseCase = getUpSellProductUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Cancels any running up-sell request so the subscriber will not call back into the view.
        mGetUpSellProductUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull UpSellProductView view) {
        mView = view;
    }

    @Override
    public void getExtras(Bundle data) {
        // Unchecked cast of the serialized extra; if the key is absent the list is null and the
        // view is asked to render null.
        mProductList = (List<ProductBaseModel>) data.getSerializable(
                "com.melridex.ecom.upsell_product.key");
        mView.renderProduct(mProductList);
    }

    @Override
    public void reloadProductList(boolean showAddToCart) {
        // A null or empty list gives the view nothing to refresh, so no render happens.
        if (mProductList == null || mProductList.isEmpty()) {
            return;
        }

        for (ProductBaseModel productBaseModel : mProductList) {
            PriceModel priceModel = productBaseModel.getPriceModel();
            if (priceModel != null && priceModel.getPriceBizMode() != null) {
                PriceBizMode priceBizMode = priceModel.getPriceBizMode();
                // Changes the shared PriceBizMode object, so the new label is visible through
                // every reference to these product models, not just this list.
                priceBizMode.appendShowPriceLabel(showAddToCart);
                priceModel.setPriceBizMode(priceBizMode);
            }

            productBaseModel.setPriceModel(priceModel);
        }

        // The view gets a new list holding the same product objects, not the stored list itself.
        mView.renderProduct(new ArrayList<>(mProductList));
    }

    public void loadUpSellProduct() {
        // Without a source product there is no id to query by, so no request is made.
        if (mProductBaseModel == null) {
            return;
        }

        // The product id must be set before execute, because the use case reads its parameter when
        // it runs.
        mGetUpSellProductUseCase.setParameter(mProductBaseModel.getId());
        mGetUpSellProductUseCase.execute(new GetUpSellProductSubscriber());
    }

    private class GetUpSellProductSubscriber extends DefaultSubscriber<List<ProductBiz>> {

        @Override
        public void onNext(List<ProductBiz> productBizList) {
            super.onNext(productBizList);

            // A successful load replaces whatever list getExtras supplied.
            mProductList = mProductModelDataMapper.transform(productBizList);
            mView.renderProduct(mProductList);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Clearing the list turns later reloadProductList calls into no-ops until a load
            // succeeds.
            mProductList = null;
            mView.renderProduct(null);
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }
    }
}
