/*
 * Binds a RestApiImpl and a RequestGetProductListV2 into an RxJava Func1 whose call forwards each
 * String to _lambda$searchProductListV2$12. It captures the same types as the Lambda$11 class, but
 * the target method differs, so the two are not interchangeable.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestGetProductListV2;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$13 implements Func1 {
    private final RestApiImpl arg$1;
    private final RequestGetProductListV2 arg$2;

    private RestApiImpl$$Lambda$13(RestApiImpl restApiImpl, RequestGetProductListV2 requestGetProductListV2) {
        this.arg$1 = restApiImpl;
        this.arg$2 = requestGetProductListV2;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, RequestGetProductListV2 requestGetProductListV2) {
        return new RestApiImpl$$Lambda$13(restApiImpl, requestGetProductListV2);
    }

    /**
     * Each call yields a fresh instance holding the given RestApiImpl and request.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, RequestGetProductListV2 requestGetProductListV2) {
        return new RestApiImpl$$Lambda$13(restApiImpl, requestGetProductListV2);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The request goes first and the cast String second; a non-String argument throws
        // ClassCastException.
        return this.arg$1._lambda$searchProductListV2$12(this.arg$2, (String) obj);
    }
}
