/*
 * Formats a product whose only selectable parts are custom options: both entry points hand the
 * work to the base class's custom option formatting and return what it returns.
 */
package com.galririo.threesixty.domain.interactor.product.validation.productformatter;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.melridex.common.price.CurrencyFormatter;

/**
 * A product with custom options only: formats them (and those of its final product).
 */
public class SimpleFormatter extends BaseFormatter implements ProductFormatter {

    @Override
    public ProductBiz format(ProductBiz productBiz, CurrencyFormatter currencyFormatter,
            boolean reset) {
        return formatCustomOption(productBiz, currencyFormatter, reset);
    }

    @Override
    public ProductBiz formatForShoppingCart(ProductBiz productBiz,
            CurrencyFormatter currencyFormatter) {
        // Reset is always false here, so the cart keeps its selections.
        return formatCustomOption(productBiz, currencyFormatter, false);
    }
}
