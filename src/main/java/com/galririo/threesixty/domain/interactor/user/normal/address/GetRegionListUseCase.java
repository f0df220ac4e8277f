/*
 * Fetches the region list for a country code through the checkout repository, which needs the
 * current app and the logged-in user as context. Observable.zip requests both together and packs
 * them into a map under the keys "app" and "user". The flatMap then unpacks them and calls
 * getRegionList with the code stored by setParameter. Dagger builds the object through its @Inject
 * constructor.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetRegionListUseCase extends BaseUseCase {

    private final CheckoutRepository mCheckoutRepository;
    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    /**
     * Read when the flatMap runs, so setParameter must come before subscribing; null is passed
     * through unchanged.
     */
    private String mCountryCode;

    @Inject
    public GetRegionListUseCase(AppRepository appRepository,
                                UserRepository userRepository,
                                CheckoutRepository checkoutRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mCheckoutRepository = checkoutRepository;
        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {
        mCountryCode = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();

        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // zip pairs the first emission of each source. If either source completes without
        // emitting, no map is produced and getRegionList is never called.
        Observable<Map<String, Object>> combineObservable = Observable.zip(appBizObservable,
                userBizObservable,
                (appBiz, userBiz) -> {
                    Map<String, Object> data = new HashMap<>();
                    data.put("app", appBiz);
                    data.put("user", userBiz);
                    return data;
                });

        // The keys read here must match those written in the zip function. A mismatch yields null,
        // and getRegionList then gets a null app or user.
        return combineObservable.flatMap(data -> {
            AppBiz appBiz = (AppBiz) data.get("app");
            UserBiz userBiz = (UserBiz) data.get("user");

            return mCheckoutRepository.getRegionList(appBiz, userBiz, mCountryCode);
        });

    }

}
