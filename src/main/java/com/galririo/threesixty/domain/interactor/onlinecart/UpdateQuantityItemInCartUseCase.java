/*
 * Changes the quantity of one cart item and recomputes prices on the cart that comes back. The
 * caller stores the cart id, item id, quantity and app type through setParameters before
 * subscribing. The app and the logged-in user are zipped, and both are sent with the ids and
 * quantity to the online cart repository. Each emitted cart is then passed through the inherited
 * processCartItemPrice and processCartPrice before subscribers receive it.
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

public class UpdateQuantityItemInCartUseCase extends BaseOnlineCartUseCase {

    private Integer mCartId;
    private Integer mCartItemId;
    private int mQty;
    private JmConstants.AppType mAppType;

    public UpdateQuantityItemInCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);
    }

    @Override
    public void setParameters(Object... objects) {
        // Arguments are positional: cart id, cart item id, quantity, app type.
        mCartId = (Integer) objects[0];
        mCartItemId = (Integer) objects[1];
        // mQty is a primitive int, so a null third argument throws NullPointerException when it is
        // unboxed here.
        mQty = (Integer) objects[2];
        // The app type is used only by the item-price step that runs after the update.
        mAppType = (JmConstants.AppType) objects[3];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // Emits a single combined map only after both the app and the user have arrived. If either
        // source is empty, the update is skipped.
        Observable<Map<String, Object>> combineObservable = Observable.zip(
                appBizObservable,
                userBizObservable,
                (appBiz, userBiz) -> {
                    Map<String, Object> data = new HashMap<>();
                    data.put("app", appBiz);
                    data.put("user", userBiz);
                    return data;
                }
        );

        return combineObservable.flatMap(data -> {
            AppBiz appBiz = (AppBiz) data.get("app");
            UserBiz userBiz = (UserBiz) data.get("user");
            return mOnlineCartRepository.updateQuantityOfItemInCart(
                    appBiz, userBiz, mCartId, mCartItemId, mQty
            ).doOnNext((CartBiz cartBiz) -> {
                processCartItemPrice(cartBiz, mAppType);
                processCartPrice(cartBiz);
            });
        });
    }
}
