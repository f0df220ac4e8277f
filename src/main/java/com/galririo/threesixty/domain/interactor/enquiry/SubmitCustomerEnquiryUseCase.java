/*
 * Submits a customer enquiry together with the current app record and the logged-in user.
 * setParameter supplies the enquiry first; buildUseCaseObservable then zips the app and user
 * streams into one map and passes both, plus the stored enquiry, to the module repository. The
 * caller's subscription receives whatever the repository's submit stream emits.
 */
package com.galririo.threesixty.domain.interactor.enquiry;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.module.CustomerEnquiryModuleBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class SubmitCustomerEnquiryUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    private final UserRepository mUserRepository;

    private final ModuleRepository mModuleRepository;

    /**
     * Set only through setParameter and read inside the flatMap lambda, so its value at emission
     * time is the one submitted; if it was never set, null is passed on.
     */
    private CustomerEnquiryModuleBiz mCustomerEnquiryModuleBiz;

    public SubmitCustomerEnquiryUseCase(AppRepository appRepository,
                                        UserRepository userRepository,
                                        ModuleRepository moduleRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
        this.mUserRepository = userRepository;
        this.mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Any object other than a CustomerEnquiryModuleBiz (or null) throws ClassCastException
        // here.
        mCustomerEnquiryModuleBiz = (CustomerEnquiryModuleBiz) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();
        // zip pairs the nth app item with the nth user item, so if either source completes without
        // emitting, no map is produced and nothing is submitted.
        Observable<Map<String, Object>> combineObservable =
                Observable.zip(appBizObservable, userBizObservable, (appBiz, userBiz) -> {
                    Map<String, Object> data = new HashMap<>();
                    data.put("app", appBiz);
                    data.put("user", userBiz);

                    return data;
                });

        // The "app" and "user" keys must match the ones written in the zip function, or the casts
        // receive null.
        return combineObservable.flatMap(data -> {
            AppBiz appBiz = (AppBiz) data.get("app");
            UserBiz userBiz = (UserBiz) data.get("user");

            return mModuleRepository.submitCustomerEnquiry(appBiz, userBiz, mCustomerEnquiryModuleBiz);
        });
    }
}
