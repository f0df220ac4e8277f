/*
 * Submits cart data as an RxJava Func1. Call passes the stored SubmitGalririoCartRequestData and
 * the upstream string to submitQuote and returns the outcome unchanged.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.cart.submit.SubmitGalririoCartRequestData;

import rx.functions.Func1;

final class SubmitQuoteFunc implements Func1 {

    private final RestApiImpl restApi;
    private final SubmitGalririoCartRequestData data;

    private SubmitQuoteFunc(RestApiImpl restApi, SubmitGalririoCartRequestData data) {
        this.restApi = restApi;
        this.data = data;
    }

    public static Func1 get(RestApiImpl restApi, SubmitGalririoCartRequestData data) {
        return new SubmitQuoteFunc(restApi, data);
    }

    @Override
    public Object call(Object o) {
        // A non-String input throws ClassCastException before submitQuote runs.
        return restApi.submitQuote(data, (String) o);
    }
}
