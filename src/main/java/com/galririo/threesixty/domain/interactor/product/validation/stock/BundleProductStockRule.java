package com.galririo.threesixty.domain.interactor.product.validation.stock;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bundle.BundleOptionBiz;

import java.util.List;

/**
 * A bundle is in stock when its own flag is set and every option offers at least one selection.
 */
public class BundleProductStockRule implements StockValidation {

    @Override
    public boolean isInStock(ProductBiz productBiz) {
        if (!productBiz.isInStock()) {
            return false;
        }

        List<BundleOptionBiz> options = productBiz.getBundleOptions();
        if (options != null) {
            for (BundleOptionBiz option : options) {
                if (option.getSelections() == null || option.getSelections().isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }
}
