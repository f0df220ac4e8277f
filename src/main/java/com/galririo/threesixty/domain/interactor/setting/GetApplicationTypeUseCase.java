/*
 * Hands the repository's application type observable to the base use case, which runs it with the
 * executor and post-execution thread passed up from the constructor.
 */
package com.galririo.threesixty.domain.interactor.setting;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Emits the stored application type of the app (the shop platform the app runs on).
 */
public class GetApplicationTypeUseCase extends BaseUseCase {

    private final AppRepository appRepository;

    public GetApplicationTypeUseCase(AppRepository appRepository, ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.appRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The repository's observable is returned unchanged on each build.
        return appRepository.getApplicationType();
    }

    /**
     * No parameter is needed, so any object given here is ignored.
     */
    @Override
    public void setParameter(Object object) {

    }

}
