/*
 * A Func1 that holds an RestApiImpl and a RequestSyncApp and turns each String it is given into
 * the result of _lambda$syncApp$8 for that request and string. The private constructor leaves
 * lambdaFactory$ as the way to create one.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestSyncApp;

import rx.functions.Func1;

final class SyncAppFunc implements Func1 {
    private final RestApiImpl api;
    private final RequestSyncApp request;

    private SyncAppFunc(RestApiImpl restApiImpl, RequestSyncApp requestSyncApp) {
        this.api = restApiImpl;
        this.request = requestSyncApp;
    }

    @Override
    public Object call(Object obj) {
        // A non-String item fails here with ClassCastException.
        return this.api._lambda$syncApp$8(this.request, (String) obj);
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, RequestSyncApp requestSyncApp) {
        return new SyncAppFunc(restApiImpl, requestSyncApp);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, RequestSyncApp requestSyncApp) {
        return new SyncAppFunc(restApiImpl, requestSyncApp);
    }
}
