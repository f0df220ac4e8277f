/*
 * Captures a String and a BaseJsonParser so _lambda$getSlot$42 can be used as a Func1 over a
 * second String. On each call the captured String is passed first, then the parser, then the
 * incoming String, and the target's result is returned unchanged.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$43 implements Func1 {
    private final RestApiImpl arg$1;
    private final String arg$2;
    private final BaseJsonParser arg$3;

    private RestApiImpl$$Lambda$43(RestApiImpl restApiImpl, String str, BaseJsonParser baseJsonParser) {
        this.arg$1 = restApiImpl;
        this.arg$2 = str;
        this.arg$3 = baseJsonParser;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, String str, BaseJsonParser baseJsonParser) {
        return new RestApiImpl$$Lambda$43(restApiImpl, str, baseJsonParser);
    }

    /**
     * A new instance is made for each call.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String str, BaseJsonParser baseJsonParser) {
        return new RestApiImpl$$Lambda$43(restApiImpl, str, baseJsonParser);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // A non-String obj fails the cast with ClassCastException.
        return this.arg$1._lambda$getSlot$42(this.arg$2, this.arg$3, (String) obj);
    }
}
