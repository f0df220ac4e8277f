/*
 * Holds the items of one wish list as a single list, read and replaced through its getter and
 * setter.
 */
package com.galririo.threesixty.domain.model.wishlist;

import java.util.List;

public class WishListV2Biz {

    private List<WishListItemV2Biz> itemList;

    public List<WishListItemV2Biz> getItemList() {
        return itemList;
    }

    public void setItemList(List<WishListItemV2Biz> itemList) {
        this.itemList = itemList;
    }
}
