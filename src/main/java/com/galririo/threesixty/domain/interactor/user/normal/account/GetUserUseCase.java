/*
 * Wraps one UserRepository query as a use case: the constructor hands both executors to
 * BaseUseCase and keeps the repository, and buildUseCaseObservable returns the repository's
 * logged-in-user Observable unchanged.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Emits the shop user logged in on this device, or null for a guest. Takes no parameters.
 */
public class GetUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    public GetUserUseCase(UserRepository userRepository,
                          ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // A new Observable is requested from the repository on each call, and nothing is cached in
        // this class.
        return mUserRepository.getLoggedInUser();
    }
}
