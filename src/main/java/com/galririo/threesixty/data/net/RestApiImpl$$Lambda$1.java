/*
 * Adapts a RestApiImpl and a UserData into an RxJava Func1. Its call takes a String and returns
 * whatever _lambda$logoutDevUser$0 on that RestApiImpl produces for the bound UserData and that
 * String.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.user.UserData;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$1 implements Func1 {
    private final RestApiImpl arg$1;
    private final UserData arg$2;

    private RestApiImpl$$Lambda$1(RestApiImpl restApiImpl, UserData userData) {
        this.arg$1 = restApiImpl;
        this.arg$2 = userData;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, UserData userData) {
        return new RestApiImpl$$Lambda$1(restApiImpl, userData);
    }

    /**
     * Each call builds a new instance, so separate subscriptions do not share captured state.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, UserData userData) {
        return new RestApiImpl$$Lambda$1(restApiImpl, userData);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // A non-String argument throws ClassCastException here; null passes the cast.
        return this.arg$1._lambda$logoutDevUser$0(this.arg$2, (String) obj);
    }
}
