package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MagentoForgotPasswordView;

/**
 * Forgot password of a store account: the e-mail goes to the store, which sends the reset link.
 */
public interface MagentoForgotPasswordPresenter extends Presenter<MagentoForgotPasswordView> {

    void submitForgotPasswordEmail(String email);
}
