package com.galririo.threesixty.domain.interactor.product.validation.productformatter;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.melridex.common.price.CurrencyFormatter;

/**
 * Fills the display texts of a product's options (prices of custom options, attribute values,
 * bundle selections) for one product type. The product is changed in place and returned.
 */
public interface ProductFormatter {

    /**
     * For the product page. With reset true the selections are cleared too.
     */
    ProductBiz format(ProductBiz productBiz, CurrencyFormatter currencyFormatter, boolean reset);

    /**
     * For the cart: selections are kept.
     */
    ProductBiz formatForShoppingCart(ProductBiz productBiz, CurrencyFormatter currencyFormatter);
}
