/*
 * An RxJava Func1 that pairs the stored status request with the incoming string, sends both to
 * changeQuoteOrderStatus and returns that call's result.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.cart.submit.ChangeQuoteStatusRequestData;

import rx.functions.Func1;

final class ChangeQuoteOrderStatusFunc implements Func1 {

    private final RestApiImpl restApi;
    private final ChangeQuoteStatusRequestData data;

    private ChangeQuoteOrderStatusFunc(RestApiImpl restApi, ChangeQuoteStatusRequestData data) {
        this.restApi = restApi;
        this.data = data;
    }

    /**
     * Each call builds a new instance. The data object is held by reference, so changes made to it
     * before call runs are what the API receives.
     */
    public static Func1 get(RestApiImpl restApi, ChangeQuoteStatusRequestData data) {
        return new ChangeQuoteOrderStatusFunc(restApi, data);
    }

    @Override
    public Object call(Object o) {
        return restApi.changeQuoteOrderStatus(data, (String) o);
    }
}
