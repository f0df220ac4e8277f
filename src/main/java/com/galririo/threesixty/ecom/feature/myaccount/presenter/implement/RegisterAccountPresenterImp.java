/*
 * Drives a registration screen. setData stores the account configuration and immediately lays out
 * the view: the password fields, the optional fields and the terms. validateFields checks the
 * entered values against that configuration and reports each failure to the view, and register
 * sends the mapped user to the registration use case. The terms and disclaimer lookups run one
 * after another through one shared module use case: the terms subscriber starts the disclaimer
 * request whether it succeeds or fails, and the disclaimer subscriber finally shows the terms
 * view. setView must precede setData, because processData calls the view at once; destroy clears
 * the view, and every subscriber callback returns early once it is null.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterAccountPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.RegisterAccountLoadView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.module.register.AccountInfoModel;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.EmailUtils;
import com.melridex.common.ProcessingState;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RegisterAccountPresenterImp extends BasePresenter implements RegisterAccountPresenter {

    /**
     * Null before setView and after destroy; the subscriber callbacks check for this before
     * touching the UI.
     */
    RegisterAccountLoadView mView;
    /**
     * Set by setData. validateFields and RegisterSubscriber dereference it, so setData must run
     * before either.
     */
    AccountInfoModel mAccountInfoModel;

    private final UserModelDataMapper mUserModelDataMapper;
    private final BaseUseCase mRegisterMagentoUserUseCase;
    private final BaseUseCase mGetModuleByIdUseCase;

    /**
     * Copied from the model in processData only when terms are shown; the terms subscriber uses
     * the disclaimer id to start the second lookup.
     */
    private String mTermsModuleId;
    private String mDisclaimerModuleId;

    public RegisterAccountPresenterImp(UserModelDataMapper userModelDataMapper,
                                       BaseUseCase registerUserUseCase,
                                       BaseUseCase getModuleByIdUseCase) {
        mUserModelDataMapper = userModelDataMapper;
        mRegisterMagentoUserUseCase = registerUserUseCase;
        mGetModuleByIdUseCase = getModuleByIdUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Only drops the view reference. Requests already in flight still complete, and their
        // subscribers skip the UI because of their null checks.
        mView = null;
    }

    @Override
    public void setView(@NonNull RegisterAccountLoadView view) {
        mView = view;
    }

    @Override
    public void setData(AccountInfoModel accountInfoModel) {
        // Replaces the configuration and redraws straight away, so a second call lays out the view
        // again and restarts the terms lookup.
        mAccountInfoModel = accountInfoModel;
        processData();
    }

    /**
     * Every check runs even after an earlier one fails, so all invalid fields are flagged in one
     * pass; the result is false if any check failed. The keys passed to showErrorField are the
     * additional-field type strings plus password, repeat_password, email, firstname and lastname.
     */
    @Override
    public boolean validateFields(String gender, String firstName, String middleName, String lastName,
                                  String email, String telephone, String mobile,
                                  String dob, String nationalId,
                                  boolean isCompany, String companyName,
                                  String cocNumber, String vatTaxNumber,
                                  String password, String repeatPassword) {
        boolean result = true;
        // Each required message is part1, a space, then part2 formatted with the field label. For
        // example, part1 "A" and part2 "B %s" with the label "Email" give "A B Email".
        String requiredMsg1 = mView.getContext().getString(R.string.my_account_info_message_required_part1);
        String requiredMsg2 = mView.getContext().getString(R.string.my_account_info_message_required_part2);

        // Reset error message
        mView.resetErrorAllFields();

        // Validate their account information
        if (mAccountInfoModel.isSpecifyPassword()) {
            if (isEmpty(repeatPassword)) {
                result = false;
                String fieldName = mView.getContext().getString(R.string.my_account_info_label_repeat_password);
                String fullMsg = String.format("%s %s", requiredMsg1, String.format(requiredMsg2, fieldName));
                mView.showErrorField("repeat_password", fullMsg);
            }
            if (isEmpty(password)) {
                result = false;
                String fieldName = mView.getContext().getString(R.string.my_account_info_label_password);
                String fullMsg = String.format("%s %s", requiredMsg1, String.format(requiredMsg2, fieldName));
                mView.showErrorField("password", fullMsg);
            }
            // This runs even when a field is empty. For password "abc" and repeat "",
            // repeat_password first gets the required message and then the mismatch message.
            // TextUtils.equals treats two nulls as equal but treats null and "" as different.
            if (!TextUtils.equals(password, repeatPassword)) {
                result = false;
                String error = mView.getContext().getString(R.string.my_account_error_password_mismatch);
                mView.showErrorField("repeat_password", error);
            }
        }

        // Get additional field data
        List<AdditionalFieldModel> additionalFieldModels = mAccountInfoModel.getAdditionalFields();

        // Each company field is required only when isCompany is true and its configuration entry
        // is both visible and required; the type match ignores case.
        if (isCompany && isVisibleRequired(additionalFieldModels, "companyVatNumber")
                && isEmpty(vatTaxNumber)) {
            result = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_vat_tax);
            String fullMsg = String.format("%s %s", requiredMsg1, String.format(requiredMsg2, fieldName));
            mView.showErrorField("companyVatNumber", fullMsg);
        }

        if (isCompany && isVisibleRequired(additionalFieldModels, "companyCoCNumber")
                && isEmpty(cocNumber)) {
            result = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_coc);
            String fullMsg = String.format("%s %s", requiredMsg1, String.format(requiredMsg2, fieldName));
            mView.showErrorField("companyCoCNumber", fullMsg);
        }

        if (isCompany && isVisibleRequired(additionalFieldModels, "companyName")
                && isEmpty(companyName)) {
            result = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_company_name);
            String fullMsg = String.format("%s %s", requiredMsg1, String.format(requiredMsg2, fieldName));
            mView.showErrorField("companyName", fullMsg);
        }

        // These personal fields are required only when the configuration marks them visible and
        // required, whatever the company choice.
        if (isVisibleRequired(additionalFieldModels, "nationalId") && isEmpty(nationalId)) {
            result = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_national_identification_number);
            String fullMsg = String.format("%s %s", requiredMsg1, String.format(requiredMsg2, fieldName));
            mView.showErrorField("nationalId", fullMsg);
        }

        if (isVisibleRequired(additionalFieldModels, "birthDate") && isEmpty(dob)) {
            result = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_dob);
            String fullMsg = String.format("%s %s", requiredMsg1, String.format(requiredMsg2, fieldName));
            mView.showErrorField("birthDate", fullMsg);
        }

        if (isVisibleRequired(additionalFieldModels, "mobile") && isEmpty(mobile)) {
            result = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_mobile_number);
            String fullMsg = String.format("%s %s", requiredMsg1, String.format(requiredMsg2, fieldName));
            mView.showErrorField("mobile", fullMsg);
        }

        if (isVisibleRequired(additionalFieldModels, "phone") && isEmpty(telephone)) {
            result = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_telephone_number);
            String fullMsg = String.format("%s %s", requiredMsg1, String.format(requiredMsg2, fieldName));
            mView.showErrorField("phone", fullMsg);
        }

        // Email is always required. The format check runs only for non-empty input, so at most one
        // email message is shown.
        if (isEmpty(email)) {
            result = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_email_address);
            String fullMsg = String.format("%s %s", requiredMsg1, String.format(requiredMsg2, fieldName));
            mView.showErrorField("email", fullMsg);

        } else if (!EmailUtils.isEmailValid(email)) {
            result = false;
            String fullMsg = mView.getContext().getString(R.string.my_account_error_email_incorrect_message);
            mView.showErrorField("email", fullMsg);
        }

        // First and last names are required whatever the configuration says.
        if (isEmpty(lastName)) {
            result = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_last_name);
            String fullMsg = String.format("%s %s", requiredMsg1, String.format(requiredMsg2, fieldName));
            mView.showErrorField("lastname", fullMsg);
        }

        if (isVisibleRequired(additionalFieldModels, "middlename") && isEmpty(middleName)) {
            result = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_middle_name);
            String fullMsg = String.format("%s %s", requiredMsg1, String.format(requiredMsg2, fieldName));
            mView.showErrorField("middlename", fullMsg);
        }

        if (isEmpty(firstName)) {
            result = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_first_name);
            String fullMsg = String.format("%s %s", requiredMsg1, String.format(requiredMsg2, fieldName));
            mView.showErrorField("firstname", fullMsg);
        }

        if (isVisibleRequired(additionalFieldModels, "gender") && isEmpty(gender)) {
            result = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_gender);
            String fullMsg = String.format("%s %s", requiredMsg1, String.format(requiredMsg2, fieldName));
            mView.showErrorField("gender", fullMsg);
        }

        return result;
    }

    @Override
    public void register(UserModel userModel) {
        // Does nothing when isReadyToProcess() is false. Otherwise the state moves to PROCESSING,
        // and both RegisterSubscriber callbacks set it back to DONE.
        if (isReadyToProcess()) {
            // Update processing status => load
            updateProcessingStatus(ProcessingState.PROCESSING);
            mView.showLoading();

            // Key 0 holds the mapped user and key 1 is put with a null value rather than left out,
            // so the map has two entries and containsKey(1) is true.
            Map<Integer, Object> data = new HashMap<>();
            data.put(0, mUserModelDataMapper.transform(userModel));
            data.put(1, null);

            mRegisterMagentoUserUseCase.setParameter(data);
            mRegisterMagentoUserUseCase.execute(new RegisterSubscriber(userModel));
        }
    }

    /**
     * The order is the password view, then terms, then the company switch, then each optional
     * field, and displayRegisterView last. The terms lookup is asynchronous, so displayTermsView
     * may arrive after displayRegisterView.
     */
    private void processData() {
        // Display UIs for specifying password
        boolean isSpecifyPassword = mAccountInfoModel.isSpecifyPassword();
        mView.displayPasswordView(isSpecifyPassword);

        // Display UIs for terms
        boolean isShowTerms = mAccountInfoModel.isShowTerms();
        // When terms are hidden, no module request is made and the stored ids keep their previous
        // values.
        if (isShowTerms) {
            mTermsModuleId = mAccountInfoModel.getTermsModuleId();
            mDisclaimerModuleId = mAccountInfoModel.getDisclaimerModuleId();
            getTerms(mTermsModuleId);

        } else {
            mView.hideTermsView();
        }

        List<AdditionalFieldModel> additionalFieldModels = mAccountInfoModel.getAdditionalFields();

        if (additionalFieldModels != null && !additionalFieldModels.isEmpty()) {

            // Display UIs for company
            for (AdditionalFieldModel additionalFieldModel : additionalFieldModels) {
                if ("isCompany".equals(additionalFieldModel.getType())) {
                    mView.displayIsCompanyView(additionalFieldModel);
                    break;
                }
            }

            // This match is case-sensitive, unlike isVisibleRequired, and entries of any other
            // type are ignored.
            for (AdditionalFieldModel additionalFieldModel : additionalFieldModels) {
                String type = additionalFieldModel.getType();

                if ("gender".equals(type)) {
                    mView.displayGenderView(additionalFieldModel);

                } else if ("middlename".equals(type)) {
                    mView.displayMiddleView(additionalFieldModel);

                } else if ("phone".equals(type)) {
                    mView.displayPhoneView(additionalFieldModel);

                } else if ("mobile".equals(type)) {
                    mView.displayMobileView(additionalFieldModel);

                } else if ("birthDate".equals(type)) {
                    mView.displayBirthDateView(additionalFieldModel);

                } else if ("nationalId".equals(type)) {
                    mView.displayNationalIdView(additionalFieldModel);

                } else if ("companyName".equals(type)) {
                    mView.displayCompanyNameView(additionalFieldModel);

                } else if ("companyCoCNumber".equals(type)) {
                    mView.displayCompanyCocNumberView(additionalFieldModel);

                } else if ("companyVatNumber".equals(type)) {
                    mView.displayCompanyVatNumberView(additionalFieldModel);
                }
            }
        }

        // Display register view
        mView.displayRegisterView();
    }

    /**
     * TextUtils.isEmpty is true for null and "" but false for whitespace, so " " passes every
     * required check.
     */
    private boolean isEmpty(String fieldValue) {
        return TextUtils.isEmpty(fieldValue);
    }

    private boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString());
    }

    /**
     * Returns true at the first entry whose type matches ignoring case and that is both required
     * and visible. A null or empty list gives false, so without a configuration none of these
     * fields are required.
     */
    private boolean isVisibleRequired(List<AdditionalFieldModel> additionalFieldModels, String keyword) {
        if (additionalFieldModels != null && !additionalFieldModels.isEmpty()) {
            for (AdditionalFieldModel additionalFieldModel : additionalFieldModels) {
                if (additionalFieldModel.getType().equalsIgnoreCase(keyword) && additionalFieldModel.isRequired() && additionalFieldModel.isVisible()) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isVisible(List<AdditionalFieldModel> additionalFieldModels, String keyword) {
        if (additionalFieldModels != null && !additionalFieldModels.isEmpty()) {
            for (AdditionalFieldModel additionalFieldModel : additionalFieldModels) {
                if (additionalFieldModel.getType().equalsIgnoreCase(keyword) && additionalFieldModel.isVisible()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * getTerms and getDisclaimer share one use case and set its parameter just before execute. The
     * disclaimer request only starts from a terms callback, so the two requests run in sequence.
     */
    private void getTerms(String moduleId) {
        mGetModuleByIdUseCase.setParameter(moduleId);
        mGetModuleByIdUseCase.execute(new GetTermsModuleSubscriber());
    }

    private void getDisclaimer(String moduleId) {
        mGetModuleByIdUseCase.setParameter(moduleId);
        mGetModuleByIdUseCase.execute(new GetDisclaimerModuleSubscriber());
    }

    /**
     * The terms link is clickable only when a non-null module arrives. The disclaimer lookup
     * follows whether or not the terms lookup fails.
     */
    private class GetTermsModuleSubscriber extends DefaultSubscriber<BaseModuleBiz> {

        @Override
        public void onError(Throwable e) {
            // super.onError runs before the null check, so the base handling still happens after
            // destroy.
            super.onError(e);
            if (mView == null) return;
            mView.setTermsClickable(false);
            getDisclaimer(mDisclaimerModuleId);
        }

        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            super.onNext(baseModuleBiz);
            if (mView == null) return;
            mView.setTermsClickable(baseModuleBiz != null);
            getDisclaimer(mDisclaimerModuleId);
        }
    }

    private class GetDisclaimerModuleSubscriber extends DefaultSubscriber<BaseModuleBiz> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (mView == null) return;
            mView.setDisclaimerClickable(false);
            // Reads the ids from the model rather than from the stored fields. They match unless
            // setData replaced the model while the requests were running.
            mView.displayTermsView(mAccountInfoModel.getTermsModuleId(), mAccountInfoModel.getDisclaimerModuleId());
        }

        @Override
        public void onNext(BaseModuleBiz baseModuleBiz) {
            super.onNext(baseModuleBiz);
            if (mView == null) return;
            mView.setDisclaimerClickable(baseModuleBiz != null);
            mView.displayTermsView(mAccountInfoModel.getTermsModuleId(), mAccountInfoModel.getDisclaimerModuleId());
        }
    }

    /**
     * Keeps the submitted user so the success path can pass its email and password back to the
     * view.
     */
    private class RegisterSubscriber extends DefaultSubscriber<SuccessBiz> {

        UserModel user;

        public RegisterSubscriber(UserModel user) {
            this.user = user;
        }

        @Override
        public void onNext(SuccessBiz result) {
            // DONE is set before the null check, so the state leaves PROCESSING even when the view
            // has been destroyed.
            updateProcessingStatus(ProcessingState.DONE);
            if (mView == null) return;
            mView.hideLoading();
            // Type 0 reports success, type 1 shows a warning with the email, and any other type
            // shows a fixed failure text. A null result only hides the loading indicator and shows
            // nothing.
            if (result != null) {
                switch (result.getType()) {
                    case 0:
                        // Magento register successful
                        if (mAccountInfoModel.isSpecifyPassword()) {
                            // The password is passed on only when the user chose one; otherwise an
                            // empty string is sent.
                            mView.onRegisterSuccess(result.getMessage(), user.getEmail(), user.getPassword());
                        } else {
                            mView.onRegisterSuccess(result.getMessage(), user.getEmail(), "");
                        }
                        break;

                    case 1:
                        mView.showWarningMessage(result.getMessage(), user.getEmail());
                        break;

                    default:
                        mView.showError("Register fail");
                        break;
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // Prints the stack trace, resets the state, and, if the view is still present, shows
            // the text that getErrorMessage builds from the exception.
            e.printStackTrace();
            updateProcessingStatus(ProcessingState.DONE);
            if (mView == null) return;
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }
    }
}
