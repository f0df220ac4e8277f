/*
 * Turns a RestApiImpl method that needs a request object and a String into a Func1 over the String
 * alone. The request object is fixed at construction and is passed first on every call, ahead of
 * the incoming String.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestMagentoRegister;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$31 implements Func1 {
    private final RestApiImpl arg$1;
    private final RequestMagentoRegister arg$2;

    private RestApiImpl$$Lambda$31(RestApiImpl restApiImpl, RequestMagentoRegister requestMagentoRegister) {
        this.arg$1 = restApiImpl;
        this.arg$2 = requestMagentoRegister;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, RequestMagentoRegister requestMagentoRegister) {
        return new RestApiImpl$$Lambda$31(restApiImpl, requestMagentoRegister);
    }

    /**
     * Returns a new instance each time, binding the given request by reference.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, RequestMagentoRegister requestMagentoRegister) {
        return new RestApiImpl$$Lambda$31(restApiImpl, requestMagentoRegister);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The result of _lambda$editCustomUser$30 is returned unchanged; a non-String input throws
        // ClassCastException.
        return this.arg$1._lambda$editCustomUser$30(this.arg$2, (String) obj);
    }
}
