/*
 * A Func1 that binds an RestApiImpl, a string and a RequestGetPaymentToken, so an Observable chain
 * can pass each emitted String through _lambda$retrieveBrainTreeTokenV2$92 together with the bound
 * values. Instances come only from the factory methods, because the constructor is private.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestGetPaymentToken;

import rx.functions.Func1;

final class BrainTreeTokenFunc implements Func1 {
    private final RestApiImpl api;
    private final String value;
    private final RequestGetPaymentToken request;

    private BrainTreeTokenFunc(RestApiImpl restApiImpl, String value, RequestGetPaymentToken requestGetPaymentToken) {
        this.api = restApiImpl;
        this.value = value;
        this.request = requestGetPaymentToken;
    }

    @Override
    public Object call(Object obj) {
        // The incoming item is cast to String, so an upstream that emits another type fails here
        // with ClassCastException; a null item passes the cast unchanged.
        return this.api._lambda$retrieveBrainTreeTokenV2$92(this.value, this.request, (String) obj);
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, String value, RequestGetPaymentToken requestGetPaymentToken) {
        return new BrainTreeTokenFunc(restApiImpl, value, requestGetPaymentToken);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String value, RequestGetPaymentToken requestGetPaymentToken) {
        return new BrainTreeTokenFunc(restApiImpl, value, requestGetPaymentToken);
    }
}
