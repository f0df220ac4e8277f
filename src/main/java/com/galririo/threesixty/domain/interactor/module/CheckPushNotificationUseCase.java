/*
 * Decides whether push-notification registration is needed. It zips the PUSH_NOTIFICATION module
 * with the stored GCM data. It emits the module's GCM app id when registration should happen, and
 * null when there is no module or the stored data already matches. No parameter is used.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.GCMBiz;
import com.galririo.threesixty.domain.model.module.pushnotification.PushNotificationBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

public class CheckPushNotificationUseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;
    private final AppRepository mAppRepository;

    public CheckPushNotificationUseCase(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        ModuleRepository moduleRepository,
                                        AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        this.mModuleRepository = moduleRepository;
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<BaseModuleBiz> baseModuleObservable = mModuleRepository
                .getModuleByType("PUSH_NOTIFICATION");
        Observable<GCMBiz> getGcmObjectObservable = mAppRepository.getGCM();
        // zipWith pairs the first emission of each source. If either source completes without
        // emitting, nothing is emitted.
        return baseModuleObservable.zipWith(getGcmObjectObservable,
                (baseModule, gcmObject) -> {
                    String gcmAppId = null;
                    if (baseModule != null) {
                        // This assumes the module returned for the PUSH_NOTIFICATION type is a
                        // PushNotificationBiz. Any other type throws ClassCastException inside the
                        // zip function.
                        PushNotificationBiz pushNotificationBiz = (PushNotificationBiz) baseModule;
                        gcmAppId = pushNotificationBiz.getGcmAppId();
                        if (gcmObject != null) {
                            String appId = gcmObject.getAppId();
                            String gcmToken = gcmObject.getGcmToken();
                            // Still has data with same request. So do not need to register again
                            if (gcmToken != null && !gcmToken.isEmpty()
                                    && appId != null && appId.equalsIgnoreCase(gcmAppId)) {
                                gcmAppId = null;
                            }
                        }
                    }
                    // A null result means either that there is no module or that the app is
                    // already registered with the same id.
                    return gcmAppId;
                });
    }


}
