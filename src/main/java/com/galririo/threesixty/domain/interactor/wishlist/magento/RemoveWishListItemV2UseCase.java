/*
 * Removes one item from the logged-in user's Magento wish list and removes it from the local store
 * only when the remote removal succeeds. The app and user streams are zipped into a map that
 * supplies the values for the remote call. The item id set by setParameter is used for both the
 * remote and the local removal.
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

public class RemoveWishListItemV2UseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private final WishListRepository mWishListRepository;
    /**
     * Both removals read this id when the zipped values arrive, so setParameter must set it before
     * subscription.
     */
    private String itemId;

    @Inject
    public RemoveWishListItemV2UseCase(AppRepository appRepository,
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
        // A non-String argument throws ClassCastException here, while null is stored and passed to
        // the remote call unchanged.
        this.itemId = (String) object;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();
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
            return mWishListRepository.removeMagentoWishListItem(appBiz, userBiz, itemId).flatMap(x -> {
                // A false from the server skips the local removal and emits false, so the local
                // copy stays as it was.
                if (x) {
                    return mWishListRepository.removeLocalWishListItemV2(itemId);
                } else {
                    return Observable.just(false);
                }
            });
        });
    }
}
