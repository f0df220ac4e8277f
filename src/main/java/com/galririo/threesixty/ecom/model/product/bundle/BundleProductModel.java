/*
 * Extends ProductBaseModel with the list of options a bundle is built from.
 */
package com.galririo.threesixty.ecom.model.product.bundle;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;

import java.util.List;

public class BundleProductModel extends ProductBaseModel {

    /**
     * The list is null until set. The options are stored in the order given, with no sorting by
     * position.
     */
    private List<BundleOptionModel> bundleOptions;

    public List<BundleOptionModel> getBundleOptions() {
        return bundleOptions;
    }

    public void setBundleOptions(List<BundleOptionModel> bundleOptions) {
        this.bundleOptions = bundleOptions;
    }
}
