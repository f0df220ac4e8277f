package com.galririo.threesixty.domain.interactor.product.validation.price;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.scp.SCProductBiz;
import com.melridex.common.price.CurrencyFormatter;

/**
 * The pricing of one product type: which price is shown how (the PriceBiz with its display mode
 * and texts) and what one piece costs in the cart.
 */
public interface PriceRule {

    /**
     * The price as a product list shows it.
     */
    PriceBiz analyze(ProductBiz productBiz, CurrencyFormatter currencyFormatter);

    /**
     * The price as the product page and the cart show it.
     */
    PriceBiz analyzeDetails(ProductBiz productBiz, CurrencyFormatter currencyFormatter);

    /**
     * The price of one simple product behind a simple configurable product. Its PriceBiz is
     * changed in place and returned.
     */
    PriceBiz analyzeDetails(SCProductBiz productBiz, CurrencyFormatter currencyFormatter);

    /**
     * The price as the wish list shows it.
     */
    PriceBiz analyzeWishList(ProductBiz productBiz, CurrencyFormatter currencyFormatter);

    /**
     * What one piece costs at this quantity, before options.
     */
    double calculateSellPrice(ProductBiz productBiz, int qty);

    /**
     * What the chosen options add to one piece.
     */
    double calculateSubTotalPrice(ProductBiz productBiz);
}
