/*
 * Fetches one page of the user's Magento wish list, combines it with the current cart, saves the
 * result locally and emits it. The app, user and cart streams are zipped into one map, and its
 * values feed the remote page request through the repository fields inherited from
 * GetMagentoWishListUseCase. Each returned list passes through processWishList with the cart and
 * then into updateLocalMagentoWishList. setParameter must run before subscription, because the
 * page fields are read only when the zipped values arrive.
 */
package com.galririo.threesixty.domain.interactor.wishlist.magento;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetWishListV2UseCase extends GetMagentoWishListUseCase {

    private int pageSize;
    private int pageNumber;

    @Inject
    public GetWishListV2UseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                AppRepository appRepository,
                                UserRepository userRepository,
                                WishListRepository wishListRepository,
                                ShoppingCartRepository shoppingCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, wishListRepository, shoppingCartRepository);
    }

    @Override
    public void setParameter(Object object) {
        // Expects Integer keys, where 0 is the page size and 1 the page number, so {0: 20, 1: 3}
        // asks for page 3 with 20 items. A missing key throws NullPointerException when null is
        // unboxed into an int, and a non-Integer value throws ClassCastException.
        Map<Integer, Object> inputData = (Map) object;
        this.pageSize = (Integer) inputData.get(0);
        this.pageNumber = (Integer) inputData.get(1);
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();
        Observable<ShoppingCartBiz> jmCartObservable = mShoppingCartRepository.getShoppingCart();
        // Nothing runs downstream until each of the cart, user and app streams has emitted a
        // value.
        Observable<HashMap<String, Object>> combineObservable = Observable.zip(jmCartObservable, jmUserObservable, jmAppObservable,
                (jmCart, jmUser, jmApp) -> {
                    HashMap<String, Object> dataCombined = new HashMap<>();
                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);
                    dataCombined.put("JmCart", jmCart);
                    return dataCombined;
                });
        return combineObservable.flatMap(dataCombined -> {
            AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");
            ShoppingCartBiz shoppingCartBiz = (ShoppingCartBiz) dataCombined.get("JmCart");
            // Each remote list is processed with the cart from the same zipped emission.
            return mWishListRepository.getMagentoWishList(appBiz, userBiz, pageSize, pageNumber).flatMap(listItem -> {
                WishListV2Biz wishListV2Biz = this.processWishList(listItem, shoppingCartBiz);
                return mWishListRepository.updateLocalMagentoWishList(wishListV2Biz).flatMap(aBoolean -> {
                    // A failed local save yields a null item instead of an error, so subscribers
                    // must handle null.
                    if (aBoolean) {
                        return Observable.just(wishListV2Biz);
                    } else {
                        return Observable.just(null);
                    }
                });
            });
        });
    }
}
