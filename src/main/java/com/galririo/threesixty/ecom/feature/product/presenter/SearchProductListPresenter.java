package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GlobalSearchView;

/**
 * The product list of a search, bound by ProductPresenterModule.
 */
public interface SearchProductListPresenter extends Presenter<GlobalSearchView> {
}
