/*
 * Sets a shipping method, given by a shipping code, on an online cart and emits the updated cart
 * with its prices processed. The app and logged-in user are fetched, paired by zip and passed
 * straight to the repository. Unlike the address use cases, no guest user is substituted, so the
 * user goes through exactly as zip produced it. Each emitted cart has its item and cart prices
 * processed for the Magento app type before subscribers receive it.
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

public class SetShippingMethodV2UseCase extends BaseOnlineCartUseCase {
    private Integer mCartId;
    private String shippingCode;

    public SetShippingMethodV2UseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      AppRepository appRepository,
                                      UserRepository userRepository,
                                      OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);
    }

    @Override
    public void setParameters(Object... objects) {
        // Arguments are positional: cart id, then shipping code. A wrong type throws
        // ClassCastException. The values are read when the flatMap runs, so they must be set
        // before subscribing.
        mCartId = (Integer) objects[0];
        shippingCode = (String) objects[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();
        // zip emits one map per matched pair of app and user emissions, so one shipping-method
        // request is made per pair. It completes when either source completes.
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

            // userBiz is forwarded unchanged. If the user source emitted null, that null reaches
            // the repository.
            return mOnlineCartRepository.setShippingMethodForCart(appBiz, userBiz, mCartId,
                    shippingCode).doOnNext(cartBiz -> {
                processCartItemPrice(cartBiz, JmConstants.AppType.MAGENTO);
                processCartPrice(cartBiz);
            });
        });
    }
}
