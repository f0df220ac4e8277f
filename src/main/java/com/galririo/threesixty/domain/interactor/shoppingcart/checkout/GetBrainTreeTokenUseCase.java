/*
 * Fetches a Braintree client token for one order: the app is loaded first, and its app key and
 * device key are sent together with the order id stored by setParameter, which must therefore run
 * before subscription.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import java.util.Map;

import rx.Observable;

public class GetBrainTreeTokenUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    String orderId;

    public GetBrainTreeTokenUseCase(
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);

        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        Map mapData = (Map)parameter;
        // The id is read from the "orderId" map key; if that key is absent the field becomes null
        // and that null is passed on to the token request.
        this.orderId =  (String) mapData.get("orderId");
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(jmApp ->
                    mAppRepository.retrieveBrainTreeToken(
                            orderId,
                            jmApp.getAppKey(),
                            jmApp.getDeviceKey())
                );
    }
}
