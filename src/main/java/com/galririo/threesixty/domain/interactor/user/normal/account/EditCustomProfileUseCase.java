/*
 * Saves edited custom profile options for the logged-in user. It loads the app and the stored user
 * together, then sends both, along with the option list from setParameter, to the edit call. It
 * then pairs the edit response with the stored user again. When the response carries a user, that
 * user is saved locally, reusing the stored access token and secret if the response lacks them;
 * otherwise false is emitted. setParameter must be called before the observable runs, because the
 * edit lambda reads the list field at that time.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserAndAddressResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.profile.AdditionalOptionBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class EditCustomProfileUseCase extends BaseUseCase {

    /*
     * inputData is a map object
     * {0: List<AdditionalOptionBiz>}
     * */

    private final AppRepository mAppRepository;

    private final UserRepository mUserRepository;
    /**
     * Set only by setParameter and read when the edit request runs; stays null if no list was
     * given.
     */
    private List<AdditionalOptionBiz> additionalOptionBizs;

    public EditCustomProfileUseCase(AppRepository appRepository, UserRepository userRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Expects a map holding the option list under Integer key 0; a missing key leaves the list
        // null, and that null is passed on to the edit call.
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;
        this.additionalOptionBizs = (List<AdditionalOptionBiz>) inputData.get(0);
    }

    @Override
    protected Observable buildUseCaseObservable() {

        final Observable<AppBiz> appBizObservable = mAppRepository.getApp();

        final Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // Pairs the first app with the first logged-in user, so the edit call receives both at
        // once.
        final Observable<Map<String, Object>> combineAppUserObservable = Observable.zip(
                appBizObservable,
                userBizObservable,
                (appBiz, userBiz) -> {
                    Map<String, Object> data = new HashMap<>();
                    data.put("app", appBiz);
                    data.put("user", userBiz);
                    return data;
                });

        final Observable<UserAndAddressResponseBiz> userAndAddressResponseBizObservable =
                combineAppUserObservable.flatMap(data -> {
                    AppBiz appBiz = (AppBiz) data.get("app");
                    UserBiz userBiz = (UserBiz) data.get("user");
                    return mUserRepository.editCustomUser(appBiz, userBiz, additionalOptionBizs);
                });

        //Combine all data
        final Observable<Map<String, Object>> combineObservable =
                Observable.zip(
                        userBizObservable,
                        userAndAddressResponseBizObservable,
                        (userBiz, userAndAddressResponseBiz) -> {
                            Map<String, Object> result = new HashMap<>();
                            result.put("user", userBiz);
                            result.put("responseData", userAndAddressResponseBiz);
                            return result;
                        });

        // The logged-in user observable is subscribed again by the zip above, separately from the
        // one feeding the edit, and its value supplies the fallback tokens below.
        return combineObservable.flatMap(combined -> {
            UserBiz userBiz = (UserBiz) combined.get("user");
            UserAndAddressResponseBiz userAndAddressResponseBiz =
                    (UserAndAddressResponseBiz) combined.get("responseData");

            // A missing response, or a response without a user, saves nothing and emits false.
            if (userAndAddressResponseBiz != null &&
                    userAndAddressResponseBiz.getUserBiz() != null) {

                //save obtained data into local
                // If the returned user has no token, keep the old Access Token
                if (userAndAddressResponseBiz.getUserBiz().getAccessToken() == null
                        || userAndAddressResponseBiz.getUserBiz().getAccessToken().isEmpty()
                        || userAndAddressResponseBiz.getUserBiz().getAccessTokenSecret() == null
                        || userAndAddressResponseBiz.getUserBiz().getAccessTokenSecret()
                        .isEmpty()) {
                    // Token and secret are replaced as a pair whenever either is null or empty,
                    // e.g. a returned token with an empty secret is overwritten together with the
                    // secret from the stored user.
                    userAndAddressResponseBiz.getUserBiz()
                            .setAccessToken(userBiz.getAccessToken());
                    userAndAddressResponseBiz.getUserBiz()
                            .setAccessTokenSecret(userBiz.getAccessTokenSecret());
                }

                // The result of the use case is whatever the save emits.
                return mUserRepository.saveLoggedInUser(userAndAddressResponseBiz.getUserBiz());
            } else {
                return Observable.just(false);
            }
        });
    }
}
