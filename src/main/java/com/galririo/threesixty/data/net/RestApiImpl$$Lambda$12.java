/*
 * Holds a RestApiImpl and a RequestGetProductDetailsV2 and exposes them as an RxJava Func1. Its
 * call turns each incoming String into the value returned by _lambda$getProductDetailsV2$11, so
 * the product-details request is fixed per instance while the String varies per invocation.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestGetProductDetailsV2;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$12 implements Func1 {
    private final RestApiImpl arg$1;
    private final RequestGetProductDetailsV2 arg$2;

    private RestApiImpl$$Lambda$12(RestApiImpl restApiImpl, RequestGetProductDetailsV2 requestGetProductDetailsV2) {
        this.arg$1 = restApiImpl;
        this.arg$2 = requestGetProductDetailsV2;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, RequestGetProductDetailsV2 requestGetProductDetailsV2) {
        return new RestApiImpl$$Lambda$12(restApiImpl, requestGetProductDetailsV2);
    }

    /**
     * Builds a new instance per call; the body is identical to get$Lambda.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, RequestGetProductDetailsV2 requestGetProductDetailsV2) {
        return new RestApiImpl$$Lambda$12(restApiImpl, requestGetProductDetailsV2);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // Passes the bound request, then the cast String; any non-String value throws
        // ClassCastException.
        return this.arg$1._lambda$getProductDetailsV2$11(this.arg$2, (String) obj);
    }
}
