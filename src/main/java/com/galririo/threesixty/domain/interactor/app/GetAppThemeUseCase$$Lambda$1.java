/*
 * A Func1 that casts its argument to AppMetaDataBiz and passes it to GetAppThemeUseCase's static
 * mapping method. It keeps no state, so lambdaFactory$ always returns the one shared instance.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.model.AppMetaDataBiz;

import rx.functions.Func1;

final /* synthetic */ class GetAppThemeUseCase$$Lambda$1 implements Func1 {
    private static final GetAppThemeUseCase$$Lambda$1 instance = new GetAppThemeUseCase$$Lambda$1();

    private GetAppThemeUseCase$$Lambda$1() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return GetAppThemeUseCase._lambda$buildUseCaseObservable$0((AppMetaDataBiz) obj);
    }
}
