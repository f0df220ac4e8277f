/*
 * Builds an observable of an auto-login URL. It pairs the logged-in user with the stored app, then
 * asks the app repository for the URL using that app, the URL the caller supplied and the user's
 * access token. setParameter must be called before the observable runs, because mUrl is read
 * inside the flatMap. The token and the URL live on the instance, so concurrent runs of one
 * instance share them.
 */
package com.galririo.threesixty.domain.interactor.app;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;

import rx.Observable;
import rx.functions.Func1;

public class GetAutoLoginUrlUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    /**
     * Base URL passed to getAutoLoginUrl. It is set through setParameter and stays null until
     * then.
     */
    private String mUrl;
    /**
     * Kept on the instance. When no user is returned, it is set to null.
     */
    private String mToken;

    public GetAutoLoginUrlUseCase(AppRepository appRepository,
                                  UserRepository userRepository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();

        // zip emits only when both sources have emitted, and pairs their items in order. If either
        // source completes without emitting, no URL is produced.
        Observable<HashMap<Integer, Object>> dataHashMapObservable =
                Observable.zip(userBizObservable,
                        appBizObservable,
                        (userBiz, appBiz) -> {
                            mToken = userBiz != null ? userBiz.getAccessToken() : null;
                            HashMap<Integer, Object> data = new HashMap<>();
                            // Keys 0 and 1 carry the app and the possibly null token into the
                            // flatMap below, which casts them back by the same keys.
                            data.put(0, appBiz);
                            data.put(1, mToken);
                            return data;
                        });

        return dataHashMapObservable.flatMap((Func1<HashMap<Integer, Object>, Observable<String>>) data -> {
            AppBiz appBiz = (AppBiz) data.get(0);
            String token = (String) data.get(1);
            // mUrl is read when each pair is emitted, not when the observable is built, so a
            // setParameter call made before emission changes the URL used.
            return mAppRepository.getAutoLoginUrl(appBiz, mUrl, token);
        });
    }

    @Override
    public void setParameter(Object object) {
        this.mUrl = (String) object;
    }
}
