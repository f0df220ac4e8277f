package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ChangePasswordView;

/**
 * Changes the signed-in user's password after checking the form.
 */
public interface ChangePasswordPresenter extends Presenter<ChangePasswordView> {

    /**
     * Shows an error on each wrong field and says whether the form may be sent.
     */
    boolean validate(String currentPassword, String newPassword, String repeatPassword);

    void changePassword(String currentPassword, String newPassword, String repeatPassword);
}
