/*
 * Emits the push-notification app id by reading the stored GCM record from the app repository and
 * keeping only its app id.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.GCMBiz;
import com.galririo.threesixty.domain.repository.AppRepository;

import rx.Observable;

/**
 * Get the push notification app id of application
 */
public class GetPushNotificationIdUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public GetPushNotificationIdUseCase(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
    }

    /**
     * Takes no input; the argument is ignored.
     */
    @Override
    public void setParameter(Object object) {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        final Observable<GCMBiz> getGcmObjectObservable = mAppRepository.getGCM();
        // Each GCMBiz emitted by the repository is mapped to its app id. A null GCMBiz throws
        // inside the map and reaches the subscriber as an error.
        return getGcmObjectObservable.map(gcmBiz -> gcmBiz.getAppId());
    }
}
