/*
 * Drives the product catalogue screen: it restores a saved module setting, loads the category
 * tree, pages products for the current category, and hands each result to the view. A restored or
 * explicitly requested category is resolved against the freshly built category index, and that
 * triggers the first product load. Every product request first checks whether the business setting
 * is cached. If it is not, the setting is fetched and the request continues from the setting
 * subscriber. Sort, filter, product and processing-state fields are shared by all requests, and
 * the processing state chosen before a request decides whether its response appends to or replaces
 * the list. setView must run before any other call, because almost every path dereferences the
 * view.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import android.support.annotation.NonNull;

import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.business.BusinessSettingBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductCataloguePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductCatalogueView;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.ProductDataListModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.model.product.sort.OrdersModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;
import com.melridex.common.price.PriceBizMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each request is fired asynchronously through a use case, and its inner subscriber calls back
 * into this presenter's private methods. All mutable fields are therefore touched from those
 * callbacks as well as from the public entry points.
 */
public class ProductCataloguePresenterImp extends BasePresenter
        implements ProductCataloguePresenter {

    /**
     * Marker id placed alone in the parent set of the first tree element; isRootCategory and
     * buildCategoryBreadcrumb recognise the root by a parent set that holds only this value.
     */
    private static final int CATEGORY_ROOT_PARENT_ID = 0;

    /**
     * Mappers convert domain results into the view models the view renders, and convert view-side
     * settings and filters back for requests.
     */
    private final ModuleModelDataMapper mModuleModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final GeneralSettingModelDataMapper mGeneralSettingEntityDataMapper;

    /**
     * Each use case is configured with setParameter and then run with a subscriber; the parameter
     * must be set before execute because it is stored on the shared use-case instance.
     */
    private final BaseUseCase mGetModuleSettingUseCase;
    private final BaseUseCase mSaveModuleSettingUseCase;
    /**
     * mGetProductsUseCase and mRefreshProductListUseCase serve the first API, and their V2
     * counterparts are used instead when isEnableProductApiV2 is true. The refresh pair always
     * requests page 1, and the get pair requests the page after what is already loaded.
     */
    private final BaseUseCase mGetProductsUseCase;
    private final BaseUseCase mGetModuleCategoryUseCase;
    private final BaseUseCase mRefreshProductListUseCase;
    private final BaseUseCase mGetProductListV2UseCase;
    private final BaseUseCase mRefreshProductListV2UseCase;
    private final BaseUseCase mGetProductDetailsV2UseCase;
    private final BaseUseCase mGetSearchSuggestionUseCase;
    private final BaseUseCase mCheckShowTourGuideUseCase;
    private final BaseUseCase mUpdateShowTourGuideUseCase;
    private final BaseUseCase mGetGeneralSettingUseCase;

    /**
     * Assigned only by setView; nearly every method calls into it without a null check.
     */
    private ProductCatalogueView mView;

    /**
     * Set by both loadModuleSetting variants, then used as the parameter of the category request,
     * in every product filter and in the saved setting.
     */
    private String mModuleId;
    /**
     * First restored from the saved setting, then replaced by the matching instance from the
     * rebuilt category index. Product requests and renderDisplay dereference it, so a product load
     * must not start while it is null.
     */
    private EcomCategoryItemModel mCurrentCategory;
    /**
     * Flat index from category id to item, rebuilt on each category response. Each item's
     * parentIds holds its ancestor ids from the root marker downwards.
     */
    private Map<Integer, EcomCategoryItemModel> mCategoryManager;
    /**
     * Keyed by filter key; being a LinkedHashMap, it keeps filters in the order their keys were
     * first added. That order is the one sent in requests and shown in the filter list.
     */
    private Map<String, LayerNavigationModel> mSelectedFilters;
    /**
     * Replaced wholesale by the server's layer list on every product response.
     */
    private List<LayerNavigationModel> mNonSelectedFilters;

    /**
     * Null means no sort, and NONE is then sent. It is overwritten by the server's sort options on
     * every product response, so a locally chosen sort survives only if the server echoes it back.
     */
    private SortOptModel mSortOptModel = null;
    /**
     * Loaded products keyed by id in arrival order; a repeated id overwrites its entry in place.
     * Its size determines the next page number.
     */
    private Map<String, ProductBaseModel> mProductList;
    /**
     * Blocks loadProductNextPage once set; only resetProductListData clears it.
     */
    private boolean isEndOfData = false;
    /**
     * renderDisplay recomputes this from whether any product is loaded. sortChanged acts only in
     * PRODUCT_CATALOGUE, and the tour guide uses it to pick what to highlight.
     */
    private ProductCataloguePresenter.DisplayMode mMode
            = ProductCataloguePresenter.DisplayMode.PRODUCT_CATALOGUE;
    /**
     * Last setting handed to the view; the tour guide reads its default layout.
     */
    private ModuleSettingModel mModuleSettingModel;

    private ProductBaseModel mProduct;
    /**
     * Null means the business setting must still be fetched before products can load. When it is
     * present, its V2 flag chooses which list use cases run.
     */
    private MagentoSettingModel mMagentoSetting;

    /**
     * Holds the subscriber of the most recent list request so resetGetProductTask can cancel it. A
     * cancelled subscriber ignores any late response or error.
     */
    private GetProductListSubscriber mGetProductListSubscriber;

    /**
     * UNDEFINED_ID means no category was requested explicitly, so the saved or root category is
     * used instead.
     */
    private int mCatId = JmConstants.UNDEFINED_ID;

    /**
     * Sent as both sort key and sort direction when no sort option or no selected order exists.
     */
    private final static String NONE = "none";
    /**
     * Used as the page size of every request and as the divisor in getCurrentPage. It is also the
     * threshold in checkEndOfData that marks a page as full.
     */
    private final static int DEFAULT_PAGE_SIZE = 24;

    /**
     * Only stores collaborators and starts no request; the view is supplied separately through
     * setView.
     */
    public ProductCataloguePresenterImp(ModuleModelDataMapper moduleModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            GeneralSettingModelDataMapper settingEntityDataMapper,
            BaseUseCase getModuleSettingUseCase,
            BaseUseCase saveModuleSettingUseCase,
            BaseUseCase getModuleCategoryUseCase,
            BaseUseCase getProductsUseCase,
            BaseUseCase refreshProductListUseCase,
            BaseUseCase getProductListV2UseCase,
            BaseUseCase refeshProductListV2UseCase,
            BaseUseCase getProductDetailsV2UseCase,
            BaseUseCase getSearchSuggestionUseCase,
            BaseUseCase checkShowTourGuideUseCase,
            BaseUseCase updateShowTourGuideUseCase,
            BaseUseCase getGeneralSettingUseCase) {
        this.mModuleModelDataMapper = moduleModelDataMapper;
        this.mProductModelDataMapper = productModelDataMapper;
        this.mGeneralSettingEntityDataMapper = settingEntityDataMapper;

        this.mGetModuleSettingUseCase = getModuleSettingUseCase;
        this.mSaveModuleSettingUseCase = saveModuleSettingUseCase;
        this.mGetProductsUseCase = getProductsUseCase;
        this.mGetModuleCategoryUseCase = getModuleCategoryUseCase;
        this.mRefreshProductListUseCase = refreshProductListUseCase;
        this.mGetProductListV2UseCase = getProductListV2UseCase;
        this.mRefreshProductListV2UseCase = refeshProductListV2UseCase;
        this.mGetProductDetailsV2UseCase = getProductDetailsV2UseCase;

        this.mGetSearchSuggestionUseCase = getSearchSuggestionUseCase;
        this.mCheckShowTourGuideUseCase = checkShowTourGuideUseCase;
        this.mUpdateShowTourGuideUseCase = updateShowTourGuideUseCase;
        this.mGetGeneralSettingUseCase = getGeneralSettingUseCase;
    }

    @Override
    public void loadModuleSetting(String moduleId) {
        // GetModuleSettingSubscriber restores category, sort and filters from the result.
        // Categories are not loaded here, so loadCategoryList is a separate call.
        this.mModuleId = moduleId;
        this.mGetModuleSettingUseCase.setParameter(mModuleId);
        this.mGetModuleSettingUseCase.execute(new GetModuleSettingSubscriber());
    }

    @Override
    public void loadModuleSettingWithCatId(String moduleId, int catId) {
        this.mModuleId = moduleId;
        // A defined id makes processGetCategorySuccess select exactly that category instead of the
        // restored one. If the id is absent from the tree, no product load starts.
        this.mCatId = catId;
        this.mGetModuleSettingUseCase.setParameter(mModuleId);
        this.mGetModuleSettingUseCase.execute(new GetModuleSettingSubscriber());
    }

    @Override
    public void loadCategoryList() {
        // PROCESSING lasts only until GetCategorySubscriber resets it to DONE. The product load
        // that follows then switches it to REFRESH.
        updateProcessingStatus(ProcessingState.PROCESSING);
        this.mView.showLoading();
        this.mGetModuleCategoryUseCase.setParameter(mModuleId);
        this.mGetModuleCategoryUseCase.execute(new GetCategorySubscriber());
    }

    @Override
    public void loadCategoryTree() {
        // An empty index is created when categories have not arrived yet, so the view receives an
        // empty list instead of failing.
        if (this.mCategoryManager == null) {
            this.mCategoryManager = new HashMap<>();
        }
        // Values come from a HashMap, so their order is not tree order. The current category is
        // passed separately so the view can mark it.
        this.mView.showCategoryTree(new ArrayList<>(mCategoryManager.values()),
                mCurrentCategory);
    }

    @Override
    public void processCategorySelected(EcomCategoryItemModel itemModel) {
        // The order matters: the in-flight request is cancelled first, so a late response for the
        // previous category cannot land in the cleared list. Filters are cleared because they
        // belong to the old category.
        this.resetGetProductTask();
        this.resetProductListData();
        this.resetFilterListData();
        this.mCurrentCategory = itemModel;
        // REFRESH makes processGetProductSuccess replace the list and choose static-block mode
        // when the new category has no products.
        updateProcessingStatus(ProcessingState.REFRESH);
        this.mView.showLoading();
        // With no cached setting, ReloadSettingSubscriber fetches it and then calls
        // reloadProductList whether the fetch succeeds or fails.
        if (isNeedReloadSetting()) {
            reloadSetting();
        } else {
            this.reloadProductList();
        }
    }

    @Override
    public void refreshProductList() {
        // Without a current category there is nothing to reload. The loading indicator is hidden
        // so a pull-to-refresh gesture does not leave it spinning.
        if (isReadyToProcess() && mCurrentCategory != null) {
            updateProcessingStatus(ProcessingState.REFRESH);
            if (isNeedReloadSetting()) {
                reloadSetting();
            } else {
                reloadProductList();
            }
        } else {
            this.mView.hideLoading();
        }
    }

    @Override
    public void reloadProductList(boolean showPriceLabel) {
        // Re-renders cached products without any request; an empty or missing list renders
        // nothing.
        if (mProductList != null && !mProductList.isEmpty()) {
            for (ProductBaseModel productBaseModel : mProductList.values()) {
                PriceModel priceModel = productBaseModel.getPriceModel();
                // Only products with both a price model and a price mode get the label flag. The
                // others are set back unchanged.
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
    public void loadProductNextPage() {
        // Paging starts only after a first page has arrived and while the last response did not
        // mark the end of data.
        if (isReadyToProcess() && !isEndOfData && mProductList != null
                && !mProductList.isEmpty()) {
            // LOAD_MORE makes processGetProductSuccess append the response to the current list.
            updateProcessingStatus(ProcessingState.LOAD_MORE);
            this.mView.showLoadingMore();
            if (isNeedReloadSetting()) {
                // reloadSetting2 continues with loadProductListData, so the page number is still
                // derived from the products already loaded.
                reloadSetting2();
            } else {
                loadProductListData();
            }
        }
    }

    /**
     * Used before a page-1 reload. On error the reload still runs with the setting still null, so
     * the first API is used and the next request tries the fetch again.
     */
    private class ReloadSettingSubscriber extends DefaultSubscriber<BusinessSettingBiz> {

        @Override
        public void onError(Throwable e) {
            reloadProductList();
        }

        @Override
        public void onNext(BusinessSettingBiz businessSettingBiz) {
            BusinessSettingModel businessSettingModel = mGeneralSettingEntityDataMapper.transform(
                    businessSettingBiz);
            if (businessSettingModel != null) {
                // A mapped setting without this part leaves the field null, and the fetch is
                // repeated before the next request.
                mMagentoSetting = businessSettingModel.getMagentoSetting();
            }

            reloadProductList();
        }
    }

    /**
     * Same as ReloadSettingSubscriber, but it continues with loadProductListData for sort, filter
     * and paging paths instead of a page-1 refresh.
     */
    private class ReloadSettingSubscriber2 extends DefaultSubscriber<BusinessSettingBiz> {

        @Override
        public void onError(Throwable e) {
            loadProductListData();
        }

        @Override
        public void onNext(BusinessSettingBiz businessSettingBiz) {
            BusinessSettingModel businessSettingModel = mGeneralSettingEntityDataMapper.transform(
                    businessSettingBiz);
            if (businessSettingModel != null) {
                mMagentoSetting = businessSettingModel.getMagentoSetting();
            }

            loadProductListData();
        }
    }

    @Override
    public void loadSortingList() {
        // Sort options exist only after a saved setting was restored or a product response
        // arrived, so until then this shows nothing.
        if (mSortOptModel != null) {
            this.mView.showSortingList(mSortOptModel);
        }
    }

    @Override
    public void loadNavigationFilterList() {
        // A fresh list is passed so the view cannot modify the map's values. It is empty when
        // nothing is selected, while the non-selected list may be null.
        List<LayerNavigationModel> selectedData = new ArrayList<>();
        if (mSelectedFilters != null) {
            selectedData.addAll(mSelectedFilters.values());
        }

        this.mView.showFilterList(selectedData, mNonSelectedFilters);
    }

    @Override
    public void sortProductList(SortingModel sortingModel) {

    }

    @Override
    public void sortChanged(SortingModel sortingModel) {

    }

    @Override
    public void sortProductList(SortOptModel sortOptModel) {
        if (isReadyToProcess()) {
            // Clearing the products first makes getCurrentPage return 0, so loadProductListData
            // requests page 1. PROCESSING then appends that page to the empty list.
            mSortOptModel = sortOptModel;
            resetProductListData();
            updateProcessingStatus(ProcessingState.PROCESSING);
            this.mView.showLoading();

            if (isNeedReloadSetting()) {
                reloadSetting2();
            } else {
                this.loadProductListData();
            }

            // Saved right away so the chosen sort survives even if the screen is left before
            // pause.
            saveModuleSetting();
        } else {
            // When the request cannot run, the previous sort is rendered again so the view drops
            // the user's choice.
            mView.renderSorting(mSortOptModel);
        }
    }

    @Override
    public void sortChanged(SortOptModel sortOptModel) {
        // In STATIC_BLOCK mode no product list is shown, so a sort change is ignored.
        switch (this.mMode) {
            case PRODUCT_CATALOGUE:
                sortProductList(sortOptModel);
                break;
        }
    }

    @Override
    public void addFilter(LayerNavigationModel navigationModel, LayerNavigationModel.LayerItemModel itemModel) {
        if (isReadyToProcess()) {
            List<LayerNavigationModel.LayerItemModel> itemModelList;

            if (this.mSelectedFilters == null) {
                this.mSelectedFilters = new LinkedHashMap<>();
            }
            String key = navigationModel.getKey();
            LayerNavigationModel selectedNavigationModel;

            // An existing key gets the item appended to its stored list. A new key stores the
            // passed navigation model itself, with its items replaced by a list holding only this
            // item.
            if (mSelectedFilters.containsKey(key)) {
                selectedNavigationModel = mSelectedFilters.get(key);
                itemModelList = selectedNavigationModel.getItems();
            } else {
                selectedNavigationModel = navigationModel;
                itemModelList = new ArrayList<>();
            }

            itemModelList.add(itemModel);
            selectedNavigationModel.setItems(itemModelList);
            mSelectedFilters.put(key, selectedNavigationModel);

            // LAYER_NAVIGATION makes the response replace the list and refresh the filter panel.
            // Page 1 follows from the cleared list.
            resetProductListData();
            updateProcessingStatus(ProcessingState.LAYER_NAVIGATION);
            this.mView.showLoading();

            if (isNeedReloadSetting()) {
                reloadSetting2();
            } else {
                this.loadProductListData();
            }
        }
    }

    @Override
    public void removeFilter(LayerNavigationModel navigationModel,
            LayerNavigationModel.LayerItemModel itemModel) {
        if (isReadyToProcess()) {
            List<LayerNavigationModel.LayerItemModel> itemModelList;

            if (this.mSelectedFilters == null) {
                this.mSelectedFilters = new LinkedHashMap<>();
            }
            String key = navigationModel.getKey();
            if (mSelectedFilters.containsKey(key)) {
                LayerNavigationModel selectedNavigationModel = mSelectedFilters.get(key);
                itemModelList = selectedNavigationModel.getItems();
                // No request is made when the key is not selected or its stored list is empty.
                if (itemModelList != null && !itemModelList.isEmpty()) {
                    List<LayerNavigationModel.LayerItemModel> newItemModelList = new ArrayList<>();
                    String itemValue = itemModel.getValue();
                    // Matching is by value ignoring case, so every item with that value is
                    // dropped, not just one.
                    for (LayerNavigationModel.LayerItemModel item : itemModelList) {
                        if (!item.getValue().equalsIgnoreCase(itemValue)) {
                            newItemModelList.add(item);
                        }
                    }

                    // A key with no remaining items is removed entirely, so it no longer appears
                    // among the selected filters or in the next request.
                    if (newItemModelList.size() > 0) {
                        selectedNavigationModel.setItems(newItemModelList);
                        mSelectedFilters.put(key, selectedNavigationModel);
                    } else {
                        mSelectedFilters.remove(key);
                    }

                    resetProductListData();
                    updateProcessingStatus(ProcessingState.LAYER_NAVIGATION);
                    this.mView.showLoading();

                    if (isNeedReloadSetting()) {
                        reloadSetting2();
                    } else {
                        this.loadProductListData();
                    }
                }
            }
        }
    }

    @Override
    public void clearAllFiler() {
        if (isReadyToProcess()) {
            // The map is always left non-null and empty, then page 1 is reloaded without filters.
            if (this.mSelectedFilters == null) {
                this.mSelectedFilters = new LinkedHashMap<>();
            } else {
                this.mSelectedFilters.clear();
            }
            resetProductListData();
            updateProcessingStatus(ProcessingState.LAYER_NAVIGATION);
            this.mView.showLoading();

            if (isNeedReloadSetting()) {
                reloadSetting2();
            } else {
                this.loadProductListData();
            }
        }
    }

    @Override
    public void setMagentoSettingModel(MagentoSettingModel settingModel) {
        // A non-null setting here skips the fetch before the next product request and fixes which
        // API version is used.
        this.mMagentoSetting = settingModel;
    }

    @Override
    public void loadProduct(ProductBaseModel productBaseModel) {

        // Product details always go through the V2 details use case, whatever the API flag, and
        // need only the product id.
        Map<String, Object> inputData = new LinkedHashMap<>();
        inputData.put("productId", productBaseModel.getId());

        this.mView.showLoading();
        this.mGetProductDetailsV2UseCase.setParameter(inputData);
        this.mGetProductDetailsV2UseCase.execute(new ReformatProductDetailsSubscriber());
    }

    @Override
    public boolean isEnableProductApiV2() {
        // False while the setting is not loaded, so the first API is the default.
        return this.mMagentoSetting != null && this.mMagentoSetting.isEnableProductApiV2();
    }

    @Override
    public void checkShowTourGuide() {
        // A true result renders the guide once and then stores false through updateShowTourGuide.
        mCheckShowTourGuideUseCase.execute(new CheckShowTourGuideSubscriber());
    }

    @Override
    public void updateShowTourGuide(boolean isShow) {
        mUpdateShowTourGuideUseCase.setParameter(isShow);
        mUpdateShowTourGuideUseCase.execute(new UpdateShowTourGuideSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {
        // Persists the current category, sort and selected filters each time the screen pauses.
        saveModuleSetting();
    }

    @Override
    public void destroy() {
        this.mGetModuleSettingUseCase.unsubscribe();
        this.mGetModuleCategoryUseCase.unsubscribe();
        this.mGetProductsUseCase.unsubscribe();
        this.mRefreshProductListUseCase.unsubscribe();
        this.mRefreshProductListV2UseCase.unsubscribe();
        this.mGetProductListV2UseCase.unsubscribe();
        this.mGetGeneralSettingUseCase.unsubscribe();
        this.mGetProductDetailsV2UseCase.unsubscribe();
        this.mCheckShowTourGuideUseCase.unsubscribe();
        this.mUpdateShowTourGuideUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ProductCatalogueView view) {
        this.mView = view;
    }

    /**
     * Always asks for page 1 through the refresh use cases, regardless of how many products are
     * already loaded. processGetProductSuccess decides from the processing state whether the list
     * is replaced.
     */
    private void reloadProductList() {
        int pageNumber = 1;
        ProductFilterBiz productFilterBiz = new ProductFilterBiz();
        productFilterBiz.setModuleId(mModuleId);
        productFilterBiz.setCategoryId(String.valueOf(mCurrentCategory.getId()));
        productFilterBiz.setPageNumber(pageNumber);
        productFilterBiz.setPageSize(DEFAULT_PAGE_SIZE);

        if (mSortOptModel == null) {
            productFilterBiz.setSortBy(NONE);
            productFilterBiz.setSortDirection(NONE);
        } else {
            // The sort key is the key of the first selected order, and the direction comes from
            // the model, which may still hold its own value when no order is selected.
            productFilterBiz.setSortBy(getStringJsonOfSortOpt(mSortOptModel));
            productFilterBiz.setSortDirection(mSortOptModel.getSelectedDirection());
        }

        productFilterBiz.setQuery(null);

        // Navigation filters are attached only when at least one is selected; otherwise the filter
        // carries none.
        if (mSelectedFilters != null && !mSelectedFilters.isEmpty()) {
            productFilterBiz.setProductNavigationLayerBiz(
                    mProductModelDataMapper.transformNavigationLayerModel(
                            new ArrayList<>(mSelectedFilters.values())));
        }

        // A new subscriber per request, stored so the next reset cancels this request rather than
        // an earlier one.
        mGetProductListSubscriber = new GetProductListSubscriber();
        if (!isEnableProductApiV2()) {
            this.mRefreshProductListUseCase.setParameter(productFilterBiz);
            this.mRefreshProductListUseCase.execute(mGetProductListSubscriber);
        } else {
            this.mRefreshProductListV2UseCase.setParameter(productFilterBiz);
            this.mRefreshProductListV2UseCase.execute(mGetProductListSubscriber);
        }
    }

    private void saveModuleSetting() {
        // Builds a snapshot from current state; filters are left out while the map is still null.
        // The save result is only logged.
        ModuleSettingModel settingModule = new ModuleSettingModel();
        settingModule.setModuleId(mModuleId);
        settingModule.setCategoryItemModel(mCurrentCategory);
        settingModule.setSortOptModel(mSortOptModel);
        if (mSelectedFilters != null) {
            settingModule.setSelectedFilters(
                    new ArrayList<>(mSelectedFilters.values()));
        }

        mSaveModuleSettingUseCase.setParameter(
                mModuleModelDataMapper.transform(settingModule));
        mSaveModuleSettingUseCase.execute(new SaveModuleSettingSubscriber());
    }

    /**
     * Only the get-products and V2 list use cases are unsubscribed here. A page-1 request on the
     * refresh use cases is dropped because its cancelled subscriber checks isCancelled before
     * acting.
     */
    private void resetGetProductTask() {
        mView.hideLoading();
        this.mGetProductsUseCase.unsubscribe();
        this.mGetProductListV2UseCase.unsubscribe();
        updateProcessingStatus(ProcessingState.DONE);
        if (mGetProductListSubscriber != null) {
            mGetProductListSubscriber.cancel();
        }
    }

    private void loadProductListData() {
        // The next page follows from the loaded count: with 48 products, getCurrentPage is 2 and
        // page 3 is requested. With 50, ceil(50 / 24) is 3, so page 4 is requested; with none,
        // page 1.
        int pageNumber = getCurrentPage() + 1;
        ProductFilterBiz productFilterBiz = new ProductFilterBiz();
        productFilterBiz.setModuleId(mModuleId);
        productFilterBiz.setCategoryId(String.valueOf(mCurrentCategory.getId()));
        productFilterBiz.setPageNumber(pageNumber);
        productFilterBiz.setPageSize(DEFAULT_PAGE_SIZE);

        if (mSortOptModel == null) {
            productFilterBiz.setSortBy(NONE);
            productFilterBiz.setSortDirection(NONE);
        } else {
            productFilterBiz.setSortBy(getStringJsonOfSortOpt(mSortOptModel));
            productFilterBiz.setSortDirection(mSortOptModel.getSelectedDirection());
        }

        productFilterBiz.setQuery(null);

        if (mSelectedFilters != null && !mSelectedFilters.isEmpty()) {
            productFilterBiz.setProductNavigationLayerBiz(
                    mProductModelDataMapper.transformNavigationLayerModel(
                            new ArrayList<>(mSelectedFilters.values())));
        }

        mGetProductListSubscriber = new GetProductListSubscriber();
        if (!isEnableProductApiV2()) {
            this.mGetProductsUseCase.setParameter(productFilterBiz);
            this.mGetProductsUseCase.execute(mGetProductListSubscriber);
        } else {
            this.mGetProductListV2UseCase.setParameter(productFilterBiz);
            this.mGetProductListV2UseCase.execute(mGetProductListSubscriber);
        }
    }

    private void processGetCategorySuccess(EcomCategoryModel ecomCategoryModel) {
        // The index must be rebuilt first, because both lookups read it.
        this.addToCategoryListManager(ecomCategoryModel);
        if (JmConstants.UNDEFINED_ID == mCatId) {
            // With no explicit id, the restored category is matched by id, and the root is used
            // when it is missing. The tree instance replaces the restored copy, so children and
            // parent ids are current.
            this.mCurrentCategory = this.findInCategoryTree(mCurrentCategory);
        } else {
            this.mCurrentCategory = this.findInCategoryTree(mCatId);
        }
        // A null result, such as an explicit id not in the tree, leaves the screen without a
        // product load.
        if (mCurrentCategory != null) {
            this.processLoadProductForCategory(mCurrentCategory);
        }
    }

    private void processLoadProductForCategory(EcomCategoryItemModel categoryItemModel) {
        // Unlike processCategorySelected, this keeps the selected filters, so filters restored
        // from the saved setting apply to the first load.
        this.resetProductListData();
        this.resetGetProductTask();
        this.mCurrentCategory = categoryItemModel;
        updateProcessingStatus(ProcessingState.REFRESH);
        this.mView.showLoading();
        if (isNeedReloadSetting()) {
            reloadSetting();
        } else {
            this.reloadProductList();
        }
    }

    /**
     * Check if is root category
     */
    private boolean isRootCategory(EcomCategoryItemModel itemModel) {
        // Only the first tree element is given the single-marker set; every other item gets at
        // least one more ancestor id, so at most one item matches.
        return itemModel != null && itemModel.getParentIds() != null
                && 1 == itemModel.getParentIds().size()
                && itemModel.getParentIds().contains(CATEGORY_ROOT_PARENT_ID);
    }

    private void addToCategoryListManager(EcomCategoryModel ecomCategoryModel) {
        // The index is cleared and rebuilt from scratch on each category response. Only the first
        // element of the returned tree and its descendants are indexed.
        if (this.mCategoryManager == null) {
            this.mCategoryManager = new HashMap<>();
        } else {
            this.mCategoryManager.clear();
        }

        if (ecomCategoryModel != null && ecomCategoryModel.getCategoryTree() != null
                && !ecomCategoryModel.getCategoryTree().isEmpty()) {
            EcomCategoryItemModel rootItemModel = ecomCategoryModel.getCategoryTree().get(0);
            Set<Integer> parentIds = new LinkedHashSet<>();
            parentIds.add(CATEGORY_ROOT_PARENT_ID);
            rootItemModel.setParentIds(parentIds);
            this.mCategoryManager.put(rootItemModel.getId(), rootItemModel);
            this.addToCategoryListManager(rootItemModel.getId(), rootItemModel.getChildren());
        }
    }

    /**
     * The parent must already be in the index; its children are skipped if it is not. Recursion
     * then indexes the whole subtree depth-first.
     */
    private void addToCategoryListManager(int parentId,
            List<EcomCategoryItemModel> modelList) {
        if (modelList != null && !modelList.isEmpty()) {
            EcomCategoryItemModel parentItemModel = this.mCategoryManager.get(parentId);
            if (parentItemModel != null) {
                for (EcomCategoryItemModel itemModel : modelList) {
                    // Each child gets its own new set copied from the parent's, so siblings never
                    // share one. Example: root 2 has {0}, its child 5 gets {0, 2}, and grandchild
                    // 9 gets {0, 2, 5}.
                    Set<Integer> parentIds = parentItemModel.getParentIds();
                    Set<Integer> newParentIds = new LinkedHashSet<>();
                    newParentIds.addAll(parentIds);
                    newParentIds.add(parentId);
                    itemModel.setParentIds(newParentIds);
                    // A repeated id overwrites the earlier entry, while its parent ids come from
                    // the later path.
                    this.mCategoryManager.put(itemModel.getId(), itemModel);
                    this.addToCategoryListManager(itemModel.getId(), itemModel.getChildren());
                }
            }
        }
    }

    /**
     * Returns the index's instance, not the saved one, so the saved model is used only for its id.
     * Returns null when the index is empty.
     */
    private EcomCategoryItemModel findInCategoryTree(EcomCategoryItemModel savedItemModel) {
        EcomCategoryItemModel model = null;

        // Default mode
        if (savedItemModel == null) {
            if (mCategoryManager != null && !mCategoryManager.isEmpty()) {
                model = findRootCategoryInCollection(mCategoryManager.values());
            }

            // Restore mode
        } else if (mCategoryManager != null && !mCategoryManager.isEmpty()) {
            model = mCategoryManager.containsKey(savedItemModel.getId())
                    ? mCategoryManager.get(savedItemModel.getId())
                    : findRootCategoryInCollection(mCategoryManager.values());
        }

        return model;
    }

    private EcomCategoryItemModel findInCategoryTree(int catId) {
        // Called only after addToCategoryListManager, which always leaves the index non-null.
        return mCategoryManager.containsKey(catId) ? mCategoryManager.get(catId) : null;
    }

    /**
     * Find the first root category in the given collection
     */
    private EcomCategoryItemModel findRootCategoryInCollection(
            Collection<EcomCategoryItemModel> ecomCategoryItemModelCollection) {
        // Iteration follows the HashMap's order, but only the first tree element carries the root
        // marker, so the result does not depend on that order.
        if (ecomCategoryItemModelCollection != null && !ecomCategoryItemModelCollection.isEmpty()) {
            for (EcomCategoryItemModel model : ecomCategoryItemModelCollection) {
                if (isRootCategory(model)) {
                    return model;
                }
            }
        }

        return null;
    }

    private List<EcomCategoryItemModel> buildCategoryBreadcrumb() {
        // Stays null when there is no current category or index, or when the category has no
        // parent ids.
        List<EcomCategoryItemModel> ecomCategoryItemModelList = null;
        if (this.mCurrentCategory != null && this.mCategoryManager != null) {
            Set<Integer> parentIds = this.mCurrentCategory.getParentIds();
            if (parentIds != null && !parentIds.isEmpty()) {
                // A root category's breadcrumb is just itself.
                if (1 == parentIds.size() && parentIds.contains(CATEGORY_ROOT_PARENT_ID)) {
                    ecomCategoryItemModelList = Collections.singletonList(this.mCurrentCategory);
                } else {
                    ecomCategoryItemModelList = new ArrayList<>();
                    // Parent ids are walked in insertion order, root side first, and the marker 0
                    // has no index entry, so it is skipped. Example: current 9 with {0, 2, 5}
                    // yields [2, 5, 9].
                    for (Integer parentId : parentIds) {
                        EcomCategoryItemModel itemModel =
                                this.mCategoryManager.get(parentId);
                        if (itemModel != null) {
                            ecomCategoryItemModelList.add(itemModel);
                        }
                    }
                    ecomCategoryItemModelList.add(this.mCurrentCategory);
                }
            }
        }
        return ecomCategoryItemModelList;
    }

    private void processGetProductSuccess(ProductDataListModel productDataListModel) {

        // The server's sort options always replace the local ones, and the view is updated before
        // products are merged.
        SortOptModel serverSortOpt = productDataListModel.getSortOpt();
        this.mSortOptModel = serverSortOpt;
        this.mView.renderSorting(mSortOptModel);

        this.checkLayerNavigationModeList(productDataListModel.getLayerNavigationModelList());
        List<ProductBaseModel> productListData = productDataListModel.getProductBaseModelList();

        // PROCESSING and LOAD_MORE append to whatever is loaded. REFRESH and LAYER_NAVIGATION
        // clear the list first, so products from an earlier request do not mix in.
        switch (mProcessingState) {
            case PROCESSING:
            case LOAD_MORE:
                this.mMode = ProductCataloguePresenter.DisplayMode.PRODUCT_CATALOGUE;
                this.addToProductListManager(productListData);
                break;
            case REFRESH:
                this.resetProductListData();
                this.addToProductListManager(productListData);
                this.mMode = (productListData != null && !productListData.isEmpty())
                        ? ProductCataloguePresenter.DisplayMode.PRODUCT_CATALOGUE
                        : ProductCataloguePresenter.DisplayMode.STATIC_BLOCK;
                break;
            case LAYER_NAVIGATION:
                this.mMode = ProductCataloguePresenter.DisplayMode.PRODUCT_CATALOGUE;
                this.resetProductListData();
                this.addToProductListManager(productListData);
                refreshLayerNavigationData();
                break;
            default:
                break;
        }

        // renderDisplay recomputes the mode from whether any product is loaded, then renders
        // breadcrumb, list or static block.
        this.renderDisplay();

        updateProcessingStatus(ProcessingState.DONE);
        this.mView.hideLoading();
        // Runs after every successful page. The guide appears only while the stored flag is true,
        // and showing it sets the flag to false.
        checkShowTourGuide();
    }

    private void refreshLayerNavigationData() {
        // Null is passed instead of an empty list when no filter was ever selected.
        ArrayList<LayerNavigationModel> selectedList =
                this.mSelectedFilters == null ? null : new ArrayList<>(
                        this.mSelectedFilters.values());
        this.mView.updateFilterList(selectedList, this.mNonSelectedFilters);
    }

    private void checkLayerNavigationModeList(List<LayerNavigationModel> layerNavigationModels) {
        // The server's layer list becomes the non-selected filters as it is. Filtering stays
        // enabled while either side is non-empty, so clearing the last selection still leaves the
        // button usable.
        this.mNonSelectedFilters = layerNavigationModels;
        boolean hasFilter = (mSelectedFilters != null
                && !mSelectedFilters.isEmpty())
                || (mNonSelectedFilters != null && !mNonSelectedFilters.isEmpty());
        this.mView.setFilterEnabled(hasFilter);
    }

    private void showProductsCollectionInView(List<ProductBaseModel> productBaseModelCollection) {
        this.mView.showProductCatalogue();
        this.mView.renderProductList(productBaseModelCollection);
    }

    /**
     * Creates the map lazily on the first response, so a first empty page still leaves an empty,
     * non-null list.
     */
    private void addToProductListManager(List<ProductBaseModel> productBaseModels) {
        if (mProductList == null) {
            mProductList = new LinkedHashMap<>();
        }

        // Must run before the new products are inserted; otherwise isLastItemInList would always
        // find the last item and end paging after every page.
        checkEndOfData(productBaseModels);

        if (productBaseModels != null && !productBaseModels.isEmpty()) {
            for (ProductBaseModel productBaseModel : productBaseModels) {
                mProductList.put(productBaseModel.getId(), productBaseModel);
            }
        }
    }

    private void checkEndOfData(List<ProductBaseModel> productBaseModels) {
        if (productBaseModels == null || productBaseModels.isEmpty()) {
            this.isEndOfData = true;
        } else {
            // Example: 10 items is a short page, so the end is reached. 24 items whose last id is
            // new keeps paging, and 24 items whose last id is already loaded ends it.
            ProductBaseModel lastItem = productBaseModels.get(productBaseModels.size() - 1);
            boolean isFullPage = productBaseModels.size() >= DEFAULT_PAGE_SIZE ? true : false;
            // A short page or an already loaded last item means there is nothing more to load
            this.isEndOfData = !(isFullPage && !isLastItemInList(lastItem));
        }
    }

    private int getCurrentPage() {
        // A partly filled page counts as a whole page: 25 products gives ceil(25 / 24) = 2.
        int pageSize = mProductList == null ? 0 : mProductList.size();
        double pageRatio = pageSize * 1.0 / DEFAULT_PAGE_SIZE;
        return (int) Math.ceil(pageRatio);
    }

    private void resetProductListData() {
        if (mProductList != null) {
            mProductList.clear();
        }
        // Clearing the flag re-enables paging for the next list.
        this.isEndOfData = false;
    }

    private void resetFilterListData() {
        if (this.mSelectedFilters != null) {
            this.mSelectedFilters.clear();
        }

        // Empties the server-provided list in place, so the view sees it empty until the next
        // product response replaces it.
        if (this.mNonSelectedFilters != null) {
            this.mNonSelectedFilters.clear();
        }
    }

    private boolean isLastItemInList(ProductBaseModel productBaseModel) {
        // True when the product id is already in the loaded list, meaning the server returned an
        // item from an earlier page.
        return mProductList != null && mProductList.containsKey(productBaseModel.getId());
    }

    private void processSetUpModuleSetting(ModuleSettingModel settingModel) {
        if (settingModel != null) {
            // These restored values are provisional: the category is later swapped for its tree
            // instance, and the sort is overwritten by the first product response.
            mCurrentCategory = settingModel.getCategoryItemModel();
            mSortOptModel = settingModel.getSortOptModel();
            List<LayerNavigationModel> layerNavigationModels =
                    settingModel.getSelectedFilters();
            if (layerNavigationModels != null && !layerNavigationModels.isEmpty()) {
                // Restored filters are merged into any existing map by key, not swapped in, so a
                // repeated key keeps the restored version.
                if (mSelectedFilters == null) {
                    mSelectedFilters = new LinkedHashMap<>();
                }
                for (LayerNavigationModel navigationModel : layerNavigationModels) {
                    String key = navigationModel.getKey();
                    mSelectedFilters.put(key, navigationModel);
                }
            }
        } else {
            // A missing setting is replaced by an empty model, so the view and the tour guide
            // always get a non-null setting.
            settingModel = new ModuleSettingModel();
        }

        this.mModuleSettingModel = settingModel;
        this.mView.renderModuleSettings(settingModel);
    }

    private void renderDisplay() {
        mView.renderCategoryBreadcrumb(buildCategoryBreadcrumb());

        // The mode depends only on whether any product is loaded, whatever the request state was.
        // mCurrentCategory must be non-null in both branches.
        mMode = (mProductList != null && !mProductList.isEmpty())
                ? ProductCataloguePresenter.DisplayMode.PRODUCT_CATALOGUE
                : ProductCataloguePresenter.DisplayMode.STATIC_BLOCK;

        switch (mMode) {
            case STATIC_BLOCK:
                mView.showStaticBlock();
                // Product and sub-category lists are cleared so nothing from the earlier category
                // remains beside the static block, which shows the child categories.
                mView.renderProductList(null);
                mView.renderSubCategory(null);
                mView.renderStaticBlock(mCurrentCategory.getChildren());
                break;

            case PRODUCT_CATALOGUE:
                mView.showProductCatalogue();
                // A copy of the values is passed, in arrival order, so the view cannot change the
                // presenter's map.
                mView.renderProductList(new ArrayList<>(mProductList.values()));
                mView.renderSubCategory(mCurrentCategory.getChildren());
                break;
        }
    }

    private String getStringJsonOfSortOpt(SortOptModel sortOptModel) {
        // Returns the key of the first selected order, or NONE when there is no model, no orders
        // or no selected order.
        if (sortOptModel == null) {
            return NONE;
        }
        List<OrdersModel> ordersModels = sortOptModel.getOrders();
        if (ordersModels == null || ordersModels.isEmpty()) {
            return NONE;
        } else {
            for (OrdersModel item : ordersModels) {
                if (item.isSelected()) {
                    return item.getKey();
                }
            }
        }
        return NONE;
    }

    private boolean compare(SortOptModel server, SortOptModel local) {
        boolean result = false;
        List<OrdersModel> ordersServerModels = server.getOrders();
        List<OrdersModel> ordersLocalModels = local.getOrders();
        if (ordersServerModels == null && ordersLocalModels == null) {
            result = true;
        } else if (ordersServerModels == null || ordersLocalModels != null) {
            if (ordersServerModels != null
                    && ordersServerModels.size() == ordersLocalModels.size()) {
                sort(ordersServerModels);
                sort(ordersLocalModels);
                result = true;
                for (int i = 0, size = ordersServerModels.size(); i < size; i++) {
                    if (!ordersServerModels.get(i).equals(ordersLocalModels.get(i))) {
                        return false;
                    }
                }
            }
        }

        return result;
    }

    private List<OrdersModel> sort(List<OrdersModel> ordersModels) {
        Collections.sort(ordersModels, (lhs, rhs) -> lhs.getKey().compareTo(rhs.getKey()));

        return ordersModels;
    }

    private class GetProductListSubscriber extends DefaultSubscriber<ProductDataListBiz> {

        @Override
        public void onError(Throwable e) {
            // A cancelled request stays silent, so an error from a replaced request neither stops
            // the spinner nor shows a message.
            if (!isCancelled()) {
                updateProcessingStatus(ProcessingState.DONE);
                mView.hideLoading();
                mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
            }
        }

        @Override
        public void onNext(ProductDataListBiz productDataListBiz) {
            if (!isCancelled()) {
                ProductDataListModel productDataListModel =
                        mProductModelDataMapper.transformProductDataList(productDataListBiz);

                // The processing state set before the request decides how the page is merged.
                processGetProductSuccess(productDataListModel);
            }
        }
    }

    private class SaveModuleSettingSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean success) {
            // Only logged; a failed save does not reach the view.
            Logger.logE(getClass(), "Save module setting",
                    success);
        }
    }

    private class GetModuleSettingSubscriber extends DefaultSubscriber<ModuleSettingBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(ModuleSettingBiz moduleSettingBiz) {
            // A null result is ignored, so nothing is restored and renderModuleSettings is not
            // called.
            if (moduleSettingBiz != null) {
                ModuleSettingModel moduleSettingModel = mModuleModelDataMapper.transform(
                        moduleSettingBiz);
                processSetUpModuleSetting(moduleSettingModel);
            }
        }
    }

    private class GetCategorySubscriber extends DefaultSubscriber<BaseModuleBiz> {
        @Override
        public void onError(Throwable e) {
            // The spinner stops and the state returns to DONE before the error is shown, so a
            // later request can run.
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            // The state is reset before the type check, so a response of another module type still
            // stops the spinner but loads nothing.
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            if (baseModuleBiz != null) {
                String type = baseModuleBiz.getModuleType();
                // The match ignores case, and only then is the result cast to the catalogue type
                // and mapped into the category tree.
                if (type != null && type.equalsIgnoreCase("ECOMMERCE_CATALOG")) {
                    EcomCatalogueBiz ecomCatalogueBiz = (EcomCatalogueBiz) baseModuleBiz;
                    processGetCategorySuccess(mProductModelDataMapper.transform(
                            ecomCatalogueBiz));
                }
            }
        }
    }

    private class ReformatProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {

        @Override
        public void onError(Throwable e) {
            // Uses the base presenter's message helper, unlike the list subscribers, which go
            // through ErrorMessageFactory.
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoading();
            // The mapped product is kept in mProduct and then opened in the detail view.
            mProduct = mProductModelDataMapper.transform(productBiz);
            mView.showProductDetail(mProduct);
        }
    }

    private class CheckShowTourGuideSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean isShow) {
            super.onNext(isShow);
            if (isShow) {
                // Wishlist hints depend on the cached setting and are off while it is not loaded.
                boolean enableWishlist = mMagentoSetting != null
                        && mMagentoSetting.isEnableOnlineWishlist();
                // Reads mCurrentCategory directly, so this relies on a product load having
                // resolved a category first.
                boolean enableSubCategories = mCurrentCategory.getChildren() != null
                        && !mCurrentCategory.getChildren().isEmpty();
                ProductSettings.DisplayMode displayMode = mModuleSettingModel == null ? null
                        : ProductSettings.convertToDisplayMode(
                                mModuleSettingModel.getDefaultLayout());
                boolean enableFilter = (mSelectedFilters != null && !mSelectedFilters.isEmpty())
                        || (mNonSelectedFilters != null && !mNonSelectedFilters.isEmpty());
                // Static-block mode has no list, sort or filter to point at, so only the wishlist
                // hint is passed.
                if (mMode == ProductCataloguePresenter.DisplayMode.STATIC_BLOCK) {
                    mView.renderTourGuide(enableWishlist, false, null, null,
                            false, false);
                } else {
                    mView.renderTourGuide(enableWishlist, enableSubCategories, mSortOptModel,
                            displayMode, true, enableFilter);
                }

                // Storing false makes this guide appear only once, until the stored flag changes
                // again.
                updateShowTourGuide(false);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (e != null) {
                e.printStackTrace();
            }
        }
    }

    private class UpdateShowTourGuideSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean isSuccess) {
            super.onNext(isSuccess);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (e != null) {
                e.printStackTrace();
            }
        }
    }

    private boolean isNeedReloadSetting() {
        // The setting counts as loaded only when the field is non-null; a failed fetch leaves it
        // null, so the next request fetches again.
        return this.mMagentoSetting == null;
    }

    private void reloadSetting() {
        // Continues with a page-1 reload after the fetch, on success and on error alike.
        mGetGeneralSettingUseCase.execute(new ReloadSettingSubscriber());
    }

    private void reloadSetting2() {
        // Continues with loadProductListData, which keeps the page number from the loaded
        // products, on success and on error alike.
        mGetGeneralSettingUseCase.execute(new ReloadSettingSubscriber2());
    }
}
