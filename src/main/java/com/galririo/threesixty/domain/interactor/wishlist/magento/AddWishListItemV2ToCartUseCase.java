/*
 * Adds a chosen set of wish list items to the cart. A caller first passes the items through
 * setParameter, then buildUseCaseObservable fetches the app and the logged-in user together and
 * forwards them, with the stored items, to the repository. Both calls share the items field, so
 * setParameter has to run before the returned observable reaches its flatMap step.
 */
package com.galririo.threesixty.domain.interactor.wishlist.magento;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class AddWishListItemV2ToCartUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private final WishListRepository mWishListRepository;
    /**
     * Set only by setParameter; until then it is null, and the repository receives that null.
     */
    private Map<String, Integer> items;


    @Inject
    public AddWishListItemV2ToCartUseCase(
            AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mAppRepository = appRepository;
        mWishListRepository = wishListRepository;
    }

    @Override
    public void setParameter(Object object) {

        // Expects an Integer-keyed map whose entry at key 0 is the String-to-Integer item map;
        // other entries are ignored, a missing key 0 leaves items null, and a non-Map argument
        // fails here with ClassCastException.
        Map<Integer,Object> inputData = (Map<Integer, Object>) object;

        items = (Map<String, Integer>) inputData.get(0);

    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();

        Observable<HashMap<String, Object>> combineObservable = Observable.zip(
                jmUserObservable, jmAppObservable,
                (jmUser, jmApp) -> {
                    HashMap<String, Object> dataCombined = new HashMap<>();

                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);

                    return dataCombined;
                });

        return combineObservable.flatMap(dataCombined -> {
            AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");

            // items is read here when the combined map arrives, not when the observable is built,
            // so a later setParameter call changes what an already built observable sends.
            return mWishListRepository.addMagentoWishListItemToCart(appBiz, userBiz, items);
        });
    }
}
