/*
 * Logs a user in through the V2 login call and stores the result. The chain loads the app record,
 * sends the stored userBiz with it, saves the returned user, then saves the addresses from the
 * login response and emits that response's SuccessBiz. The addresses always come from the login
 * response, whatever the application type.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.user.UserAndAddressResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class LoginUserV2UseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    /**
     * Filled by setParameter from key 0 of the input map. It is null until then, and it is read
     * only when the chain runs.
     */
    private UserBiz userBiz;

    @Inject
    public LoginUserV2UseCase(AppRepository appRepository,
                              UserRepository userRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        // A non-Map argument, or a non-UserBiz value under key 0, throws ClassCastException. A
        // missing key 0 leaves userBiz null.
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;
        userBiz = (UserBiz) inputData.get(0);
    }

    @Override
    protected Observable<SuccessBiz> buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        return jmAppObservable
                .flatMap(jmApp -> {
                    Observable<UserAndAddressResponseBiz> loginResponseObs =
                            mUserRepository.loginUserV2Entity(jmApp, userBiz);

                    // The user save must emit before the addresses are saved. An error at any
                    // stage ends the chain and skips the remaining saves.
                    return loginResponseObs
                            .flatMap(loginResponse -> mUserRepository.saveLoggedInUser(loginResponse.getUserBiz())
                                    .flatMap(saved -> {

                                    // The boolean from the address save is dropped. Subscribers
                                    // only ever receive the login response's SuccessBiz.
                                    return mUserRepository.saveUserAddresses(loginResponse.getAddressBizs()).flatMap(
                                            savedAddress -> Observable.just(loginResponse.getSuccessBiz()));

                                    }));
                });
    }
}
