package com.galririo.threesixty.domain.model.wishlist;

public class WishListBiz {
}
