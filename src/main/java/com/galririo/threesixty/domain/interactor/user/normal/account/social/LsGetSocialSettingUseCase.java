/*
 * Fetches the social-login settings for an endpoint string given through setParameter, starting
 * the request only after the app repository has emitted the app record.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class LsGetSocialSettingUseCase extends BaseUseCase{

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    /**
     * Set by setParameter and read when the app emits, so it must be set before the observable is
     * subscribed.
     */
    private String endPoint;

    @Inject
    public LsGetSocialSettingUseCase(AppRepository appRepository,
                                      UserRepository userRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        // A non-String argument throws ClassCastException; null is stored as is.
        this.endPoint = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        // Each app emission triggers one settings request for the current endpoint.
        return jmAppObservable.flatMap(jmApp -> {
            return mUserRepository.lsGetSocialSetting(endPoint);
        });

    }
}
