/*
 * Binds a RestApiImpl, a UserData and a RequestEditUserProfile so they can be used as a Func1 over
 * a String. Each call passes the two bound objects, then the incoming String, to
 * _lambda$editUserProfile$29 and returns its result as an Object.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.net.request.RequestEditUserProfile;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$30 implements Func1 {
    private final RestApiImpl arg$1;
    private final UserData arg$2;
    private final RequestEditUserProfile arg$3;

    private RestApiImpl$$Lambda$30(RestApiImpl restApiImpl, UserData userData, RequestEditUserProfile requestEditUserProfile) {
        this.arg$1 = restApiImpl;
        this.arg$2 = userData;
        this.arg$3 = requestEditUserProfile;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, UserData userData, RequestEditUserProfile requestEditUserProfile) {
        return new RestApiImpl$$Lambda$30(restApiImpl, userData, requestEditUserProfile);
    }

    /**
     * Stores references rather than copies, so any change to the UserData or request object before
     * call runs is seen by the target method.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, UserData userData, RequestEditUserProfile requestEditUserProfile) {
        return new RestApiImpl$$Lambda$30(restApiImpl, userData, requestEditUserProfile);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // Throws ClassCastException if obj is not a String.
        return this.arg$1._lambda$editUserProfile$29(this.arg$2, this.arg$3, (String) obj);
    }
}
