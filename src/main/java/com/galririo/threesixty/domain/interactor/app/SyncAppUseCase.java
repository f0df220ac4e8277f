package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Syncs the stored app with the server (settings, theme and modules are saved again) and emits
 * true when everything was saved. Takes no parameters.
 */
public class SyncAppUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public SyncAppUseCase(AppRepository appRepository,
                          ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(SyncAppFunc.create(mAppRepository));
    }
}
