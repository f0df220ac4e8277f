package com.galririo.threesixty.domain.model.checkout;

public class ShoppingCartResponseBiz {
}
