/*
 * Declares a presenter for LoginView grouping local, Facebook, Twitter and PayPal login entry
 * points, social network registration, Facebook SDK setup and Activity result forwarding. It uses
 * PayPalAuthorization from the PayPal Android SDK and AddressBiz from the domain model package.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import android.content.Intent;

import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LoginView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.paypal.android.sdk.payments.PayPalAuthorization;

import java.util.List;

public interface LoginPresenter extends Presenter<LoginView> {

    void setGeneralSetting(BusinessSettingModel businessSettingModel);

    void userLoggingIn(UserModel userModel);

    void loginWithFacebook();

    void loginWithTwitter();

    void loginWithPaypal();

    void sendPayPalAuthorization(PayPalAuthorization authorization);

    void socialNetworkRegister(UserModel userModel, List<AddressBiz> userShippingAddressModels);

    void initFacebookSDK();

    /**
     * Mirrors the Android Activity.onActivityResult signature, so the hosting screen can forward
     * request code, result code and Intent unchanged.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void userLoggingInV2(UserModel user);

    void getLsLoginSetting(BusinessSettingModel businessSettings);

    void openCreateLocalAccount();

    void openForgotPassword();

    void lsLoginWithFacebook(String url, String source);

    /**
     * The only method in this interface that returns a value, a String; every other method is
     * void.
     */
    String getLsLoginBaseUrl();
}
