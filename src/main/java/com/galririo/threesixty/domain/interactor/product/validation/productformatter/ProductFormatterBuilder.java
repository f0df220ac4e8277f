package com.galririo.threesixty.domain.interactor.product.validation.productformatter;

/**
 * Picks the formatter of a product type. Types match without regard to case; an unknown or null
 * type gets the simple formatter, so this never returns null.
 */
public class ProductFormatterBuilder {

    public static ProductFormatter build(String productType) {
        if ("bundle".equalsIgnoreCase(productType)) {
            return new BundleFormatter();
        } else if ("configurable".equalsIgnoreCase(productType)
                || "configurable_lp".equalsIgnoreCase(productType)) {
            return new ConfigurableFormatter();
        } else if ("configurable_scp".equalsIgnoreCase(productType)) {
            return new SCProductFormatter();
        } else if ("grouped".equalsIgnoreCase(productType)) {
            return new GroupedFormatter();
        } else {
            return new SimpleFormatter();
        }
    }
}
