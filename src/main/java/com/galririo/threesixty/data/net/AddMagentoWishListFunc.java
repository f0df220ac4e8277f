/*
 * Captures a wish-list request and a RestApiImpl so that a string emitted earlier in an RxJava
 * chain can be sent with the request to addMagentoWishList. That call's result becomes this
 * Func1's output.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestAddWishListItem;

import rx.functions.Func1;

final class AddMagentoWishListFunc implements Func1 {

    private final RestApiImpl restApi;
    private final RequestAddWishListItem item;

    private AddMagentoWishListFunc(RestApiImpl restApi, RequestAddWishListItem item) {
        this.restApi = restApi;
        this.item = item;
    }

    public static Func1 get(RestApiImpl restApi, RequestAddWishListItem item) {
        return new AddMagentoWishListFunc(restApi, item);
    }

    @Override
    public Object call(Object o) {
        // Because Func1 is raw, the input arrives as Object. A non-String input throws
        // ClassCastException here, while null passes the cast.
        return restApi.addMagentoWishList(item, (String) o);
    }
}
