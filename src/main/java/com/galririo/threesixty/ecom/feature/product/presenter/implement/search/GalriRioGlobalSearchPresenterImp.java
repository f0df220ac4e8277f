/*
 * Runs a keyword search through one use case, keeps the latest emitted list in mResult and sorts
 * it locally in the order picked in the sort dialog. search drops the old result and subscription
 * before starting again. Each emission replaces mResult and re-sorts it. sortProductList only
 * re-sorts what is held, without a new request. The view always receives a copy, so its list and
 * mResult can change independently.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.search;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.presenter.GalriRioGlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GalriRioGlobalSearchView;
import com.galririo.threesixty.ecom.feature.product.view.details.MagentoSortDialog;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.utils.product.NameComparator;
import com.galririo.threesixty.ecom.utils.product.PriceComparator;
import com.galririo.threesixty.ecom.utils.product.ProductIdComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The search use case emits one cumulative list per catalogue module, so each emission replaces
 * the shown result; the search is over when the use case completes.
 */
public class GalriRioGlobalSearchPresenterImp extends BasePresenter
        implements GalriRioGlobalSearchPresenter {

    private final PhotoModelDataMapper mPhotoModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final BaseUseCase mSearchGalriRioProductUseCase;

    private GalriRioGlobalSearchView mView;

    /**
     * Replaced rather than mutated by each search and each emission. It starts empty, so sorting
     * before any search renders an empty list.
     */
    private List<ProductBaseModel> mResult = new ArrayList<>();
    /**
     * Kept across searches, so a new keyword is sorted the way the last choice asked. Any value
     * that matches none of the four price or name cases falls to product id order.
     */
    private int mSortType = MagentoSortDialog.TYPE_NEWEST_FIRST;

    public GalriRioGlobalSearchPresenterImp(PhotoModelDataMapper photoModelDataMapper,
                                            ProductModelDataMapper productModelDataMapper,
                                            BaseUseCase searchGalriRioProductUseCase) {
        mPhotoModelDataMapper = photoModelDataMapper;
        mProductModelDataMapper = productModelDataMapper;
        mSearchGalriRioProductUseCase = searchGalriRioProductUseCase;
    }

    @Override
    public void search(String keyword) {
        // The old result is dropped and the previous subscription ended before the new search
        // starts.
        mResult = new ArrayList<>();
        mSearchGalriRioProductUseCase.unsubscribe();
        mView.showLoading();
        // A null keyword is sent as the empty string and others are trimmed, so "  shoes " becomes
        // "shoes".
        mSearchGalriRioProductUseCase.setParameter(keyword == null ? "" : keyword.trim());
        mSearchGalriRioProductUseCase.execute(new SearchProductSubscriber());
    }

    @Override
    public void showSortDialog() {
        mView.showSortDialog(mSortType);
    }

    @Override
    public void sortProductList(int sortType) {
        mSortType = sortType;
        sort(mResult);
        // Renders a copy, so a later in-place sort or emission does not reorder the list the view
        // already holds.
        mView.renderSearchResult(new ArrayList<>(mResult));
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mSearchGalriRioProductUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull GalriRioGlobalSearchView view) {
        mView = view;
    }

    /**
     * Same order choices as the photo catalogue; position falls back to product id since a search
     * result spans several categories.
     */
    private void sort(List<ProductBaseModel> products) {
        // A null list, or one with 0 or 1 product, is left as it is.
        if (products == null || products.size() < 2) {
            return;
        }
        switch (mSortType) {
            case MagentoSortDialog.TYPE_PRICE_LOW_HIGH:
                // true goes with the LOW_HIGH and A_Z choices and false with their reverses; the
                // id fallback uses false.
                Collections.sort(products, new PriceComparator(true));
                break;
            case MagentoSortDialog.TYPE_PRICE_HIGH_LOW:
                Collections.sort(products, new PriceComparator(false));
                break;
            case MagentoSortDialog.TYPE_NAME_A_Z:
                Collections.sort(products, new NameComparator(true));
                break;
            case MagentoSortDialog.TYPE_NAME_Z_A:
                Collections.sort(products, new NameComparator(false));
                break;
            default:
                Collections.sort(products, new ProductIdComparator(false));
                break;
        }
    }

    private class SearchProductSubscriber extends DefaultSubscriber<List<ProductBiz>> {

        @Override
        public void onCompleted() {
            // isEmpty reflects only the last emission, because each emission replaces mResult.
            mView.hideLoading();
            mView.finishRenderSearchResult(mResult.isEmpty());
        }

        @Override
        public void onError(Throwable e) {
            // An error still finishes the result with whatever the last emission left, so products
            // already shown stay and decide the empty state.
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
            mView.finishRenderSearchResult(mResult.isEmpty());
        }

        @Override
        public void onNext(List<ProductBiz> productBizList) {
            // A null emission keeps the previous result rather than clearing it.
            if (productBizList == null) {
                return;
            }
            List<ProductBaseModel> products = mProductModelDataMapper.transform(productBizList);
            // The mapper's list is copied, so the in-place sort never touches it. A null mapping
            // becomes an empty result.
            mResult = products == null ? new ArrayList<>() : new ArrayList<>(products);
            sort(mResult);
            mView.renderSearchResult(new ArrayList<>(mResult));
        }
    }
}
