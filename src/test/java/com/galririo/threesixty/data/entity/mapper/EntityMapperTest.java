/*
 * Runs one PriceMapper in both directions on an item that sets only a price and a minimal price.
 * transform2 builds a PriceBiz from the item, and transform writes a PriceBiz back onto another
 * item.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The price rule of the entity mappers that build the domain models.
 */
public class EntityMapperTest {

    @Test
    public void firstApiPricesFallBackToThePlainPriceAndGoBackUnchanged() {
        ProductItemData item = new ProductItemData();
        item.setPrice(10.0);
        item.setMinimalPrice(8.0);
        PriceMapper mapper = new PriceMapper();

        // With no special price on the item, both base and final price take the plain price of 10,
        // while the special price reads -1.
        PriceBiz price = mapper.transform2(item);
        assertEquals(10.0, price.getBasePrice(), 0);
        assertEquals(10.0, price.getFinalPrice(), 0);
        assertEquals(-1.0, price.getSpecialPrice(), 0);
        assertEquals(8.0, price.getMinimalPrice(), 0);
        assertNull(price.getTierPriceList());

        ProductItemData copy = new ProductItemData();
        mapper.transform(copy, price);
        assertEquals(10.0, copy.getFinalPrice(), 0);
        assertEquals(-1.0, copy.getSpecialPrice(), 0);
        // Even after a transform with a null PriceBiz, the copy still reports a price of 10.
        mapper.transform(copy, null);
        assertEquals(10.0, copy.getPrice(), 0);
    }
}
