/*
 * Captures a RestApiImpl, a String and a BaseJsonParser as an RxJava Func1. On call, the incoming
 * value is cast to String and passed to _lambda$registerUserEntity$13 after the two bound values.
 * That method's return value becomes the function's result.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$14 implements Func1 {
    private final RestApiImpl arg$1;
    /**
     * The bound String is distinct from the String supplied to call; the two are passed in
     * separate positions.
     */
    private final String arg$2;
    private final BaseJsonParser arg$3;

    private RestApiImpl$$Lambda$14(RestApiImpl restApiImpl, String str, BaseJsonParser baseJsonParser) {
        this.arg$1 = restApiImpl;
        this.arg$2 = str;
        this.arg$3 = baseJsonParser;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, String str, BaseJsonParser baseJsonParser) {
        return new RestApiImpl$$Lambda$14(restApiImpl, str, baseJsonParser);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, String str, BaseJsonParser baseJsonParser) {
        return new RestApiImpl$$Lambda$14(restApiImpl, str, baseJsonParser);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The order is bound String, parser, then incoming String; a non-String argument fails the
        // cast.
        return this.arg$1._lambda$registerUserEntity$13(this.arg$2, this.arg$3, (String) obj);
    }
}
