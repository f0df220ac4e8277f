/*
 * Requests a merchant payment signature for the current cart. The app, the logged-in user and the
 * shopping cart are loaded and zipped into a MerchantSignatureRequestBiz that carries the app and
 * device keys, an order built from the cart items and the stored checkout, and the user's
 * credentials. That request is then sent together with the checkout's payment method type. An
 * error from any of the three sources or from the signature call ends the stream with that error.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.barber.JmUserAuth;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.checkout.CheckoutBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureRequestBiz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.Map;

import rx.Observable;

public class GetMerchantSignatureUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final CheckoutRepository mCheckOutRepository;
    private final ShoppingCartRepository mShoppingCartRepository;

    private CheckoutBiz checkoutBiz;

    public GetMerchantSignatureUseCase(
            UserRepository userRepository,
            AppRepository appRepository,
            CheckoutRepository checkoutRepository,
            ShoppingCartRepository shoppingCartRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread)
    {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
        this.mUserRepository = userRepository;
        this.mCheckOutRepository = checkoutRepository;
        this.mShoppingCartRepository = shoppingCartRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // The checkout comes from the map key "galririo_order". It must be set before subscription,
        // since both the zip function and the final request read it.
        this.checkoutBiz = (CheckoutBiz) ((Map) parameter).get("galririo_order");
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appDataObservable = mAppRepository.getApp();
        Observable<UserBiz> userObservable = mUserRepository.getLoggedInUser();
        Observable<ShoppingCartBiz> cartObservable = mShoppingCartRepository.getShoppingCart();

        // zip waits for one item from each of the three sources before building a request, so the
        // order reflects the cart as emitted at that point; createOrder runs synchronously inside
        // the zip function and also takes the app currency.
        Observable<MerchantSignatureRequestBiz> requestObservable = Observable.zip(appDataObservable, userObservable,
                cartObservable,
                (jmApp, user, jmCart) -> {
                    GalririoOrderBiz order = mCheckOutRepository.createOrder(
                            jmCart.getShoppingCartItemBizList(),
                            checkoutBiz,
                            mAppRepository.getAppCurrency()
                    );

                    MerchantSignatureRequestBiz request = new MerchantSignatureRequestBiz();
                    request.setAppKey(jmApp.getAppKey());
                    request.setDeviceKey(jmApp.getDeviceKey());

                    JmUserAuth userAuth = new JmUserAuth();
                    // A null user is replaced by a new, empty UserBiz so that building the auth
                    // does not dereference null; the username and token then come from that empty
                    // object.
                    if (user == null) {
                        user = new UserBiz();
                    }
                    userAuth.setUsername(user.getUsername());
                    userAuth.setAuthToken(user.getAccessToken());

                    request.setOrder(order);
                    request.setUserAuth(userAuth);
                    return request;
                });

        // The signature request is sent only after the zipped request is built, and the payment
        // method type comes from the checkout, not from the request object.
        return requestObservable.flatMap(jmMerchantSignatureRequest ->
                        mAppRepository.retrieveMerchantPaymentSignature(
                                checkoutBiz.getPaymentMethodType(),
                                jmMerchantSignatureRequest)
        );
    }
}
