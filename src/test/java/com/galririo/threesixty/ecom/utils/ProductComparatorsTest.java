/*
 * Sorts small lists of ProductBaseModel, built by the product helper, with each comparator and
 * checks the resulting order of ids. The ids helper reduces a sorted list to its ids, so that one
 * equality check covers the whole order. Each list is sorted in place, so later sorts in a test
 * start from the previous order.
 */
package com.galririo.threesixty.ecom.utils;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.price.PriceModel;
import com.galririo.threesixty.ecom.utils.product.NameComparator;
import com.galririo.threesixty.ecom.utils.product.PriceComparator;
import com.galririo.threesixty.ecom.utils.product.ProductIdComparator;
import com.galririo.threesixty.ecom.utils.product.ProductPositionComparator;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The sort orders of the photo catalogue and the search result, with the flags as their callers
 * pass them (price: true is cheapest first; name: true is A to Z, the catalogue's name "desc";
 * id: true is descending).
 */
public class ProductComparatorsTest {

    /**
     * A null price leaves the product without a PriceModel, which is the case the price comparator
     * has to count as zero.
     */
    private static ProductBaseModel product(String id, String title, Double finalPrice, int position) {
        ProductBaseModel product = new ProductBaseModel();
        product.setId(id);
        product.setTitle(title);
        if (finalPrice != null) {
            PriceModel price = new PriceModel();
            price.setFinalPrice(finalPrice);
            product.setPriceModel(price);
        }
        product.setPosition(position);
        return product;
    }

    private static List<String> ids(List<ProductBaseModel> products) {
        List<String> ids = new ArrayList<>();
        for (ProductBaseModel product : products) {
            ids.add(product.getId());
        }
        return ids;
    }

    @Test
    public void priceSortsByFinalPriceAndCountsMissingPriceAsZero() {
        List<ProductBaseModel> products = new ArrayList<>(Arrays.asList(
                product("1", "b", 20.0, 0), product("2", "a", null, 0), product("3", "c", 5.5, 0)));
        // Ascending order is 0 (missing) before 5.5 before 20.0, giving ids 2, 3, 1, and false
        // reverses it exactly.
        Collections.sort(products, new PriceComparator(true));
        assertEquals(Arrays.asList("2", "3", "1"), ids(products));
        Collections.sort(products, new PriceComparator(false));
        assertEquals(Arrays.asList("1", "3", "2"), ids(products));
    }

    @Test
    public void nameAndIdSort() {
        List<ProductBaseModel> products = new ArrayList<>(Arrays.asList(
                product("10", "banana", 1.0, 0), product("9", "Apple", 1.0, 0), product("x1", "cherry", 1.0, 0)));
        // With true the titles come as Apple, banana, cherry, which is ids 9, 10, x1, and false
        // reverses that.
        Collections.sort(products, new NameComparator(true));
        assertEquals(Arrays.asList("9", "10", "x1"), ids(products));
        Collections.sort(products, new NameComparator(false));
        assertEquals(Arrays.asList("x1", "10", "9"), ids(products));
        // Numeric ids by value (9 before 10), text ids after them.
        Collections.sort(products, new ProductIdComparator(false));
        // A plain string sort would put "10" before "9", so this order proves that the ids are
        // compared as numbers.
        assertEquals(Arrays.asList("9", "10", "x1"), ids(products));
    }

    @Test
    public void positionInCategoryWinsOverOwnPosition() {
        ProductBaseModel first = product("1", "a", 1.0, 1);
        ProductBaseModel second = product("2", "b", 1.0, 2);
        HashMap<String, Integer> positions = new HashMap<>();
        positions.put("7", 5);
        first.setPositionList(positions);
        List<ProductBaseModel> products = new ArrayList<>(Arrays.asList(first, second));

        // Product 1 has position 5 in category 7, which outranks its own position 1, so it sorts
        // after product 2 at position 2. Category 8 has no entry for it, so its own 1 comes first.
        Collections.sort(products, new ProductPositionComparator(false, "7"));
        assertEquals(Arrays.asList("2", "1"), ids(products));
        // In another category the product's own position counts.
        Collections.sort(products, new ProductPositionComparator(false, "8"));
        assertEquals(Arrays.asList("1", "2"), ids(products));
    }
}
