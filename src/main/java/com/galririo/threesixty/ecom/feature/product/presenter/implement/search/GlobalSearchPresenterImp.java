/*
 * Drives a paged keyword search. initDefault loads the module settings, and the view then starts
 * the search. Next pages, sort changes and filter changes each call loadProductListData, which
 * builds a ProductFilterBiz from the shared state: module id, query, sort choice, picked filters
 * and a page number derived from how many products are held. Products collect in an
 * insertion-ordered map keyed by id, and each response also refreshes the sort options and the
 * offered filters before the whole list is rendered. Sort, filter and next-page requests are
 * applied only when isReadyToProcess allows. searchProductList instead cancels the running
 * subscriber and starts over. isEnableProductApiV2 chooses which list use case runs, so
 * setMagentoSettingModel should come before searching.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.search;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GlobalSearchView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.ProductDataListModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.sort.OrdersModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.melridex.common.ProcessingState;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the search result list. It searches a keyword page by page, 24 products at a time,
 * and keeps the sort and filter selections of the search, the same way the catalogue does for a
 * category.
 */
public class GlobalSearchPresenterImp extends BasePresenter implements GlobalSearchPresenter {

    /**
     * Sent as both sort key and direction when no sort is chosen.
     */
    private static final String NONE = "none";
    /**
     * Serves both as the requested page size and as the divisor that turns the held count into the
     * next page number, so changing it changes both.
     */
    private static final int DEFAULT_PAGE_SIZE = 24;

    private final ModuleModelDataMapper mModuleModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final BaseUseCase mGetModuleSettingUseCase;
    private final BaseUseCase mGetProductsUseCase;
    private final BaseUseCase mSearchProductListV2UseCase;
    private final BaseUseCase mGetProductDetailsV2UseCase;

    private GlobalSearchView mView;

    private String mModuleId;
    private String mQuery;
    /**
     * Read only when deciding whether to save the keyword, where it is compared with 0.
     */
    private int mType;
    private MagentoSettingModel mMagentoSetting;
    private SortOptModel mSortOptModel;
    /**
     * Keyed by filter key; each entry holds the items picked for that key, in the order they were
     * first picked.
     */
    private Map<String, LayerNavigationModel> mSelectedFilters;
    /**
     * The filters offered by the last response. Every response replaces them, and a new keyword
     * sets them to null.
     */
    private List<LayerNavigationModel> mNonSelectedFilters;

    /**
     * Keyed by product id in arrival order, so a product repeated on a later page keeps one row.
     */
    private Map<String, ProductBaseModel> mProductList;
    /**
     * Set by checkEndOfData after each page and cleared with the list; loadProductNextPage does
     * nothing while it is true.
     */
    private boolean isEndOfData = false;

    /**
     * The latest list subscriber, kept so resetSearchTask can cancel it. Each load replaces it.
     */
    private SearchProductListSubscriber mSearchSubscriber;

    public GlobalSearchPresenterImp(ModuleModelDataMapper moduleModelDataMapper,
                                    ProductModelDataMapper productModelDataMapper,
                                    BaseUseCase getModuleSettingUseCase,
                                    BaseUseCase getProductsUseCase,
                                    BaseUseCase searchProductListV2UseCase,
                                    BaseUseCase getProductDetailsV2UseCase) {
        mModuleModelDataMapper = moduleModelDataMapper;
        mProductModelDataMapper = productModelDataMapper;
        mGetModuleSettingUseCase = getModuleSettingUseCase;
        mGetProductsUseCase = getProductsUseCase;
        mSearchProductListV2UseCase = searchProductListV2UseCase;
        mGetProductDetailsV2UseCase = getProductDetailsV2UseCase;
    }

    /**
     * Loads the saved settings of the catalogue module the search was started from. The view
     * starts the search from renderDefaultSettings.
     */
    @Override
    public void initDefault(String moduleId) {
        mModuleId = moduleId;
        mGetModuleSettingUseCase.setParameter(moduleId);
        mGetModuleSettingUseCase.execute(new GetModuleSettingSubscriber());
    }

    @Override
    public void setType(int type) {
        mType = type;
    }

    @Override
    public void setMagentoSettingModel(MagentoSettingModel magentoSettingModel) {
        mMagentoSetting = magentoSettingModel;
    }

    @Override
    public boolean isEnableProductApiV2() {
        // False until a setting is supplied, so without one the older products use case runs.
        return mMagentoSetting != null && mMagentoSetting.isEnableProductApiV2();
    }

