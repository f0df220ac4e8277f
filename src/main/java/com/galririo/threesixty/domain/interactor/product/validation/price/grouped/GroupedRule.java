/*
 * Prices a grouped product from its items instead of its own price: analyze finds the lowest
 * one-piece item price, and calculateSellPrice sums each item at its entered quantity. Item prices
 * are always read with the special price counted as active, whatever the app type.
 */
package com.galririo.threesixty.domain.interactor.product.validation.price.grouped;

import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.price.simple.SimpleRule;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.price.PriceBizMode;

import java.util.List;

/**
 * A grouped product: it costs what its items cost, each at its own price (with its tier prices)
 * times the quantity entered for it. Lists show the lowest item price as "starting at".
 */
public class GroupedRule extends SimpleRule {

    public GroupedRule(PriceRuleBuilder.AppType appType) {
        super(appType);
    }

    @Override
    public PriceBiz analyze(ProductBiz productBiz, CurrencyFormatter currencyFormatter) {
        List<GroupedItemBiz> items = productBiz.getGroupedItems();
        double min = Double.MAX_VALUE;
        if (items != null) {
            for (GroupedItemBiz item : items) {
                if (item.getPriceBiz() != null) {
                    // Quantity 1 gives the one-piece price, so tier discounts don't lower the
                    // minimum; items without a price are skipped.
                    min = Math.min(min, calculateSimpleSellPrice(item.getPriceBiz(), true, 1));
                }
            }
        }
        // Still the start value when the list is null, empty or has no priced item; the product's
        // own price then applies as for a simple product.
        if (min == Double.MAX_VALUE) {
            return super.analyze(productBiz, currencyFormatter);
        }
        return analyzeMinimalPrice(productBiz.getPriceBiz(), PriceBizMode.STARTING_AT, min,
                currencyFormatter);
    }

    @Override
    public double calculateSellPrice(ProductBiz productBiz, int qty) {
        double total = 0;
        if (productBiz != null && productBiz.getGroupedItems() != null) {
            for (GroupedItemBiz item : productBiz.getGroupedItems()) {
                int itemQty = item.getInputQuantity();
                if (itemQty > 0) {
                    // The item quantity selects its tier price before the multiplication: 3 pieces
                    // at a tier price of 4 add 12.
                    total += calculateSimpleSellPrice(item.getPriceBiz(), true, itemQty) * itemQty;
                }
            }
        }
        return total;
    }
}
