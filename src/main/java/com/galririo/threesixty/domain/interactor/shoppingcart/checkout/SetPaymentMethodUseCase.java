/*
 * Sets the payment method for a cart. setParameters first stores the payment code and cart id. The
 * built observable then fetches the app, then the logged-in user, and asks the checkout repository
 * to apply the code to that cart for that app. Each step starts only when the previous one emits.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class SetPaymentMethodUseCase extends BaseUseCase {
    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final CheckoutRepository mCheckoutRepository;
    private String paymentCode;
    private String cartId;

    public SetPaymentMethodUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   AppRepository appRepository,
                                   UserRepository userRepository,
                                   CheckoutRepository checkoutRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mCheckoutRepository = checkoutRepository;
    }

    @Override
    public void setParameters(Object... objects) {
        // Argument order matters: index 0 is the payment code and index 1 the cart id. Fewer than
        // two arguments throws ArrayIndexOutOfBoundsException, and non-String values throw
        // ClassCastException.
        paymentCode = (String) objects[0];
        cartId = (String) objects[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Each nested flatMap runs once per emission of its source, so the repository call is made
        // once for each app and user pair emitted. If either source emits nothing, no request is
        // made.
        return mAppRepository.getApp()
                .flatMap(appBiz -> mUserRepository.getLoggedInUser()
                        .flatMap(userBiz -> mCheckoutRepository.setPaymentMethod(appBiz, paymentCode, cartId)));
    }
}
