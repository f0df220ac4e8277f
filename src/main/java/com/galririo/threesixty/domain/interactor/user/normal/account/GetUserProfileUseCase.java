package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Emits the profile of the logged-in user as kept on the device (null for a guest); the screens
 * load the server's profile afterwards through the V2 use case. Takes no parameters.
 */
public class GetUserProfileUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    public GetUserProfileUseCase(UserRepository userRepository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mUserRepository.getLoggedInUser();
    }
}
