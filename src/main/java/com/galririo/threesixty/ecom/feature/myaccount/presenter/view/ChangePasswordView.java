/*
 * Callbacks a change-password presenter calls: clear field errors, flag a missing current or new
 * password, a bad length or a mismatch, and report success with a message.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * Change-password form: current password, new password and its repeat.
 */
public interface ChangePasswordView extends LoadDataView {

    void resetErrorFields();

    void showErrorMissingCurrentPassword();

    void showErrorMissingNewPassword();

    void showErrorInvalidPasswordLength();

    void showErrorPasswordMismatch();

    void renderChangePasswordSuccess(String message);
}
