package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.UserModel;

/**
 * Profile form with first name, last name and e-mail.
 */
public interface ProfileView extends LoadDataView {

    void displayUser(UserModel userModel);

    /**
     * applicationType is the app's type code (JmConstants.AppType order).
     */
    void renderView(int applicationType);

    void resetFields();

    void showErrorMissingEmail();

    void showErrorInvalidEmail();

    void showErrorMissingFirstname();

    void showErrorMissingLastname();

    void renderEditUserResponse(Boolean result);

    void renderEditUserFailResponse(Throwable e);
}
