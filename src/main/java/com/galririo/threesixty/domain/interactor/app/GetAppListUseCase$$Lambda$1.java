/*
 * Wraps an AppRepository as an RxJava Func1 that, when called with a UserBiz, returns that
 * repository's getAppsFor result for the user. lambdaFactory$ builds a new instance on each call,
 * and each instance holds its own repository reference.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.functions.Func1;

final /* synthetic */ class GetAppListUseCase$$Lambda$1 implements Func1 {
    private final AppRepository arg$1;

    private GetAppListUseCase$$Lambda$1(AppRepository appRepository) {
        this.arg$1 = appRepository;
    }

    private static Func1 get$Lambda(AppRepository appRepository) {
        return new GetAppListUseCase$$Lambda$1(appRepository);
    }

    public static Func1 lambdaFactory$(AppRepository appRepository) {
        return new GetAppListUseCase$$Lambda$1(appRepository);
    }

    @Override
    public Object call(Object obj) {
        // The input is cast to UserBiz, so an argument of any other type throws
        // ClassCastException.
        return this.arg$1.getAppsFor((UserBiz) obj);
    }
}
