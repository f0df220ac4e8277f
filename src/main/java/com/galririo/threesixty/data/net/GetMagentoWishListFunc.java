/*
 * Lets a getMagentoWishList call follow an earlier RxJava step. The Func1 keeps the request object
 * and, given the emitted string, returns whatever getMagentoWishList returns for that request and
 * string.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestGetMagentoWishList;

import rx.functions.Func1;

final class GetMagentoWishListFunc implements Func1 {

    private final RestApiImpl restApi;
    private final RequestGetMagentoWishList request;

    private GetMagentoWishListFunc(RestApiImpl restApi, RequestGetMagentoWishList request) {
        this.restApi = restApi;
        this.request = request;
    }

    public static Func1 get(RestApiImpl restApi, RequestGetMagentoWishList request) {
        return new GetMagentoWishListFunc(restApi, request);
    }

    @Override
    public Object call(Object o) {
        // The input must be a String or null; any other type throws ClassCastException.
        return restApi.getMagentoWishList(request, (String) o);
    }
}
