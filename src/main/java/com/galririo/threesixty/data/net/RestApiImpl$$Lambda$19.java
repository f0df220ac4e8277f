/*
 * Binds a RestApiImpl and a String into an RxJava Func1 whose call passes the bound String and the
 * incoming String, in that order, to _lambda$loginUserEntity$18.
 */
package com.galririo.threesixty.data.net;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$19 implements Func1 {
    private final RestApiImpl arg$1;
    private final String arg$2;

    private RestApiImpl$$Lambda$19(RestApiImpl restApiImpl, String str) {
        this.arg$1 = restApiImpl;
        this.arg$2 = str;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, String str) {
        return new RestApiImpl$$Lambda$19(restApiImpl, str);
    }

    /**
     * Returns a new instance on every call.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String str) {
        return new RestApiImpl$$Lambda$19(restApiImpl, str);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // A non-String argument fails the cast; null passes it.
        return this.arg$1._lambda$loginUserEntity$18(this.arg$2, (String) obj);
    }
}
