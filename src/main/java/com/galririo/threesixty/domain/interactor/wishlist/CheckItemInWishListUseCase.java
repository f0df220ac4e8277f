package com.galririo.threesixty.domain.interactor.wishlist;

import com.galririo.threesixty.domain.repository.WishListRepository;

/**
 * Tells whether a product is on the wish list kept on the device. It answers at once, on the
 * caller's thread, so it is not run through an executor.
 */
public class CheckItemInWishListUseCase {

    private final WishListRepository mWishListRepository;

    public CheckItemInWishListUseCase(WishListRepository wishListRepository) {
        mWishListRepository = wishListRepository;
    }

    public boolean isItemInWishList(String productId) {
        return mWishListRepository.isItemInWishList(productId);
    }
}
