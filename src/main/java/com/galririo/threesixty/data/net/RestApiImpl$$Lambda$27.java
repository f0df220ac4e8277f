/*
 * Captures a RestApiImpl, a UserData, a String and a BaseJsonParser as an RxJava Func1. Each call
 * casts its argument to String and returns the result of _lambda$createAddressEntity$26. It binds
 * four values, more than any other class here, so argument order matters most.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$27 implements Func1 {
    private final RestApiImpl arg$1;
    private final UserData arg$2;
    /**
     * This bound String goes in the second argument position, while the String from call goes
     * last.
     */
    private final String arg$3;
    private final BaseJsonParser arg$4;

    private RestApiImpl$$Lambda$27(RestApiImpl restApiImpl, UserData userData, String str, BaseJsonParser baseJsonParser) {
        this.arg$1 = restApiImpl;
        this.arg$2 = userData;
        this.arg$3 = str;
        this.arg$4 = baseJsonParser;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, UserData userData, String str, BaseJsonParser baseJsonParser) {
        return new RestApiImpl$$Lambda$27(restApiImpl, userData, str, baseJsonParser);
    }

    /**
     * Builds a new instance per call; the parameter order matches the constructor.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, UserData userData, String str, BaseJsonParser baseJsonParser) {
        return new RestApiImpl$$Lambda$27(restApiImpl, userData, str, baseJsonParser);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The order is UserData, bound String, parser, then the cast input; a non-String value
        // throws ClassCastException.
        return this.arg$1._lambda$createAddressEntity$26(this.arg$2, this.arg$3, this.arg$4, (String) obj);
    }
}
