/*
 * Adds to the shared product base a list of the products grouped under it. The list is stored and
 * returned by reference, so a change made through either side shows in both.
 */
package com.galririo.threesixty.ecom.model.product.grouped;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;

import java.util.List;

public class GroupedProductModel extends ProductBaseModel {

    private List<GroupedItemModel> groupedItems;

    public List<GroupedItemModel> getGroupedItems() {
        return groupedItems;
    }

    public void setGroupedItems(List<GroupedItemModel> groupedItems) {
        this.groupedItems = groupedItems;
    }
}
