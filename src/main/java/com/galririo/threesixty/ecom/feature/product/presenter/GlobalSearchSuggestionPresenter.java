package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GlobalSearchSuggestionView;

/**
 * Recent searches and suggestions while the user types a search keyword.
 */
public interface GlobalSearchSuggestionPresenter extends Presenter<GlobalSearchSuggestionView> {

    void loadRecentSearches();

    /**
     * An empty keyword shows the recent searches again; any other keyword asks for product name
     * and category suggestions.
     */
    void loadSuggestion2(String keyword);

    /**
     * Puts a searched keyword first among the recent searches and stores the list.
     */
    void validateAndSaveKeyword(String keyword);
}
