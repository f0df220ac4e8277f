package com.galririo.threesixty.ecom.utils.product;

import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Helpers of configurable products.
 */
public final class ConfigurableProductUtils {

    private ConfigurableProductUtils() {
    }

    /**
     * Sorts the values in place by sorting index, lowest first, as the shop orders them; values
     * with the same index keep their order.
     */
    public static void sortAttributeValues(List<AttributeValueModel> values) {
        if (values == null || values.size() < 2) {
            return;
        }
        Collections.sort(values, new Comparator<AttributeValueModel>() {
            @Override
            public int compare(AttributeValueModel first, AttributeValueModel second) {
                return Integer.compare(first.getSortingIndex(), second.getSortingIndex());
            }
        });
    }
}
