package com.galririo.threesixty.domain.interactor.product.validation.stock;

import com.galririo.threesixty.domain.model.product.ProductBiz;

/**
 * A simple product is in stock when its in-stock flag is set and, where the shop counts its stock,
 * at least one piece is left. A product without a stock level is judged by the flag alone.
 */
public class SimpleProductStockRule implements StockValidation {

    @Override
    public boolean isInStock(ProductBiz productBiz) {
        Integer stockLevel = productBiz.getStockLevel();
        return productBiz.isInStock() && (stockLevel == null || stockLevel > 0);
    }
}
