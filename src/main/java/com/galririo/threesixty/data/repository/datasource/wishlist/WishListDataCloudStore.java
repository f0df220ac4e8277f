/*
 * Turns wish list calls into requests to the shop server through RestApi. Most calls build a typed
 * request, let authorize() stamp it with the app key, device key and the user's name and access
 * token, add the call's own fields and pass it on. The two add-to-cart calls instead build a map
 * with body(), which sets the same keys, and send it as a JSON string made by a private Gson.
 * Calls about the list kept on the device throw at once instead of returning an Observable.
 */
package com.galririo.threesixty.data.repository.datasource.wishlist;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.wishlist.WishListData;
import com.galririo.threesixty.data.entity.wishlist.WishListDataV2;
import com.galririo.threesixty.data.entity.wishlist.WishListItemData;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.request.RequestAddWishListItem;
import com.galririo.threesixty.data.net.request.RequestBase2;
import com.galririo.threesixty.data.net.request.RequestGetMagentoWishList;
import com.galririo.threesixty.data.net.request.RequestRemoveMagentoWishListItem;
import com.galririo.threesixty.data.net.request.RequestUpdateWishListItem;
import com.galririo.threesixty.data.net.request.RequestUpdateWishListItemOptions;
import com.galririo.threesixty.data.net.response.ResponseAddWishListItem;
import com.galririo.threesixty.data.net.response.ResponseGetMagentoWishList;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.Observable;

/**
 * {@link WishListDataSource} on the shop's wish list of the logged-in customer. Every request
 * carries the app's keys and the customer's ticket. The list kept on the device is the disk
 * store's: those operations throw UnsupportedOperationException when called.
 */
public class WishListDataCloudStore implements WishListDataSource {

    /**
     * All server traffic goes through this client; the store adds no caching or retries of its
     * own.
     */
    private final RestApi mRestApi;
    /**
     * Own Gson with default settings, used only to write the map bodies of the two add-to-cart
     * calls.
     */
    private final Gson mGson = new Gson();

    public WishListDataCloudStore(RestApi restApi) {
        mRestApi = restApi;
    }

    @Override
    public Observable<ResponseGetMagentoWishList> getMagentoWishList(UserData userData,
                                                                     AppEntityData appEntityData,
                                                                     int pageSize,
                                                                     int pageNumber) {
        RequestGetMagentoWishList request = authorize(new RequestGetMagentoWishList(), userData, appEntityData);
        // Page size and page number are passed as given, with no check for zero or negative
        // values.
        request.setPageSize(pageSize);
        request.setPageNumber(pageNumber);
        return mRestApi.getMagentoWishList(request);
    }

    @Override
    public Observable<ResponseAddWishListItem> addMagentoWishList(UserData userData,
                                                                  AppEntityData appEntityData,
                                                                  WishListItemData wishListItemData) {
        RequestAddWishListItem request = authorize(new RequestAddWishListItem(), userData, appEntityData);
        request.setProductId(wishListItemData.getProductId());
        // A null quantity is sent as 1: an item with qty null asks for 1, one with qty 3 asks for
        // 3.
        request.setQty(wishListItemData.getQty() == null ? 1 : wishListItemData.getQty());
        request.setDescription(wishListItemData.getDescription());
        return mRestApi.addMagentoWishList(request);
    }

    @Override
    public Observable<Boolean> removeMagentoWishListItem(UserData userData,
                                                         AppEntityData appEntityData,
                                                         String itemId) {
        RequestRemoveMagentoWishListItem request =
                authorize(new RequestRemoveMagentoWishListItem(), userData, appEntityData);
        request.setItemId(itemId);
        return mRestApi.removeMagentoWishListItem(request);
    }

    @Override
    public Observable<Boolean> updateMagentoWishList(UserData userData,
                                                     AppEntityData appEntityData,
                                                     Map<String, String> descriptions,
                                                     Map<String, Integer> qties) {
        RequestUpdateWishListItem request = authorize(new RequestUpdateWishListItem(), userData, appEntityData);
        // Both maps are copied, so later changes to the caller's maps don't reach the request; a
        // null map stays null rather than becoming empty.
        request.setDescriptions(descriptions == null ? null : new HashMap<>(descriptions));
        request.setQties(qties == null ? null : new HashMap<>(qties));
        return mRestApi.updateMagentoWishList(request);
    }

