/*
 * Reads the app metadata from the app repository and emits only its barber booking settings. No
 * parameters are needed, so setParameter does nothing and the observable can be built at any time.
 */
package com.galririo.threesixty.domain.interactor.user.normal.settings;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Enables us to retrieve the barber booking settings.
 */

public class GetBarberBookingSettingsUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    @Inject
    public GetBarberBookingSettingsUseCase(AppRepository appRepository,
                                           ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        /**
         * empty implementation.
         */
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Each metadata item becomes a one-item observable of its barber booking settings, so this
        // flatMap acts like a map. A null settings value is emitted unchanged, since RxJava 1
        // allows null items. If getAppMetaData completes empty, nothing is emitted.
        return mAppRepository.getAppMetaData()
                .flatMap(appMetaData ->
                        Observable.just(appMetaData.getBarberBookingSettings()));
    }
}
