package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.ModuleSettingModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;

import java.util.List;

/**
 * The search result list: products, paging, sorting and filters.
 */
public interface GlobalSearchView extends LoadDataView {

    /**
     * The saved settings of the catalogue module the search runs in; the view starts the search
     * once they are applied.
     */
    void renderDefaultSettings(ModuleSettingModel moduleSettingModel);

    void renderProductList(List<ProductBaseModel> productBaseModelList);

    void showLoadingMore();

    void showLoadingWhenSort();

    void showSortingList(List<SortingModel> sortingModelList, SortingModel currentSortingModel);

    void showSortingList(SortOptModel sortOptModel);

    void setFilterEnabled(boolean enabled);

    void showFilterList(List<LayerNavigationModel> selectedData,
                        List<LayerNavigationModel> nonSelectedData);

    void updateFilterList(List<LayerNavigationModel> selectedData,
                          List<LayerNavigationModel> nonSelectedData);

    void notitySortingChanged(SortingModel sortingModel);

    void notifySortingChanged(SortOptModel sortOptModel);

    void renderSorting(SortOptModel sortOptModel);

    void showProductDetail(ProductBaseModel productBaseModel);

    void showLoadingProduct();

    void hideLoadingProduct();

    /**
     * Asks the host to store the searched keyword among the recent searches.
     */
    void saveKeyword();

    void onNoMoreProduct();

    void resetNoMoreProduct();
}
