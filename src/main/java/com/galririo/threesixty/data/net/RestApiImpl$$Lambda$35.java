/*
 * Binds a twitter4j Twitter client so _lambda$getTwitterAuthUrl$34 can be applied as a Func1 over
 * a String. Each call passes the same client, followed by the incoming String.
 */
package com.galririo.threesixty.data.net;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

import twitter4j.Twitter;

final class RestApiImpl$$Lambda$35 implements Func1 {
    private final RestApiImpl arg$1;
    private final Twitter arg$2;

    private RestApiImpl$$Lambda$35(RestApiImpl restApiImpl, Twitter twitter) {
        this.arg$1 = restApiImpl;
        this.arg$2 = twitter;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, Twitter twitter) {
        return new RestApiImpl$$Lambda$35(restApiImpl, twitter);
    }

    /**
     * A new instance is made for each call; the Twitter client is held by reference.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, Twitter twitter) {
        return new RestApiImpl$$Lambda$35(restApiImpl, twitter);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // Throws ClassCastException if obj is not a String.
        return this.arg$1._lambda$getTwitterAuthUrl$34(this.arg$2, (String) obj);
    }
}
