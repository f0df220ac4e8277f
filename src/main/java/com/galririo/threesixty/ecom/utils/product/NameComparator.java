package com.galririo.threesixty.ecom.utils.product;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders products by title in the device language's alphabetical order, ignoring case. A product
 * without title sorts as "". The direction follows the catalogue's sort numbering, where the name
 * sort "desc" is A to Z (sort type 3) and "asc" is Z to A (sort type 4).
 */
public class NameComparator implements Comparator<ProductBaseModel> {

    private final boolean mDescending;
    private final Collator mCollator;

    /**
     * @param descending true for A to Z (the name sort "desc"), false for Z to A
     */
    public NameComparator(boolean descending) {
        mDescending = descending;
        mCollator = Collator.getInstance();
        mCollator.setStrength(Collator.SECONDARY);
    }

    @Override
    public int compare(ProductBaseModel first, ProductBaseModel second) {
        int result = mCollator.compare(titleOf(first), titleOf(second));
        return mDescending ? result : -result;
    }

    private static String titleOf(ProductBaseModel product) {
        return product == null || product.getTitle() == null ? "" : product.getTitle();
    }
}
