/*
 * Loads the online cart for the current app and the logged-in user, then prices it before it
 * reaches subscribers. App and user are zipped into a keyed map, the map is flat-mapped into the
 * repository's cart request, and each cart passes first through item-level pricing and then
 * through cart-level pricing. setParameter must supply the app type before subscription, because
 * pricing reads it when a cart arrives.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.JmConstants;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class GetOnlineCartUseCase extends BaseOnlineCartUseCase {

    /**
     * Set only by setParameter; it stays null until that call and is read inside doOnNext for each
     * emitted cart.
     */
    private JmConstants.AppType mAppType;

    public GetOnlineCartUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            AppRepository appRepository, UserRepository userRepository, OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    public void setParameter(Object parameter) {
        // The single parameter is stored by the base class and also cast here, so anything other
        // than an AppType throws ClassCastException.
        super.setParameter(parameter);
        mAppType = (JmConstants.AppType) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        Observable<Map<String, Object>> combineObservable =
                Observable.zip(appBizObservable, userBizObservable,
                        (appBiz, userBiz) -> {
                            Map<String, Object> data = new HashMap<>();
                            data.put("app", appBiz);
                            data.put("user", userBiz);
                            return data;
                        });

        return combineObservable.flatMap(data -> {
            AppBiz appBiz = (AppBiz) data.get("app");
            UserBiz userBiz = (UserBiz) data.get("user");
            // For each cart emitted by the repository, the item-level step runs before the
            // cart-level step, and both finish before the cart is passed downstream.
            return mOnlineCartRepository.getCart(appBiz, userBiz)
                    .doOnNext(cartBiz -> {
                        processCartItemPrice(cartBiz, mAppType);
                        processCartPrice(cartBiz);
                    });
        });
    }
}
