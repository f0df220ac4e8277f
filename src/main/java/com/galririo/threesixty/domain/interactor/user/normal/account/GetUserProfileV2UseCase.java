/*
 * Loads the logged-in user's profile through the user repository and stores it as the new
 * logged-in user. The chain reads the stored logged-in user, then the app, then asks for the
 * profile of that pair. A non-null profile gets the stored user's access token and secret copied
 * onto it, is saved, and is emitted. A null profile leaves storage untouched, and the stored user
 * is emitted instead. The execution threads reach BaseUseCase through the constructor.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetUserProfileV2UseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    @Inject
    public GetUserProfileV2UseCase(UserRepository userRepository,
                                   AppRepository appRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        // The executors are handed to BaseUseCase; this class keeps only the two repositories that
        // buildUseCaseObservable reads.
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
    }

    /**
     * Takes no input: the data argument is ignored, so the result depends only on the stored
     * logged-in user and the app.
     */
    @Override
    public void setParameter(Object data) {

    }

    /**
     * Use this method to build the observable you need to execute
     */
    @Override
    protected Observable buildUseCaseObservable() {
        // Each step is nested inside the previous flatMap so the last step can see both
        // loggedInUser and app. An error at any step ends the chain and reaches the subscriber
        // before anything is saved.
        return mUserRepository.getLoggedInUser()
                              .flatMap(loggedInUser -> mAppRepository.getApp()
                                                                     .flatMap(app -> mUserRepository.getUserProfileV2(app,
                                                                                                                      loggedInUser)
                                                                                                    .flatMap(currentUser -> {
                                                                                                        // Copying the tokens before saving keeps the current
                                                                                                        // session credentials in the saved record. Without
                                                                                                        // these steps the stored user would hold whatever
                                                                                                        // token fields the fetched profile carried.
                                                                                                        if (currentUser != null) {
                                                                                                            //Backup user credentials
                                                                                                            String accessToken =
                                                                                                                    loggedInUser.getAccessToken();
                                                                                                            String accessTokenSecret =
                                                                                                                    loggedInUser.getAccessTokenSecret();
                                                                                                            //Set credentials to current user before cache
                                                                                                            currentUser.setAccessToken(
                                                                                                                    accessToken);
                                                                                                            currentUser.setAccessTokenSecret(
                                                                                                                    accessTokenSecret);
                                                                                                            // The save's own emitted value is discarded and
                                                                                                            // currentUser is emitted in its place, once per item
                                                                                                            // the save emits. If the save completes with no
                                                                                                            // item, the subscriber gets no user.
                                                                                                            return mUserRepository.saveLoggedInUser(
                                                                                                                    currentUser)
                                                                                                                                  .flatMap(
                                                                                                                                          user -> Observable.just(
                                                                                                                                                  currentUser));
                                                                                                        } else {
                                                                                                            // With no profile returned, nothing is saved and the
                                                                                                            // subscriber receives the unchanged stored user.
                                                                                                            return Observable.just(
                                                                                                                    loggedInUser);
                                                                                                        }
                                                                                                    })));
    }
}
