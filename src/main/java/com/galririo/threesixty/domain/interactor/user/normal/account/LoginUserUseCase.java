/*
 * Logs a user in and stores the result as one reactive chain: it loads the app record, sends the
 * stored userBiz to the login call with it, saves the returned user, then saves the user's
 * addresses and emits the SuccessBiz from the login response. Which addresses are saved depends on
 * the app's application type. For type 3 they come from a second request and get streetName copied
 * into streetAddress. For every other type they are taken from the login response itself.
 * setParameter must run before the chain does, because userBiz is read inside it.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.UserAndAddressResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class LoginUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    /**
     * Set only by setParameter; it stays null until then and is handed unchanged to
     * loginUserEntity.
     */
    private UserBiz userBiz;

    @Inject
    public LoginUserUseCase(AppRepository appRepository,
                            UserRepository userRepository,
                            ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Expects a Map with the UserBiz under key 0. A non-Map argument, or another type under
        // key 0, throws ClassCastException. A missing key leaves userBiz null.
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;
        userBiz = (UserBiz) inputData.get(0);
    }

    @Override
    protected Observable<SuccessBiz> buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        return jmAppObservable
                .flatMap(jmApp -> {
                    Observable<UserAndAddressResponseBiz> loginResponseObs =
                            mUserRepository.loginUserEntity(jmApp, userBiz);

                    // The steps are nested flatMaps, so each one starts only after the one before
                    // it emits. The user is saved before any address. An error at any step ends
                    // the chain with that error and skips every later step.
                    return loginResponseObs
                            .flatMap(loginResponse -> mUserRepository.saveLoggedInUser(loginResponse.getUserBiz())
                                    .flatMap(saved -> {
                                        // Application type 3: addresses are loaded separately after login
                                        if (jmApp.getApplicationType() == 3) {
                                            // On this branch the addresses in the login response
                                            // are ignored. The freshly loaded list is the only one
                                            // saved.
                                            return mUserRepository.loadUserAddress(
                                                    jmApp,
                                                    loginResponse.getUserBiz())
                                                    .flatMap((List<AddressBiz> addressBizs) -> {

                                                        // Lightspeed addresses carry the street in streetName,
                                                        // so copy it over to streetAddress before saving
                                                        processLightSpeedAddress(addressBizs);

                                                        // The save result is discarded. The chain emits the
                                                        // login response's SuccessBiz, the same value the
                                                        // other branch emits.
                                                        return mUserRepository.saveUserAddresses(addressBizs).flatMap(
                                                                aBoolean -> Observable.just(loginResponse.getSuccessBiz()));
                                                    });
                                        }

                                        // Every application type other than 3 saves the addresses
                                        // that arrived with the login response.
                                        return mUserRepository.saveUserAddresses(loginResponse.getAddressBizs()).flatMap(
                                                savedAddress -> Observable.just(loginResponse.getSuccessBiz()));

                                    }));
                });
    }

    /**
     * Changes the list's objects in place before they are saved. A null list is skipped and an
     * empty list does nothing. For example, streetName "12 Main St" overwrites whatever
     * streetAddress held with "12 Main St".
     */
    private void processLightSpeedAddress(List<AddressBiz> addressBizs) {
        if (addressBizs != null) {
            for (AddressBiz addressBiz : addressBizs) {
                addressBiz.setStreetAddress(addressBiz.getStreetName());
            }
        }
    }
}
