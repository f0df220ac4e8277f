/*
 * Binds a twitter4j Twitter client so _lambda$getTwitterUserInfo$36 can be used as a Func1 over a
 * String. Every call reuses the same client and adds only the String it receives.
 */
package com.galririo.threesixty.data.net;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

import twitter4j.Twitter;

final class RestApiImpl$$Lambda$37 implements Func1 {
    private final RestApiImpl arg$1;
    private final Twitter arg$2;

    private RestApiImpl$$Lambda$37(RestApiImpl restApiImpl, Twitter twitter) {
        this.arg$1 = restApiImpl;
        this.arg$2 = twitter;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, Twitter twitter) {
        return new RestApiImpl$$Lambda$37(restApiImpl, twitter);
    }

    /**
     * Returns a new instance for each call, holding the client by reference.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, Twitter twitter) {
        return new RestApiImpl$$Lambda$37(restApiImpl, twitter);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // Throws ClassCastException if obj is not a String.
        return this.arg$1._lambda$getTwitterUserInfo$36(this.arg$2, (String) obj);
    }
}
