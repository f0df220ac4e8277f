/*
 * Lets _lambda$getUserProfile$31 be applied as a Func1 over a String by capturing the RestApiImpl,
 * a UserData and a RequestGetUserProfile up front. Every call reuses those same three captured
 * objects and adds only the String it is given.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.request.RequestGetUserProfile;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$32 implements Func1 {
    private final RestApiImpl arg$1;
    private final UserData arg$2;
    private final RequestGetUserProfile arg$3;

    private RestApiImpl$$Lambda$32(RestApiImpl restApiImpl, UserData userData, RequestGetUserProfile requestGetUserProfile) {
        this.arg$1 = restApiImpl;
        this.arg$2 = userData;
        this.arg$3 = requestGetUserProfile;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, UserData userData, RequestGetUserProfile requestGetUserProfile) {
        return new RestApiImpl$$Lambda$32(restApiImpl, userData, requestGetUserProfile);
    }

    /**
     * Each call yields an independent instance; the arguments are held by reference, not copied.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, UserData userData, RequestGetUserProfile requestGetUserProfile) {
        return new RestApiImpl$$Lambda$32(restApiImpl, userData, requestGetUserProfile);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // Argument order is fixed: the UserData, then the request, then the input. A non-String
        // obj throws ClassCastException, and null is passed on as null.
        return this.arg$1._lambda$getUserProfile$31(this.arg$2, this.arg$3, (String) obj);
    }
}
