/*
 * Wraps _lambda$changePassword$32 as a Func1 over a String by capturing the RestApiImpl, a
 * UserData, a String and a BaseJsonParser at construction. On each call the captured String comes
 * before the incoming one, so the two strings must not be swapped when this wiring is changed.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$33 implements Func1 {
    private final RestApiImpl arg$1;
    private final UserData arg$2;
    private final String arg$3;
    private final BaseJsonParser arg$4;

    private RestApiImpl$$Lambda$33(RestApiImpl restApiImpl, UserData userData, String str, BaseJsonParser baseJsonParser) {
        this.arg$1 = restApiImpl;
        this.arg$2 = userData;
        this.arg$3 = str;
        this.arg$4 = baseJsonParser;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, UserData userData, String str, BaseJsonParser baseJsonParser) {
        return new RestApiImpl$$Lambda$33(restApiImpl, userData, str, baseJsonParser);
    }

    /**
     * Creates a fresh instance for each set of arguments.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, UserData userData, String str, BaseJsonParser baseJsonParser) {
        return new RestApiImpl$$Lambda$33(restApiImpl, userData, str, baseJsonParser);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The target's return value is passed back unchanged; a non-String obj fails the cast with
        // ClassCastException.
        return this.arg$1._lambda$changePassword$32(this.arg$2, this.arg$3, this.arg$4, (String) obj);
    }
}
