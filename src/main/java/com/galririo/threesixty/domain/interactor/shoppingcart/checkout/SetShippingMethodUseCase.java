/*
 * Sets the shipping method on a shopping cart for the current app and logged-in user, then fills
 * in a currency-formatted display string on each amount in the returned cart. The cart id,
 * shipping code and selected option are kept in fields, so setParameter must run before the
 * observable is built. buildUseCaseObservable fetches the app and the user together with zip and
 * packs them into a map. It then flatMaps that map into the checkout repository call and
 * post-processes the response in a second flatMap. The thread executor and post-execution thread
 * are handed to BaseUseCase.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingOptionBiz;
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
import rx.functions.Func1;
import rx.functions.Func2;

public class SetShippingMethodUseCase extends BaseUseCase {

    /**
     * Request parameters live in fields between setParameter and the repository call, and each
     * stays null until setParameter has run.
     */
    private String cartId;

    private String shippingCode;

    /**
     * Selected option from map key 2, passed to the repository alongside shippingCode.
     */
    private ShippingOptionBiz mSelectedOption;

    private final CheckoutRepository mCheckoutRepository;

    private final AppRepository mAppRepository;

    private final UserRepository mUserRepository;

    /**
     * Built once in the constructor and reused to format every amount in every response.
     */
    private CurrencyFormatter mCurrencyFormatter;

    @Inject
    public SetShippingMethodUseCase(AppRepository appRepository, UserRepository userRepository,
            CheckoutRepository checkoutRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mCheckoutRepository = checkoutRepository;
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    @Override
    public void setParameter(Object object) {
        // Expects a map keyed 0, 1 and 2 holding the cart id, shipping code and selected option; a
        // missing key leaves that field null, and a value of the wrong type throws
        // ClassCastException at its cast.
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;
        cartId = (String) inputData.get(0);
        shippingCode = (String) inputData.get(1);
        mSelectedOption = (ShippingOptionBiz) inputData.get(2);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // zip pairs the first item of each source, so if either source completes without emitting,
        // nothing is combined and the shipping method is never set.
        Observable<Map<String, Object>> combineObservable = Observable.zip(appBizObservable, userBizObservable,
                new Func2<AppBiz, UserBiz, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> call(AppBiz appBiz, UserBiz userBiz) {
                        Map<String, Object> data = new HashMap<>();
                        data.put("app", appBiz);
                        data.put("user", userBiz);
                        return data;
                    }
                });

        // The fields are read only when this function runs, so the request uses the parameter
        // values present at that moment.
        return combineObservable.flatMap(new Func1<Map<String, Object>, Observable<?>>() {
            @Override
            public Observable<?> call(Map<String, Object> data) {
                AppBiz appBiz = (AppBiz)data.get("app");
                UserBiz userBiz = (UserBiz)data.get("user");

                // The nested flatMap turns the repository's cart response into the item this use
                // case emits.
                return mCheckoutRepository.setShippingMethod(appBiz, userBiz, cartId, shippingCode,
                        mSelectedOption)
                        .flatMap(new Func1<ShoppingCartResponseBiz, Observable<?>>() {
                            @Override
                            public Observable<?> call(ShoppingCartResponseBiz jmCartResponse) {
                                Observable observable;
                                // A null response is passed on as a null item rather than as an
                                // error.
                                if (jmCartResponse != null) {

                                    List<AmountBiz> amountBizList = jmCartResponse.getAmounts();
                                    //Add currency to display in view layer
                                    if (amountBizList != null && !amountBizList.isEmpty()) {
                                        // Amounts are changed in place; for example, an amount of
                                        // 12.5 gets a display string produced by
                                        // formatCartPrice(12.5).
                                        for (AmountBiz amountBiz : amountBizList) {
                                            amountBiz.setDisplayAmount(mCurrencyFormatter
                                                    .formatCartPrice(amountBiz.getAmount()));
                                        }
                                    }

                                    // Puts back the same list, so an empty or null amount list is
                                    // left as it was.
                                    jmCartResponse.setAmounts(amountBizList);

                                    observable = Observable.just(jmCartResponse);
                                } else {
                                    observable = Observable.just(null);
                                }

                                return observable;
                            }
                        });
            }
        });
    }
}
