/*
 * Wraps a RestApiImpl and a RequestCustomerEnquiry in an RxJava Func1. Each call casts its
 * argument to String and returns what _lambda$submitCustomerEnquiry$25 produces for the captured
 * enquiry. The enquiry is held by reference, so it is not copied.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestCustomerEnquiry;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class RestApiImpl$$Lambda$26 implements Func1 {
    private final RestApiImpl arg$1;
    private final RequestCustomerEnquiry arg$2;

    private RestApiImpl$$Lambda$26(RestApiImpl restApiImpl, RequestCustomerEnquiry requestCustomerEnquiry) {
        this.arg$1 = restApiImpl;
        this.arg$2 = requestCustomerEnquiry;
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, RequestCustomerEnquiry requestCustomerEnquiry) {
        return new RestApiImpl$$Lambda$26(restApiImpl, requestCustomerEnquiry);
    }

    /**
     * Returns a new instance on each call, the same as get$Lambda.
     */
    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, RequestCustomerEnquiry requestCustomerEnquiry) {
        return new RestApiImpl$$Lambda$26(restApiImpl, requestCustomerEnquiry);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The enquiry comes first and the String second; a non-String value throws
        // ClassCastException.
        return this.arg$1._lambda$submitCustomerEnquiry$25(this.arg$2, (String) obj);
    }
}
