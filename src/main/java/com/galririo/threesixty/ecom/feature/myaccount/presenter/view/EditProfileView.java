package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

/**
 * Profile edit form built from the auth module's account fields. Each display*View call shows or
 * hides one optional field as its model says.
 */
public interface EditProfileView extends LoadDataView {

    void displayGenderView(AdditionalFieldModel model);

    void displayMiddleView(AdditionalFieldModel model);

    void displayPhoneView(AdditionalFieldModel model);

    void displayMobileView(AdditionalFieldModel model);

    void displayBirthDateView(AdditionalFieldModel model);

    void displayNationalIdView(AdditionalFieldModel model);

    void displayIsCompanyView(AdditionalFieldModel model);

    void displayCompanyNameView(AdditionalFieldModel model);

    void displayCompanyCocNumberView(AdditionalFieldModel model);

    void displayCompanyVatNumberView(AdditionalFieldModel model);

    void displayPasswordView(boolean isDisplay);

    void displayTermsView(boolean isDisplay);

    /**
     * Called once every field has been set up, so the form can be shown.
     */
    void displayRegisterView();

    void fillUserInfo(UserModel userModel);

    void renderEditUserResponse(Boolean result);

    void renderEditUserFailResponse(Throwable e);

    void resetErrorAllFields();

    /**
     * key names the field (the account field keys of the auth module).
     */
    void showErrorField(String key, String error);
}
