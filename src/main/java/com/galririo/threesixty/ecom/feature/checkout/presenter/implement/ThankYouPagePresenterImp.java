/*
 * checkGuestCheckOut first renders the business settings stored by setGeneralSetting, then runs
 * the login-check use case. Its subscriber reduces the outcome to one boolean, and
 * renderLoginState passes that boolean to the guest view. It also passes it to the quote view when
 * the settings mark a quote request. setView must come first because mView is used unchecked;
 * destroy unsubscribes the pending check.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.ThankYouView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

/**
 * Renders the shop's texts, then asks whether a user is logged in: a guest gets no order details,
 * and a quote request gets the quote texts on top.
 */
public class ThankYouPagePresenterImp implements ThankYouPagePresenter {

    private final BaseUseCase mIsUserLoggedInUseCase;

    private ThankYouView mView;

    private BusinessSettingModel mBusinessSettingModel;

    public ThankYouPagePresenterImp(BaseUseCase isUserLoggedInUseCase) {
        mIsUserLoggedInUseCase = isUserLoggedInUseCase;
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel businessSettingModel) {
        mBusinessSettingModel = businessSettingModel;
    }

    @Override
    public void checkGuestCheckOut() {
        // The settings may still be null here if setGeneralSetting was not called, and are passed
        // as they are.
        mView.renderGeneralSettings(mBusinessSettingModel);
        mIsUserLoggedInUseCase.execute(new IsUserLoggedInSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mIsUserLoggedInUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ThankYouView view) {
        mView = view;
    }

    private void renderLoginState(boolean isUserLoggedIn) {
        mView.renderGuestCheckOut(isUserLoggedIn);
        // Without settings only the guest state is rendered, never the quote texts.
        if (mBusinessSettingModel != null && mBusinessSettingModel.isQuoteRequest()) {
            mView.renderQuoteView(isUserLoggedIn);
        }
    }

    private class IsUserLoggedInSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            // No user could be read: the page is the guest's.
            renderLoginState(false);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // A null user counts as logged out, just like an error.
            renderLoginState(userBiz != null);
        }
    }
}
