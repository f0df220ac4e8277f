/*
 * Adds one item to the wish list and reports whether it was added. setParameter stores the item.
 * buildUseCaseObservable then zips the app with the logged-in user, passes both and the stored
 * item to the repository's add call, and turns each result into a Boolean. The item is read only
 * inside the flatMap, so it must be set before the stream reaches that step.
 */
package com.galririo.threesixty.domain.interactor.wishlist.magento;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

public class AddWishListV2UseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private final WishListRepository mWishListRepository;
    private WishListItemV2Biz wishListItem;

    @Inject
    public AddWishListV2UseCase(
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
        // An argument that is not a WishListItemV2Biz throws ClassCastException here; null passes
        // the cast and is sent on to the repository as null.
        wishListItem = (WishListItemV2Biz) object;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();

        // A map is emitted only after both the user and the app have emitted; first emission is
        // paired with first, second with second, and so on.
        Observable<HashMap<String, Object>> combineObservable = Observable.zip(
                jmUserObservable,
                jmAppObservable,
                (jmUser, jmApp) -> {
                    HashMap<String, Object> dataCombined = new HashMap<>();

                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);

                    return dataCombined;
                });

        return combineObservable.flatMap(dataCombined -> {
            AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");

            return mWishListRepository.addMagentoWishList(appBiz, userBiz, wishListItem)
                    .flatMap(jmWishListItemV2 -> {

                        // Any non-null repository result counts as added, so the stream emits
                        // true, and a null result emits false; callers get only this Boolean,
                        // never the returned item.
                        boolean isAdded = true;

                        if (jmWishListItemV2 == null) {
                            isAdded = false;
                        }

                        return Observable.just(isAdded);
                    });
        });
    }
}
