/*
 * Captures one String so its target RestApiImpl method can be applied as a Func1 over a second
 * String. The captured value comes first, then the input, and the target's result is returned
 * unchanged.
 */
package com.galririo.threesixty.data.net;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$39 implements Func1 {
    private final RestApiImpl arg$1;
    private final String arg$2;

    private RestApiImpl$$Lambda$39(RestApiImpl restApiImpl, String str) {
        this.arg$1 = restApiImpl;
        this.arg$2 = str;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, String str) {
        return new RestApiImpl$$Lambda$39(restApiImpl, str);
    }

    /**
     * Returns a fresh instance per call.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String str) {
        return new RestApiImpl$$Lambda$39(restApiImpl, str);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // Throws ClassCastException if obj is not a String.
        return this.arg$1._lambda$getPayPalAccountInfo$38(this.arg$2, (String) obj);
    }
}
