/*
 * Sends a forgot-password request for one email address. The chain loads the app record, then
 * passes it with the stored email to magentoSubmitForgotPassword, and the SuccessBiz from that
 * call is what subscribers receive. setParameter must supply the email before the chain runs.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class MagentoSubmitForgotPasswordUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    /**
     * Set by setParameter and null until then.
     */
    private String mEmail;

    public MagentoSubmitForgotPasswordUseCase(
            AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {
        // The argument must be a String, or the cast throws ClassCastException. A null argument is
        // accepted and leaves mEmail null.
        mEmail = (String) object;
    }

    @Override
    protected Observable<SuccessBiz> buildUseCaseObservable() {
        // mEmail is read inside the lambda only when getApp emits. A setParameter call made after
        // building the chain but before that emission therefore changes the email that is sent.
        return mAppRepository.getApp()
                .flatMap((AppBiz jmApp) ->
                        mUserRepository.magentoSubmitForgotPassword(
                                jmApp,
                                mEmail
                        )
                );
    }
}
