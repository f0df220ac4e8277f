/*
 * Adapts one RestApiImpl method to the single-argument Func1 interface by holding a RestApiImpl
 * and six values fixed at construction. Each call forwards all of them, plus the incoming String,
 * to _lambda$deleteAddressEntity$28 and returns that method's result unchanged. The fields are
 * final, so one instance can be applied to many inputs and always reuses the same captured values.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$29 implements Func1 {
    private final RestApiImpl arg$1;
    private final String arg$2;
    private final String arg$3;
    private final String arg$4;
    private final String arg$5;
    private final String arg$6;
    /**
     * Passed last among the captured values, directly before the String that call receives.
     */
    private final BaseJsonParser arg$7;

    private RestApiImpl$$Lambda$29(RestApiImpl restApiImpl, String str, String str2, String str3, String str4, String str5, BaseJsonParser baseJsonParser) {
        this.arg$1 = restApiImpl;
        this.arg$2 = str;
        this.arg$3 = str2;
        this.arg$4 = str3;
        this.arg$5 = str4;
        this.arg$6 = str5;
        this.arg$7 = baseJsonParser;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, String str, String str2, String str3, String str4, String str5, BaseJsonParser baseJsonParser) {
        return new RestApiImpl$$Lambda$29(restApiImpl, str, str2, str3, str4, str5, baseJsonParser);
    }

    /**
     * Builds a new instance on every call, so separate factory calls never share captured values.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String str, String str2, String str3, String str4, String str5, BaseJsonParser baseJsonParser) {
        return new RestApiImpl$$Lambda$29(restApiImpl, str, str2, str3, str4, str5, baseJsonParser);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The captured strings go in stored order, arg$2 through arg$6, then the parser, then the
        // input; a non-String obj throws ClassCastException, while null passes the cast as null.
        return this.arg$1._lambda$deleteAddressEntity$28(this.arg$2, this.arg$3, this.arg$4, this.arg$5, this.arg$6, this.arg$7, (String) obj);
    }
}
