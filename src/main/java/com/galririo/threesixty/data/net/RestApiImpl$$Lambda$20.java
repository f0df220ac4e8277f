/*
 * Wraps a RestApiImpl and a RequestLogin in an RxJava Func1. Each call casts its argument to
 * String and returns the result of _lambda$loginUserEntity$19 for the captured login request.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestLogin;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$20 implements Func1 {
    private final RestApiImpl arg$1;
    private final RequestLogin arg$2;

    private RestApiImpl$$Lambda$20(RestApiImpl restApiImpl, RequestLogin requestLogin) {
        this.arg$1 = restApiImpl;
        this.arg$2 = requestLogin;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, RequestLogin requestLogin) {
        return new RestApiImpl$$Lambda$20(restApiImpl, requestLogin);
    }

    /**
     * Produces a new instance per call.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, RequestLogin requestLogin) {
        return new RestApiImpl$$Lambda$20(restApiImpl, requestLogin);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The request is passed first and the String second; a non-String value throws
        // ClassCastException.
        return this.arg$1._lambda$loginUserEntity$19(this.arg$2, (String) obj);
    }
}
