package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.List;

/**
 * The list of up-sell products of one product.
 */
public interface UpSellProductView extends LoadDataView {

    void renderProduct(List<ProductBaseModel> productBaseModels);
}
