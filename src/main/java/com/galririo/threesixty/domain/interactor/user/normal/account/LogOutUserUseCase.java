/*
 * Logs the current user out of the app and then wipes stored user data, emitting the Boolean that
 * clearUserData produces.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class LogOutUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    /**
     * Unlike the sibling use cases, the executors come first here. Constructor injection matches
     * parameters by type, so the order only matters to direct callers.
     */
    @Inject
    public LogOutUserUseCase(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             UserRepository userRepository,
                             AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object data) {

    }

    /**
     * Use this method to build the observable you need to execute
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // The app is passed to logoutAppUser, whose result is ignored; clearUserData runs once per
        // item the logout emits. A logout error ends the chain before any data is cleared.
        return mAppRepository.getApp()
                             .flatMap(mUserRepository::logoutAppUser)
                             .flatMap(logoutResult -> mUserRepository.clearUserData());
    }
}
