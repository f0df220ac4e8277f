/*
 * Prices a simple product through the base rule's helpers and decides on each call whether its
 * special price counts. analyze is the single display entry: analyzeDetails and analyzeWishList
 * return its result, so a subclass that overrides analyze, as GroupedRule does, changes all three.
 */
package com.galririo.threesixty.domain.interactor.product.validation.price.simple;

import com.galririo.threesixty.domain.interactor.product.validation.price.BaseRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.melridex.common.price.CurrencyFormatter;

/**
 * A simple product: its regular price, lowered by a special price and by tier prices; the chosen
 * custom options add their prices. On a Galririo shop the special price holds only within its
 * period.
 */
public class SimpleRule extends BaseRule {

    /**
     * Fixed at construction and read only by isSpecialActive.
     */
    private final PriceRuleBuilder.AppType mAppType;

    public SimpleRule(PriceRuleBuilder.AppType appType) {
        mAppType = appType;
    }

    @Override
    public PriceBiz analyze(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        return analyzeSimplePrice(productBiz.getPriceBiz(), isSpecialActive(productBiz),
                currencyFormatter);
    }

    @Override
    public PriceBiz analyzeDetails(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        return analyze(productBiz, currencyFormatter);
    }

    @Override
    public PriceBiz analyzeWishList(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        return analyze(productBiz, currencyFormatter);
    }

    @Override
    public double calculateSellPrice(ProductBiz productBiz, int qty) {
        if (productBiz == null) {
            // A null product prices at 0 rather than failing.
            return 0;
        }
        return calculateSimpleSellPrice(productBiz.getPriceBiz(), isSpecialActive(productBiz), qty);
    }

    @Override
    public double calculateSubTotalPrice(ProductBiz productBiz) {
        // Only the chosen options' prices, without the base price; a null product gives 0.
        return productBiz == null ? 0 : calculateOptionPrice(productBiz.getProductOptions());
    }

    protected boolean isSpecialActive(ProductBiz productBiz) {
        // Any app type other than GALRIRIO always counts the special price as active; on GALRIRIO
        // the base class check decides.
        return mAppType != PriceRuleBuilder.AppType.GALRIRIO || isSpecialPriceActive(productBiz);
    }
}
