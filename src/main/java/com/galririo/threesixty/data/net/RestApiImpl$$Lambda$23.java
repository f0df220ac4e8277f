/*
 * Captures a RestApiImpl, a String and a BaseJsonParser as an RxJava Func1. Each call casts its
 * argument to String and returns what _lambda$getMagentoOrderList$22 yields. The parser is fixed
 * per instance, so every invocation reuses the same parser object.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$23 implements Func1 {
    private final RestApiImpl arg$1;
    private final String arg$2;
    private final BaseJsonParser arg$3;

    private RestApiImpl$$Lambda$23(RestApiImpl restApiImpl, String str, BaseJsonParser baseJsonParser) {
        this.arg$1 = restApiImpl;
        this.arg$2 = str;
        this.arg$3 = baseJsonParser;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, String str, BaseJsonParser baseJsonParser) {
        return new RestApiImpl$$Lambda$23(restApiImpl, str, baseJsonParser);
    }

    /**
     * Each call creates a new instance with the given three values.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String str, BaseJsonParser baseJsonParser) {
        return new RestApiImpl$$Lambda$23(restApiImpl, str, baseJsonParser);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The order is bound String, parser, then incoming String; a non-String argument fails the
        // cast.
        return this.arg$1._lambda$getMagentoOrderList$22(this.arg$2, this.arg$3, (String) obj);
    }
}
