/*
 * Wraps one item id and a RestApiImpl as an RxJava Func1. Its call sends that id and the incoming
 * string to addMagentoWishListItemToCart and returns whatever comes back.
 */
package com.galririo.threesixty.data.net;

import rx.functions.Func1;

final class AddMagentoWishListItemToCartFunc implements Func1 {

    private final RestApiImpl restApi;
    private final String itemId;

    private AddMagentoWishListItemToCartFunc(RestApiImpl restApi, String itemId) {
        this.restApi = restApi;
        this.itemId = itemId;
    }

    /**
     * The constructor is private, so instances come only from this static factory.
     */
    public static Func1 get(RestApiImpl restApi, String itemId) {
        return new AddMagentoWishListItemToCartFunc(restApi, itemId);
    }

    @Override
    public Object call(Object o) {
        return restApi.addMagentoWishListItemToCart(itemId, (String) o);
    }
}
