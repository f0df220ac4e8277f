/*
 * Removes a coupon code from a given online cart for the current app and the logged-in user, and
 * returns the updated cart with its prices processed. App and user are zipped into a keyed map and
 * flat-mapped into the repository's removal call. Each resulting cart goes through item pricing
 * and then cart pricing before it is emitted. setParameters must be called before subscription,
 * because the removal call reads the cart id and code only when the zipped pair arrives.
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

public class RemoveCouponV2UseCase extends BaseOnlineCartUseCase {

    /**
     * Filled only by setParameters; each field stays null until that call.
     */
    private Integer mCartId;
    private String mCouponCode;
    private JmConstants.AppType mAppType;

    public RemoveCouponV2UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            AppRepository appRepository, UserRepository userRepository, OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    public void setParameters(Object... parameters) {
        // The expected order is cart id (Integer), coupon code (String), app type; a wrong type
        // throws ClassCastException, and fewer than three arguments throw
        // ArrayIndexOutOfBoundsException.
        mCartId = (Integer) parameters[0];
        mCouponCode = (String) parameters[1];
        mAppType = (JmConstants.AppType) parameters[2];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // If either the app or the user stream completes without emitting, zip produces nothing
        // and no removal request is made.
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
            // mCartId and mCouponCode are read inside this lambda, so their values at emission
            // time are the ones sent, not their values when the observable was built.
            return mOnlineCartRepository.removePromotionCodeToCart(
                    appBiz, userBiz, mCartId, mCouponCode)
                    .doOnNext(cartBiz -> {
                        // The same item-then-cart pricing is used for the cart returned after the
                        // removal, so callers get prices consistent with the newly fetched cart.
                        processCartItemPrice(cartBiz, mAppType);
                        processCartPrice(cartBiz);
                    });
        });
    }
}
