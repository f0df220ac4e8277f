/*
 * Applies a coupon code to a cart, then runs the inherited price processing on the cart the
 * repository returns. Callers first set the cart id, the coupon code and the app type through
 * setParameters. Building the observable zips the app with the logged-in user, then calls
 * addPromotionCodeToCart for each pair. Each resulting cart passes through item-price and then
 * cart-price processing before subscribers receive it.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.JmConstants;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ApplyCouponV2UseCase extends BaseOnlineCartUseCase {

    private Integer mCartId;
    private String mCouponCode;
    /**
     * Used only by the per-item price step, not by the repository call.
     */
    private JmConstants.AppType mAppType;

    public ApplyCouponV2UseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                AppRepository appRepository,
                                UserRepository userRepository,
                                OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);

    }

    @Override
    public void setParameters(Object... objects) {
        // All three positions are required, with no optional argument, so fewer than three throws
        // ArrayIndexOutOfBoundsException.
        mCartId = (Integer) objects[0];
        mCouponCode = (String) objects[1];
        mAppType = (JmConstants.AppType) objects[2];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();
        // zip emits only when both the app and the user sources have produced a value at the same
        // position.
        Observable<Map<String, Object>> combineObservable = Observable.zip(appBizObservable, userBizObservable,
                (appBiz, userBiz) -> {
                    Map<String, Object> data = new HashMap<>();
                    data.put("app", appBiz);
                    data.put("user", userBiz);
                    return data;
                });
        return combineObservable.flatMap(data -> {
            AppBiz appBiz = (AppBiz) data.get("app");
            UserBiz userBiz = (UserBiz) data.get("user");
            // The coupon is sent with the app and user taken from the zipped map, under the same
            // keys written above.
            return mOnlineCartRepository.addPromotionCodeToCart(appBiz, userBiz, mCartId, mCouponCode)
                    .doOnNext((CartBiz cartBiz) -> {
                        processCartItemPrice(cartBiz, mAppType);
                        processCartPrice(cartBiz);
                    });
        });
    }
}
