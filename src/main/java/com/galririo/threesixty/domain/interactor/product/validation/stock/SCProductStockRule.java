package com.galririo.threesixty.domain.interactor.product.validation.stock;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.scp.SCAttributeBiz;
import com.galririo.threesixty.domain.model.product.scp.SCOptionBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;

import java.util.List;

/**
 * A simple configurable product is in stock when its own flag is set and at least one of the
 * simple products behind its options is in stock. Without such products the flag alone decides.
 */
public class SCProductStockRule implements StockValidation {

    @Override
    public boolean isInStock(ProductBiz productBiz) {
        if (!productBiz.isInStock()) {
            return false;
        }

        boolean hasProducts = false;
        List<SCAttributeBiz> attributes = productBiz.getConfigurableAttributes();
        if (attributes != null) {
            for (SCAttributeBiz attribute : attributes) {
                List<SCOptionBiz> options = attribute.getOptions();
                if (options == null) {
                    continue;
                }
                for (SCOptionBiz option : options) {
                    List<SCProductBiz> products = option.getProducts();
                    if (products == null) {
                        continue;
                    }
                    for (SCProductBiz product : products) {
                        hasProducts = true;
                        if (product.isInStock()) {
                            return true;
                        }
                    }
                }
            }
        }
        return !hasProducts;
    }
}
