/*
 * Captures an int, a String and a BaseJsonParser so _lambda$retrievePaymentSignature$44 can be
 * applied as a Func1 over a second String. Every call passes them in stored order, then the
 * incoming String.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$45 implements Func1 {
    private final RestApiImpl arg$1;
    /**
     * Being a primitive, the int is copied in at construction; later changes to the caller's
     * variable do not reach this instance.
     */
    private final int arg$2;
    private final String arg$3;
    private final BaseJsonParser arg$4;

    private RestApiImpl$$Lambda$45(RestApiImpl restApiImpl, int i, String str, BaseJsonParser baseJsonParser) {
        this.arg$1 = restApiImpl;
        this.arg$2 = i;
        this.arg$3 = str;
        this.arg$4 = baseJsonParser;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, int i, String str, BaseJsonParser baseJsonParser) {
        return new RestApiImpl$$Lambda$45(restApiImpl, i, str, baseJsonParser);
    }

    /**
     * Creates a new instance per call.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, int i, String str, BaseJsonParser baseJsonParser) {
        return new RestApiImpl$$Lambda$45(restApiImpl, i, str, baseJsonParser);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // A non-String obj throws ClassCastException.
        return this.arg$1._lambda$retrievePaymentSignature$44(this.arg$2, this.arg$3, this.arg$4, (String) obj);
    }
}
