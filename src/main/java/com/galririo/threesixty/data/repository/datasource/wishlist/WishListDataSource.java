/*
 * Declares the wish list operations as a contract in which every result but one arrives as an rx
 * Observable, so callers subscribe instead of waiting. Methods without user arguments work on the
 * list kept on the device. Methods that take UserData and AppEntityData go to the shop for that
 * customer and app. A WishListDataV2 can be handed to updateLocalMagentoWishList and read back
 * through the argument-free getMagentoWishList.
 */
package com.galririo.threesixty.data.repository.datasource.wishlist;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.wishlist.WishListData;
import com.galririo.threesixty.data.entity.wishlist.WishListDataV2;
import com.galririo.threesixty.data.entity.wishlist.WishListItemData;
import com.galririo.threesixty.data.net.response.ResponseAddWishListItem;
import com.galririo.threesixty.data.net.response.ResponseGetMagentoWishList;

import java.util.Map;

import rx.Observable;

/**
 * The wish list: the one kept on the device (products of the app's own catalogue, and a copy of
 * the shop's list) and the shop's list of the logged-in customer on the server.
 */
public interface WishListDataSource {

    Observable<Boolean> insertItem(ProductItemData productItemEntity);

    Observable<Boolean> deleteItem(String id);

    Observable<WishListData> getWishList();

    Observable<Integer> getItemCount();

    /**
     * Answers directly instead of through an Observable, so an implementation's lookup runs on the
     * caller's thread.
     */
    boolean isProductInWishList(String id);

    Observable<Boolean> clearStaticWishList();

    Observable<Boolean> updateLocalMagentoWishList(WishListDataV2 wishListDataV2);

    /**
     * Unlike the overload below, it takes no user and yields a WishListDataV2 rather than a raw
     * server response.
     */
    Observable<WishListDataV2> getMagentoWishList();

    Observable<Boolean> deleteMagentoWishListItem(String id);

    /**
     * Fetches one page: pageSize and pageNumber pick the slice, and the response is handed back
     * unmapped for the caller to convert.
     */
    Observable<ResponseGetMagentoWishList> getMagentoWishList(UserData userData,
                                                              AppEntityData appEntityData,
                                                              int pageSize,
                                                              int pageNumber);

    Observable<ResponseAddWishListItem> addMagentoWishList(UserData userData,
                                                           AppEntityData appEntityData,
                                                           WishListItemData wishListItemData);

    Observable<Boolean> removeMagentoWishListItem(UserData userData,
                                                  AppEntityData appEntityData,
                                                  String itemId);

    /**
     * Descriptions and quantities come as two separate String-keyed maps sent in one call.
     */
    Observable<Boolean> updateMagentoWishList(UserData userData,
                                              AppEntityData appEntityData,
                                              Map<String, String> descriptions,
                                              Map<String, Integer> qties);

    /**
     * Only the entries in the map, each with its Integer count, are meant for the cart;
     * addAllMagentoWishListItemToCart below takes no list at all.
     */
    Observable<Boolean> addMagentoWishListItemToCart(UserData userData,
                                                     AppEntityData appEntityData,
                                                     Map<String, Integer> items);

    Observable<Boolean> addAllMagentoWishListItemToCart(UserData userData,
                                                        AppEntityData appEntityData);

    Observable<Boolean> updateMagentoWishListOption(UserData userData,
                                                    AppEntityData appEntityData,
                                                    WishListItemData wishListItemData);
}
