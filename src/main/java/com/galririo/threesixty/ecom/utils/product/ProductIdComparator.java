/*
 * Compares products by id for sorting: each id is trimmed and parsed as a long, and ids that parse
 * come before those that don't. Ids that don't parse compare as text, with a null id or null
 * product counting as an empty string. The constructor flag reverses the result.
 */
package com.galririo.threesixty.ecom.utils.product;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.Comparator;

/**
 * Orders products by id: numeric ids by value, others as text after the numeric ones.
 */
public class ProductIdComparator implements Comparator<ProductBaseModel> {

    private final boolean mDescending;

    /**
     * @param descending true for the highest id first, false for the lowest first
     */
    public ProductIdComparator(boolean descending) {
        mDescending = descending;
    }

    @Override
    public int compare(ProductBaseModel first, ProductBaseModel second) {
        int result = compareIds(first == null ? null : first.getId(), second == null ? null : second.getId());
        return mDescending ? -result : result;
    }

    static int compareIds(String first, String second) {
        Long firstNumber = toNumber(first);
        Long secondNumber = toNumber(second);
        // Two numbers compare by value, so "9" comes before "10", unlike a text comparison.
        if (firstNumber != null && secondNumber != null) {
            return Long.compare(firstNumber, secondNumber);
        }
        if (firstNumber != null) {
            return -1;
        }
        if (secondNumber != null) {
            return 1;
        }
        // Both non-numeric: e.g. "abc" against a null id compares "abc" with "", so the null id
        // sorts first among the text ids.
        return (first == null ? "" : first).compareTo(second == null ? "" : second);
    }

    private static Long toNumber(String id) {
        if (id == null) {
            return null;
        }
        try {
            return Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
