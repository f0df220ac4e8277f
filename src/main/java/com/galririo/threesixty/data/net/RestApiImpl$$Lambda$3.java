/*
 * Adapts the static RestApiImpl._lambda$loginCasUserEntity$2 to the two-argument Func2 interface,
 * casting its inputs to UserData and Boolean.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.user.UserData;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func2;

final class RestApiImpl$$Lambda$3 implements Func2 {
    /**
     * Captures no state, so this single shared instance serves every caller.
     */
    private static final RestApiImpl$$Lambda$3 instance = new RestApiImpl$$Lambda$3();

    private RestApiImpl$$Lambda$3() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj, Object obj2) {
        // A null Boolean passes the cast.
        return RestApiImpl._lambda$loginCasUserEntity$2((UserData) obj, (Boolean) obj2);
    }
}
