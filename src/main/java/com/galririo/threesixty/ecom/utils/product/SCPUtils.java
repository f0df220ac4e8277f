package com.galririo.threesixty.ecom.utils.product;

import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Helpers of simple configurable (SCP) products.
 */
public final class SCPUtils {

    private SCPUtils() {
    }

    /**
     * Sorts the options in place by sorting index, lowest first; options with the same index keep
     * their order.
     */
    public static void sortOptionList(List<SCOptionModel> options) {
        if (options == null || options.size() < 2) {
            return;
        }
        Collections.sort(options, new Comparator<SCOptionModel>() {
            @Override
            public int compare(SCOptionModel first, SCOptionModel second) {
                return Integer.compare(first.getSortingIndex(), second.getSortingIndex());
            }
        });
    }
}
