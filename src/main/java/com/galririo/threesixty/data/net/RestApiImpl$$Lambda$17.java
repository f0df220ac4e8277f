/*
 * Holds a RestApiImpl and a RequestMagentoRegister as an RxJava Func1. Each call casts its input
 * to String and returns the result of _lambda$magentoRegisterUserEntity$16 for the captured
 * request. The request object is shared by reference with whoever built it.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestMagentoRegister;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$17 implements Func1 {
    private final RestApiImpl arg$1;
    private final RequestMagentoRegister arg$2;

    private RestApiImpl$$Lambda$17(RestApiImpl restApiImpl, RequestMagentoRegister requestMagentoRegister) {
        this.arg$1 = restApiImpl;
        this.arg$2 = requestMagentoRegister;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, RequestMagentoRegister requestMagentoRegister) {
        return new RestApiImpl$$Lambda$17(restApiImpl, requestMagentoRegister);
    }

    /**
     * Each call builds a new instance, with the same effect as get$Lambda.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, RequestMagentoRegister requestMagentoRegister) {
        return new RestApiImpl$$Lambda$17(restApiImpl, requestMagentoRegister);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The request is passed first and the String second; a non-String value throws
        // ClassCastException.
        return this.arg$1._lambda$magentoRegisterUserEntity$16(this.arg$2, (String) obj);
    }
}