    /**
     * Sends the wish list items given (item id to quantity) to the customer's cart.
     */
    @Override
    public Observable<Boolean> addMagentoWishListItemToCart(UserData userData,
                                                            AppEntityData appEntityData,
                                                            Map<String, Integer> items) {
        Map<String, Object> body = body(userData, appEntityData);
        // Because body() uses a LinkedHashMap, the JSON keys come out as appKey, deviceKey,
        // userAuth, then items; an items map of item id "12" to 2 is written as "items":{"12":2}.
        body.put("items", items);
        return mRestApi.addMagentoWishListItemToCart(mGson.toJson(body));
    }

    @Override
    public Observable<Boolean> addAllMagentoWishListItemToCart(UserData userData,
                                                               AppEntityData appEntityData) {
        // Same body as above with no items key.
        return mRestApi.addAllMagentoWishListItemToCart(mGson.toJson(body(userData, appEntityData)));
    }

    @Override
    public Observable<Boolean> updateMagentoWishListOption(UserData userData,
                                                           AppEntityData appEntityData,
                                                           WishListItemData wishListItemData) {
        RequestUpdateWishListItemOptions request =
                authorize(new RequestUpdateWishListItemOptions(), userData, appEntityData);
        // Like addMagentoWishList but also sends the item id, and the same rule sends a null
        // quantity as 1.
        request.setItemId(wishListItemData.getItemId());
        request.setProductId(wishListItemData.getProductId());
        request.setQty(wishListItemData.getQty() == null ? 1 : wishListItemData.getQty());
        request.setDescription(wishListItemData.getDescription());
        return mRestApi.updateMagentoWishListOption(request);
    }

    @Override
    public Observable<Boolean> insertItem(ProductItemData productItemEntity) {
        // These local operations throw synchronously when the method is called, not as an
        // Observable error, so a caller that only handles onError will not catch it.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> deleteItem(String id) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<WishListData> getWishList() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Integer> getItemCount() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public boolean isProductInWishList(String id) {
        // Returns a plain boolean, so it too fails at the call itself.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> clearStaticWishList() {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> updateLocalMagentoWishList(WishListDataV2 wishListDataV2) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<WishListDataV2> getMagentoWishList() {
        // The no-argument form is local and throws; the four-argument form above reaches the
        // server.
        throw new UnsupportedOperationException("Operation is not available");
    }

    @Override
    public Observable<Boolean> deleteMagentoWishListItem(String id) {
        throw new UnsupportedOperationException("Operation is not available");
    }

    /**
     * Fills the app and user fields on any RequestBase2 subtype and returns the same object typed
     * as its subtype, so callers keep its own setters; the access token goes in the authToken
     * field, and a null userData or appEntityData throws NullPointerException here.
     */
    private <T extends RequestBase2> T authorize(T request, UserData userData, AppEntityData appEntityData) {
        request.setAppKey(appEntityData.getAppKey());
        request.setDeviceKey(appEntityData.getDeviceKey());
        RequestBase2.RequestAuthToken userAuth = new RequestBase2.RequestAuthToken();
        userAuth.setUsername(userData.getUsername());
        userAuth.setAuthToken(userData.getAccessToken());
        request.setUserAuth(userAuth);
        return request;
    }

    /**
     * Map mirror of authorize() for the JSON string calls: the same three top-level keys, with
     * userAuth nested as username then authToken. LinkedHashMap keeps that insertion order in the
     * JSON output.
     */
    private Map<String, Object> body(UserData userData, AppEntityData appEntityData) {
        Map<String, Object> userAuth = new LinkedHashMap<>();
        userAuth.put("username", userData.getUsername());
        userAuth.put("authToken", userData.getAccessToken());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("appKey", appEntityData.getAppKey());
        body.put("deviceKey", appEntityData.getDeviceKey());
        body.put("userAuth", userAuth);
        return body;
    }
}
