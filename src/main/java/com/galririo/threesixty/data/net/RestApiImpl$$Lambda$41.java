/*
 * Captures a String and a BaseJsonParser so _lambda$getBarber$40 can be called as a Func1 over a
 * second String. On every call the captured String comes first, then the parser, then the incoming
 * value, and the target's result is returned as an Object.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$41 implements Func1 {
    private final RestApiImpl arg$1;
    private final String arg$2;
    private final BaseJsonParser arg$3;

    private RestApiImpl$$Lambda$41(RestApiImpl restApiImpl, String str, BaseJsonParser baseJsonParser) {
        this.arg$1 = restApiImpl;
        this.arg$2 = str;
        this.arg$3 = baseJsonParser;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, String str, BaseJsonParser baseJsonParser) {
        return new RestApiImpl$$Lambda$41(restApiImpl, str, baseJsonParser);
    }

    /**
     * Returns a separate instance per call.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String str, BaseJsonParser baseJsonParser) {
        return new RestApiImpl$$Lambda$41(restApiImpl, str, baseJsonParser);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // A non-String obj throws ClassCastException before the target runs.
        return this.arg$1._lambda$getBarber$40(this.arg$2, this.arg$3, (String) obj);
    }
}
