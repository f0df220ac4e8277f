/*
 * Logs a user in through a reactive chain: fetch the app record, call the login endpoint, load the
 * returned user's addresses, then save user and addresses and merge both save results into one
 * boolean. setParameter must supply the UserBiz before subscription, since the login step reads it
 * only when the app emits.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserAndAddressResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class LsFacebookLoginUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    /**
     * Set by setParameter and read lazily inside the flatMap lambda, so its value at emission time
     * is what gets sent.
     */
    private UserBiz userBiz;

    @Inject
    public LsFacebookLoginUserUseCase(AppRepository appRepository,
                              UserRepository userRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        // A non-UserBiz argument throws ClassCastException here; null is accepted and stored as
        // is.
        this.userBiz = (UserBiz) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        // Log in, then load the user's addresses and store user and addresses locally
        return jmAppObservable.flatMap(jmApp -> {
            Observable<UserAndAddressResponseBiz> jmRegisterUserResponseObservable =
                    mUserRepository.lsFacebookLoginUser(jmApp, userBiz);
            // Addresses are loaded for the user in the login response, not the input userBiz, and
            // that same response user is the one saved.
            return jmRegisterUserResponseObservable.flatMap(
                    jmUserAndAddressResponse -> mUserRepository.loadUserAddress(jmApp, jmUserAndAddressResponse.getUserBiz())
                            .flatMap(jmGetAddressResponse ->
                                             mUserRepository.saveLoggedInUser(jmUserAndAddressResponse.getUserBiz())
                                                     .zipWith(mUserRepository.saveUserAddresses(jmGetAddressResponse),
                                                              (saveUserBoolean, saveAddressBoolean) -> {
                                                                  // zipWith pairs the first result of each save, and
                                                                  // the chain emits true only when both are true; for
                                                                  // example, user saved true and addresses false gives
                                                                  // false.
                                                                  boolean isSuccess = false;
                                                                  if (saveAddressBoolean && saveUserBoolean) {
                                                                      isSuccess = true;
                                                                  }
                                                                  return isSuccess;
                                                              })));
        });

    }
}
