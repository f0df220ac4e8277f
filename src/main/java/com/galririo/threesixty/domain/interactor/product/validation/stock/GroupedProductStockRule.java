package com.galririo.threesixty.domain.interactor.product.validation.stock;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;

import java.util.List;

/**
 * A grouped product is in stock when its own flag is set and at least one of its items is in
 * stock. A grouped product without an item list is judged by its flag alone.
 */
public class GroupedProductStockRule implements StockValidation {

    @Override
    public boolean isInStock(ProductBiz productBiz) {
        if (!productBiz.isInStock()) {
            return false;
        }

        List<GroupedItemBiz> items = productBiz.getGroupedItems();
        if (items == null || items.isEmpty()) {
            return true;
        }
        for (GroupedItemBiz item : items) {
            if (item.isInStock()) {
                return true;
            }
        }
        return false;
    }
}
