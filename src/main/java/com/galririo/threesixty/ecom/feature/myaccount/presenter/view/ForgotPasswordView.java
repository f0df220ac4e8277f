/*
 * Callbacks of the e-mail forgot-password form: errors for an empty or malformed e-mail, clearing
 * of fields and errors, the reset result with its message, set-up of the form from the auth
 * module, and a progress indicator toggle.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;

/**
 * Forgot-password form of the shop's own accounts: one e-mail field.
 */
public interface ForgotPasswordView extends LoadDataView {

    void showErrorEmptyField();

    void showErrorInvalidEmail();

    void resetFields();

    void resetErrorFields();

    void renderResetPasswordFail(String message);

    void renderResetPasswordSuccess(String message);

    void renderView(AuthModuleModel authModel);

    void showProgressLoading(boolean isShow);
}
