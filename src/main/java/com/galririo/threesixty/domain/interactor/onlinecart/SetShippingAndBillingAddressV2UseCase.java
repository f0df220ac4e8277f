/*
 * Sets the billing address and then the shipping address on one online cart, and emits the cart
 * returned by the second call. The app and logged-in user are paired by zip, and a missing user is
 * replaced by a guest built from the guest details. That same user is sent to both repository
 * calls. The shipping call starts only after the billing call emits, so a billing failure ends the
 * chain before shipping is set. Only the final cart gets its item and cart prices processed.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.JmConstants;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class SetShippingAndBillingAddressV2UseCase extends BaseOnlineCartUseCase {
    private Integer mCartId;
    private Address2Biz billingAddressBiz;
    private Address2Biz shippingAddressBiz;
    private GuestUserBiz guestUserBiz;

    public SetShippingAndBillingAddressV2UseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 AppRepository appRepository,
                                                 UserRepository userRepository,
                                                 OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);
    }

    @Override
    public void setParameters(Object... objects) {
        // Arguments are positional: cart id, billing address, shipping address, then guest
        // details. A wrong type or fewer than four arguments throws. The fields are read lazily
        // inside the flatMap, so they must be set before subscribing.
        mCartId = (Integer) objects[0];
        billingAddressBiz = (Address2Biz) objects[1];
        shippingAddressBiz = (Address2Biz) objects[2];
        guestUserBiz = (GuestUserBiz) objects[3];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();
        Observable<Map<String, Object>> combineObservable =
                Observable.zip(appBizObservable, userBizObservable,
                        (appBiz, userBiz) -> {
                            Map<String, Object> data = new HashMap<>();
                            data.put("app", appBiz);
                            data.put("user", userBiz);
                            return data;
                        });

        return combineObservable.flatMap(data -> {
            AppBiz appBiz = (AppBiz) data.get("app");
            UserBiz userBiz = (UserBiz) data.get("user");
            // The user is resolved once, so both address calls send the same user object,
            // including the same guest instance when nobody is logged in.
            UserBiz userObj = processUser(userBiz);
            return mOnlineCartRepository.setAddressForCart(appBiz, userObj, mCartId,
                    billingAddressBiz).flatMap(cartdata -> {
                return mOnlineCartRepository.setAddressForCart(appBiz, userObj, mCartId,
                        shippingAddressBiz).doOnNext(cartBiz -> {
                    // Pricing runs only on the shipping call's result, before it reaches
                    // subscribers, using the Magento app type.
                    processCartItemPrice(cartBiz, JmConstants.AppType.MAGENTO);
                    processCartPrice(cartBiz);
                });
            });
        });
    }

    // Without a logged-in user, a Magento guest user is built from the guest details.
    private UserBiz processUser(UserBiz userBiz) {
        UserBiz tempUser = new UserBiz();
        if (userBiz == null) {
            // guestUserBiz must be non-null when no user is logged in, or this throws
            // NullPointerException.
            tempUser.setEmailAddress(guestUserBiz.getEmail());
            tempUser.setFirstName(guestUserBiz.getFirstname());
            tempUser.setLastName(guestUserBiz.getLastname());
            tempUser.setType("magento_guest");
            tempUser.setId("-1");
            userBiz = tempUser;
        }
        return userBiz;
    }
}
