/*
 * Wraps the list of WishListItemBiz entries; the list is null until setItemList stores one.
 */
package com.galririo.threesixty.domain.model.wishlist;

import java.util.List;

public class WishListBiz {

    private List<WishListItemBiz> itemList;

    public List<WishListItemBiz> getItemList() {
        return itemList;
    }

    public void setItemList(List<WishListItemBiz> itemList) {
        this.itemList = itemList;
    }
}
