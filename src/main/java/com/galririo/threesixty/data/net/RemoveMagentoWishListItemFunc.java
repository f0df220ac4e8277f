/*
 * Adapts wish-list item removal to RxJava. The Func1 keeps the removal request and, for each
 * incoming string, calls removeMagentoWishListItem with both, returning its result.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestRemoveMagentoWishListItem;

import rx.functions.Func1;

final class RemoveMagentoWishListItemFunc implements Func1 {

    private final RestApiImpl restApi;
    private final RequestRemoveMagentoWishListItem item;

    private RemoveMagentoWishListItemFunc(RestApiImpl restApi, RequestRemoveMagentoWishListItem item) {
        this.restApi = restApi;
        this.item = item;
    }

    public static Func1 get(RestApiImpl restApi, RequestRemoveMagentoWishListItem item) {
        return new RemoveMagentoWishListItemFunc(restApi, item);
    }

    @Override
    public Object call(Object o) {
        // Runs once per upstream emission, so several emissions send the same removal request
        // several times.
        return restApi.removeMagentoWishListItem(item, (String) o);
    }
}
