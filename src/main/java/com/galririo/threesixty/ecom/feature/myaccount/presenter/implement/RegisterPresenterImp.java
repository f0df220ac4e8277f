/*
 * Presenter for a registration screen that loads an auth configuration, checks form input through
 * the view, and submits registrations through one of three use cases. Each submit method passes
 * the isReadyToProcess gate, marks the state PROCESSING, shows loading, puts its parameters into
 * an integer-keyed map and executes the use case with an inner subscriber. Each subscriber sets
 * the state back to DONE and turns the outcome into view calls. setView must run before any method
 * that touches mView, and loadModuleData must have delivered a model before validateNormal, which
 * reads mAuthModuleModel. destroy unsubscribes all four use cases.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.module.AuthModuleBiz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.profile.AdditionalOptionBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.RegisterView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.EmailUtils;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class RegisterPresenterImp extends BasePresenter implements RegisterPresenter {

    /**
     * Four use cases are injected by name. destroy unsubscribes each of them.
     */
    private final BaseUseCase mRegisterMagentoUserUseCase;
    private final BaseUseCase mRegisterNormalUserUseCase;
    private final BaseUseCase mGetAuthModuleUseCase;
    private final BaseUseCase mRegisterMagentoCustomUseCase;

    private RegisterView mView;
    private final UserModelDataMapper mUserModelDataMapper;
    private final ModuleModelDataMapper mModuleModelDataMapper;
    /**
     * Stays null until GetAuthSubscriber.onNext stores the mapped module, and validateNormal
     * dereferences it without a check.
     */
    private AuthModuleModel mAuthModuleModel;

    @Inject
    public RegisterPresenterImp(@Named("registerMagentoUserUseCase") BaseUseCase registerMagentoUserUseCase,
            @Named("registerNormalUserUseCase") BaseUseCase registerNormalUserUseCase,
            @Named("getAuthModuleUseCase") BaseUseCase getAuthModuleUseCase,
            @Named("registerMagentoCustomUseCase") BaseUseCase registerMagentoCustomUseCase,
            UserModelDataMapper userModelDataMapper,
            ModuleModelDataMapper moduleModelDataMapper) {
        this.mRegisterMagentoUserUseCase = registerMagentoUserUseCase;
        this.mRegisterNormalUserUseCase = registerNormalUserUseCase;
        this.mGetAuthModuleUseCase = getAuthModuleUseCase;
        this.mRegisterMagentoCustomUseCase = registerMagentoCustomUseCase;
        this.mUserModelDataMapper = userModelDataMapper;
        this.mModuleModelDataMapper = moduleModelDataMapper;
    }


    /**
     * Nothing happens on resume or pause. A running use case keeps going until destroy
     * unsubscribes it.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Unsubscribing stops pending subscribers from calling back into mView after the screen is
     * torn down.
     */
    @Override
    public void destroy() {
        mRegisterMagentoUserUseCase.unsubscribe();
        mRegisterNormalUserUseCase.unsubscribe();
        mGetAuthModuleUseCase.unsubscribe();
        mRegisterMagentoCustomUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull RegisterView view) {
        this.mView = view;
    }

    /**
     * Previous errors are cleared first. The else-if chain then stops at the first failing field,
     * so at most one error is shown per call. Which branch runs depends on the configured username
     * type.
     */
    @Override
    public boolean validateNormal(String firstName, String lastName, String email, String userName,
            String password, String repeatPassword) {
        mView.resetErrorAllFields();
        boolean isValid = true;

        // The match ignores case, so "EMAIL" or "Email" selects this branch. Here userName must be
        // a valid email and the email argument is not checked. In the other branch email must be
        // non-empty and valid, while userName only has to be non-empty.
        if (mAuthModuleModel.getUsernameType().compareToIgnoreCase("email") == 0) {
            if (lastName.isEmpty()) {
                mView.showLastNameError();
                isValid = false;
            } else if (firstName.isEmpty()) {
                mView.showFirstNameError();
                isValid = false;
            } else if (repeatPassword.isEmpty()) {
                mView.showRepeatPasswordError();
                isValid = false;
            } else if (!password.equals(repeatPassword)) {
                mView.showPasswordMissMatch();
                isValid = false;
            } else if (password.isEmpty()) {
                mView.showPasswordError();
                isValid = false;
            } else if (password.length() < ChangePasswordPresenterImp.MIN_PASSWORD_LENGTH) {
                mView.showInvalidPasswordError();
                isValid = false;
            } else if (TextUtils.isEmpty(userName)) {
                mView.showUserNameError();
                isValid = false;
            } else if (!EmailUtils.isEmailValid(userName)) {
                mView.showUserNameEmailInvalid();
                isValid = false;
            }

        } else {
            if (email.isEmpty()) {
                mView.showEmailError();
                isValid = false;
            } else if (!EmailUtils.isEmailValid(email)) {
                mView.showEmailInvalid();
                isValid = false;
            } else if (lastName.isEmpty()) {
                mView.showLastNameError();
                isValid = false;
            } else if (firstName.isEmpty()) {
                mView.showFirstNameError();
                isValid = false;
            } else if (repeatPassword.isEmpty()) {
                mView.showRepeatPasswordError();
                isValid = false;
            } else if (!password.equals(repeatPassword)) {
                mView.showPasswordMissMatch();
                isValid = false;
            } else if (password.isEmpty()) {
                mView.showPasswordError();
                isValid = false;
            } else if (password.length() < ChangePasswordPresenterImp.MIN_PASSWORD_LENGTH) {
                mView.showInvalidPasswordError();
                isValid = false;
            } else if (TextUtils.isEmpty(userName)) {
                mView.showUserNameError();
                isValid = false;
            }
        }


        return isValid;
    }

    /**
     * Password rules are checked first, then names, then email. userName is never examined here.
     */
    @Override
    public boolean validateMagento(String firstName, String lastName, String email, String userName, String password,
            String repeatPassword) {
        mView.resetErrorAllFields();
        boolean isValid = true;
        if (repeatPassword.isEmpty()) {
            mView.showRepeatPasswordError();
            isValid = false;
        } else if (!password.equals(repeatPassword)) {
            mView.showPasswordMissMatch();
            isValid = false;
        } else if (password.isEmpty()) {
            mView.showPasswordError();
            isValid = false;
        } else if (password.length() < ChangePasswordPresenterImp.MIN_PASSWORD_LENGTH) {
            mView.showInvalidPasswordError();
            isValid = false;
        } else if (lastName.isEmpty()) {
            mView.showLastNameError();
            isValid = false;
        } else if (firstName.isEmpty()) {
            mView.showFirstNameError();
            isValid = false;
        } else if (TextUtils.isEmpty(email)) {
            mView.showEmailError();
            isValid = false;
        } else if (!EmailUtils.isEmailValid(email)) {
            mView.showEmailInvalid();
            isValid = false;
        }
        return isValid;
    }

    /**
     * Returns the first required field whose key maps to null or "" in optionSelected, or null
     * when every required field has a value. For example, a required field with key "dob" that is
     * missing from the map is returned, and an empty field list returns null. optionSelected must
     * not be null.
     */
    @Override
    public AdditionalFieldModel validateCustomField(List<AdditionalFieldModel> mAdditionalFieldModels,
            HashMap<String, String> optionSelected) {
        for (AdditionalFieldModel additionalFieldModel : mAdditionalFieldModels) {
            if (additionalFieldModel.isRequired()
                    && (optionSelected.get(additionalFieldModel.getKey()) == null || optionSelected.get(
                    additionalFieldModel.getKey()).isEmpty()))
                return additionalFieldModel;
        }
        return null;
    }

    /**
     * Applies the same test but collects every failing field in input order. An empty result means
     * all required fields are filled.
     */
    @Override
    public List<AdditionalFieldModel> validateAllCustomField(List<AdditionalFieldModel> mAdditionalFieldModels,
            HashMap<String, String> optionSelected) {
        List<AdditionalFieldModel> additionalFieldModels = new ArrayList<>();
        for (AdditionalFieldModel additionalFieldModel : mAdditionalFieldModels) {
            if (additionalFieldModel.isRequired()
                    && (optionSelected.get(additionalFieldModel.getKey()) == null || optionSelected.get(
                    additionalFieldModel.getKey()).isEmpty()))
                additionalFieldModels.add(additionalFieldModel);
        }
        return additionalFieldModels;
    }

    /**
     * While a request is PROCESSING, isReadyToProcess blocks a second call, so a repeated tap does
     * nothing until a subscriber sets DONE.
     */
    @Override
    public void magentoRegister(UserModel userModel, List<AddressBiz> addresses) {
        if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);

            mView.showLoading();
            mView.showProgressLoading(true);
            Map<Integer, Object> data = new HashMap<>();
            // Slot 0 holds the mapped user and slot 1 holds the address list. The use case
            // receives them as one positional map.
            data.put(0, this.mUserModelDataMapper.transform(userModel));
            data.put(1, addresses);
            // The parameter is set before execute so that this run sees the new data.
            mRegisterMagentoUserUseCase.setParameter(data);
            mRegisterMagentoUserUseCase.execute(new RegisterSubscriber(userModel));

        }
    }

    /**
     * Only the selected option pairs are sent, converted to a list at slot 0.
     */
    @Override
    public void magentoRegisterWithCustom(HashMap<String, String> optionSelected) {
        if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);

            mView.showLoading();
            mView.showProgressLoading(true);
            List<AdditionalOptionBiz> additionalOptionBizs = parserSelectedOption(optionSelected);
            Map<Integer, Object> data = new HashMap<>();
            data.put(0, additionalOptionBizs);
            mRegisterMagentoCustomUseCase.setParameter(data);
            mRegisterMagentoCustomUseCase.execute(new CustomRegisterSubscriber());
        }
    }

    /**
     * Uses the same two slots as the address-carrying registration, but slot 1 is always an empty
     * address list.
     */
    @Override
    public void normalRegister(UserModel userModel) {
        if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);

            mView.showLoading();
            mView.showProgressLoading(true);
            Map<Integer, Object> data = new HashMap<>();
            data.put(0, this.mUserModelDataMapper.transform(userModel));
            data.put(1, new ArrayList<AddressBiz>());
            mRegisterNormalUserUseCase.setParameter(data);
            mRegisterNormalUserUseCase.execute(new NormalRegisterSusbscriber(userModel));
        }
    }

    /**
     * Has no isReadyToProcess gate and does not set PROCESSING. Its subscriber still sets DONE on
     * both success and failure.
     */
    @Override
    public void loadModuleData() {
        mGetAuthModuleUseCase.execute(new GetAuthSubscriber());
    }

    /**
     * Builds one AdditionalOptionBiz per map entry, in the HashMap's unspecified key order. A null
     * map gives an empty list. For example, {"gender":"m"} becomes one item with key "gender" and
     * value "m".
     */
    private List<AdditionalOptionBiz> parserSelectedOption(HashMap<String, String> optionSelected) {
        List<AdditionalOptionBiz> additionalOptionBizs;
        if (optionSelected == null) {
            additionalOptionBizs = new ArrayList<>();
        } else {
            additionalOptionBizs = new ArrayList<>();
            for (String key : optionSelected.keySet()) {
                AdditionalOptionBiz additionalOptionBiz = new AdditionalOptionBiz();
                additionalOptionBiz.setKey(key);
                additionalOptionBiz.setValue(optionSelected.get(key));
                additionalOptionBizs.add(additionalOptionBiz);
            }
        }
        return additionalOptionBizs;
    }

    /**
     * Result type 0 reports success, type 1 shows the server's message as a warning, and any other
     * type shows a generic failure. A null result only clears the loading state.
     */
    private class CustomRegisterSubscriber extends DefaultSubscriber<SuccessBiz> {

        @Override
        public void onNext(SuccessBiz result) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showProgressLoading(false);

            if (result != null) {
                switch (result.getType()) {
                    case 0:
                        mView.onRegisterSuccess();
                        break;
                    case 1:
                        mView.showWarningMessage(result.getMessage());
                        break;
                    default:
                        mView.showRegisterFailed("Register fail");
                        break;
                }
            }
        }

        /**
         * Resetting the state to DONE lets the next submit pass isReadyToProcess after a failure.
         */
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showProgressLoading(false);
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

    }

    /**
     * On error the failure is only logged and loading hidden, so mAuthModuleModel stays null and
     * renderView is never called.
     */
    private class GetAuthSubscriber extends DefaultSubscriber<AuthModuleBiz> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
        }

        @Override
        public void onNext(AuthModuleBiz authModuleBiz) {
            mView.hideLoading();
            updateProcessingStatus(ProcessingState.DONE);
            // The model is stored before renderView, so validation triggered from the rendered
            // view can read it.
            mAuthModuleModel = mModuleModelDataMapper.transformAuthModule(authModuleBiz);
            mView.renderView(mAuthModuleModel);
        }
    }

    /**
     * Handles the address-carrying registration with the same type-0/1/other mapping as the
     * custom-field subscriber.
     */
    private class RegisterSubscriber extends DefaultSubscriber<SuccessBiz> {

        UserModel user;

        public RegisterSubscriber(UserModel user) {
            this.user = user;
        }

        @Override
        public void onNext(SuccessBiz result) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showProgressLoading(false);

            if (result != null) {
                switch (result.getType()) {
                    case 0:
                        mView.onRegisterSuccess();
                        break;
                    case 1:
                        mView.showWarningMessage(result.getMessage());
                        break;
                    default:
                        mView.showRegisterFailed("Register fail");
                        break;
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showProgressLoading(false);
            mView.showError(getErrorMessage(mView.getContext(), e));
        }
    }

    /**
     * Receives a Boolean instead of a SuccessBiz. true dismisses the view and then reports
     * success, and false shows the generic failure message.
     */
    private class NormalRegisterSusbscriber extends DefaultSubscriber<Boolean> {
        UserModel user;

        public NormalRegisterSusbscriber(UserModel user) {
            this.user = user;
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            updateProcessingStatus(ProcessingState.DONE);
            mView.showProgressLoading(false);
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean success) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.showProgressLoading(false);
            if (success) {
                mView.dismissView();
                mView.onRegisterSuccess();
            } else {
                mView.showRegisterFailed("Register fail");
            }
        }
    }


}
