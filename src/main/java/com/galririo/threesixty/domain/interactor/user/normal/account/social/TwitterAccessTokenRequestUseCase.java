package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.Map;

import rx.Observable;
import twitter4j.Twitter;

/**
 * Emits the Twitter access token for the verifier the user got on Twitter's page. Parameter: a
 * Map with "twitter" (the Twitter instance that asked for the auth URL) and "oauth_verifier".
 */
public class TwitterAccessTokenRequestUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private Twitter mTwitter;
    private String mOauthVerifier;

    public TwitterAccessTokenRequestUseCase(UserRepository userRepository,
                                            ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {
        Map<?, ?> params = (Map<?, ?>) object;
        mTwitter = (Twitter) params.get("twitter");
        mOauthVerifier = (String) params.get("oauth_verifier");
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mUserRepository.getTwitterAccessToken(mTwitter, mOauthVerifier);
    }
}
