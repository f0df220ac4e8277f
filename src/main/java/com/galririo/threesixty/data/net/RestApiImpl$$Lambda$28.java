/*
 * Holds a RestApiImpl and an EditAddressRequestData as an RxJava Func1. Each call casts its
 * argument to String and returns whatever _lambda$editAddress$27 produces for the captured
 * request. The request object is shared by reference and fixed for the instance's lifetime.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.entity.user.EditAddressRequestData;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$28 implements Func1 {
    private final RestApiImpl arg$1;
    private final EditAddressRequestData arg$2;

    private RestApiImpl$$Lambda$28(RestApiImpl restApiImpl, EditAddressRequestData editAddressRequestData) {
        this.arg$1 = restApiImpl;
        this.arg$2 = editAddressRequestData;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, EditAddressRequestData editAddressRequestData) {
        return new RestApiImpl$$Lambda$28(restApiImpl, editAddressRequestData);
    }

    /**
     * Each call yields a new instance; get$Lambda does the same.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, EditAddressRequestData editAddressRequestData) {
        return new RestApiImpl$$Lambda$28(restApiImpl, editAddressRequestData);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The request is passed first and the String second; a non-String value throws
        // ClassCastException.
        return this.arg$1._lambda$editAddress$27(this.arg$2, (String) obj);
    }
}
