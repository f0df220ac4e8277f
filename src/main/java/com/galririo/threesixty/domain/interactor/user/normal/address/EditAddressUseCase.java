/*
 * Submits an edited address for the logged-in user. It loads the app first, then the logged-in
 * user, and passes both with the stored address to the user repository's editAddress. The nested
 * flatMap calls run the two lookups one after the other, so the user is requested only after the
 * app has been emitted.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class EditAddressUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    /**
     * Set by setParameter and read only when the inner flatMap runs, so it must be set before
     * subscribing. A call made before that point changes which address is sent.
     */
    private AddressBiz mAddressBiz;

    public EditAddressUseCase(AppRepository appRepository,
                              UserRepository userRepository,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        // A value that isn't an AddressBiz throws ClassCastException here; null is stored and
        // passed on unchanged.
        mAddressBiz = (AddressBiz) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(appBiz ->
                        mUserRepository.getLoggedInUser()
                                .flatMap(userBiz -> mUserRepository.editAddress(appBiz, userBiz, mAddressBiz)));
    }
}
