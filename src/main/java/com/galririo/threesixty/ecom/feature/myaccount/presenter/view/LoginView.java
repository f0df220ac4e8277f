/*
 * Declares what a login screen supplies to its presenter: field errors, a choice of sign-up entry
 * points, a loading dialog, external sign-in hooks, and success or dismissal callbacks.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.melridex.common.JmConstants;

public interface LoginView extends LoadDataView {

    /**
     * Field errors take no arguments, while a failed login at showErrorFailLoggingIn carries the
     * Throwable itself.
     */
    void showErrorInvalidUserName();

    void showErrorMissingUserName();

    void showErrorMissingPassword();

    void resetErrorFields();

    /**
     * Sign-up is split into one method per variant, so the caller decides which variant applies.
     */
    void showMagentoWebSignUp();

    void showLightSpeedSignUp();

    void showMagentoSignUp();

    void showWarningMessage(String message);

    void showErrorFailLoggingIn(Throwable throwable);

    void hideLoadingDialog();

    void showLoadingDialog();

    void showGalriRioSignUp();

    void renderView(BusinessSettingModel generalSettingModel);

    void onLoginSuccess();

    /**
     * The forgot-password view shown depends on the JmConstants.AppType passed in.
     */
    void showForgotPassword(JmConstants.AppType type);

    void setFacebookLogin(boolean enableViaFacebook);

    void renderLoginWithTwitter(String token, String tokenSecret);

    void startingActivityForResult();

    void dismissView();
}
