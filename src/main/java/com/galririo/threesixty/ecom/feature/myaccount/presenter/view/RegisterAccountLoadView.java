package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;

/**
 * Sign-up form built from the auth module's account fields, with terms and disclaimer links.
 */
public interface RegisterAccountLoadView extends LoadDataView {

    void displayGenderView(AdditionalFieldModel additionalFieldModel);

    void displayMiddleView(AdditionalFieldModel additionalFieldModel);

    void displayPhoneView(AdditionalFieldModel additionalFieldModel);

    void displayMobileView(AdditionalFieldModel additionalFieldModel);

    void displayBirthDateView(AdditionalFieldModel additionalFieldModel);

    void displayNationalIdView(AdditionalFieldModel additionalFieldModel);

    void displayIsCompanyView(AdditionalFieldModel additionalFieldModel);

    void displayCompanyNameView(AdditionalFieldModel additionalFieldModel);

    void displayCompanyCocNumberView(AdditionalFieldModel additionalFieldModel);

    void displayCompanyVatNumberView(AdditionalFieldModel additionalFieldModel);

    void displayPasswordView(boolean isDisplay);

    /**
     * Shows the terms line; either id may be null when the shop has no such module.
     */
    void displayTermsView(String termsModuleId, String disclaimerModuleId);

    void hideTermsView();

    void displayRegisterView();

    void resetErrorAllFields();

    void showErrorField(String field, String message);

    void showInvalidEmailError();

    void setTermsClickable(boolean isTermsClickable);

    void setDisclaimerClickable(boolean isDisclaimerClickable);

    /**
     * password is empty when the shop sends the password by e-mail.
     */
    void onRegisterSuccess(String message, String email, String password);

    /**
     * The account was made but needs a step first (e.g. confirming the e-mail).
     */
    void showWarningMessage(String message, String email);
}