    @Override
    public void searchProductList(String query) {
        // The query is stored before the load reads it. The running request is cancelled and the
        // list cleared first, so a late answer is dropped and paging restarts at page 1.
        mQuery = query;
        resetSearchTask();
        resetProductListData();
        // Filters from the previous keyword are dropped, but the sort choice is kept.
        if (mSelectedFilters != null) {
            mSelectedFilters.clear();
        }
        mNonSelectedFilters = null;
        updateProcessingStatus(ProcessingState.PROCESSING);
        mView.showLoading();
        loadProductListData();
    }

    @Override
    public void loadProductNextPage() {
        // Only pages after the first: with an empty list, no search has produced products yet, so
        // a scroll then sends nothing.
        if (isReadyToProcess() && !isEndOfData && mProductList != null
                && !mProductList.isEmpty()) {
            updateProcessingStatus(ProcessingState.LOAD_MORE);
            mView.showLoadingMore();
            loadProductListData();
        }
    }

    @Override
    public void reloadProductList(boolean showPriceLabel) {
        // Switches the price label on the held products and renders the list again without a
        // request; with nothing held, nothing is rendered.
        if (mProductList != null && !mProductList.isEmpty()) {
            for (ProductBaseModel productBaseModel : mProductList.values()) {
                PriceModel priceModel = productBaseModel.getPriceModel();
                if (priceModel != null && priceModel.getPriceBizMode() != null) {
                    PriceBizMode priceBizMode = priceModel.getPriceBizMode();
                    priceBizMode.appendShowPriceLabel(showPriceLabel);
                    priceModel.setPriceBizMode(priceBizMode);
                }
                productBaseModel.setPriceModel(priceModel);
            }
            mView.renderProductList(new ArrayList<>(mProductList.values()));
        }
    }

    @Override
    public void loadProduct(ProductBaseModel product) {
        Map<String, Object> inputData = new LinkedHashMap<>();
        // product must not be null. Only its id goes to the details use case, and the answer opens
        // through showProductDetail without changing the list.
        inputData.put("productId", product.getId());

        mView.showLoadingProduct();
        mGetProductDetailsV2UseCase.setParameter(inputData);
        mGetProductDetailsV2UseCase.execute(new GetProductDetailsSubscriber());
    }

    @Override
    public void loadSortingList() {
        // Shows nothing until sort options have arrived from the module settings or from a
        // response.
        if (mSortOptModel != null) {
            mView.showSortingList(mSortOptModel);
        }
    }

    @Override
    public void sortProductList(SortingModel sorting) {

    }

    /**
     * Starts again from page 1 with the chosen order. While a request runs, the previous order is
     * rendered again so the view reverts.
     */
    @Override
    public void sortProductList(SortOptModel sortOptModel) {
        if (isReadyToProcess()) {
            // Stored before the load, because loadProductListData reads the selected key and
            // direction from it.
            mSortOptModel = sortOptModel;
            resetProductListData();
            updateProcessingStatus(ProcessingState.PROCESSING);
            mView.showLoadingWhenSort();
            loadProductListData();
        } else {
            mView.renderSorting(mSortOptModel);
        }
    }

    @Override
    public void loadNavigationFilterList() {
        List<LayerNavigationModel> selectedData = new ArrayList<>();
        if (mSelectedFilters != null) {
            selectedData.addAll(mSelectedFilters.values());
        }
        mView.showFilterList(selectedData, mNonSelectedFilters);
    }

    @Override
    public void addFilter(LayerNavigationModel layerNavigationModel,
                          LayerNavigationModel.LayerItemModel itemModel) {
        if (isReadyToProcess()) {
            if (mSelectedFilters == null) {
                mSelectedFilters = new LinkedHashMap<>();
            }
            String key = layerNavigationModel.getKey();
            LayerNavigationModel selected;
            List<LayerNavigationModel.LayerItemModel> items;
            // A key seen before gets the new item appended to its held items. Example: color=red,
            // then color=blue, gives one "color" entry with [red, blue].
            if (mSelectedFilters.containsKey(key)) {
                selected = mSelectedFilters.get(key);
                items = selected.getItems();
            } else {
                selected = layerNavigationModel;
                items = new ArrayList<>();
            }
            // For a new key, the passed model is stored with a fresh list holding only this item,
            // replacing whatever items it arrived with. The same item added twice is held twice.
            items.add(itemModel);
            selected.setItems(items);
            mSelectedFilters.put(key, selected);

            reloadForFilters();
        }
    }

