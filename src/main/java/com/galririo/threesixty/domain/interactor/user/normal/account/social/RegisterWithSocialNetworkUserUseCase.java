/*
 * Registers a user through a social network together with an initial address list, then follows
 * the same steps as login: fetch the app record, send the registration, load the registered user's
 * addresses from the server, and save user and addresses locally. The two save results are zipped
 * into a single boolean. setParameter must be called with the keyed map before subscription,
 * because both fields are read only when the app emits.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.UserAndAddressResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class RegisterWithSocialNetworkUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private UserBiz userBiz;
    /**
     * Addresses sent with the registration request; the addresses saved locally come from the
     * later load, not from this list.
     */
    private List<AddressBiz> addressBizs;

    @Inject
    public RegisterWithSocialNetworkUserUseCase(AppRepository appRepository,
                              UserRepository userRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Key 0 holds the user, key 1 the list of addresses
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;
        this.userBiz = (UserBiz) inputData.get(0);
        this.addressBizs = (List<AddressBiz>) inputData.get(1);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        // Register, then load the user's addresses and store user and addresses locally
        return jmAppObservable.flatMap(jmApp -> {
            Observable<UserAndAddressResponseBiz> jmRegisterUserResponseObservable =
                    mUserRepository.registerUserEntity(jmApp, userBiz, addressBizs);
            // The user from the registration response, not the input userBiz, is used for the
            // address load and the save.
            return jmRegisterUserResponseObservable.flatMap(
                    jmUserAndAddressResponse -> mUserRepository.loadUserAddress(jmApp, jmUserAndAddressResponse.getUserBiz())
                            .flatMap(jmGetAddressResponse ->
                                             mUserRepository.saveLoggedInUser(jmUserAndAddressResponse.getUserBiz())
                                                     .zipWith(mUserRepository.saveUserAddresses(jmGetAddressResponse),
                                                              (saveUserBoolean, saveAddressBoolean) -> {
                                                                  // True only when both the user save and the address
                                                                  // save report true.
                                                                  boolean isSuccess = false;
                                                                  if (saveAddressBoolean && saveUserBoolean) {
                                                                      isSuccess = true;
                                                                  }
                                                                  return isSuccess;
                                                              })));
        });

    }
}
