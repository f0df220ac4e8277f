/*
 * Checks that the stock validation built for each product type decides whether a product is in
 * stock from its own flags and from the stock of what it is made of. Each case builds a product
 * with a type and an in-stock flag, adds children where the type has them, and asks a fresh
 * validation from StockValidationBuilder.
 */
package com.galririo.threesixty.domain.interactor.product.validation;

import com.galririo.threesixty.domain.interactor.product.validation.stock.StockValidationBuilder;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.configurable.AssociatedProductBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StockValidationTest {

    /**
     * A product of the given type with only its in-stock flag set; every other stock field keeps
     * its default.
     */
    private static ProductBiz product(String type, boolean inStock) {
        ProductBiz product = new ProductBiz();
        product.setType(type);
        product.setInStock(inStock);
        return product;
    }

    @Test
    public void stockFollowsTheProductAndWhatItIsMadeOf() {
        ProductBiz simple = product("simple", true);
        assertTrue(StockValidationBuilder.build("simple").isInStock(simple));
        // A stock level of 0 overrides the in-stock flag, which stays true.
        simple.setStockLevel(0);
        assertFalse(StockValidationBuilder.build("simple").isInStock(simple));

        ProductBiz grouped = product("grouped", true);
        GroupedItemBiz soldOut = new GroupedItemBiz();
        grouped.setGroupedItems(Arrays.asList(soldOut));
        // The product itself is in stock, but its only item was never marked in stock, so the
        // grouped product counts as out of stock.
        assertFalse(StockValidationBuilder.build("grouped").isInStock(grouped));
        GroupedItemBiz available = new GroupedItemBiz();
        available.setInStock(true);
        grouped.setGroupedItems(Arrays.asList(soldOut, available));
        // One available item is enough for the grouped product to be in stock, even next to a
        // sold-out one.
        assertTrue(StockValidationBuilder.build("grouped").isInStock(grouped));

        ProductBiz configurable = product("configurable", true);
        configurable.setAssociatedProducts(Arrays.asList(new AssociatedProductBiz()));
        // The parent is flagged in stock, yet its one associated product was never marked in
        // stock, so the configurable product is out of stock.
        assertFalse(StockValidationBuilder.build("configurable").isInStock(configurable));
        // A bundle flagged out of stock is reported out of stock.
        assertFalse(StockValidationBuilder.build("bundle").isInStock(product("bundle", false)));
    }
}
