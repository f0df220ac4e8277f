package com.galririo.threesixty.data.utils;

import com.galririo.threesixty.data.entity.product.bundle.BundleOptionData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedAttributeData;
import com.galririo.threesixty.data.entity.product.configurable.AttributeValueData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableAttributeData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableOptionData;

import java.util.List;

/**
 * Numbers product options in the order the server sent them: each one's sorting index becomes
 * its position in its list (0, 1, 2...), so the screens can keep that order after mapping. The
 * lists are changed in place and returned; null stays null.
 */
public class Utils {

    private Utils() {
    }

    /**
     * Numbers the attributes and, within each attribute, its values.
     */
    public static List<AssociatedAttributeData> makeAttributeSortingIndex(List<AssociatedAttributeData> attributes) {
        if (attributes != null) {
            for (int i = 0; i < attributes.size(); i++) {
                AssociatedAttributeData attribute = attributes.get(i);
                attribute.setSortingIndex(i);
                List<AttributeValueData> values = attribute.getValueList();
                for (int j = 0; values != null && j < values.size(); j++) {
                    values.get(j).setSortingIndex(j);
                }
            }
        }
        return attributes;
    }

    /**
     * Numbers the attributes and, within each attribute, its options.
     */
    public static List<ConfigurableAttributeData> makeNewAttributeSortingIndex(List<ConfigurableAttributeData> attributes) {
        if (attributes != null) {
            for (int i = 0; i < attributes.size(); i++) {
                ConfigurableAttributeData attribute = attributes.get(i);
                attribute.setSortingIndex(i);
                List<ConfigurableOptionData> options = attribute.getOptions();
                for (int j = 0; options != null && j < options.size(); j++) {
                    options.get(j).setSortingIndex(j);
                }
            }
        }
        return attributes;
    }

    public static List<GroupedItemData> makeGroupedItemSortingIndex(List<GroupedItemData> items) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSortingIndex(i);
            }
        }
        return items;
    }

    public static List<BundleOptionData> makeBundleOptionSortingIndex(List<BundleOptionData> options) {
        if (options != null) {
            for (int i = 0; i < options.size(); i++) {
                options.get(i).setSortingIndex(i);
            }
        }
        return options;
    }
}
