/*
 * Sets an address on an online cart and emits the updated cart with its prices processed.
 * setParameters stores the cart id, address and guest details, and buildUseCaseObservable reads
 * them once zip has paired the app with the logged-in user. When there is no logged-in user,
 * processUser puts a guest user in its place, so the repository always receives a user object.
 * Each cart the repository emits has its item and cart prices processed before subscribers see it.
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

public class SetCartAddressV2UseCase extends BaseOnlineCartUseCase {

    private Integer mCartId;
    private Address2Biz address2Bizs;
    private GuestUserBiz guestUserBiz;

    public SetCartAddressV2UseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   AppRepository appRepository,
                                   UserRepository userRepository,
                                   OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);
    }

    @Override
    public void setParameters(Object... objects) {
        // Arguments are positional: cart id, address, then guest details. A wrong type throws
        // ClassCastException and fewer than three throws ArrayIndexOutOfBoundsException. The
        // fields are read inside the flatMap, so they must be set before subscribing.
        mCartId = (Integer) objects[0];
        address2Bizs = (Address2Biz) objects[1];
        guestUserBiz = (GuestUserBiz) objects[2];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();
        // zip pairs app and user emissions by order, so one cart request is made per pair. The
        // HashMap accepts a null user, which processUser then replaces.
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
            userBiz = processUser(userBiz);

            return mOnlineCartRepository.setAddressForCart(appBiz, userBiz, mCartId, address2Bizs)
                    .doOnNext(cartBiz -> {
                        // doOnNext runs before the cart is passed downstream, so subscribers only
                        // receive carts priced for the Magento app type.
                        processCartItemPrice(cartBiz, JmConstants.AppType.MAGENTO);
                        processCartPrice(cartBiz);
                    });
        });
    }

    // Without a logged-in user, a Magento guest user is built from the guest details.
    private UserBiz processUser(UserBiz userBiz) {
        UserBiz tempUser = new UserBiz();
        if (userBiz == null) {
            // guestUserBiz must have been supplied when nobody is logged in, otherwise these calls
            // throw NullPointerException.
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
