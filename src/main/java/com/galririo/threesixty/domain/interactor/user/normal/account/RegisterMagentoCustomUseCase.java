/*
 * Registers a customer with extra option data by loading the app record from the app repository
 * and handing it, with the stored option list, to the user repository's custom registration call,
 * whose emissions become this use case's output. setParameter must run before the app observable
 * emits, because the option list is read only when the flatMap lambda runs.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.profile.AdditionalOptionBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class RegisterMagentoCustomUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    private List<AdditionalOptionBiz> additionalOptionBizs;

    @Inject
    public RegisterMagentoCustomUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Expects a map keyed by position; key 0 holds the option list, and a missing key leaves
        // the field null.
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;
        additionalOptionBizs = (List<AdditionalOptionBiz>) inputData.get(0);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Register user with additional options
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();

        // The lambda reads the field at emission time rather than build time, so a later
        // setParameter call changes what a chain that has not yet emitted sends.
        return jmAppObservable.flatMap(
                jmApp -> mUserRepository.magentoCustomRegisterUserEntity(
                        jmApp,
                        additionalOptionBizs
                )
        );
    }
}
