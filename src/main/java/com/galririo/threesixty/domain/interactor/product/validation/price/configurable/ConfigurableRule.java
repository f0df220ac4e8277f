package com.galririo.threesixty.domain.interactor.product.validation.price.configurable;

import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.price.simple.SimpleRule;
import com.galririo.threesixty.domain.model.product.ProductBiz;

/**
 * A configurable product: priced like a simple product, and each chosen attribute value adds its
 * price on top, as do the chosen custom options.
 */
public class ConfigurableRule extends SimpleRule {

    public ConfigurableRule(PriceRuleBuilder.AppType appType) {
        super(appType);
    }

    @Override
    public double calculateSubTotalPrice(ProductBiz productBiz) {
        if (productBiz == null) {
            return 0;
        }
        return calculateAttributePrice(productBiz.getAssociatedAttributes())
                + calculateOptionPrice(productBiz.getProductOptions());
    }
}
