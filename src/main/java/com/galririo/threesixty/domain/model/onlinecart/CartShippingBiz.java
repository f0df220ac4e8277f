package com.galririo.threesixty.domain.model.onlinecart;

public class CartShippingBiz {
}
