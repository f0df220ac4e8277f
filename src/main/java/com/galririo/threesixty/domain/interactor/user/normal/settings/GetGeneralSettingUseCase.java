/*
 * Reads the app metadata from the app repository and emits only its general settings. The use case
 * takes no parameters, so setParameter is a no-op and subscription needs no prior setup.
 */
package com.galririo.threesixty.domain.interactor.user.normal.settings;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Enables us to retrieve the general settings.
 */

public class GetGeneralSettingUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    @Inject
    public GetGeneralSettingUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        /*
         * empty implementation
         */
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // flatMap with Observable.just maps each metadata item to its general settings, one for
        // one. A null result is passed on as a null item, and an error from getAppMetaData reaches
        // the subscriber unchanged.
        return mAppRepository.getAppMetaData()
                .flatMap(appMetaData ->
                        Observable.just(appMetaData.getGeneralSettings()));
    }
}
