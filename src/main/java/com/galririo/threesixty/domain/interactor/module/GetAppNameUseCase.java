/*
 * Derives a value from the stored app. It takes the app repository's getApp stream and maps each
 * emitted item through a function, so subscribers get the mapped value rather than the app object.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Emits the name of the current app. Takes no parameters.
 */
public class GetAppNameUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public GetAppNameUseCase(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // No parameter is read; each build makes a fresh mapped Observable over getApp.
        return mAppRepository.getApp().map(GetAppNameUseCase$$Lambda$1.lambdaFactory$());
    }
}
