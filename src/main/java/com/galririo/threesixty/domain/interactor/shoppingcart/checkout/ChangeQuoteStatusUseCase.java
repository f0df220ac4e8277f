/*
 * Changes the status of an existing order or quote for the logged-in user. The app, its metadata
 * and the user are loaded, combined by zip into one map, and then one of two checkout repository
 * calls is chosen from the app's ordering settings. setParameter must run before subscription,
 * because whichever call is chosen reads the stored order id and status.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class ChangeQuoteStatusUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final CheckoutRepository mCheckoutRepository;

    /**
     * Both fields are filled by setParameter and read only when the built observable runs.
     */
    private int orderStatus;
    private String orderId;

    @Inject
    public ChangeQuoteStatusUseCase(
            AppRepository appRepository,
            UserRepository userRepository,
            CheckoutRepository checkoutRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        this.mCheckoutRepository = checkoutRepository;
        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // The map is read by the boxed Integer keys 0 and 1, not by names: key 0 holds the order
        // id and key 1 the status, and a missing status entry makes the Integer unboxing throw
        // NullPointerException.
        Map parameterMap = (Map) parameter;

        this.orderId = (String) parameterMap.get(0);
        this.orderStatus = (Integer) parameterMap.get(1);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<AppMetaDataBiz> appMetadataObservable = mAppRepository.getAppMetaData();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();

        // zip pairs one item from each of the three sources, so nothing reaches flatMap until all
        // three have emitted; the string keys put here must match the ones read back in flatMap.
        Observable<Map> hashMapObservable = Observable.zip(jmAppObservable, appMetadataObservable, jmUserObservable,
                (jmApp, jmAppMetaData, jmUser) -> {
                    Map<String, Object> objectMap = new HashMap<>();

                    objectMap.put("app", jmApp);
                    objectMap.put("appMetadata", jmAppMetaData);
                    objectMap.put("user", jmUser);
                    return objectMap;
                });

        return hashMapObservable.flatMap(map -> {
            AppBiz jmAppBiz = (AppBiz) map.get("app");
            UserBiz jmUserBiz = (UserBiz) map.get("user");
            AppMetaDataBiz jmAppMetaDataBiz = (AppMetaDataBiz) map.get("appMetadata");

            // When prices are shown the request goes to changeOrderStatus, otherwise the same
            // arguments go to changeQuoteStatus.
            if (jmAppMetaDataBiz.getProductOrderingSettings().isShowPrices()) {
                return mCheckoutRepository.changeOrderStatus(jmAppBiz, jmUserBiz, orderId, orderStatus);
            } else {
                return mCheckoutRepository.changeQuoteStatus(jmAppBiz, jmUserBiz, orderId, orderStatus);
            }
        });
    }
}
