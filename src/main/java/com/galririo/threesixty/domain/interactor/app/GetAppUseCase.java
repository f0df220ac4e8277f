/*
 * Passes the repository's app observable straight through, with the base class adding the
 * threading: work subscribes on the executor and is delivered on the post-execution thread.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Emits the app stored on the device (null when none is stored yet). Takes no parameters.
 */
public class GetAppUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public GetAppUseCase(AppRepository appRepository,
                         ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Nothing is cached here: each execute() calls getApp() again, so every run reads the
        // repository anew.
        return mAppRepository.getApp();
    }
}
