package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GalriRioGlobalSearchView;

/**
 * Searches the products of every photo and text catalogue by title.
 */
public interface GalriRioGlobalSearchPresenter extends Presenter<GalriRioGlobalSearchView> {

    void search(String keyword);

    void showSortDialog();

    /**
     * Sort types 0 to 4: position, price up, price down, name Z-A, name A-Z.
     */
    void sortProductList(int sortType);
}
