package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;
import twitter4j.Twitter;

/**
 * Emits the Twitter URL where the user authorises the app. Parameter: the Twitter instance set
 * up with the app's consumer key and secret.
 */
public class TwitterAuthUrlRequestUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private Twitter mTwitter;

    public TwitterAuthUrlRequestUseCase(UserRepository userRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {
        mTwitter = (Twitter) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mUserRepository.getTwitterAuthUrl(mTwitter);
    }
}
