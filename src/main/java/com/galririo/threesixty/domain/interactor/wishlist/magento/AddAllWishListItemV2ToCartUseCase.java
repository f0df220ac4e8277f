/*
 * Adds every wish list item to the cart for the logged-in user and takes no input.
 * buildUseCaseObservable zips the app from AppRepository with the logged-in user from
 * UserRepository and packs both into a map. It then passes them to the wish list repository's
 * add-all call, whose emissions become the result.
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

import javax.inject.Inject;

import rx.Observable;

public class AddAllWishListItemV2ToCartUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private final WishListRepository mWishListRepository;

    @Inject
    public AddAllWishListItemV2ToCartUseCase(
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

    /**
     * Left empty because the add-all call needs only the app and the user, and both are fetched
     * when the observable is built.
     */
    @Override
    public void setParameter(Object object) {

    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();

        // zip pairs emissions by position, so a map is produced only once both sources have
        // emitted, and no more maps than the shorter source emits.
        Observable<HashMap<String, Object>> combineObservable = Observable.zip(
                jmUserObservable, jmAppObservable,
                (jmUser, jmApp) -> {
                    HashMap<String, Object> dataCombined = new HashMap<>();

                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);

                    return dataCombined;
                });

        // flatMap subscribes to the repository call for each combined map and merges its emissions
        // into the returned stream; the casts rely on the keys written just above.
        return combineObservable.flatMap(dataCombined -> {
            AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");

            return mWishListRepository.addAllMagentoWishListItemToCart(appBiz, userBiz);
        });
    }
}
