/*
 * Carries a wish-list item update into an RxJava chain. For each incoming string, call forwards
 * the stored request and that string to updateMagentoWishList and returns its result.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestUpdateWishListItem;

import rx.functions.Func1;

final class UpdateMagentoWishListFunc implements Func1 {

    private final RestApiImpl restApi;
    /**
     * Held by reference, so changes made to the request after get is called are seen by later
     * calls.
     */
    private final RequestUpdateWishListItem item;

    private UpdateMagentoWishListFunc(RestApiImpl restApi, RequestUpdateWishListItem item) {
        this.restApi = restApi;
        this.item = item;
    }

    public static Func1 get(RestApiImpl restApi, RequestUpdateWishListItem item) {
        return new UpdateMagentoWishListFunc(restApi, item);
    }

    @Override
    public Object call(Object o) {
        return restApi.updateMagentoWishList(item, (String) o);
    }
}
