/*
 * Sends the checkout addresses for a cart and returns the updated cart with display prices filled
 * in. The caller first passes the cart id, address list and guest details through setParameter.
 * Building the observable then zips the logged-in user with the current app and replaces a missing
 * user with one built from the guest details. For apps of type 3 it also copies each street into
 * its street name, then calls the checkout repository. Each amount and shipping method price in
 * the response is formatted with the formatter created at construction.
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
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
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

public class SetCartAddressUseCase extends BaseUseCase {
    private final AppRepository mAppRepository;
    private final CheckoutRepository mCheckoutRepository;
    private final UserRepository mUserRepository;

    /**
     * These three fields are filled by setParameter and read only when the observable runs, so
     * they hold whatever the latest setParameter call stored.
     */
    private String cartId;
    private List<Address2Biz> address2Bizs;
    private GuestUserBiz guestUserBiz;
    /**
     * Built once from the app repository in the constructor and used for all price formatting of
     * responses.
     */
    private CurrencyFormatter mCurrencyFormatter;

    @Inject
    public SetCartAddressUseCase(AppRepository appRepository,
            CheckoutRepository checkoutRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mCheckoutRepository = checkoutRepository;
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    @Override
    public void setParameter(Object object) {
        // Keys are positions: 0 is the cart id, 1 the address list and 2 the guest user. A missing
        // key leaves its field null, and a wrong value type throws ClassCastException.
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;
        cartId = (String) inputData.get(0);
        address2Bizs = (List<Address2Biz>) inputData.get(1);
        guestUserBiz = (GuestUserBiz) inputData.get(2);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        final Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        final Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();
        final CurrencyFormatterUseCase currencyFormater = CurrencyFormatterUseCase.newInstance(mAppRepository);

        currencyFormater.getSymbolCurrency();

        // Emits one map once the user and app observables have each emitted. The keys "jmUser" and
        // "jmApp" must match the lookups in the flatMap below.
        final Observable<HashMap<String, Object>> combineObservable =
                Observable.zip(jmUserObservable, jmAppObservable, (jmUser, jmApp) -> {
                    final HashMap<String, Object> dataCombined = new HashMap<>();
                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);

                    return dataCombined;
                });

        return combineObservable.flatMap(dataCombined -> {
            final AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");

            // A null user means nobody is logged in, so a user built from the guest details takes
            // its place.
            userBiz = processUser(userBiz);

            // Lightspeed apps
            if (appBiz.getApplicationType() == 3) {
                processLightSpeedAddress(address2Bizs);
            }

            // The addresses may have been changed in place above, so the caller's own address
            // objects also carry the copied street names.
            return mCheckoutRepository.setCartAddress(appBiz, userBiz, address2Bizs, cartId)
                    .flatMap((ShoppingCartResponseBiz jmCartResponse) -> {
                        Observable observable;
                        // A null response is passed on as a null emission rather than as an error.
                        if (jmCartResponse != null) {
                            List<AmountBiz> amountBizList = jmCartResponse.getAmounts();

                            // Each amount gets display text from formatCartPrice. A null or empty
                            // list is left as is and set back unchanged.
                            if (amountBizList != null && !amountBizList.isEmpty()) {
                                for (AmountBiz amountBiz : amountBizList) {
                                    amountBiz.setDisplayAmount(mCurrencyFormatter.formatCartPrice(amountBiz.getAmount()));
                                }
                            }

                            jmCartResponse.setAmounts(amountBizList);
                            // Shipping method prices are formatted after the amounts, on the same
                            // response object that is then emitted.
                            observable = Observable.just(processShippingMethod(jmCartResponse));
                        } else {
                            observable = Observable.just(null);
                        }

                        return observable;
                    });
        });
    }

    /**
     * Copies each address's street into its street name field. A null list is skipped.
     */
    private void processLightSpeedAddress(List<Address2Biz> address2Bizs) {
        if (address2Bizs != null) {
            for (Address2Biz address2Biz : address2Bizs) {
                address2Biz.setStreetName(address2Biz.getStreet());
            }
        }
    }

    /**
     * Returns the given user unchanged when present. Otherwise it builds a new UserBiz with the
     * guest type string, id "-1" and every contact and company field from guestUserBiz, which must
     * then be non-null.
     */
    private UserBiz processUser(UserBiz userBiz) {
        UserBiz tempUser = new UserBiz();
        if (userBiz == null) {
            tempUser.setEmailAddress(guestUserBiz.getEmail());
            tempUser.setFirstName(guestUserBiz.getFirstname());
            tempUser.setLastName(guestUserBiz.getLastname());
            tempUser.setType("magento_guest");
            tempUser.setId("-1");

            tempUser.setMiddleName(guestUserBiz.getMiddleName());
            tempUser.setMobile(guestUserBiz.getMobile());
            tempUser.setPhone(guestUserBiz.getPhone());
            tempUser.setBirthDate(guestUserBiz.getBirthDate());
            tempUser.setNationalId(guestUserBiz.getNationalId());
            tempUser.setCompany(guestUserBiz.isCompany());
            tempUser.setCompanyName(guestUserBiz.getCompanyName());
            tempUser.setCompanyCoCNumber(guestUserBiz.getCompanyCoCNumber());
            tempUser.setCompanyVatNumber(guestUserBiz.getCompanyVatNumber());
            tempUser.setGender(guestUserBiz.getGender());

            userBiz = tempUser;
        }

        return userBiz;
    }

    /**
     * Sets each shipping method's display price with formatPrice and returns the same response
     * object. The shipping method list must be non-null.
     */
    private ShoppingCartResponseBiz processShippingMethod(ShoppingCartResponseBiz shoppingCartResponseBiz) {
        final List<ShippingMethodBiz> shippingMethodBizs = shoppingCartResponseBiz.getShippingMethods();

        for (ShippingMethodBiz shippingMethodBiz : shippingMethodBizs) {
            shippingMethodBiz.setDisplayPrice(mCurrencyFormatter.formatPrice(shippingMethodBiz.getPrice()));
        }

        return shoppingCartResponseBiz;
    }
}
