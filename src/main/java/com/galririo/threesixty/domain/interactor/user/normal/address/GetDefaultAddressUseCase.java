/*
 * Wraps the repository's default-address query as a use case, passing the executors to BaseUseCase
 * and returning the repository's Observable unchanged from buildUseCaseObservable.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Emits the user's default shipping and billing addresses kept on the device (List of
 * Address2Biz). Takes no parameters.
 */
public class GetDefaultAddressUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    public GetDefaultAddressUseCase(AppRepository appRepository,
                                    UserRepository userRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Calls getUserAddress2, not getUserAddresses: this gives Address2Biz elements rather than
        // AddressBiz, so subscribers must cast to the matching element type.
        return mUserRepository.getUserAddress2();
    }
}
