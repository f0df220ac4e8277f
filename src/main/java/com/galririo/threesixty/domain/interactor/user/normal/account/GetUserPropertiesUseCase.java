/*
 * Reads the user properties for the logged-in user. The chain gets the stored logged-in user, then
 * the app, and emits whatever the user repository's getUserProperties returns for that pair.
 * Nothing is stored or transformed here.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetUserPropertiesUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    @Inject
    public GetUserPropertiesUseCase(UserRepository userRepository,
                                    AppRepository appRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
    }

    /**
     * The data argument is ignored; the query is fully determined by stored state.
     */
    @Override
    public void setParameter(Object data) {

    }

    /**
     * Use this method to build the observable you need to execute
     */
    @Override
    protected Observable buildUseCaseObservable() {
        // The app lookup is nested inside the first flatMap so both loggedInUser and app are in
        // scope for the last call. An error in either lookup reaches the subscriber and skips the
        // properties request.
        return mUserRepository.getLoggedInUser()
                              .flatMap(loggedInUser -> mAppRepository.getApp()
                                                                     .flatMap(app -> mUserRepository.getUserProperties(app,
                                                                                                                       loggedInUser)));
    }
}
