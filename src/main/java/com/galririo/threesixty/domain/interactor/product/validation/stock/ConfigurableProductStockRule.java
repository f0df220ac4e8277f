package com.galririo.threesixty.domain.interactor.product.validation.stock;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedProductBiz;

import java.util.List;

/**
 * A configurable product is in stock when its own flag is set and at least one associated
 * (simple) product is in stock. Without associated products the flag alone decides.
 */
public class ConfigurableProductStockRule implements StockValidation {

    @Override
    public boolean isInStock(ProductBiz productBiz) {
        if (!productBiz.isInStock()) {
            return false;
        }

        List<AssociatedProductBiz> associatedProducts = productBiz.getAssociatedProducts();
        if (associatedProducts == null || associatedProducts.isEmpty()) {
            return true;
        }
        for (AssociatedProductBiz associatedProduct : associatedProducts) {
            if (associatedProduct.isInStock()) {
                return true;
            }
        }
        return false;
    }
}
