package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.module.PayPalAccountInfoFunc;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Sends the PayPal authorization code for an access token, then emits the PayPal account:
 * a String[] of the access token and the account's JSON. Parameters: PayPal client id, secret
 * and the authorization code, all Strings.
 */
public class SendPayPalAuthUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private String mClientId;
    private String mSecretId;
    private String mAuthorizationCode;

    public SendPayPalAuthUseCase(UserRepository userRepository,
                                 AppRepository appRepository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    @Override
    public void setParameters(Object... objects) {
        mClientId = (String) objects[0];
        mSecretId = (String) objects[1];
        mAuthorizationCode = (String) objects[2];
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Observable buildUseCaseObservable() {
        return mUserRepository.sendPayPalAuthorization(mClientId, mSecretId, mAuthorizationCode)
                .flatMap(PayPalAccountInfoFunc.create(mUserRepository));
    }
}
