/*
 * Sends the completion of an offline-payment checkout to the checkout repository, using the
 * current app, the user and the stored shopping cart. The caller first passes the order details to
 * setParameters, and they stay in fields until buildUseCaseObservable runs. That method zips the
 * user, app and cart sources into one map, then unpacks it in a flatMap and forwards everything to
 * updateOfflinePaymentComplete with the app currency. When the user source yields null,
 * processUser builds a guest user from the guest details instead.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingMethodBiz;
import com.galririo.threesixty.domain.model.payment.NativePaymentBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class UpdateOfflinePaymentCompleteUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final CheckoutRepository mCheckoutRepository;
    private final ShoppingCartRepository mShoppingCartRepository;
    /**
     * Mutable request state filled only by setParameters; buildUseCaseObservable reads it when
     * subscribed, so setParameters must run first.
     */
    String mCartId;
    String mCouponCode;
    List<AmountBiz> mAmountBizs;
    List<Address2Biz> mAddress2Bizs;
    GuestUserBiz mGuestUserBiz;
    ShippingMethodBiz mShippingMethodBiz;
    NativePaymentBiz nativePaymentBiz;

    public UpdateOfflinePaymentCompleteUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, AppRepository appRepository,
            UserRepository userRepository, CheckoutRepository checkoutRepository,
            ShoppingCartRepository shoppingCartRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mCheckoutRepository = checkoutRepository;
        mShoppingCartRepository = shoppingCartRepository;
    }

    @Override
    public void setParameters(Object... objects) {
        // Arguments are positional and cast without checks: amounts, addresses, guest user,
        // shipping method, payment, cart id, coupon code. A wrong order or fewer than seven
        // arguments fails here with a ClassCastException or ArrayIndexOutOfBoundsException.
        mAmountBizs = (List<AmountBiz>) objects[0];
        mAddress2Bizs = (List<Address2Biz>) objects[1];
        mGuestUserBiz = (GuestUserBiz) objects[2];
        mShippingMethodBiz = (ShippingMethodBiz) objects[3];
        nativePaymentBiz = (NativePaymentBiz) objects[4];
        mCartId = (String) objects[5];
        mCouponCode = (String) objects[6];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<ShoppingCartBiz> jmCartObservable = mShoppingCartRepository.getShoppingCart();
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();
        // zip pairs the n-th emission of each source, so a combined map appears only once user,
        // app and cart have each emitted, and the result ends when the shortest source completes.
        Observable<HashMap<String, Object>> combineObservable = Observable.zip(jmUserObservable,
                jmAppObservable, jmCartObservable,
                (UserBiz jmUser, AppBiz jmApp, ShoppingCartBiz jmCart) -> {
                    // Values are keyed by string and cast back by the same keys in the flatMap
                    // below, so the keys in both places must match.
                    HashMap<String, Object> dataCombined = new HashMap<>();
                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);
                    dataCombined.put("jmCart", jmCart);
                    return dataCombined;
                });

        return combineObservable.flatMap(dataCombined -> {
            AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");
            // A null user from getLoggedInUser is swapped for a guest user here, before the
            // request is built.
            userBiz = processUser(userBiz);
            ShoppingCartBiz cartBiz = (ShoppingCartBiz) dataCombined.get("jmCart");
            // Currency is read directly from the repository at flatMap time, not as part of the
            // zipped sources.
            String currency = mAppRepository.getAppCurrency();
            // The cart contributes only its item list; all other order data comes from the fields
            // set in setParameters.
            return mCheckoutRepository.updateOfflinePaymentComplete(appBiz, userBiz, mAmountBizs,
                    mAddress2Bizs, mShippingMethodBiz, nativePaymentBiz,
                    cartBiz.getShoppingCartItemBizList(), mCartId, mCouponCode, currency);
        });
    }

    // Without a logged-in user, a guest user is built from the guest details.
    private UserBiz processUser(UserBiz userBiz) {
        UserBiz tempUser = new UserBiz();
        // mGuestUserBiz must be non-null whenever no user is logged in, or these getters throw a
        // NullPointerException.
        if (userBiz == null) {
            tempUser.setEmailAddress(mGuestUserBiz.getEmail());
            tempUser.setFirstName(mGuestUserBiz.getFirstname());
            tempUser.setLastName(mGuestUserBiz.getLastname());
            // The guest gets a fixed type string and id instead of values taken from the guest
            // details.
            tempUser.setType("magento_guest");
            tempUser.setId("-1");
            tempUser.setMiddleName(mGuestUserBiz.getMiddleName());
            tempUser.setMobile(mGuestUserBiz.getMobile());
            tempUser.setPhone(mGuestUserBiz.getPhone());
            tempUser.setBirthDate(mGuestUserBiz.getBirthDate());
            tempUser.setNationalId(mGuestUserBiz.getNationalId());
            tempUser.setCompany(mGuestUserBiz.isCompany());
            tempUser.setCompanyName(mGuestUserBiz.getCompanyName());
            tempUser.setCompanyCoCNumber(mGuestUserBiz.getCompanyCoCNumber());
            tempUser.setCompanyVatNumber(mGuestUserBiz.getCompanyVatNumber());
            tempUser.setGender(mGuestUserBiz.getGender());
            userBiz = tempUser;
        }
        // A logged-in user is returned as given; tempUser is then discarded.
        return userBiz;
    }
}
