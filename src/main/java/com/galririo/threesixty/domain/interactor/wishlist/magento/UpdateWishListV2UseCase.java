/*
 * Sends edited wish-list descriptions and quantities to the Magento-backed repository, then copies
 * the same edits into the locally stored wish list. Callers pass both maps through setParameter
 * before the observable is built, and they stay in instance fields that the later stream steps
 * read. buildUseCaseObservable zips the app and the logged-in user and pushes the remote update.
 * Only after that update emits does it fetch the Magento wish list, patch its items with
 * processWishList and save the result locally.
 */
package com.galririo.threesixty.domain.interactor.wishlist.magento;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class UpdateWishListV2UseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private final WishListRepository mWishListRepository;

    /**
     * Both maps are keyed by item id and stay null until setParameter runs; a null map is skipped
     * when the local list is patched.
     */
    private Map<String, String> descriptions = null;
    private Map<String, Integer> qties = null;

    @Inject
    public UpdateWishListV2UseCase(AppRepository appRepository,
                                   UserRepository userRepository,
                                   WishListRepository wishListRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
        this.mWishListRepository = wishListRepository;
    }

    @Override
    public void setParameter(Object object) {
        // The argument must be a map whose key 0 holds the description map and key 1 the quantity
        // map; the casts are unchecked, so wrong types fail only when the values are used, and an
        // absent key leaves that field null.
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;
        this.descriptions = (Map<String, String>) inputData.get(0);
        this.qties = (Map<String, Integer>) inputData.get(1);
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();

        // zip pairs the user and app emissions by position and stops when either source completes,
        // so one user and one app give exactly one remote update.
        Observable<HashMap<String, Object>> combineObservable = Observable.zip(jmUserObservable,
                jmAppObservable, (jmUser, jmApp) -> {
                    HashMap<String, Object> dataCombined = new HashMap<>();
                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);

                    return dataCombined;
                });

        return combineObservable.flatMap(dataCombined -> {
            AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");

            return mWishListRepository.updateMagentoWishList(appBiz, userBiz,
                    descriptions, qties).flatMap(ignored -> {
                return updateLocalWishListQuantity();
            });
        });
    }

    private Observable updateLocalWishListQuantity() {

        Observable<WishListV2Biz> jmAppObservable = mWishListRepository.getMagentoWishList()
                .flatMap(jmWishListV2 -> Observable.just(processWishList(jmWishListV2)));

        return jmAppObservable.flatMap(jmWishListV2 ->
                mWishListRepository.updateLocalMagentoWishList(jmWishListV2));
    }

    private WishListV2Biz processWishList(WishListV2Biz wishListV2Biz) {

        // Item ids are matched without regard to case: qties {"A12": 3} sets qty 3 on an item with
        // id "a12", every matching item is updated, and keys with no matching item are ignored.
        if (this.qties != null) {
            for (Map.Entry<String, Integer> entry : this.qties.entrySet()) {
                for (WishListItemV2Biz wishListItemV2Biz : wishListV2Biz.getItemList()) {
                    if (entry.getKey().equalsIgnoreCase(wishListItemV2Biz.getItemId())) {
                        wishListItemV2Biz.setQty(entry.getValue());
                    }
                }
            }
        }

        if (this.descriptions != null) {
            for (Map.Entry<String, String> entry : this.descriptions.entrySet()) {
                for (WishListItemV2Biz wishListItemV2Biz : wishListV2Biz.getItemList()) {
                    if (entry.getKey().equalsIgnoreCase(wishListItemV2Biz.getItemId())) {
                        wishListItemV2Biz.setDescription(entry.getValue());
                    }
                }
            }
        }

        return wishListV2Biz;
    }
}
