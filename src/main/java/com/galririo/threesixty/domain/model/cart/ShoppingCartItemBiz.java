package com.galririo.threesixty.domain.model.cart;

public class ShoppingCartItemBiz {
}
