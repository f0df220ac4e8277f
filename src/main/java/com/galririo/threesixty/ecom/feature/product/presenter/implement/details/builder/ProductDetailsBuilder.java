/*
 * Turns a product type string into a new ProductDetailsBehavior for that type. Each call returns a
 * fresh instance, so the option picks held by one product's behavior are never shared with
 * another.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details.builder;

import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component.BundleProductDetailsImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component.ConfigurableProductDetailsImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component.GroupedProductDetailsImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component.LpProductDetailsImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component.SCProductDetailsImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.component.SimpleProductDetailsImp;

/**
 * Picks the details behavior for a product type, ignoring case. Types without options of their
 * own (simple, virtual, downloadable, an unknown or missing type) are handled as simple products,
 * custom options included.
 */
public final class ProductDetailsBuilder {

    /**
     * The private constructor leaves the static build method as the only way in.
     */
    private ProductDetailsBuilder() {
    }

    public static ProductDetailsBehavior build(String productType) {
        // Null becomes the empty string, which reaches the default branch. Example:
        // "Configurable_LP" lowercases to "configurable_lp" and yields LpProductDetailsImp.
        String type = productType == null ? "" : productType.toLowerCase();
        // The lowercased string must match a case label exactly; it is not trimmed, so " bundle"
        // with a leading space falls to the simple behavior.
        switch (type) {
            case "configurable":
                return new ConfigurableProductDetailsImp();
            case "configurable_lp":
                return new LpProductDetailsImp();
            case "configurable_scp":
                return new SCProductDetailsImp();
            case "grouped":
                return new GroupedProductDetailsImp();
            case "bundle":
                return new BundleProductDetailsImp();
            default:
                return new SimpleProductDetailsImp();
        }
    }
}
