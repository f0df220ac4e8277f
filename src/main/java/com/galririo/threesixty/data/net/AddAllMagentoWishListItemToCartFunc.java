/*
 * Binds a RestApiImpl and an id into an RxJava Func1. Each call forwards them, plus the incoming
 * string, to addAllMagentoWishListItemToCart and returns that method's result unchanged.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

final class AddAllMagentoWishListItemToCartFunc implements Func1 {

    private final RestApiImpl restApi;
    private final String wishListId;

    private AddAllMagentoWishListItemToCartFunc(RestApiImpl restApi, String itemId) {
        this.restApi = restApi;
        // The factory's itemId argument is stored here as wishListId and becomes the first
        // argument of the API call.
        this.wishListId = itemId;
    }

    public static Func1 get(RestApiImpl restApi, String itemId) {
        return new AddAllMagentoWishListItemToCartFunc(restApi, itemId);
    }

    @Override
    public Object call(Object o) {
        return restApi.addAllMagentoWishListItemToCart(wishListId, (String) o);
    }
}
