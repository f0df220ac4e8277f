/*
 * Adapts the static RestApiImpl._lambda$loginCasUserEntity$3 to the two-argument Func2 interface,
 * casting its inputs to UserData and Boolean.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.user.UserData;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func2;

final class RestApiImpl$$Lambda$4 implements Func2 {
    /**
     * Holds no state, so one shared instance is enough.
     */
    private static final RestApiImpl$$Lambda$4 instance = new RestApiImpl$$Lambda$4();

    private RestApiImpl$$Lambda$4() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj, Object obj2) {
        // Null inputs pass the casts.
        return RestApiImpl._lambda$loginCasUserEntity$3((UserData) obj, (Boolean) obj2);
    }
}
