/*
 * Formats a grouped product in place. Its own custom options go through the base class first. Then
 * each item's price runs through the simple price rule, and the analyzed price is stored back on
 * the item. The product-page path can also restore entered quantities, while the cart path leaves
 * them as they are.
 */
package com.galririo.threesixty.domain.interactor.product.validation.productformatter;

import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.melridex.common.price.CurrencyFormatter;

/**
 * A grouped product: each item gets its price texts as a simple product would. With reset true
 * the entered quantities go back to each item's default quantity.
 */
public class GroupedFormatter extends BaseFormatter implements ProductFormatter {

    @Override
    public ProductBiz format(ProductBiz productBiz, CurrencyFormatter currencyFormatter,
            boolean reset) {
        formatCustomOption(productBiz, currencyFormatter, reset);
        if (productBiz.getGroupedItems() != null) {
            for (GroupedItemBiz item : productBiz.getGroupedItems()) {
                formatItem(item, currencyFormatter);
                if (reset) {
                    item.setInputQuantity(parseQuantity(item.getDefaultQty()));
                }
            }
        }
        return productBiz;
    }

    @Override
    public ProductBiz formatForShoppingCart(ProductBiz productBiz,
            CurrencyFormatter currencyFormatter) {
        formatCustomOption(productBiz, currencyFormatter, false);
        if (productBiz.getGroupedItems() != null) {
            for (GroupedItemBiz item : productBiz.getGroupedItems()) {
                formatItem(item, currencyFormatter);
            }
        }
        return productBiz;
    }

    private void formatItem(GroupedItemBiz item, CurrencyFormatter currencyFormatter) {
        // The price rule takes a ProductBiz, so the item's price is wrapped in a new one whose
        // only field set here is that price.
        ProductBiz itemProduct = new ProductBiz();
        itemProduct.setPriceBiz(item.getPriceBiz());
        // The item's own price is replaced by the rule's result, so later reads of the item see
        // the analyzed price.
        item.setPriceBiz(PriceRuleBuilder.build("simple").analyzeDetails(itemProduct,
                currencyFormatter));
    }

    /**
     * The default quantity arrives as text ("1", "2.0000"); anything unreadable counts as 0.
     */
    private int parseQuantity(String quantity) {
        try {
            // The cast truncates: "2.0000" gives 2 and "1.9" gives 1; a null string makes
            // parseDouble throw NullPointerException, which is caught below.
            return (int) Double.parseDouble(quantity);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }
}
