/*
 * Sends the completion of a native online payment to the checkout repository for a given cart.
 * setParameters stores the cart, the payment and the guest details, and must be called before
 * buildUseCaseObservable. That method first fetches the app, then the logged-in user, and passes
 * both along with the stored cart and payment to updateNativePaymentComplete. When the user is
 * null, processUser substitutes a guest user built from the guest details.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.payment.NativePaymentBiz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class UpdateOnlinePaymentCompleteUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final CheckoutRepository mCheckoutRepository;
    /**
     * Set only through setParameters and read when the observable is subscribed.
     */
    private GuestUserBiz mGuestUserBiz;
    private NativePaymentBiz mNativePaymentBiz;
    private CartBiz mCartBiz;

    public UpdateOnlinePaymentCompleteUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, AppRepository appRepository,
            UserRepository userRepository, CheckoutRepository checkoutRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mCheckoutRepository = checkoutRepository;
    }

    @Override
    public void setParameters(Object... objects) {
        // Positional, unchecked casts: cart, payment, then guest user. A wrong order throws
        // ClassCastException.
        mCartBiz = (CartBiz) objects[0];
        mNativePaymentBiz = (NativePaymentBiz) objects[1];
        mGuestUserBiz = (GuestUserBiz) objects[2];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The nested flatMaps run in sequence: the user lookup starts once the app emits, and runs
        // again for each app emission.
        return mAppRepository.getApp().flatMap((AppBiz appBiz) -> {
            return mUserRepository.getLoggedInUser()
                    .flatMap((UserBiz userBiz) -> {
                        // A null user is replaced with a guest user before the repository call.
                        UserBiz biz = processUser(userBiz);
                        return mCheckoutRepository.updateNativePaymentComplete(appBiz, biz,
                                mCartBiz, mNativePaymentBiz);
                    });
        });
    }

    // Without a logged-in user, a guest user is built from the guest details.
    private UserBiz processUser(UserBiz userBiz) {
        UserBiz tempUser = new UserBiz();
        // mGuestUserBiz must be set when no user is logged in, or these calls throw a
        // NullPointerException.
        if (userBiz == null) {
            tempUser.setEmailAddress(mGuestUserBiz.getEmail());
            tempUser.setFirstName(mGuestUserBiz.getFirstname());
            tempUser.setLastName(mGuestUserBiz.getLastname());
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
        // A non-null user passes through unchanged.
        return userBiz;
    }
}
