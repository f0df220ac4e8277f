/*
 * A single shared, stateless Func1 that maps an AppBiz to its app name. lambdaFactory$ always
 * returns the same instance, held in the static field.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.model.AppBiz;

import rx.functions.Func1;

final /* synthetic */ class GetAppNameUseCase$$Lambda$1 implements Func1 {
    private static final GetAppNameUseCase$$Lambda$1 instance = new GetAppNameUseCase$$Lambda$1();

    private GetAppNameUseCase$$Lambda$1() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        // The cast throws ClassCastException for any input that is not an AppBiz, and a null input
        // throws NullPointerException.
        return ((AppBiz) obj).getAppName();
    }
}