    @Override
    public void removeFilter(LayerNavigationModel layerNavigationModel,
                             LayerNavigationModel.LayerItemModel itemModel) {
        if (isReadyToProcess() && mSelectedFilters != null) {
            String key = layerNavigationModel.getKey();
            LayerNavigationModel selected = mSelectedFilters.get(key);
            // With nothing held for the key there is nothing to remove and no reload.
            if (selected == null || selected.getItems() == null || selected.getItems().isEmpty()) {
                return;
            }
            List<LayerNavigationModel.LayerItemModel> remaining = new ArrayList<>();
            for (LayerNavigationModel.LayerItemModel item : selected.getItems()) {
                // Matching is by value, ignoring case, so every held item with that value goes.
                // Example: [Red, blue] minus red leaves [blue]. Held item values must not be null.
                if (!item.getValue().equalsIgnoreCase(itemModel.getValue())) {
                    remaining.add(item);
                }
            }
            // When no item is left the key itself is removed, so an emptied filter is not sent.
            if (remaining.isEmpty()) {
                mSelectedFilters.remove(key);
            } else {
                selected.setItems(remaining);
            }

            reloadForFilters();
        }
    }

    @Override
    public void clearAllFiler() {
        if (isReadyToProcess()) {
            // Clearing always reloads, even when nothing was picked.
            if (mSelectedFilters == null) {
                mSelectedFilters = new LinkedHashMap<>();
            } else {
                mSelectedFilters.clear();
            }
            reloadForFilters();
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mGetModuleSettingUseCase.unsubscribe();
        mGetProductsUseCase.unsubscribe();
        mSearchProductListV2UseCase.unsubscribe();
        mGetProductDetailsV2UseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull GlobalSearchView view) {
        mView = view;
    }

    /**
     * Shared by adding, removing and clearing filters. LAYER_NAVIGATION makes processSearchSuccess
     * send the refreshed filter lists back to the view.
     */
    private void reloadForFilters() {
        resetProductListData();
        updateProcessingStatus(ProcessingState.LAYER_NAVIGATION);
        mView.showLoading();
        loadProductListData();
    }

    /**
     * Asks for the page after the ones already held: 24 products held give page 2, none give
     * page 1.
     */
    private void loadProductListData() {
        int held = mProductList == null ? 0 : mProductList.size();
        // Duplicates merged across pages lower the held count. Example: 47 held after two pages
        // gives ceil(1.958) + 1, which is page 3.
        int pageNumber = (int) Math.ceil(held * 1.0 / DEFAULT_PAGE_SIZE) + 1;

        ProductFilterBiz productFilterBiz = new ProductFilterBiz();
        productFilterBiz.setModuleId(mModuleId);
        productFilterBiz.setQuery(mQuery);
        productFilterBiz.setPageNumber(pageNumber);
        productFilterBiz.setPageSize(DEFAULT_PAGE_SIZE);
        // With no sort model, both fields are NONE. With a model whose orders have nothing
        // selected, the key is NONE but the model's direction is still sent.
        if (mSortOptModel == null) {
            productFilterBiz.setSortBy(NONE);
            productFilterBiz.setSortDirection(NONE);
        } else {
            productFilterBiz.setSortBy(getSelectedSortKey(mSortOptModel));
            productFilterBiz.setSortDirection(mSortOptModel.getSelectedDirection());
        }
        // Filters are sent only when at least one is picked.
        if (mSelectedFilters != null && !mSelectedFilters.isEmpty()) {
            productFilterBiz.setProductNavigationLayerBiz(
                    mProductModelDataMapper.transformNavigationLayerModel(
                            new ArrayList<>(mSelectedFilters.values())));
        }

        // A new subscriber for each page, so cancelling one request does not mark the next.
        mSearchSubscriber = new SearchProductListSubscriber();
        if (isEnableProductApiV2()) {
            mSearchProductListV2UseCase.setParameter(productFilterBiz);
            mSearchProductListV2UseCase.execute(mSearchSubscriber);
        } else {
            mGetProductsUseCase.setParameter(productFilterBiz);
            mGetProductsUseCase.execute(mSearchSubscriber);
        }
    }

    private void resetSearchTask() {
        // Both list use cases are unsubscribed because either one may be the one running.
        mGetProductsUseCase.unsubscribe();
        mSearchProductListV2UseCase.unsubscribe();
        if (mSearchSubscriber != null) {
            // Cancelling makes the old subscriber's onNext and onError ignore a late answer.
            mSearchSubscriber.cancel();
        }
        updateProcessingStatus(ProcessingState.DONE);
    }

    private void resetProductListData() {
        if (mProductList != null) {
            mProductList.clear();
        }
        isEndOfData = false;
        // Also resets the view's no-more-products state, which onNoMoreProduct sets.
        mView.resetNoMoreProduct();
    }

    private String getSelectedSortKey(SortOptModel sortOptModel) {
        List<OrdersModel> orders = sortOptModel.getOrders();
        if (orders != null) {
            for (OrdersModel order : orders) {
                if (order.isSelected()) {
                    return order.getKey();
                }
            }
        }
        return NONE;
    }

    /**
     * A page shorter than the page size, or one whose last product is already held, ends the
     * search. This must run before the page is added.
     */
    private void checkEndOfData(List<ProductBaseModel> products) {
        if (products == null || products.isEmpty()) {
            isEndOfData = true;
        } else {
            ProductBaseModel last = products.get(products.size() - 1);
            // Example: a page of 10 ends the search; a page of 24 new products does not.
            boolean fullPage = products.size() >= DEFAULT_PAGE_SIZE;
            boolean lastHeld = mProductList != null && mProductList.containsKey(last.getId());
            // If the page's last product is already held, the page repeats earlier results.
            // Running this after the merge would find every last product held and stop after one
            // page.
            isEndOfData = !fullPage || lastHeld;
        }
    }

    private void processSearchSuccess(ProductDataListModel productDataListModel) {
        // Sort options from the response replace the held ones only when present. The held ones
        // are rendered either way, even if still null.
        if (productDataListModel.getSortOpt() != null) {
            mSortOptModel = productDataListModel.getSortOpt();
        }
        mView.renderSorting(mSortOptModel);

        // Every response replaces the offered filters, even with null. The filter control stays
        // enabled while any filter is picked or offered.
        mNonSelectedFilters = productDataListModel.getLayerNavigationModelList();
        boolean hasFilter = (mSelectedFilters != null && !mSelectedFilters.isEmpty())
                || (mNonSelectedFilters != null && !mNonSelectedFilters.isEmpty());
        mView.setFilterEnabled(hasFilter);

        List<ProductBaseModel> products = productDataListModel.getProductBaseModelList();
        if (mProductList == null) {
            mProductList = new LinkedHashMap<>();
        }
        // Read before the merge, so it is true only for the first page after a new search, sort or
        // filter change.
        boolean firstPage = mProductList.isEmpty();
        checkEndOfData(products);
        if (products != null) {
            for (ProductBaseModel product : products) {
                // Putting by id keeps a repeated product at its first position and stores the
                // newer object.
                mProductList.put(product.getId(), product);
            }
        }

        // Only filter-driven loads refresh the filter panel; searching, sorting and paging set
        // other states.
        if (mProcessingState == ProcessingState.LAYER_NAVIGATION) {
            List<LayerNavigationModel> selected = mSelectedFilters == null
                    ? null : new ArrayList<>(mSelectedFilters.values());
            mView.updateFilterList(selected, mNonSelectedFilters);
        }

        updateProcessingStatus(ProcessingState.DONE);
        mView.hideLoading();
        mView.hideLoadingProduct();
        mView.renderProductList(new ArrayList<>(mProductList.values()));

        if (isEndOfData) {
            mView.onNoMoreProduct();
        }
        // A keyword that found products on its first page goes to the recent searches.
        if (firstPage && !mProductList.isEmpty() && !TextUtils.isEmpty(mQuery) && mType == 0) {
            mView.saveKeyword();
        }
    }

    /**
     * A superseded search is cancelled (DefaultSubscriber.cancel, as the catalogue does), so an
     * answer that arrives late is dropped.
     */
    private class SearchProductListSubscriber extends DefaultSubscriber<ProductDataListBiz> {

        @Override
        public void onError(Throwable e) {
            if (!isCancelled()) {
                updateProcessingStatus(ProcessingState.DONE);
                mView.hideLoading();
                mView.hideLoadingProduct();
                mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
            }
        }

        @Override
        public void onNext(ProductDataListBiz productDataListBiz) {
            if (!isCancelled()) {
                processSearchSuccess(
                        mProductModelDataMapper.transformProductDataList(productDataListBiz));
            }
        }
    }

    private class GetModuleSettingSubscriber extends DefaultSubscriber<ModuleSettingBiz> {

        @Override
        public void onError(Throwable e) {
            // Without the module settings the search still runs, in the default order.
            mView.renderDefaultSettings(new ModuleSettingModel());
        }

        @Override
        public void onNext(ModuleSettingBiz moduleSettingBiz) {
            ModuleSettingModel settingModel = moduleSettingBiz == null
                    ? null : mModuleModelDataMapper.transform(moduleSettingBiz);
            if (settingModel == null) {
                settingModel = new ModuleSettingModel();
            }
            // May be null, in which case loadProductListData sends NONE until a response brings
            // sort options.
            mSortOptModel = settingModel.getSortOptModel();
            mView.renderDefaultSettings(settingModel);
        }
    }

    private class GetProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {

        @Override
        public void onError(Throwable e) {
            // The error text comes from BasePresenter's getErrorMessage, while the list path
            // builds it with ErrorMessageFactory.
            mView.hideLoadingProduct();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoadingProduct();
            // The list stays as it is; only this product's details go to the view.
            mView.showProductDetail(mProductModelDataMapper.transform(productBiz));
        }
    }
}
