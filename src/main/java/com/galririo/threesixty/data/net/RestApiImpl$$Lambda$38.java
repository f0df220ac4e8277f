/*
 * Binds three Strings so its target RestApiImpl method can be called as a Func1 over a fourth
 * String. On each call they are passed in stored order, arg$2, arg$3 and arg$4, followed by the
 * incoming String.
 */
package com.galririo.threesixty.data.net;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$38 implements Func1 {
    private final RestApiImpl arg$1;
    private final String arg$2;
    private final String arg$3;
    private final String arg$4;

    private RestApiImpl$$Lambda$38(RestApiImpl restApiImpl, String str, String str2, String str3) {
        this.arg$1 = restApiImpl;
        this.arg$2 = str;
        this.arg$3 = str2;
        this.arg$4 = str3;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, String str, String str2, String str3) {
        return new RestApiImpl$$Lambda$38(restApiImpl, str, str2, str3);
    }

    /**
     * A new instance is made for each call, so the captured strings belong to that instance alone.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String str, String str2, String str3) {
        return new RestApiImpl$$Lambda$38(restApiImpl, str, str2, str3);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // A non-String obj throws ClassCastException, and a null obj reaches the target as null.
        return this.arg$1._lambda$sendPayPalAuthorization$37(this.arg$2, this.arg$3, this.arg$4, (String) obj);
    }
}
