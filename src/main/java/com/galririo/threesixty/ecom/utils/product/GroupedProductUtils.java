package com.galririo.threesixty.ecom.utils.product;

import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Helpers of grouped products.
 */
public final class GroupedProductUtils {

    private GroupedProductUtils() {
    }

    /**
     * Sorts the items in place by sorting index, then by position, lowest first; equal items keep
     * their order.
     */
    public static void sort(List<GroupedItemModel> items) {
        if (items == null || items.size() < 2) {
            return;
        }
        Collections.sort(items, new Comparator<GroupedItemModel>() {
            @Override
            public int compare(GroupedItemModel first, GroupedItemModel second) {
                int bySortingIndex = Integer.compare(first.getSortingIndex(), second.getSortingIndex());
                return bySortingIndex != 0 ? bySortingIndex : Integer.compare(first.getPosition(), second.getPosition());
            }
        });
    }
}
