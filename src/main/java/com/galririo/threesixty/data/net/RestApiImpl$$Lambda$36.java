/*
 * Captures a twitter4j Twitter client and a String, and on each call passes both, then the
 * incoming String, to _lambda$getTwitterAccessToken$35. The captured String precedes the input, so
 * the order of the two strings decides which value the target sees in each position.
 */
package com.galririo.threesixty.data.net;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

import twitter4j.Twitter;

final class RestApiImpl$$Lambda$36 implements Func1 {
    private final RestApiImpl arg$1;
    private final Twitter arg$2;
    private final String arg$3;

    private RestApiImpl$$Lambda$36(RestApiImpl restApiImpl, Twitter twitter, String str) {
        this.arg$1 = restApiImpl;
        this.arg$2 = twitter;
        this.arg$3 = str;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, Twitter twitter, String str) {
        return new RestApiImpl$$Lambda$36(restApiImpl, twitter, str);
    }

    /**
     * Creates a new instance per call.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, Twitter twitter, String str) {
        return new RestApiImpl$$Lambda$36(restApiImpl, twitter, str);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // A non-String obj throws ClassCastException.
        return this.arg$1._lambda$getTwitterAccessToken$35(this.arg$2, this.arg$3, (String) obj);
    }
}
