/*
 * Registers a customer together with addresses: the app record from the app repository is passed,
 * with the user and address list stored by setParameter, into the user repository's registration
 * call, and that call's emissions are returned unchanged. The parameters must be set before the
 * app observable emits, because the flatMap lambda reads both fields only then.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class RegisterMagentoUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    private UserBiz userBiz;
    private List<AddressBiz> addressBizs;

    @Inject
    public RegisterMagentoUserUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Key 0 must hold a UserBiz or the cast throws ClassCastException; key 1 holds the address
        // list, and either missing key leaves its field null.
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;
        userBiz = (UserBiz) inputData.get(0);
        addressBizs = (List<AddressBiz>) inputData.get(1);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Register user and address
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();

        return jmAppObservable.flatMap(
                jmApp -> mUserRepository.magentoRegisterUserEntity(
                        jmApp,
                        userBiz,
                        addressBizs)
        );
    }
}
