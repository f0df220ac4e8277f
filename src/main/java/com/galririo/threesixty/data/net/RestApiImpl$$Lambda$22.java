/*
 * Holds a RestApiImpl and a String as an RxJava Func1. Each call returns the result of
 * _lambda$getAddressListEntity$21, given the bound String first and the incoming String second.
 */
package com.galririo.threesixty.data.net;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$22 implements Func1 {
    private final RestApiImpl arg$1;
    private final String arg$2;

    private RestApiImpl$$Lambda$22(RestApiImpl restApiImpl, String str) {
        this.arg$1 = restApiImpl;
        this.arg$2 = str;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, String str) {
        return new RestApiImpl$$Lambda$22(restApiImpl, str);
    }

    /**
     * Builds a new instance per call, as get$Lambda does.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String str) {
        return new RestApiImpl$$Lambda$22(restApiImpl, str);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // A non-String value throws ClassCastException at the cast.
        return this.arg$1._lambda$getAddressListEntity$21(this.arg$2, (String) obj);
    }
}
