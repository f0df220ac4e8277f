/*
 * Maps a product type string, compared case-insensitively, to the stock rule that checks it,
 * creating a new rule on each call.
 */
package com.galririo.threesixty.domain.interactor.product.validation.stock;

public class StockValidationBuilder {

    public static StockValidation build(String productType) {
        if ("simple".equalsIgnoreCase(productType)) {
            return new SimpleProductStockRule();
        } else if ("bundle".equalsIgnoreCase(productType)) {
            return new BundleProductStockRule();
        } else if ("grouped".equalsIgnoreCase(productType)) {
            return new GroupedProductStockRule();
        } else if ("configurable".equalsIgnoreCase(productType)) {
            return new ConfigurableProductStockRule();
        } else if ("configurable_scp".equalsIgnoreCase(productType)) {
            return new SCProductStockRule();
        } else if ("configurable_lp".equalsIgnoreCase(productType)) {
            return new ConfigurableLProductStockRule();
        } else {
            // Unknown types and null fall back to the simple rule. equalsIgnoreCase on a literal
            // returns false for null, so no exception is thrown.
            return new SimpleProductStockRule();
        }
    }
}
