/*
 * Produces the parameters for a NAB transact payment for one order. It waits for both the current
 * app and the logged-in user, bundles them into a map, then asks the app repository for the
 * parameters of the stored order id. setParameter must run before the built observable is
 * subscribed, since the order id is read only when the inner request is made.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class GetNabTransactParametersUseCase extends BaseUseCase {
    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    /**
     * Set by setParameter from the "orderId" key. It stays null if that key is absent and is read
     * only inside the flatMap below.
     */
    String orderId;

    public GetNabTransactParametersUseCase(AppRepository appRepository,
                                           UserRepository userRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Expects a Map argument. Any other type throws ClassCastException, as does a non-String
        // value under "orderId".
        this.orderId = (String) ((Map)object).get("orderId");
    }

    @Override
    protected Observable buildUseCaseObservable() {
        final Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        final Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();

        // zip pairs one app emission with one user emission, so the map appears only after both
        // have emitted. If either source completes empty, nothing reaches the flatMap.
        Observable<Map> hashMapObservable = Observable.zip(jmAppObservable, jmUserObservable,
                (jmApp, jmUser) -> {
                    Map<String,Object> objectMap = new HashMap<>();
                    objectMap.put("app",jmApp);
                    objectMap.put("user",jmUser);
                    return objectMap; }
        );

        return hashMapObservable.flatMap(map->{
            AppBiz appBiz = (AppBiz) map.get("app");
            UserBiz userBiz = (UserBiz) map.get("user");
            return mAppRepository.getNabTransactParameters(userBiz,appBiz,orderId);
        });
    }
}
