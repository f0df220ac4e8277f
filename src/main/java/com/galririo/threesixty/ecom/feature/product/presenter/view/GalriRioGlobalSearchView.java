package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.List;

/**
 * Search result of the photo and text catalogues.
 */
public interface GalriRioGlobalSearchView extends LoadDataView {

    /**
     * Opens the sort choices with sortType (0 to 4) marked.
     */
    void showSortDialog(int sortType);

    void renderSearchResult(List<ProductBaseModel> productBaseModels);

    /**
     * Called once the search has gone through every catalogue.
     */
    void finishRenderSearchResult(boolean isEmptyData);
}
