/*
 * Applies a coupon code to a shopping cart and returns the updated cart with display strings
 * filled in. The cart id and coupon code must be stored through setParameter before
 * buildUseCaseObservable runs. That observable zips the current app with the logged-in user and
 * passes both, with the stored parameters, to the checkout repository. Each returned amount then
 * gets a display string from the shared currency formatter, and each shipping method gets a
 * display price.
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

public class ApplyCouponUseCase extends BaseUseCase {

    private final CheckoutRepository mCheckoutRepository;
    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    /**
     * Set by setParameter. Read only inside the flatMap lambda, so the values in place when the
     * zipped pair arrives are the ones used, not the values at build time.
     */
    private String cartId;
    private String couponCode;
    private CurrencyFormatter mCurrencyFormatter;

    @Inject
    public ApplyCouponUseCase(
            AppRepository appRepository,
            CheckoutRepository checkoutRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mCheckoutRepository = checkoutRepository;
        mAppRepository = appRepository;
        mUserRepository = userRepository;

        // Built once per use case from the app repository. Formats both the cart amounts and the
        // shipping method prices.
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    @Override
    public void setParameter(Object object) {
        // Inputs are keyed by position: 0 holds the cart id and 1 holds the coupon code. A missing
        // key leaves the field null.
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;
        cartId = (String) inputData.get(0);
        couponCode = (String) inputData.get(1);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // zip pairs the n-th app emission with the n-th user emission. If either source completes
        // empty, nothing reaches applyCoupon.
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

                    return mCheckoutRepository.applyCoupon(appEntity, userEntity, cartId, couponCode)
                            .flatMap(jmCartResponse -> {
                                // A null cart response is passed on as a null item, with no
                                // formatting applied.
                                if (jmCartResponse != null) {

                                    List<AmountBiz> amountEntityList = jmCartResponse.getAmounts();
                                    // A null or empty amount list skips formatting. The setAmounts
                                    // call below then stores that same list back unchanged.
                                    if (amountEntityList != null && !amountEntityList.isEmpty()) {
                                        for (AmountBiz entity : amountEntityList) {
                                            // Cart amounts use formatCartPrice, while shipping
                                            // prices in processShippingMethod use formatPrice.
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
     * Mutates the response in place by setting a display price on each shipping method. It then
     * returns the same object so it can be wrapped in Observable.just.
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
