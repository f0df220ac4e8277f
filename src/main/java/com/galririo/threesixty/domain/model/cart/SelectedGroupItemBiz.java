/*
 * Pairs an item id with a quantity as ints given to the only constructor. Nothing checks the
 * range, so a zero or negative quantity is stored as given.
 */
package com.galririo.threesixty.domain.model.cart;

public class SelectedGroupItemBiz {

    private int itemId;
    private int quantity;

    public SelectedGroupItemBiz(int itemId, int quantity) {
        this.itemId = itemId;
        this.quantity = quantity;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
