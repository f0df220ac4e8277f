/*
 * Builds a web payment URL for the current app: the app is loaded from the repository and passed
 * through flatMap to the checkout repository, whose result becomes the use case's output. No
 * parameters are needed, so the observable can be built and run without calling setParameter
 * first.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;

import javax.inject.Inject;

import rx.Observable;

public class CreateWebPaymentUrlUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final CheckoutRepository mCheckoutRepository;

    @Inject
    public CreateWebPaymentUrlUseCase(
            AppRepository appRepository,
            CheckoutRepository checkoutRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        this.mCheckoutRepository = checkoutRepository;
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // Not need parameter
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // flatMap starts the URL request only after getApp emits, once for each app item it emits.
        return mAppRepository.getApp()
                .flatMap(jmApp -> mCheckoutRepository.createWebPaymentUrl(jmApp));
    }
}
