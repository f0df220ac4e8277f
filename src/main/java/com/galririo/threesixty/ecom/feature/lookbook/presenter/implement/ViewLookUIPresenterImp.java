/*
 * Fetches the products of one look book page and opens the shop-the-look screen with them.
 * getExtras must run before getProductOfLookBook, because the module id it stores is sent as the
 * look book id. setView must come first too, since the request shows loading at once. On success
 * the mapped products are written into the same LookBookModel that was passed in, and that model
 * is handed to the view; on failure a message built by ErrorMessageFactory is shown. destroy
 * cancels the request.
 */
package com.galririo.threesixty.ecom.feature.lookbook.presenter.implement;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ViewLookUIPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ViewLookView;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;

import java.util.List;

public class ViewLookUIPresenterImp implements ViewLookUIPresenter {

    private final BaseUseCase mGetProductOfLookBookUseCase;
    private final ProductModelDataMapper mProductModelDataMapper;
    private ViewLookView mView;
    private LookBookModel mLookBookModel;
    private String mModuleId;

    public ViewLookUIPresenterImp(BaseUseCase getProductOfLookBookUseCase,
                                  ProductModelDataMapper productModelDataMapper){
        mGetProductOfLookBookUseCase = getProductOfLookBookUseCase;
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
        mGetProductOfLookBookUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ViewLookView view) {
        mView = view;
    }

    @Override
    public void getProductOfLookBook(LookBookModel lookBookModel) {
        mView.showLoading();
        // Stored so the subscriber can attach the products to this model when results arrive.
        mLookBookModel = lookBookModel;

        String lookbookId = mModuleId;
        String pageId = mLookBookModel.getPageId();
        // Two parameters in order: the module id as the look book id, then the page id from the
        // model.
        mGetProductOfLookBookUseCase.setParameters(lookbookId, pageId);
        mGetProductOfLookBookUseCase.execute(new GetProductOfLookBookSubscriber());
    }

    @Override
    public void getExtras(Bundle extras) {
        mModuleId = extras.getString("MODULE_ID_BUNDLE_KEY");
    }

    private class GetProductOfLookBookSubscriber extends DefaultSubscriber<List<ProductBiz>>{

        @Override
        public void onNext(List<ProductBiz> productBizList) {
            super.onNext(productBizList);
            mView.hideLoading();
            List<ProductBaseModel> productBaseModelList = mProductModelDataMapper.transform(productBizList);
            // This overwrites any products already on the model.
            mLookBookModel.setProducts(productBaseModelList);
            mView.openShopLook(mLookBookModel);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            // The throwable is cast to Exception for the factory, which also takes the view's
            // context.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }
    }
}
