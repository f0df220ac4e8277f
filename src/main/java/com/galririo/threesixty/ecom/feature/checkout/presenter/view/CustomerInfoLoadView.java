/*
 * Declares, on top of what LoadDataView brings, the calls that fill, show, hide and flag parts of
 * the customer-info form. Being an interface, it holds no state and fixes no order of calls.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

/**
 * The customer info step of a guest checkout: the form built from the shop's account fields,
 * filled from the customer already entered, with its terms line and field errors.
 */
public interface CustomerInfoLoadView extends LoadDataView {

    void fillUserInfo(UserModel userModel);

    void displayNormalCheckoutView();

    void displayRegisterView();

    /**
     * Each optional field has its own display call that takes an AdditionalFieldModel. A new field
     * type therefore needs a new method here and in every implementation.
     */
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

    /**
     * Unlike the field calls above, visibility here is a plain flag rather than a field model.
     */
    void displayPasswordView(boolean isDisplay);

    void displayTermsView(String termsModuleId, String disclaimerModuleId);

    void hideTermsView();

    void setTermsClickable(boolean isTermsClickable);

    void setDisclaimerClickable(boolean isDisclaimerClickable);

    void resetErrorAllFields();

    /**
     * Takes the field as a string key together with its message, whereas showInvalidEmailError
     * carries no text at all.
     */
    void showErrorField(String key, String error);

    void showInvalidEmailError();

    void showWarningMessage(String message);

    void onRegisterSuccess(String message, String email, String password);
}
