/*
 * Wraps the app repository's syncApp2 call as an RxJava Func1, so a stream of app objects can be
 * mapped through it.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.functions.Func1;

final class SyncAppFunc implements Func1 {

    private final AppRepository repository;

    private SyncAppFunc(AppRepository repository) {
        this.repository = repository;
    }

    private static Func1 newInstance(final AppRepository repository) {
        return new SyncAppFunc(repository);
    }

    public static Func1 create(final AppRepository repository) {
        return SyncAppFunc.newInstance(repository);
    }

    /**
     * Each input is cast to AppBiz, so any other type fails with ClassCastException.
     */
    @Override
    public Object call(final Object app) {
        return repository.syncApp2((AppBiz) app);
    }

}
