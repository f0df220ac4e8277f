package com.galririo.threesixty.ecom.feature.product.view.custom.view.details;

import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;

import java.util.List;

/**
 * The options of a bundle product: radio, drop-down, checkbox or multi-select lists of
 * selections.
 */
public interface BundleProductDetailsViewBehavior extends BaseProductDetailsViewBehavior {

    void renderOptions(ProductDetailsBehavior.Mode mode, List<BundleOptionModel> bundleOptions,
                       OptionSelectedCallback callback);
}
