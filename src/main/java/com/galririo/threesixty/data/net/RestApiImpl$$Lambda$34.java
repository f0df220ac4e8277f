/*
 * Captures a String and a BaseJsonParser so _lambda$forgotPassword$33 can be called as a Func1
 * over a second String. The captured String is always the first argument and the incoming one is
 * the last.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$34 implements Func1 {
    private final RestApiImpl arg$1;
    private final String arg$2;
    private final BaseJsonParser arg$3;

    private RestApiImpl$$Lambda$34(RestApiImpl restApiImpl, String str, BaseJsonParser baseJsonParser) {
        this.arg$1 = restApiImpl;
        this.arg$2 = str;
        this.arg$3 = baseJsonParser;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, String str, BaseJsonParser baseJsonParser) {
        return new RestApiImpl$$Lambda$34(restApiImpl, str, baseJsonParser);
    }

    /**
     * Returns a new instance for every call, holding the arguments by reference.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String str, BaseJsonParser baseJsonParser) {
        return new RestApiImpl$$Lambda$34(restApiImpl, str, baseJsonParser);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // Whatever _lambda$forgotPassword$33 returns is returned unchanged; a non-String input
        // throws ClassCastException.
        return this.arg$1._lambda$forgotPassword$33(this.arg$2, this.arg$3, (String) obj);
    }
}
