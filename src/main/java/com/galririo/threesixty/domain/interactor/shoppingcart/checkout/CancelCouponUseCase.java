/*
 * Removes the coupon from a shopping cart and returns the updated cart with display strings filled
 * in. setParameter must store the cart id first. buildUseCaseObservable then zips the current app
 * with the logged-in user and passes both, with that id, to the checkout repository's
 * cancelCoupon. Each returned amount gets a display string, and each shipping method gets a
 * display price, from one formatter built in the constructor.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingMethodBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.price.CurrencyFormatter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class CancelCouponUseCase extends BaseUseCase {

    private final CheckoutRepository mCheckoutRepository;
    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    /**
     * Set by setParameter and read lazily inside the flatMap lambda when the app/user pair
     * arrives.
     */
    private String cartId;

    private CurrencyFormatter mCurrencyFormatter;

    @Inject
    public CancelCouponUseCase(
            AppRepository appRepository,
            UserRepository userRepository,
            CheckoutRepository checkoutRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mCheckoutRepository = checkoutRepository;
        mAppRepository = appRepository;
        mUserRepository = userRepository;

        // One formatter per use case, derived from the app repository. It is shared by the amount
        // formatting and processShippingMethod.
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    @Override
    public void setParameter(Object object) {
        // Only position 0 is read, as the cart id. A map without that key leaves cartId null.
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;
        cartId = (String) inputData.get(0);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // Emits one map per paired app and user emission. An empty source on either side means
        // cancelCoupon is never called.
        Observable<Map<String, Object>> listObservable = Observable.zip(
                appBizObservable,
                userBizObservable,
                (appBiz, userBiz) -> {
                    Map<String, Object> data = new HashMap<>();
                    data.put("app", appBiz);
                    data.put("user", userBiz);
                    return data;
                }
        );

        return listObservable
                .flatMap(data -> {
                    AppBiz appEntity = (AppBiz) data.get("app");
                    UserBiz userEntity = (UserBiz) data.get("user");

                    return mCheckoutRepository.cancelCoupon(appEntity, userEntity, cartId)
                            .flatMap(jmCartResponse -> {
                                // A null response is forwarded as a null item rather than an
                                // error.
                                if (jmCartResponse != null) {

                                    List<AmountBiz> amountEntityList = jmCartResponse.getAmounts();
                                    // Formatting is skipped for a null or empty amount list.
                                    // setAmounts below then writes that same list back.
                                    if (amountEntityList != null && !amountEntityList.isEmpty()) {
                                        for (AmountBiz entity : amountEntityList) {
                                            // formatCartPrice is used for cart amounts, while
                                            // formatPrice is used for shipping prices.
                                            entity.setDisplayAmount(
                                                    mCurrencyFormatter.formatCartPrice(entity.getAmount()));
                                        }
                                    }
                                    jmCartResponse.setAmounts(amountEntityList);

                                    return Observable.just(processShippingMethod(jmCartResponse));
                                } else return Observable.just(null);
                            });
                });
    }

    /**
     * Writes a formatted display price onto every shipping method of the given response. It
     * returns the same mutated instance.
     */
    private ShoppingCartResponseBiz processShippingMethod(
            ShoppingCartResponseBiz shoppingCartResponseBiz) {
        List<ShippingMethodBiz> shippingMethodBizs = shoppingCartResponseBiz.getShippingMethods();
        for (ShippingMethodBiz shippingMethodBiz : shippingMethodBizs) {
            shippingMethodBiz.setDisplayPrice(
                    mCurrencyFormatter.formatPrice(shippingMethodBiz.getPrice()));
        }
        return shoppingCartResponseBiz;
    }
}
