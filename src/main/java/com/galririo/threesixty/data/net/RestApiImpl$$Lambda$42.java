/*
 * Binds a String and a BaseJsonParser so _lambda$getDate$41 can be applied as a Func1 over a
 * second String. Each call reuses the same captured pair and adds the input last, returning
 * whatever the target returns.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$42 implements Func1 {
    private final RestApiImpl arg$1;
    private final String arg$2;
    private final BaseJsonParser arg$3;

    private RestApiImpl$$Lambda$42(RestApiImpl restApiImpl, String str, BaseJsonParser baseJsonParser) {
        this.arg$1 = restApiImpl;
        this.arg$2 = str;
        this.arg$3 = baseJsonParser;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, String str, BaseJsonParser baseJsonParser) {
        return new RestApiImpl$$Lambda$42(restApiImpl, str, baseJsonParser);
    }

    /**
     * Builds a new instance on every call, with its arguments held by reference.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String str, BaseJsonParser baseJsonParser) {
        return new RestApiImpl$$Lambda$42(restApiImpl, str, baseJsonParser);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // Throws ClassCastException if obj is not a String; null passes on as null.
        return this.arg$1._lambda$getDate$41(this.arg$2, this.arg$3, (String) obj);
    }
}
