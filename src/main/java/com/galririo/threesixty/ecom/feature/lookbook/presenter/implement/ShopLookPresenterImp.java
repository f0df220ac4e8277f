/*
 * Shows the products of one look book and opens the detail of a chosen product. initData takes a
 * look book from the extras and renders its product list. getProductDetail fetches full details
 * for one product by id and hands the mapped product to the view. reloadProductList passes a price
 * label flag to every product of the stored look book and re-renders. destroy clears the view, and
 * the subscriber checks for a null view, so results arriving later are dropped instead of touching
 * the cleared view.
 */
package com.galririo.threesixty.ecom.feature.lookbook.presenter.implement;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.ShopLookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ShopLookView;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.melridex.common.price.PriceBizMode;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShopLookPresenterImp implements ShopLookPresenter {

    private final ProductModelDataMapper mProductModelDataMapper;
    private final BaseUseCase mGetProductDetailsV2UseCase;
    private ShopLookView mView;
    private LookBookModel mLookBookModel;
    
    public ShopLookPresenterImp(ProductModelDataMapper productModelDataMapper,
                                BaseUseCase getProductDetailV2UseCase){
        mProductModelDataMapper = productModelDataMapper;
        mGetProductDetailsV2UseCase = getProductDetailV2UseCase;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mView = null;
    }

    @Override
    public void setView(@NonNull ShopLookView view) {
        mView = view;
    }

    @Override
    public void initData(Bundle extras) {
        // A missing entry leaves mLookBookModel null, which renders nothing here and makes
        // reloadProductList do nothing.
        mLookBookModel = (LookBookModel) extras.getSerializable("com.melridex.ecom.look_book.key");
        if(mLookBookModel != null){
            mView.renderProductView(mLookBookModel.getProducts());
        }
    }

    @Override
    public void getProductDetail(ProductBaseModel productBaseModel) {
        // The use case receives a keyed map, and LinkedHashMap keeps its entries in insertion
        // order.
        Map<String,Object> inputData = new LinkedHashMap<>();
        inputData.put("productId",productBaseModel.getId());

        // Loading is shown before execute; both subscriber callbacks hide it unless destroy has
        // cleared the view.
        mView.showLoading();
        mGetProductDetailsV2UseCase.setParameter(inputData);
        mGetProductDetailsV2UseCase.execute(new ReformatProductDetailsSubscriber());
    }

    @Override
    public void reloadProductList(boolean show) {
        if (mLookBookModel != null){
            List<ProductBaseModel> productBaseModels = mLookBookModel.getProducts();
            if (productBaseModels != null && !productBaseModels.isEmpty()){
                // Each product's PriceBizMode is updated in place with the flag; products without
                // a price model or mode skip that step.
                for (ProductBaseModel productBaseModel : productBaseModels){
                    PriceModel priceModel = productBaseModel.getPriceModel();
                    if (priceModel != null && priceModel.getPriceBizMode() != null){
                        PriceBizMode priceBizMode = priceModel.getPriceBizMode();
                        priceBizMode.appendShowPriceLabel(show);
                        priceModel.setPriceBizMode(priceBizMode);
                    }
                    productBaseModel.setPriceModel(priceModel);
                }
                // Re-rendering happens only for a non-empty list, so an empty look book leaves the
                // view as it was.
                mView.renderProductView(mLookBookModel.getProducts());
            }
        }
    }

    private class ReformatProductDetailsSubscriber extends DefaultSubscriber<ProductBiz>{

        @Override
        public void onNext(ProductBiz productBiz) {
            if (mView == null) {
                return;
            }
            mView.hideLoading();
            ProductBaseModel productBaseModel = mProductModelDataMapper.transform(productBiz);
            if(productBaseModel != null){
                mView.openProductDetail(productBaseModel);
            }
        }

        @Override
        public void onError(Throwable e) {
            // The error is logged before the null-view check, so it prints even after destroy; no
            // message is shown to the user.
            e.printStackTrace();
            if (mView == null) {
                return;
            }
            mView.hideLoading();
        }
    }
}
