/*
 * Adapts a RestApiImpl and a RequestMagentoRegister into an RxJava Func1 that forwards each String
 * to _lambda$magentoCustomRegisterUserEntity$17. It captures the same types as the Lambda$17 class
 * but invokes a different method, so the two cannot stand in for each other.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestMagentoRegister;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$18 implements Func1 {
    private final RestApiImpl arg$1;
    private final RequestMagentoRegister arg$2;

    private RestApiImpl$$Lambda$18(RestApiImpl restApiImpl, RequestMagentoRegister requestMagentoRegister) {
        this.arg$1 = restApiImpl;
        this.arg$2 = requestMagentoRegister;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, RequestMagentoRegister requestMagentoRegister) {
        return new RestApiImpl$$Lambda$18(restApiImpl, requestMagentoRegister);
    }

    /**
     * Builds a new instance per call; nothing is cached.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, RequestMagentoRegister requestMagentoRegister) {
        return new RestApiImpl$$Lambda$18(restApiImpl, requestMagentoRegister);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The captured request comes first and the cast String second; a non-String value throws
        // ClassCastException.
        return this.arg$1._lambda$magentoCustomRegisterUserEntity$17(this.arg$2, (String) obj);
    }
}
