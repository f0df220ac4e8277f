/*
 * Lists what the suggestion presenter pushes to the search box; that presenter sends null to empty
 * a list and switches the no-recent-searches state beside it.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.SuggestedEcomModuleItemModel;

import java.util.List;

/**
 * The search box with recent searches, suggested product names and matching categories.
 */
public interface GlobalSearchSuggestionView extends LoadDataView {

    /**
     * Gets a copy of the recent searches, or null while the user types.
     */
    void loadRecentSearches(List<String> recentSearches);

    void loadSuggestedProducts(List<String> stringList);

    void loadSuggestedCategories(List<SuggestedEcomModuleItemModel> categoryBizList);

    void showNoRecentFound();

    void hideNoRecentFound();
}
