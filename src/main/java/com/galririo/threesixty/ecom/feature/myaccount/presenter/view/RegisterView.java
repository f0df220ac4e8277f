/*
 * Declares the registration screen's callbacks. They include per-field and per-rule errors plus
 * showErrorField for errors named by string. They also cover progress and failure reporting,
 * dismissal, and a hand-off to login with a username and password.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;

public interface RegisterView extends LoadDataView {

    void onRegisterSuccess();

    void resetErrorAllFields();

    void showFirstNameError();

    void showLastNameError();

    void showUserNameEmailInvalid();

    void showEmailError();

    void showUserNameError();

    void showEmailInvalid();

    void showPasswordError();

    void showRepeatPasswordError();

    void showPasswordMissMatch();

    void showWarningMessage(String message);

    void renderView(AuthModuleModel authModuleModel);

    /**
     * One boolean both shows and hides progress, unlike LoginView's separate show and hide
     * methods.
     */
    void showProgressLoading(boolean isLoading);

    void showRegisterFailed(String error);

    /**
     * Failure can arrive as a message or a Throwable, and implementations must handle both
     * overloads.
     */
    void showRegisterFailed(Throwable throwable);

    void showEmptyAllFieldsError();

    void dismissView();

    void showErrorField(String fieldName);

    /**
     * Receives the credentials as plain strings so the login view can be opened with them.
     */
    void showLoginView(String userName, String password);

    void showInvalidPasswordError();
}
