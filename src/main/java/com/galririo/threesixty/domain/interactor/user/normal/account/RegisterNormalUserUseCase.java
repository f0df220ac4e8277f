/*
 * Registers a user with addresses and reduces the outcome to a yes/no flag. The app record is
 * loaded first, then passed with the stored user and address list to the user repository's
 * registration call. Each response is mapped to true when it carries a user and to false when it
 * does not. setParameter has to be called before the chain emits, since both fields are read
 * inside the lambda.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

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

import rx.Observable;

public class RegisterNormalUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    private UserBiz userBiz;
    private List<AddressBiz> addressBizs;

    /**
     * Unlike the other registration use cases in this package, which take the app repository
     * first, this constructor takes the user repository first, so callers passing arguments by
     * position must follow this order.
     */
    public RegisterNormalUserUseCase(UserRepository mUserRepository,
            AppRepository mAppRepository, ThreadExecutor mThreadExecutor,
            PostExecutionThread mPostExecutionThread) {
        super(mThreadExecutor, mPostExecutionThread);
        this.mUserRepository = mUserRepository;
        this.mAppRepository = mAppRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Uses the same positional layout as the other registration use cases: key 0 is the user
        // and key 1 is the address list.
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;
        userBiz = (UserBiz) inputData.get(0);
        addressBizs = (List<AddressBiz>) inputData.get(1);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Register user and address
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();

        Observable<UserAndAddressResponseBiz> jmRegisterUserResponseObservable =
                jmAppObservable.flatMap(
                        jmApp -> mUserRepository.registerUserEntity(
                                jmApp,
                                this.userBiz,
                                this.addressBizs)
                );

        // Report whether a user came back from registration
        Observable<Boolean> saveUserObservable = jmRegisterUserResponseObservable.flatMap(
                jmRegisterUserResponse -> {
                    // A response whose user is null yields false instead of an error, so callers
                    // learn of a failed registration only by checking the flag.
                    UserBiz registeredUser = jmRegisterUserResponse.getUserBiz();
                    if (registeredUser != null) {
                        return Observable.just(true);
                    } else {
                        return Observable.just(false);
                    }
                }
        );

        return saveUserObservable;
    }
}
