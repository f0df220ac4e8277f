/*
 * Emits TRUE only when the user must log in before continuing. That requires three things: the app
 * type is neither 1 nor 3, the user-auth module is an AuthModuleBiz requiring login, and no
 * logged-in user is found. Every other path emits FALSE. The nested flatMap calls query the module
 * and user repositories only when the earlier check makes them relevant. No parameter is used.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.module.AuthModuleBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class CheckUserAuthenticationUseCase extends BaseUseCase {

    private final ModuleRepository mModuleRepository;
    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    @Inject
    public CheckUserAuthenticationUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          AppRepository appRepository,
                                          ModuleRepository moduleRepository,
                                          UserRepository mUserRepository) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
        this.mModuleRepository = moduleRepository;
        this.mUserRepository = mUserRepository;
    }

    @Override
    public void setParameter(Object object) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appObservable = mAppRepository.getApp();
        return appObservable.flatMap(jmApp -> {
            int appType = jmApp.getApplicationType();
            // 1: Magento, 3: Lightspeed
            if (1 == appType || 3 == appType) {
                // For these app types no login check is made, and the module and user repositories
                // are not queried.
                return Observable.just(Boolean.FALSE);
            } else {
                Observable<BaseModuleBiz> baseModuleObservable = mModuleRepository
                        .getUserAuthModule();
                return baseModuleObservable.flatMap(baseModule -> {
                    // FALSE is the default when the module is null or is not an AuthModuleBiz.
                    Observable result = Observable.just(Boolean.FALSE);
                    if (baseModule != null && baseModule instanceof AuthModuleBiz) {
                        AuthModuleBiz authModuleBiz = (AuthModuleBiz) baseModule;
                        if (authModuleBiz.isLoginRequired()) {
                            Observable<UserBiz> jmUserObservable = mUserRepository
                                    .getLoggedInUser();
                            // This is the only branch that can produce TRUE. It does so when
                            // getLoggedInUser emits null.
                            result = jmUserObservable.flatMap(jmUser -> {
                                if (jmUser != null) {
                                    // User logged in
                                    return Observable.just(Boolean.FALSE);
                                } else {
                                    return Observable.just(Boolean.TRUE);
                                }
                            });
                        } else {
                            // Login is not required by the module, so the user repository is not
                            // consulted.
                            return Observable.just(Boolean.FALSE);
                        }
                    }
                    return result;
                });
            }
        });
    }
}
