package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;

import java.util.Map;

import rx.Observable;

/**
 * The wish list: the one kept on the device (by product) and the shop's online wish list of a
 * logged-in user (the Magento "V2" calls), with a local copy of the latter.
 */
public interface WishListRepository {

    Observable<WishListBiz> getWishList();

    Observable<Boolean> addProduct(String id);

    Observable<Boolean> addProduct(ProductBiz productBiz);

    Observable<Boolean> addProduct(String moduleId, ProductBiz productBiz);

    Observable<Boolean> deleteProduct(String id);

    Observable<Integer> getItemCount();

    Observable<Boolean> clearStaticWishList();

    /**
     * Synchronous: answers on the caller's thread.
     */
    boolean isItemInWishList(String id);

    Observable<WishListV2Biz> getMagentoWishList(AppBiz appBiz, UserBiz userBiz, int pageSize,
            int pageNumber);

    Observable<WishListItemV2Biz> addMagentoWishList(AppBiz appBiz, UserBiz userBiz,
            WishListItemV2Biz wishListItemV2Biz);

    Observable<Boolean> updateMagentoWishListOption(AppBiz appBiz, UserBiz userBiz,
            WishListItemV2Biz wishListItemV2Biz);

    Observable<Boolean> removeMagentoWishListItem(AppBiz appBiz, UserBiz userBiz,
            String wishListItemId);

    /**
     * Changes the description and the quantity of items, both keyed by wish list item id.
     */
    Observable<Boolean> updateMagentoWishList(AppBiz appBiz, UserBiz userBiz,
            Map<String, String> descriptions, Map<String, Integer> qties);

    /**
     * Moves the given items (wish list item id to quantity) to the cart.
     */
    Observable<Boolean> addMagentoWishListItemToCart(AppBiz appBiz, UserBiz userBiz,
            Map<String, Integer> wishListItemIds);

    Observable<Boolean> addAllMagentoWishListItemToCart(AppBiz appBiz, UserBiz userBiz);

    Observable<Boolean> updateLocalMagentoWishList(WishListV2Biz wishList);

    /**
     * The local copy of the online wish list.
     */
    Observable<WishListV2Biz> getMagentoWishList();

    Observable<Boolean> removeLocalWishListItemV2(String wishListItemId);
}
