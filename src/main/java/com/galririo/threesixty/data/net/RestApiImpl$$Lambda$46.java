/*
 * Binds a String and a BaseGenericParser so its target RestApiImpl method can be called as a Func1
 * over a second String. Each call passes the captured String, then the parser, then the input, and
 * returns the target's result unchanged.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.parser.base.BaseGenericParser;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$46 implements Func1 {
    private final RestApiImpl arg$1;
    private final String arg$2;
    /**
     * The only parser type in this group that is a BaseGenericParser rather than a BaseJsonParser.
     */
    private final BaseGenericParser arg$3;

    private RestApiImpl$$Lambda$46(RestApiImpl restApiImpl, String str, BaseGenericParser baseGenericParser) {
        this.arg$1 = restApiImpl;
        this.arg$2 = str;
        this.arg$3 = baseGenericParser;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, String str, BaseGenericParser baseGenericParser) {
        return new RestApiImpl$$Lambda$46(restApiImpl, str, baseGenericParser);
    }

    /**
     * Returns a fresh instance each time.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String str, BaseGenericParser baseGenericParser) {
        return new RestApiImpl$$Lambda$46(restApiImpl, str, baseGenericParser);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // Throws ClassCastException if obj is not a String.
        return this.arg$1._lambda$retrieveBrainTreeToken$45(this.arg$2, this.arg$3, (String) obj);
    }
}
