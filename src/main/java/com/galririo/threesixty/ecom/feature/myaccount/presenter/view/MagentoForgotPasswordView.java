/*
 * Callbacks of a forgot-password form: the request's success, success and warning messages, an
 * error when the store lacks this feature, and errors for an empty or malformed e-mail.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * Forgot-password form that sends the e-mail to the store.
 */
public interface MagentoForgotPasswordView extends LoadDataView {

    void onSuccessChangePassword();

    void showSuccessMessage(String msg);

    void showWarningMessage(String message);

    void displayUnsupportedFeatureError();

    void showErrorEmptyField();

    void showErrorInvalidEmail();
}
