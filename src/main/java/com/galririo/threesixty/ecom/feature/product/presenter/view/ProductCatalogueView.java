/*
 * Defines the calls a presenter makes on a product catalogue screen: rendering products,
 * sub-categories, breadcrumbs, sorting, filters, category trees and static blocks, plus loading,
 * refreshing and paging indicators. It extends LoadDataView, so implementations also provide that
 * interface's shared loading and error methods.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;

import java.util.List;

/**
 * Interface that represents the View for the List of Product Collection
 */
public interface ProductCatalogueView extends LoadDataView {

    void showRefreshing();

    void renderProductList(List<ProductBaseModel> products);

    void showLoadingMore();

    void showProductCatalogue();

    void showProductDetail(ProductBaseModel productModel);

    void renderSubCategory(List<EcomCategoryItemModel> categoryModels);

    void renderCategoryBreadcrumb(List<EcomCategoryItemModel> categoryModels);

    /**
     * Overloaded with the SortingModel version below, so a caller chooses which sorting model type
     * the screen shows.
     */
    void renderSorting(SortOptModel sorting);

    void showSortingList(SortOptModel sorting);

    /**
     * Receives the available options together with the current choice, so the list can mark which
     * one is active.
     */
    void showSortingList(List<SortingModel> sortings,
                         SortingModel currentSorting);

    void renderSorting(SortingModel sorting);

    void setFilterEnabled(boolean isEnabled);

    void renderModuleSettings(ModuleSettingModel moduleSettingModel);

    /**
     * The flags choose which icons and display modes the guide covers, and the sorting model and
     * display mode give its current state.
     */
    void renderTourGuide(boolean isShowFilterIcon,
                         boolean isShowSortIcon,
                         SortOptModel sorting,
                         ProductSettings.DisplayMode displayMode,
                         boolean isListMode,
                         boolean isGridMode);

    /**
     * Receives all filters and the ones already chosen as separate lists, so the view can show
     * which are applied.
     */
    void showFilterList(List<LayerNavigationModel> filterList,
                        List<LayerNavigationModel> selectedFilters);

    /**
     * Takes the same two lists as showFilterList, but refreshes a filter list that is already
     * shown instead of opening one.
     */
    void updateFilterList(List<LayerNavigationModel> filterList,
                          List<LayerNavigationModel> selectedAttributes);

    /**
     * The selected item marks the current category within the list that is passed.
     */
    void showCategoryTree(List<EcomCategoryItemModel> categoryModels,
                          EcomCategoryItemModel selectedItem);

    void renderStaticBlock(List<EcomCategoryItemModel> filterResultModels);

    void showStaticBlock();
}
