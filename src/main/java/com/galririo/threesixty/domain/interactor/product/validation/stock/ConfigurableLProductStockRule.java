/*
 * Stock rule whose answer is just the product's own in-stock flag; the product must not be null.
 */
package com.galririo.threesixty.domain.interactor.product.validation.stock;

import com.galririo.threesixty.domain.model.product.ProductBiz;

public class ConfigurableLProductStockRule implements StockValidation {

    public ConfigurableLProductStockRule() {
    }

    @Override
    public boolean isInStock(ProductBiz productBiz) {
        return productBiz.isInStock();
    }
}
