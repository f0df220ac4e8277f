package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ForgotPasswordView;

/**
 * Forgot password of the shop's own accounts: the shop mails a new password to the address.
 */
public interface ForgotPasswordPresenter extends Presenter<ForgotPasswordView> {

    void loadAuthModule();

    void requestPassword(String email);
}
