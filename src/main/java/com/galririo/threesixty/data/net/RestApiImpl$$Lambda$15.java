/*
 * Wraps a RestApiImpl and a RequestSocialLoginV2User in an RxJava Func1. Each call casts its
 * argument to String and returns what _lambda$lsFacebookLoginUser$14 gives for the captured
 * request and that String. The request stays fixed for the life of the instance.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestSocialLoginV2User;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$15 implements Func1 {
    private final RestApiImpl arg$1;
    private final RequestSocialLoginV2User arg$2;

    private RestApiImpl$$Lambda$15(RestApiImpl restApiImpl, RequestSocialLoginV2User requestSocialLoginV2User) {
        this.arg$1 = restApiImpl;
        this.arg$2 = requestSocialLoginV2User;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, RequestSocialLoginV2User requestSocialLoginV2User) {
        return new RestApiImpl$$Lambda$15(restApiImpl, requestSocialLoginV2User);
    }

    /**
     * Produces a new instance per call, as get$Lambda does.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, RequestSocialLoginV2User requestSocialLoginV2User) {
        return new RestApiImpl$$Lambda$15(restApiImpl, requestSocialLoginV2User);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The request comes first and the String second; a non-String value throws
        // ClassCastException.
        return this.arg$1._lambda$lsFacebookLoginUser$14(this.arg$2, (String) obj);
    }
}
