/*
 * Sends an order id and a payment method nonce to the app repository's brainTreePayment call. The
 * call is made together with the current app's app key and device key. setParameter must store
 * both strings before the observable built in buildUseCaseObservable runs.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;

import java.util.Map;

import rx.Observable;

public class BrainTreePaymentsUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    String orderId;
    String paymentMethodNonce;

    public BrainTreePaymentsUseCase(
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Unlike the coupon use cases, the input here is keyed by name: "orderId" and
        // "paymentMethodNonce". An absent key yields null.
        Map<String, Object> map = (Map<String, Object>) object;
        orderId = (String) map.get("orderId");
        paymentMethodNonce = (String) map.get("paymentMethodNonce");
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Fetches the app first, so the payment call is made once for each app emitted.
        return mAppRepository.getApp()
                .flatMap(jmApp ->
                        mAppRepository
                                .brainTreePayment(
                                        orderId,
                                        paymentMethodNonce,
                                        jmApp.getAppKey(),
                                        jmApp.getDeviceKey()));
    }
}
