/*
 * Updates an item that is already in an online cart. The caller stores the product, its selection,
 * the cart id and the item id through setParameters. buildUseCaseObservable then pairs the app
 * with the logged-in user and passes all six values to the online cart repository, whose result is
 * returned unchanged. The fields are read only when that pair arrives, so setParameters must run
 * before subscription.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class UpdateExistingCartUseCase extends BaseOnlineCartUseCase {

    private ProductBiz mProductBiz;
    private CartItemSelectionBiz mCartItemSelectionBiz;
    private Integer mCartId;
    private Integer mItemId;

    public UpdateExistingCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);
    }

    @Override
    public void setParameters(Object... objects) {
        // Arguments are positional: product, selection, cart id, item id. Passing fewer than four
        // throws ArrayIndexOutOfBoundsException, and passing them in another order throws
        // ClassCastException.
        mProductBiz = (ProductBiz) objects[0];
        mCartItemSelectionBiz = (CartItemSelectionBiz) objects[1];
        mCartId = (Integer) objects[2];
        mItemId = (Integer) objects[3];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // zip emits only once both the app and the user sources have emitted. If either completes
        // without emitting, no update request is ever made.
        Observable<Map<String, Object>> combineObservable = Observable.zip(
                appBizObservable, userBizObservable,
                (appBiz, userBiz) -> {
                    // The keys "app" and "user" must match the lookups in the flatMap below, or
                    // the casts there receive null.
                    Map<String, Object> data = new HashMap<>();
                    data.put("app", appBiz);
                    data.put("user", userBiz);
                    return data;
                }
        );

        return combineObservable.flatMap(data -> {
            AppBiz appBiz = (AppBiz) data.get("app");
            UserBiz userBiz = (UserBiz) data.get("user");
            // The flatMap result is whatever the repository emits for the update; no further
            // processing is done on it.
            return mOnlineCartRepository.updateExistingCart(
                    appBiz, userBiz, mProductBiz, mCartItemSelectionBiz, mCartId, mItemId);
        });
    }
}
