/*
 * Drives an edit-profile screen: it loads the signed-in user in two steps, renders the optional
 * form fields described by an account-info model, validates input against that model, and submits
 * edits. A first user fetch fills the form, then starts a second profile fetch whose result
 * overwrites the shared mUserModel and fills the form again. setView must be called before any
 * other method because every path dereferences mView. setData must come before validateFields
 * because validation reads mAccountInfoModel. Use-case results arrive through inner subscribers,
 * and destroy unsubscribes all four use cases.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.EditProfileView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.module.register.AccountInfoModel;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.List;

import rx.Subscriber;

public class EditProfilePresenterImp implements EditProfilePresenter {

    /**
     * Run by loadUser; its result is what starts the second profile fetch.
     */
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetApplicationTypeUseCase;
    /**
     * Second-step profile source; its result replaces the model built from the first fetch.
     */
    private final BaseUseCase mGetUserProfileV2UseCase;
    private final BaseUseCase mEditUserUseCase;

    private final UserModelDataMapper mUserModelDataMapper;

    private EditProfileView mView;

    /**
     * Latest user model, written by both fetch subscribers and handed to the view each time.
     */
    private UserModel mUserModel;

    /**
     * Field configuration supplied by setData; processData and validateFields both read its
     * additional-field list.
     */
    AccountInfoModel mAccountInfoModel;

    public EditProfilePresenterImp(BaseUseCase getUserProfileUseCase,
                                   BaseUseCase editUserUseCase,
                                   BaseUseCase getApplicationTypeUseCase,
                                   BaseUseCase getUserProfileV2UseCase,
                                   UserModelDataMapper mUserModelDataMapper) {
        this.mGetUserUseCase = getUserProfileUseCase;
        this.mEditUserUseCase = editUserUseCase;
        this.mGetApplicationTypeUseCase = getApplicationTypeUseCase;
        this.mGetUserProfileV2UseCase = getUserProfileV2UseCase;
        this.mUserModelDataMapper = mUserModelDataMapper;
    }

    @Override
    public void loadUser() {
        // No loading indicator is shown here; it appears only when the chained profile fetch
        // starts in loadUserProfile.
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void editUser(UserModel user) {
        // Whichever EditUserSubscriber callback runs hides this indicator again.
        mView.showLoading();
        // The use case receives the mapped business form of the user, not the UI model.
        mEditUserUseCase.setParameter(mUserModelDataMapper.transform(user));
        mEditUserUseCase.execute(new EditUserSubscriber());
    }

    @Override
    public void loadApplicationType() {
    }

    @Override
    public void setData(AccountInfoModel accountInfoModel) {
        mAccountInfoModel = accountInfoModel;
        // Rendering happens immediately, so the view must already be set.
        processData();
    }

    /**
     * Runs every check without stopping at the first failure, so all invalid fields get an error
     * at once, and returns false if any check failed. First and last name are always required. The
     * other fields are required only when the configuration lists them as both visible and
     * required, and the three company fields only when isCompany is also true.
     */
    @Override
    public boolean validateFields(String gender, String firstName, String middleName, String lastName,
                                  String telephone, String mobile, String dob, String nationalId,
                                  boolean isCompany, String companyName, String cocNumber, String vatTaxNumber) {
        boolean isValid = true;

        // Each message is part1, a space, then part2 used as a format pattern that receives the
        // field's label; the builder is formatted through its string value.
        StringBuilder requiredMsg1 = new StringBuilder(mView.getContext().getString(R.string.my_account_info_message_required_part1));
        String requiredMsg2 = mView.getContext().getString(R.string.my_account_info_message_required_part2);

        // Clears errors left by a previous attempt before new ones are shown.
        mView.resetErrorAllFields();
        List<AdditionalFieldModel> additionalFieldModels = mAccountInfoModel.getAdditionalFields();

        if(isCompany && isVisibleRequired(additionalFieldModels, "companyVatNumber") && isEmpty(vatTaxNumber)) {
            isValid = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_vat_tax);
            String msg = String.format(requiredMsg2, fieldName);
            String fullMessage = String.format("%s %s", requiredMsg1, msg);

            mView.showErrorField("companyVatNumber", fullMessage);
        }

        if(isCompany && isVisibleRequired(additionalFieldModels, "companyCoCNumber") && isEmpty(cocNumber)) {
            isValid = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_coc);
            String msg = String.format(requiredMsg2, fieldName);
            String fullMessage = String.format("%s %s", requiredMsg1, msg);

            mView.showErrorField("companyCoCNumber", fullMessage);
        }

        if(isCompany && isVisibleRequired(additionalFieldModels, "companyName") && isEmpty(companyName)) {
            isValid = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_company_name);
            String msg = String.format(requiredMsg2, fieldName);
            String fullMessage = String.format("%s %s", requiredMsg1, msg);

            mView.showErrorField("companyName", fullMessage);
        }

        if(isVisibleRequired(additionalFieldModels, "nationalId") && isEmpty(nationalId)) {
            isValid = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_national_identification_number);
            String msg = String.format(requiredMsg2, fieldName);
            String fullMessage = String.format("%s %s", requiredMsg1, msg);

            mView.showErrorField("nationalId", fullMessage);
        }

        if(isVisibleRequired(additionalFieldModels, "birthDate") && isEmpty(dob)) {
            isValid = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_dob);
            String msg = String.format(requiredMsg2, fieldName);
            String fullMessage = String.format("%s %s", requiredMsg1, msg);

            mView.showErrorField("birthDate", fullMessage);
        }

        if(isVisibleRequired(additionalFieldModels, "mobile") && isEmpty(mobile)) {
            isValid = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_mobile_number);
            String msg = String.format(requiredMsg2, fieldName);
            String fullMessage = String.format("%s %s", requiredMsg1, msg);

            mView.showErrorField("mobile", fullMessage);
        }

        if(isVisibleRequired(additionalFieldModels, "phone") && isEmpty(telephone)) {
            isValid = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_telephone_number);
            String msg = String.format(requiredMsg2, fieldName);
            String fullMessage = String.format("%s %s", requiredMsg1, msg);

            mView.showErrorField("phone", fullMessage);
        }

        // No configuration lookup here: an empty last name always fails and is reported under the
        // key "lastname".
        if(isEmpty(lastName)){
            isValid = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_last_name);
            String msg = String.format(requiredMsg2, fieldName);
            String fullMessage = String.format("%s %s", requiredMsg1, msg);

            mView.showErrorField("lastname", fullMessage);
        }

        if(isVisibleRequired(additionalFieldModels, "middlename") && isEmpty(middleName)) {
            isValid = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_middle_name);
            String msg = String.format(requiredMsg2, fieldName);
            String fullMessage = String.format("%s %s", requiredMsg1, msg);

            mView.showErrorField("middlename", fullMessage);
        }

        // Like the last name, an empty first name always fails regardless of configuration.
        if(isEmpty(firstName)){
            isValid = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_first_name);
            String msg = String.format(requiredMsg2, fieldName);
            String fullMessage = String.format("%s %s", requiredMsg1, msg);

            mView.showErrorField("firstname", fullMessage);
        }

        if( isVisibleRequired(additionalFieldModels, "gender") && isEmpty(gender)) {
            isValid = false;
            String fieldName = mView.getContext().getString(R.string.my_account_info_label_gender);
            String msg = String.format(requiredMsg2, fieldName);
            String fullMessage = String.format("%s %s", requiredMsg1, msg);

            mView.showErrorField("gender", fullMessage);
        }

        return isValid;
    }

    /**
     * TextUtils treats null and zero-length strings as empty; a string of spaces counts as filled.
     */
    private boolean isEmpty(String fieldValue){
        return TextUtils.isEmpty(fieldValue);
    }

    /**
     * Type comparison ignores case, unlike the exact matching in processData. It returns false for
     * a null or empty list, so a screen with no configuration requires only first and last name.
     * An entry whose type matches but which is not both required and visible does not end the
     * search; the first entry that is both does.
     */
    private boolean isVisibleRequired(List<AdditionalFieldModel> models, String type) {
        boolean result = false;

        if (models == null || models.isEmpty()) {
            return false;
        }

        for (AdditionalFieldModel item : models) {
            if ((item.getType().equalsIgnoreCase(type) && item.isRequired()) && item.isVisible()) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * Same search as isVisibleRequired, but it ignores the required flag.
     */
    private boolean isVisible(List<AdditionalFieldModel> models, String type) {
        boolean result = false;

        if(models == null || models.isEmpty()) {
            return false;
        }

        for(AdditionalFieldModel item : models) {
            if(item.getType().equalsIgnoreCase(type) && item.isVisible()) {
                result = true;
                break;
            }
        }

        return result;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Cancels pending work on each of the four use cases.
        mGetUserUseCase.unsubscribe();
        mEditUserUseCase.unsubscribe();
        mGetApplicationTypeUseCase.unsubscribe();
        mGetUserProfileV2UseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull EditProfileView view) {
        mView = view;
    }

    /**
     * The password section follows isSpecifyPassword and the terms section is always hidden. With
     * a null or empty field list it returns before displayRegisterView, so that call happens only
     * when some configuration exists.
     */
    private void processData() {
        boolean isSpecifyPassword = mAccountInfoModel.isSpecifyPassword();
        mView.displayPasswordView(isSpecifyPassword);
        mView.displayTermsView(false);

        List<AdditionalFieldModel> additionalFieldModels = mAccountInfoModel.getAdditionalFields();
        if(additionalFieldModels == null || additionalFieldModels.isEmpty()) {
            return;
        }

        // Only the first "isCompany" entry is passed to the view; later duplicates are ignored.
        for(AdditionalFieldModel additionalFieldModel : additionalFieldModels) {
            if ("isCompany".equals(additionalFieldModel.getType())) {
                mView.displayIsCompanyView(additionalFieldModel);
                break;
            }
        }

        // Each entry is dispatched by exact, case-sensitive type. Unknown types are skipped, and a
        // repeated type is displayed again.
        for(AdditionalFieldModel additionalFieldModel : additionalFieldModels) {
            String type = additionalFieldModel.getType();

            if("gender".equals(type)) {
                mView.displayGenderView(additionalFieldModel);

            } else if("middlename".equals(type)) {
                mView.displayMiddleView(additionalFieldModel);

            } else if("phone".equals(type)) {
                mView.displayPhoneView(additionalFieldModel);

            } else if("mobile".equals(type)) {
                mView.displayMobileView(additionalFieldModel);

            } else if("birthDate".equals(type)) {
                mView.displayBirthDateView(additionalFieldModel);

            } else if("nationalId".equals(type)) {
                mView.displayNationalIdView(additionalFieldModel);

            } else if("companyName".equals(type)) {
                mView.displayCompanyNameView(additionalFieldModel);

            } else if("companyCoCNumber".equals(type)) {
                mView.displayCompanyCocNumberView(additionalFieldModel);

            } else if("companyVatNumber".equals(type)) {
                mView.displayCompanyVatNumberView(additionalFieldModel);
            }
        }

        mView.displayRegisterView();
    }

    /**
     * GetUserProfileSubscriber hides this loading indicator on either an error or a result.
     */
    private void loadUserProfile() {
        mView.showLoading();
        mGetUserProfileV2UseCase.execute(new GetUserProfileSubscriber());
    }

    private void displayUserInfo(UserModel userModel) {
        mView.fillUserInfo(userModel);
    }

    private class GetUserProfileSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // Errors are turned into a user-facing message through ErrorMessageFactory before
            // being shown.
            mView.showError(ErrorMessageFactory.create(mView.getContext(),
                    (Exception) e));
        }

        @Override
        public void onNext(UserBiz userBiz) {
            mView.hideLoading();

            // A null result clears mUserModel and still calls fillUserInfo, so the view receives
            // null.
            if (userBiz == null) {
                mUserModel = null;

            } else {
                mUserModel = mUserModelDataMapper.transform(userBiz);
            }

            displayUserInfo(mUserModel);
        }
    }

    /**
     * Handles the first fetch, and only onNext acts: it maps the user, fills the form, then starts
     * the second fetch. If this fetch errors, the second fetch never starts and the view is not
     * told.
     */
    private class GetUserSubscriber extends Subscriber<UserBiz> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(UserBiz userBiz) {
            mUserModel = mUserModelDataMapper.transform(userBiz);
            displayUserInfo(mUserModel);
            loadUserProfile();
        }
    }

    /**
     * Every callback hides loading; onNext passes the update flag to the view and onError passes
     * the throwable.
     */
    private class EditUserSubscriber extends Subscriber<Boolean> {

        @Override
        public void onCompleted() {
            mView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.renderEditUserFailResponse(e);
        }

        @Override
        public void onNext(Boolean updated) {
            mView.hideLoading();
            mView.renderEditUserResponse(updated);
        }
    }
}
