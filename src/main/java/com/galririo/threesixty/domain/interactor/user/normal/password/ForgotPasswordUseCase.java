/*
 * Requests a password reset for an email address. setParameter stores the email.
 * buildUseCaseObservable fetches the app and passes it, together with that email, to
 * userRepository.forgotPassword.
 */
package com.galririo.threesixty.domain.interactor.user.normal.password;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class ForgotPasswordUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    private String mEmail;

    public ForgotPasswordUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
        this.mUserRepository = userRepository;
    }

    /**
     * Declared after the constructor but still final. It is assigned in the constructor, like the
     * app repository.
     */
    private final UserRepository mUserRepository;

    @Override
    public void setParameter(Object object) {
        // A non-String argument throws ClassCastException, while null is stored and forwarded
        // unchanged.
        mEmail = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // mEmail is read when the app emits, so setParameter must be called before subscribing.
        return mAppRepository.getApp()
                .flatMap(jmApp -> mUserRepository.forgotPassword(jmApp, mEmail));
    }
}
