/*
 * Sends a changed option of one wish-list item to the logged-in user's Magento wish list. The app
 * and user streams are zipped into one map, and their values, together with the item given to
 * setParameter, go to updateMagentoWishListOption. That call's observable is returned as is.
 * Unlike the removal use case, this class makes no local-store call.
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

public class UpdateWishListOptionV2UseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private final WishListRepository mWishListRepository;
    /**
     * Holds the new option values and is read only when the zipped values arrive, so setParameter
     * must run before subscription.
     */
    private WishListItemV2Biz wishListItem;

    @Inject
    public UpdateWishListOptionV2UseCase(AppRepository appRepository,
                                         UserRepository mUserRepository,
                                         WishListRepository wishListRepository,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = mUserRepository;
        this.mAppRepository = appRepository;
        this.mWishListRepository = wishListRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Any non-null object that is not a WishListItemV2Biz throws ClassCastException here.
        this.wishListItem = (WishListItemV2Biz) object;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();
        // zip emits only after both the user and the app streams have each produced a value, and
        // it pairs their values in order.
        Observable<HashMap<String, Object>> combineObservable = Observable.zip(jmUserObservable, jmAppObservable,
                (jmUser, jmApp) -> {
                    HashMap<String, Object> dataCombined = new HashMap<>();
                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);
                    return dataCombined;
                });
        return combineObservable.flatMap(dataCombined -> {
            AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");
            // The repository's result goes straight to the subscriber with no check.
            return mWishListRepository.updateMagentoWishListOption(appBiz, userBiz, wishListItem);
        });
    }
}
