/*
 * Carries a quote status change request into an RxJava chain. Call hands the stored data and the
 * incoming string to changeOrderStatus and returns its result as this Func1's output.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.cart.submit.ChangeQuoteStatusRequestData;

import rx.functions.Func1;

final class ChangeOrderStatusFunc implements Func1 {

    private final RestApiImpl restApi;
    private final ChangeQuoteStatusRequestData data;

    private ChangeOrderStatusFunc(RestApiImpl restApi, ChangeQuoteStatusRequestData data) {
        this.restApi = restApi;
        this.data = data;
    }

    public static Func1 get(RestApiImpl restApi, ChangeQuoteStatusRequestData data) {
        return new ChangeOrderStatusFunc(restApi, data);
    }

    @Override
    public Object call(Object o) {
        // The raw Func1 type delivers the input as Object. Anything other than a String or null
        // throws ClassCastException at this cast.
        return restApi.changeOrderStatus(data, (String) o);
    }
}
