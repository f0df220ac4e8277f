/*
 * Refreshes the logged-in user's name and email from the fetched profile and stores the result.
 * The app record and the stored logged-in user are zipped into one map, and that pair is sent to
 * the profile lookup. A non-null profile is merged into the stored user, which is then saved. The
 * chain emits the updated user, or null when no profile comes back or the save reports failure. No
 * parameters are needed, so setParameter ignores its argument.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;

import rx.Observable;

public class ReloadUserProfileUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    public ReloadUserProfileUseCase(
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

    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Prepare data
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();

        // zip pairs items by position, so only as many maps are emitted as the shorter source
        // provides; if either source emits nothing, no profile lookup happens.
        Observable<HashMap<String, Object>> combineObservable = Observable.zip(
                jmUserObservable,
                jmAppObservable,
                (jmUser, jmApp) -> {
                    HashMap<String, Object> dataCombined = new HashMap<String, Object>();

                    // These keys must match the ones read back below; a mismatch would give null
                    // after the cast.
                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);

                    return dataCombined;
                }
        );

        return combineObservable.flatMap(
                dataCombined -> {
                    AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
                    UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");

                    return mUserRepository.getUserProfile(appBiz, userBiz)
                            .flatMap(userProfile -> {
                                if (userProfile != null) {
                                    // Update and save
                                    UserBiz newUserData = updateUser(userBiz, userProfile);
                                    return mUserRepository.saveLoggedInUser(newUserData)
                                            .flatMap(isSaved -> {
                                                if (isSaved) {
                                                    return Observable.just(newUserData);
                                                } else {
                                                    return Observable.just(null);
                                                }
                                            });
                                } else {
                                    return Observable.just(null);
                                }
                            });
                }
        );
    }

    /**
     * Copies only first name, last name and email into the existing object and returns that same
     * object, so the instance from getLoggedInUser is changed in place even if the save later
     * reports false.
     */
    private UserBiz updateUser(UserBiz oldData, UserBiz newData) {
        oldData.setFirstName(newData.getFirstName());
        oldData.setLastName(newData.getLastName());
        oldData.setEmailAddress(newData.getEmailAddress());

        return oldData;
    }
}
