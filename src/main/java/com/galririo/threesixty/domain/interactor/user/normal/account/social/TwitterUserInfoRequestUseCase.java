/*
 * Wraps the repository's Twitter account lookup as a use case. The caller must pass the Twitter
 * instance through setParameter before the observable is built, because buildUseCaseObservable
 * reads the field that setParameter fills.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;
import twitter4j.Twitter;

/**
 * Emits the Twitter account (twitter4j User) of an authorised Twitter instance. Parameter: the
 * Twitter instance.
 */
public class TwitterUserInfoRequestUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    /**
     * Stays null until setParameter runs, and is then handed to the repository as it is.
     */
    private Twitter mTwitter;

    public TwitterUserInfoRequestUseCase(UserRepository userRepository,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {
        // The cast throws ClassCastException at once if anything other than a Twitter instance is
        // passed.
        mTwitter = (Twitter) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mUserRepository.getTwitterUserInfo(mTwitter);
    }
}
