package com.galririo.threesixty.domain.interactor.product.validation.stock;

import com.galririo.threesixty.domain.model.product.ProductBiz;

/**
 * Tells whether a product of one type can be bought now.
 */
public interface StockValidation {

    boolean isInStock(ProductBiz productBiz);
}
