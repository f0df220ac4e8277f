/*
 * Pairs an RestApiImpl with one RequestReloadProduct. In an Observable chain, each emitted String
 * is forwarded with that request to _lambda$reloadProduct$85, and the result is returned as the
 * mapped value.
 */
package com.galririo.threesixty.data.net;

import com.galririo.threesixty.data.net.request.RequestReloadProduct;

import rx.functions.Func1;

final class ReloadProductFunc implements Func1 {
    private final RestApiImpl api;
    private final RequestReloadProduct request;

    private ReloadProductFunc(RestApiImpl restApiImpl, RequestReloadProduct requestReloadProduct) {
        this.api = restApiImpl;
        this.request = requestReloadProduct;
    }

    @Override
    public Object call(Object obj) {
        // The same request reference is reused for every item, so changes made to that object
        // after construction are seen by later calls.
        return this.api._lambda$reloadProduct$85(this.request, (String) obj);
    }

    private static Func1 get$Lambda(RestApiImpl restApiImpl, RequestReloadProduct requestReloadProduct) {
        return new ReloadProductFunc(restApiImpl, requestReloadProduct);
    }

    public static Func1 lambdaFactory$(RestApiImpl restApiImpl, RequestReloadProduct requestReloadProduct) {
        return new ReloadProductFunc(restApiImpl, requestReloadProduct);
    }
}
