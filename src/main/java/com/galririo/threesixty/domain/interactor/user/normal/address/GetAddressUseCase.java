/*
 * Wraps the repository's address query as a use case: the constructor gives the executors to
 * BaseUseCase and keeps the repository, and buildUseCaseObservable returns the repository's
 * Observable unchanged.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Emits the user's addresses kept on the device (List of AddressBiz). Takes no parameters.
 */
public class GetAddressUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    public GetAddressUseCase(UserRepository userRepository,
                             ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // No parameter is read, so every call asks the repository for the same query.
        return mUserRepository.getUserAddresses();
    }
}
