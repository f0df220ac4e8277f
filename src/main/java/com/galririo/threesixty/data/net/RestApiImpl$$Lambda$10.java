/*
 * Packs a RestApiImpl and a RequestGetProductList into an RxJava Func1. Its call takes a String
 * and returns the result of _lambda$getProductCatalogueItems$9 for that request and String. The
 * request is held by reference, so any change made to it before call runs is what the method sees.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestGetProductList;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$10 implements Func1 {
    private final RestApiImpl arg$1;
    private final RequestGetProductList arg$2;

    private RestApiImpl$$Lambda$10(RestApiImpl restApiImpl, RequestGetProductList requestGetProductList) {
        this.arg$1 = restApiImpl;
        this.arg$2 = requestGetProductList;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, RequestGetProductList requestGetProductList) {
        return new RestApiImpl$$Lambda$10(restApiImpl, requestGetProductList);
    }

    /**
     * Returns a new instance on every call, the same as get$Lambda above.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, RequestGetProductList requestGetProductList) {
        return new RestApiImpl$$Lambda$10(restApiImpl, requestGetProductList);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The bound request is passed first and the incoming String second; a non-String value
        // throws ClassCastException.
        return this.arg$1._lambda$getProductCatalogueItems$9(this.arg$2, (String) obj);
    }
}
