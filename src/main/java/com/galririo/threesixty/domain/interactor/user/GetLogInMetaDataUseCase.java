/*
 * Provides the log-in metadata as a use case: the built observable reads the app metadata from the
 * repository and maps each emission to its log-in part, running on the executor and post-execution
 * thread given to the base class.
 */
package com.galririo.threesixty.domain.interactor.user;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetLogInMetaDataUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    @Inject
    public GetLogInMetaDataUseCase(AppRepository appRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mAppRepository = appRepository;
    }

    /**
     * Takes no input, so nothing needs to be set before running.
     */
    @Override
    public void setParameter(Object object) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getAppMetaData().map(AppMetaDataBiz::getLogInMetaData);
    }
}
