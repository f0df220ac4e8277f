package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductCatalogueView;

/**
 * The product list of a catalogue module, bound by ProductPresenterModule.
 */
public interface ProductListPresenter extends Presenter<ProductCatalogueView> {
}
