/*
 * Loads the logged-in user's saved addresses, adjusts them for one application type, and stores
 * them before handing them on. Observable.zip requests the app and the user together and keeps
 * them in a map. Then loadUserAddress runs, the list is rewritten in place when needed, and
 * saveUserAddresses runs. The same list is emitted once saving emits.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class LoadAddressUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    public LoadAddressUseCase(AppRepository appRepository,
                              UserRepository userRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    /**
     * No input is needed, since the app and the user come from the repositories.
     */
    @Override
    public void setParameter(Object object) {
        //Do nothing
    }

    @Override
    protected Observable buildUseCaseObservable() {

        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();

        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();

        // zip lists the user before the app here. That order only decides which lambda argument is
        // which, since the values are read back by key below.
        Observable<HashMap<String, Object>> combineObservable =
                Observable.zip(jmUserObservable, jmAppObservable,
                        (jmUser, jmApp) -> {
                            HashMap<String, Object> dataCombined = new HashMap<>();
                            dataCombined.put("jmUser", jmUser);
                            dataCombined.put("jmApp", jmApp);
                            return dataCombined;
                        });

        return combineObservable
                .flatMap(dataCombined -> {
                    AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
                    UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");

                    return mUserRepository.loadUserAddress(appBiz, userBiz)
                            .flatMap(addressBizs -> {
                                // Only application type 3 gets the street-name copy; for other
                                // types the list is saved exactly as loaded.
                                if (appBiz.getApplicationType() == 3) {
                                    processLightSpeedAddress(addressBizs);
                                }
                                // The save result value is ignored. The loaded list is emitted
                                // once per emission from saveUserAddresses, so if saving emits
                                // nothing, subscribers receive no addresses.
                                return mUserRepository.saveUserAddresses(addressBizs)
                                        .flatMap(aBoolean -> Observable.just(addressBizs));
                            });
                });
    }

    /**
     * Copies each address's street name into its street address.
     */
    private void processLightSpeedAddress(List<AddressBiz> addressBizs) {
        // A null list is skipped here, but it is still passed on to saveUserAddresses afterwards.
        if (addressBizs != null) {
            for (AddressBiz addressBiz : addressBizs) {
                addressBiz.setStreetAddress(addressBiz.getStreetName());
            }
        }
    }

}
