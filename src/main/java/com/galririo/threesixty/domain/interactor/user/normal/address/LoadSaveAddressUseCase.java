/*
 * Loads the logged-in user's addresses using the current app and user, rewrites a field for one
 * app type, and then persists the list through the user repository. The app and user streams are
 * zipped into a map keyed "jmUser" and "jmApp". The next flatMap unpacks that map, calls
 * loadUserAddress, and chains saveUserAddresses, so saving runs only after loading emits. The
 * stream emits whatever saveUserAddresses emits, on the executors given to the base class.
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

/**
 * Use case class for loading user address from different resources, and then save those address
 */
public class LoadSaveAddressUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    /**
     * Takes no input: the argument is ignored, and every value the chain needs comes from the two
     * repositories.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void setParameter(Object object) {

    }

    public LoadSaveAddressUseCase(AppRepository appRepository,
                                  UserRepository userRepository,
                                  ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
        this.mUserRepository = userRepository;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();
        // zip pairs the first user with the first app, the second with the second, and so on. If
        // either source completes without emitting, no map is built and nothing downstream runs.
        Observable<HashMap<String, Object>> combineObservable =
                Observable.zip(jmUserObservable, jmAppObservable, (jmUser, jmApp) -> {
                    HashMap<String, Object> dataCombined = new HashMap<>();
                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);
                    return dataCombined;
                });
        return combineObservable
                .flatMap(dataCombined -> {
                    // These casts depend on the keys written in the zip function above, so both
                    // places must change together.
                    AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
                    UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");
                    return mUserRepository.loadUserAddress(appBiz, userBiz)
                            .flatMap(jmAddresses -> {
                                // application type 3 is LightSpeed
                                if (appBiz.getApplicationType() == 3) {
                                    // The loaded list is changed in place before saving, so the
                                    // stored addresses carry the rewritten street field.
                                    processLightSpeedAddress(jmAddresses);
                                }
                                return mUserRepository.saveUserAddresses(jmAddresses);
                            });
                });
    }

    /**
     * Copies each address's street name over its street address and discards the previous value. A
     * null list leaves nothing to change.
     */
    private void processLightSpeedAddress(List<AddressBiz> addressBizs) {
        if (addressBizs != null) {
            for (AddressBiz addressBiz : addressBizs) {
                addressBiz.setStreetAddress(addressBiz.getStreetName());
            }
        }
    }
}
