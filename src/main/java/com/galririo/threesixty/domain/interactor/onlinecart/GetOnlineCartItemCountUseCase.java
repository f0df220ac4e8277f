/*
 * Looks up the online cart's item count for the current app and the logged-in user. It zips the
 * app and user streams into a keyed map, then flat-maps each pair into the repository's count
 * request. The parameter is passed to the base class unchanged; this class reads no parameter of
 * its own.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class GetOnlineCartItemCountUseCase extends BaseOnlineCartUseCase {

    public GetOnlineCartItemCountUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    /**
     * This override only delegates, so it behaves exactly like the inherited method.
     */
    @Override
    public void setParameter(Object parameter) {
        super.setParameter(parameter);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // zip pairs the nth app with the nth user, so if either source completes without emitting,
        // no pair is formed and no count is requested. The keys "app" and "user" must match the
        // lookups in the flatMap below.
        Observable<Map<String, Object>> combineObservable =
                Observable.zip(appBizObservable, userBizObservable, (appBiz, userBiz) -> {
                    Map<String, Object> data = new HashMap<>();
                    data.put("app", appBiz);
                    data.put("user", userBiz);
                    return data;
                });

        // Each zipped pair triggers one getCartCount call, and that call's emissions are merged
        // into the returned stream.
        return combineObservable.flatMap(data -> {
            AppBiz appBiz = (AppBiz) data.get("app");
            UserBiz userBiz = (UserBiz) data.get("user");
            return mOnlineCartRepository.getCartCount(appBiz, userBiz);
        });
    }
}
