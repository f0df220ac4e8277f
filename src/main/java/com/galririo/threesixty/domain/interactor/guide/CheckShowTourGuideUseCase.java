/*
 * Exposes the app repository's tour-guide flag as a use case, with no parameter and no logic of
 * its own.
 */
package com.galririo.threesixty.domain.interactor.guide;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

public class CheckShowTourGuideUseCase extends BaseUseCase {
    private final AppRepository mAppRepository;

    public CheckShowTourGuideUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The repository's stream is returned unchanged, so its emissions and errors reach the
        // subscriber as they are.
        return mAppRepository.isShowTourGuide();
    }
}
