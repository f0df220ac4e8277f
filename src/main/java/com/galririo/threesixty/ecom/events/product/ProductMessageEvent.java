package com.galririo.threesixty.ecom.events.product;

public enum ProductMessageEvent {
    ADD_TO_SHOPPING_CART_SUCCESS,
    UPDATE_SHOPPING_CART_ITEM_SUCCESS,
    UPDATE_WISH_LIST_ITEM_SUCCESS
}
