package com.galririo.threesixty.ecom.utils.product;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders products by their position in a category, as the shop arranged them. A product's
 * position in the category comes from its position list; without an entry for the category its
 * own position is used. Equal positions are ordered by id.
 */
public class ProductPositionComparator implements Comparator<ProductBaseModel> {

    private final boolean mDescending;
    private final String mCategoryId;

    /**
     * @param descending true for the last position first
     * @param categoryId the category whose positions count
     */
    public ProductPositionComparator(boolean descending, String categoryId) {
        mDescending = descending;
        mCategoryId = categoryId;
    }

    @Override
    public int compare(ProductBaseModel first, ProductBaseModel second) {
        int result = Integer.compare(positionOf(first), positionOf(second));
        if (result == 0) {
            result = ProductIdComparator.compareIds(first == null ? null : first.getId(),
                    second == null ? null : second.getId());
        }
        return mDescending ? -result : result;
    }

    private int positionOf(ProductBaseModel product) {
        if (product == null) {
            return Integer.MAX_VALUE;
        }
        Map<String, Integer> positions = product.getPositionList();
        if (positions != null && mCategoryId != null) {
            Integer position = positions.get(mCategoryId);
            if (position != null) {
                return position;
            }
        }
        return product.getPosition();
    }
}
