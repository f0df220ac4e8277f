/*
 * Removes one item from an online cart and returns the updated cart, formatted for display.
 * setParameters stores the cart id, item id and app type, and these fields are read when the
 * returned observable runs. The observable first pairs the current app with the logged-in user and
 * then asks the cart repository to clear the item. The base class price processing runs on each
 * cart the repository emits, before subscribers receive it.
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

public class DeleteItemInCartUseCase extends BaseOnlineCartUseCase {

    private JmConstants.AppType mAppType;
    private int mCartId;
    private int mCartItemId;

    public DeleteItemInCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);
    }

    /**
     * Expects exactly an Integer cart id, an Integer cart item id and an AppType, in that order. A
     * wrong type throws ClassCastException, and a null Integer throws NullPointerException when it
     * is unboxed.
     */
    @Override
    public void setParameters(Object... objects) {
        mCartId = (Integer) objects[0];
        mCartItemId = (Integer) objects[1];
        mAppType = (JmConstants.AppType) objects[2];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();
        // zip pairs each app emission with the user emission at the same position. The pair is
        // packed into a map under the keys "app" and "user", which the flatMap below reads back by
        // the same keys.
        Observable<Map<String, Object>> combineObservable =
                Observable.zip(appBizObservable, userBizObservable, (AppBiz appBiz, UserBiz userBiz) -> {
                    Map<String, Object> data = new HashMap<>();
                    data.put("app", appBiz);
                    data.put("user", userBiz);
                    return data;
                });

        return combineObservable.flatMap(data -> {
            AppBiz appBiz = (AppBiz) data.get("app");
            UserBiz userBiz = (UserBiz) data.get("user");

            return mOnlineCartRepository.clearSingleCartItemInCart(
                    appBiz, userBiz, mCartId, mCartItemId).doOnNext(cartBiz -> {
                processCartItemPrice(cartBiz, mAppType);
                processCartPrice(cartBiz);
            });
        });
    }
}
