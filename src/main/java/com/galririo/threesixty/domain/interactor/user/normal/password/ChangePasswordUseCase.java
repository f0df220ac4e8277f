/*
 * Changes the logged-in user's password. setParameter stores the current and the new password.
 * buildUseCaseObservable then looks up the app, then the logged-in user, and then calls
 * userRepository.changePassword with both. Call setParameter before subscribing, because the
 * password fields are read only when the user is emitted.
 */
package com.galririo.threesixty.domain.interactor.user.normal.password;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;

import rx.Observable;

public class ChangePasswordUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    private final UserRepository mUserRepository;

    private String mCurrentPassword;

    private String mNewPassword;

    public ChangePasswordUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
        this.mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Expects a List<String> with the current password at index 0 and the new one at index 1.
        // A shorter list throws IndexOutOfBoundsException, and a non-List throws
        // ClassCastException.
        List<String> passwords = (List<String>) object;
        mCurrentPassword = passwords.get(0);
        mNewPassword = passwords.get(1);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The nested flatMap keeps jmApp in scope for the inner call. The user is fetched only
        // after the app emits, and changePassword runs once for each user emitted.
        return mAppRepository.getApp()
                .flatMap(jmApp -> mUserRepository.getLoggedInUser()
                        .flatMap(jmUser -> mUserRepository.changePassword(jmApp, jmUser, mCurrentPassword, mNewPassword)));
    }
}
