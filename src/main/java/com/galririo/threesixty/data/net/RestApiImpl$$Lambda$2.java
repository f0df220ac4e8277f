/*
 * Captures a RestApiImpl, a UserData and an AppEntityData as an RxJava Func1. Each call casts its
 * argument to String and returns whatever _lambda$logoutAppUser$1 produces for the two captured
 * objects and that String. Both objects are held by reference and fixed for the instance's
 * lifetime.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.user.UserData;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$2 implements Func1 {
    private final RestApiImpl arg$1;
    private final UserData arg$2;
    private final AppEntityData arg$3;

    private RestApiImpl$$Lambda$2(RestApiImpl restApiImpl, UserData userData, AppEntityData appEntityData) {
        this.arg$1 = restApiImpl;
        this.arg$2 = userData;
        this.arg$3 = appEntityData;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, UserData userData, AppEntityData appEntityData) {
        return new RestApiImpl$$Lambda$2(restApiImpl, userData, appEntityData);
    }

    /**
     * Each call builds a new instance; get$Lambda has the same body.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, UserData userData, AppEntityData appEntityData) {
        return new RestApiImpl$$Lambda$2(restApiImpl, userData, appEntityData);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The order is UserData, AppEntityData, then the incoming String; a non-String value
        // throws ClassCastException.
        return this.arg$1._lambda$logoutAppUser$1(this.arg$2, this.arg$3, (String) obj);
    }
}
