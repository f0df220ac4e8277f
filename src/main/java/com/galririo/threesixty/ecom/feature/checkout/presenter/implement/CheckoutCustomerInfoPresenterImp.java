/*
 * Drives the customer-info step of checkout: it picks which registration fields a view shows from
 * the account info's additional fields, validates entered values against those fields' visible and
 * required flags, and chains two module lookups that settle whether the terms and disclaimer links
 * are clickable. The view must be set first, because setData, getExtras and validateFields all
 * call it. setData stores the account info that both rendering and validation read. Without that
 * info the normal checkout view is shown, and only email, first name and last name are validated.
 * getTerms starts the lookup chain; the terms subscriber hands off to the disclaimer lookup, whose
 * result finally shows the terms view.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutCustomerInfoPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CustomerInfoLoadView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.module.register.AccountInfoModel;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.EmailUtils;

import java.util.Iterator;
import java.util.List;

public class CheckoutCustomerInfoPresenterImp extends BasePresenter implements CheckoutCustomerInfoPresenter {

    /**
     * One use case instance serves both the terms and the disclaimer lookups; each lookup sets its
     * module ID parameter right before executing.
     */
    private final BaseUseCase mGetModuleByIdUseCase;

    UserModelDataMapper mUserModelDataMapper;
    /**
     * Null until setData. While it is null, processData shows the normal checkout view and
     * validateFields skips every additional-field rule.
     */
    AccountInfoModel mAccountInfoModel;
    /**
     * Set by setView; every other entry point dereferences it, so it must be set before any of
     * them runs.
     */
    CustomerInfoLoadView mView;

    private String mTermsModuleId;
    /**
     * The terms subscriber passes this to the disclaimer lookup in both its success and error
     * paths.
     */
    private String mDisclaimerModuleId;

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(@NonNull CustomerInfoLoadView view) {
        mView = view;
    }

    public CheckoutCustomerInfoPresenterImp(UserModelDataMapper userModelDataMapper,
                                            BaseUseCase getModuleByIdUseCase) {
        mUserModelDataMapper = userModelDataMapper;
        mGetModuleByIdUseCase = getModuleByIdUseCase;
    }

    @Override
    public void setData(AccountInfoModel accountInfoModel) {
        mAccountInfoModel = accountInfoModel;
        // Rendering happens at once, so calling setData again re-runs the field display calls on
        // the view for the new model.
        processData();
    }

    @Override
    public void getExtras(Bundle extras) {
        // extras must not be null, since it is read directly; a missing key or a null value leaves
        // the view's fields as they were.
        UserModel userModel = (UserModel) extras.getSerializable("com.melridex.ecom.USER_NAME_KEY");
        if (userModel != null) {
            mView.fillUserInfo(userModel);
        }
    }

    @Override
    public void submitUser(UserModel userModel) {

    }

    private void processData() {
        // The terms view is hidden on every path here; only the disclaimer subscriber shows it
        // again.
        mView.hideTermsView();
        if (mAccountInfoModel != null) {
            List<AdditionalFieldModel> additionalFieldModels = mAccountInfoModel
                    .getAdditionalFields();
            // A missing or empty list shows the register view with no extra fields and returns here.
            if (additionalFieldModels == null || additionalFieldModels.isEmpty()) {
                mView.displayRegisterView();
                return;
            }
            // Only the first entry whose type is exactly "isCompany" is shown; the break ignores
            // any later duplicates.
            for (AdditionalFieldModel fieldModel : additionalFieldModels) {
                String type = fieldModel.getType();
                if ("isCompany".equals(type)) {
                    mView.displayIsCompanyView(fieldModel);
                    break;
                }
            }

            // Types are matched case-sensitively here, unlike in isVisibleRequired. Unknown types
            // are skipped, and a repeated type triggers its display call again. For example,
            // entries [isCompany, phone, gender] give displayIsCompanyView from the loop above,
            // then displayPhoneView and displayGenderView in list order, then displayRegisterView.
            for (AdditionalFieldModel fieldModel : additionalFieldModels) {
                String type = fieldModel.getType();
                if ("gender".equals(type)) {
                    mView.displayGenderView(fieldModel);
                } else if ("middlename".equals(type)) {
                    mView.displayMiddleView(fieldModel);
                } else if ("phone".equals(type)) {
                    mView.displayPhoneView(fieldModel);
                } else if ("mobile".equals(type)) {
                    mView.displayMobileView(fieldModel);
                } else if ("birthDate".equals(type)) {
                    mView.displayBirthDateView(fieldModel);
                } else if ("nationalId".equals(type)) {
                    mView.displayNationalIdView(fieldModel);
                } else if ("companyName".equals(type)) {
                    mView.displayCompanyNameView(fieldModel);
                } else if ("companyCoCNumber".equals(type)) {
                    mView.displayCompanyCocNumberView(fieldModel);
                } else if ("companyVatNumber".equals(type)) {
                    mView.displayCompanyVatNumberView(fieldModel);
                }
            }

            mView.displayRegisterView();
        } else {
            mView.displayNormalCheckoutView();
        }
    }

    @Override
    public boolean validateFields(String gender, String firstname, String middleName, String lastname, String email,
                                  String telephone, String mobile, String dobStr, String nationalID,
                                  boolean isCompany, String companyName, String cocValue, String vatValue,
                                  String password, String password2) {
        // Starts true and is only ever set to false, so every check runs and all failing fields
        // get an error in one pass instead of stopping at the first.
        boolean canContinue = true;
        // part2 is used as a format string whose one argument is the field label, and the result
        // is appended to part1 after a space to form each required-field message.
        String errorDefault1 = mView.getContext().getString(R.string.my_account_info_message_required_part1);
        String errorDefault2 = mView.getContext().getString(R.string.my_account_info_message_required_part2);

        // Clearing first removes the old error from a field fixed since the last call; only fields
        // that still fail get a message below.
        mView.resetErrorAllFields();

        List<AdditionalFieldModel> additionalFieldModels = null;
        if (mAccountInfoModel != null) {
            additionalFieldModels = mAccountInfoModel.getAdditionalFields();

            // Company fields are checked only when the customer is marked as a company and the
            // field is listed as both visible and required; with isCompany false, an empty VAT
            // value passes.
            if (isCompany && isVisibleRequired(additionalFieldModels, "companyVatNumber")) {
                if (isEmpty(vatValue)) {
                    canContinue = false;
                    String vatError = mView.getContext().getString(R.string.my_account_info_label_vat_tax);
                    // For VAT, the text of my_account_info_label_vat_tax fills part2's
                    // placeholder, and the message is shown under the key "companyVatNumber".
                    String error = String.format("%s %s", errorDefault1, String.format(errorDefault2, vatError));
                    mView.showErrorField("companyVatNumber", error);
                }
            }

            if (isCompany && isVisibleRequired(additionalFieldModels, "companyCoCNumber")) {
                if (isEmpty(cocValue)) {
                    canContinue = false;
                    String cocError = mView.getContext().getString(R.string.my_account_info_label_coc);
                    String error = String.format("%s %s", errorDefault1, String.format(errorDefault2, cocError));
                    mView.showErrorField("companyCoCNumber", error);
                }
            }

            if (isCompany && isVisibleRequired(additionalFieldModels, "companyName")) {
                if (isEmpty(companyName)) {
                    canContinue = false;
                    String nameError = mView.getContext().getString(R.string.my_account_info_label_company_name);
                    String error = String.format("%s %s", errorDefault1, String.format(errorDefault2, nameError));
                    mView.showErrorField("companyName", error);
                }
            }

            // From here the rules apply whatever isCompany is, but still only to fields listed as
            // visible and required.
            if (isVisibleRequired(additionalFieldModels, "nationalId")) {
                if  (isEmpty(nationalID)) {
                    canContinue = false;
                    String nIdError = mView.getContext()
                            .getString(R.string.my_account_info_label_national_identification_number);
                    String error = String.format("%s %s", errorDefault1, String.format(errorDefault2, nIdError));
                    mView.showErrorField("nationalId", error);
                }
            }

            if (isVisibleRequired(additionalFieldModels, "birthDate")) {
                if (isEmpty(dobStr)) {
                    canContinue = false;
                    String dateError = mView.getContext().getString(R.string.my_account_info_label_dob);
                    String error = String.format("%s %s", errorDefault1, String.format(errorDefault2, dateError));
                    mView.showErrorField("birthDate", error);
                }
            }

            if (isVisibleRequired(additionalFieldModels, "mobile")) {
                if (isEmpty(mobile)) {
                    canContinue = false;
                    String mobileError = mView.getContext().getString(R.string.my_account_info_label_mobile_number);
                    String error = String.format("%s %s", errorDefault1, String.format(errorDefault2, mobileError));
                    mView.showErrorField("mobile", error);
                }
            }

            if (isVisibleRequired(additionalFieldModels, "phone")) {
                if (isEmpty(telephone)) {
                    canContinue = false;
                    String mobileError = mView.getContext().getString(R.string.my_account_info_label_telephone_number);
                    String error = String.format("%s %s", errorDefault1, String.format(errorDefault2, mobileError));
                    mView.showErrorField("phone", error);
                }
            }
        }

        // Email, last name and first name are checked even without account info. An empty email
        // gets the required message; a non-empty one failing EmailUtils.isEmailValid gets the
        // incorrect-format message instead, never both.
        if (isEmpty(email)) {
            canContinue = false;
            String emailError = mView.getContext().getString(R.string.my_account_info_label_email_address);
            String error = String.format("%s %s", errorDefault1, String.format(errorDefault2, emailError));
            mView.showErrorField("email", error);
        } else if (!EmailUtils.isEmailValid(email)) {
            canContinue = false;
            String error = mView.getContext().getString(R.string.my_account_error_email_incorrect_message);
            mView.showErrorField("email", error);
        }

        if (isEmpty(lastname)) {
            canContinue = false;
            String lastNameError = mView.getContext().getString(R.string.my_account_info_label_last_name);
            String error = String.format("%s %s", errorDefault1, String.format(errorDefault2, lastNameError));
            mView.showErrorField("lastname", error);
        }

        // Middle name and gender are checked between the always-required fields, which fixes the
        // order of the showErrorField calls; like the other additional fields, they need account
        // info listing them as visible and required.
        if (additionalFieldModels != null) {
            if (isVisibleRequired(additionalFieldModels, "middlename")) {
                if (isEmpty(middleName)) {
                    canContinue = false;
                    String middleNameError = mView.getContext().getString(R.string.my_account_info_label_middle_name);
                    String error = String.format("%s %s", errorDefault1, String.format(errorDefault2, middleNameError));
                    mView.showErrorField("middlename", error);
                }
            }
        }

        if (isEmpty(firstname)) {
            canContinue = false;
            String firstNameError = mView.getContext().getString(R.string.my_account_info_label_first_name);
            String error = String.format("%s %s", errorDefault1, String.format(errorDefault2, firstNameError));
            mView.showErrorField("firstname", error);
        }

        if (additionalFieldModels != null) {
            if (isVisibleRequired(additionalFieldModels, "gender")) {
                if (isEmpty(gender)) {
                    canContinue = false;
                    String genderError = mView.getContext().getString(R.string.my_account_info_label_gender);
                    String error = String.format("%s %s", errorDefault1, String.format(errorDefault2, genderError));
                    mView.showErrorField("gender", error);
                }
            }
        }

        // True only if no check above failed.
        return canContinue;
    }

    /**
     * TextUtils.isEmpty is true for null or a zero-length string; a value of a single space counts
     * as filled.
     */
    private boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }
    /**
     * Reads the widget's text as it is at call time.
     */
    private boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString());
    }

    /**
     * Matches the type case-insensitively and returns true on the first entry that is both
     * required and visible. An entry of the same type that fails the flags does not end the
     * search: [phone visible but not required, phone visible and required] gives true. A null or
     * empty list gives false.
     */
    private boolean isVisibleRequired(List<AdditionalFieldModel> additionalFieldModels, String fieldType) {
        if (additionalFieldModels != null && !additionalFieldModels.isEmpty()) {
            Iterator<AdditionalFieldModel> iterator = additionalFieldModels.iterator();
            while (iterator.hasNext()) {
                AdditionalFieldModel model = iterator.next();
                if (model.getType().equalsIgnoreCase(fieldType) && model.isRequired() && model.isVisible()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same search as isVisibleRequired, but without the required flag.
     */
    private boolean isVisible(List<AdditionalFieldModel> additionalFieldModels, String fieldType) {
        if (additionalFieldModels != null && !additionalFieldModels.isEmpty()) {
            Iterator<AdditionalFieldModel> iterator = additionalFieldModels.iterator();
            while (iterator.hasNext()) {
                AdditionalFieldModel model = iterator.next();
                if (model.getType().equalsIgnoreCase(fieldType) && model.isVisible()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void getTerms(String moduleId) {
        // The parameter is set right before execute because this use case instance is shared with
        // the disclaimer lookup.
        mGetModuleByIdUseCase.setParameter(moduleId);
        mGetModuleByIdUseCase.execute(new GetTermsModuleSubscriber());
    }

    // After the terms module is resolved, the disclaimer module is loaded next
    private class GetTermsModuleSubscriber extends DefaultSubscriber<BaseModuleBiz> {
        /**
         * A failed terms lookup disables the terms link but still moves on to the disclaimer
         * lookup, so the terms view is shown either way.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.setTermsClickable(false);
            getDisclaimer(mDisclaimerModuleId);
        }

        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            super.onNext(baseModuleBiz);
            // The link is clickable only when a module came back.
            mView.setTermsClickable(baseModuleBiz != null);
            getDisclaimer(mDisclaimerModuleId);
        }
    }

    private void getDisclaimer(String moduleId) {
        // This lookup is started only from the terms subscriber's callbacks, so the two lookups on
        // the shared use case run one after the other.
        mGetModuleByIdUseCase.setParameter(moduleId);
        mGetModuleByIdUseCase.execute(new GetDisclaimerModuleSubscriber());
    }

    /**
     * Ends the chain. Either outcome sets the disclaimer link's state and then shows the terms
     * view with the IDs from mAccountInfoModel, which must therefore be set by this point.
     */
    private class GetDisclaimerModuleSubscriber extends DefaultSubscriber<BaseModuleBiz> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.setDisclaimerClickable(false);
            mView.displayTermsView(mAccountInfoModel.getTermsModuleId(),
                    mAccountInfoModel.getDisclaimerModuleId());
        }

        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            super.onNext(baseModuleBiz);
            // Clickable only when the disclaimer module came back non-null.
            mView.setDisclaimerClickable(baseModuleBiz != null);
            mView.displayTermsView(mAccountInfoModel.getTermsModuleId(),
                    mAccountInfoModel.getDisclaimerModuleId());
        }
    }
}
