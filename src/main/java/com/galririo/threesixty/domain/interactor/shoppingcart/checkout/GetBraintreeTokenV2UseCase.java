/*
 * Fetches a Braintree token for a cart and payment code through the second token request, using
 * the app key and device key of the loaded app. setParameters must run first, since the built
 * observable reads the stored cart id and payment code when getApp emits.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class GetBraintreeTokenV2UseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private String mCartId;
    private String mPaymentCode;

    public GetBraintreeTokenV2UseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository)
    {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
        this.mUserRepository = userRepository;
    }

    @Override
    public void setParameters(Object... params) {
        // Parameters are positional, the cart id first and the payment code second; fewer than two
        // arguments throw ArrayIndexOutOfBoundsException, and non-String values throw
        // ClassCastException.
        this.mCartId = (String) params[0];
        this.mPaymentCode = (String) params[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(appBiz ->
                mAppRepository.retrieveBrainTreeTokenV2(
                        mCartId,
                        appBiz.getAppKey(),
                        appBiz.getDeviceKey(),
                        mPaymentCode)
        );
    }
}
