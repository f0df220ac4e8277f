/*
 * Adds a product to a cart that already exists, identified by a cart id. Callers first pass the
 * inputs through setParameters, which stores them in fields. Building the observable then zips the
 * current app with the logged-in user, and for each pair it hands the app, the user and the stored
 * inputs to the online cart repository. The fields are read only when a pair arrives, so they must
 * be set before subscribing.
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
import java.util.List;
import java.util.Map;

import rx.Observable;

public class AddItemIntoExistingCartUseCase extends BaseOnlineCartUseCase {

    private ProductBiz mProductBiz;
    private CartItemSelectionBiz mCartItemSelectionBiz;
    private Integer mCartId;
    private List<ProductBiz> mProductBizs;

    public AddItemIntoExistingCartUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                          AppRepository appRepository, UserRepository userRepository,
                                          OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);

    }

    @Override
    public void setParameters(Object... objects) {
        // Arguments are positional: product, selection, cart id, then an optional product list. A
        // missing position throws ArrayIndexOutOfBoundsException, and a wrong type throws
        // ClassCastException.
        mProductBiz = (ProductBiz) objects[0];
        mCartItemSelectionBiz = (CartItemSelectionBiz) objects[1];
        mCartId = (Integer) objects[2];
        // With exactly three arguments the list is left untouched, so it stays null on a fresh
        // instance but keeps any list set by an earlier call.
        if (objects.length == 4) {
            mProductBizs = (List<ProductBiz>) objects[3];
        }
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();
        // zip pairs the nth app with the nth user and ends when either source ends, so a user
        // source that emits nothing never reaches the repository.
        Observable<Map<String, Object>> combineObservable = Observable.zip(appBizObservable, userBizObservable,
                (appBiz, userBiz) -> {
                    Map<String, Object> data = new HashMap<>();
                    data.put("app", appBiz);
                    data.put("user", userBiz);
                    return data;
                });
        // The "app" and "user" keys read here must match the keys written by the zip function
        // above.
        return combineObservable.flatMap(data -> {
            AppBiz appBiz = (AppBiz) data.get("app");
            UserBiz userBiz = (UserBiz) data.get("user");
            return mOnlineCartRepository.addItemIntoExistingCart(appBiz, userBiz, mProductBiz, mCartItemSelectionBiz,
                    mCartId, mProductBizs);
        });
    }
}
