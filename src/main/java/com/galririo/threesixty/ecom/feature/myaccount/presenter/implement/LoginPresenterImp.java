/*
 * Presenter for the login screen: it validates credentials, runs login and registration use cases,
 * and drives Facebook, Twitter and PayPal sign-in while reporting progress and errors to
 * LoginView. Each use case is configured with setParameter or setParameters just before execute,
 * usually with an Integer-keyed map: key 0 holds the mapped user and key 1 the addresses. Inner
 * subscribers hide loading and mark processing DONE when results arrive. setView must be called
 * first, and setGeneralSetting supplies the settings that validation, sign-up choice, Twitter keys
 * and PayPal config read. Results of external login activities come back through onActivityResult.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;
import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.LsSettingBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.myaccount.paypal.EndPaypalServiceEvent;
import com.galririo.threesixty.ecom.events.myaccount.paypal.StartPaypalServiceEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LoginView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.module.login.PaypalDataModel;
import com.galririo.threesixty.ecom.model.user.PayPalUser;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.ValidateUtils;
import com.galririo.threesixty.ecom.view.settings.FbSetting;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;
import com.paypal.android.sdk.payments.PayPalAuthorization;
import com.paypal.android.sdk.payments.PayPalConfiguration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenterImp extends BasePresenter
        implements LoginPresenter {

    /**
     * All use cases are injected through the constructor, and destroy unsubscribes every one
     * except the address loader.
     */
    private final UserModelDataMapper mUserModelDataMapper;
    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mLoginUserUseCase;
    private final BaseUseCase mRegisterUserUseCase;
    private final BaseUseCase mSendTwitterAuthUseCase;
    private final BaseUseCase mSendPayPalAuthUseCase;
    private final BaseUseCase mSocialNetworkUserRegisterUseCase;
    private final BaseUseCase mLoadSaveUserAddressUseCase;
    private final BaseUseCase mLoginUserV2UseCase;
    private final BaseUseCase mLsFacebookLoginUserUseCase;
    private final BaseUseCase mLsGetSocialSettingUseCase;

    //paypal properties
    private String paypalClientId;
    /**
     * paypalClientId and paypalSecret are set by payPalLoginSetting from whichever PayPal entry is
     * selected. If neither entry is selected, they keep their previous values, which start as
     * null.
     */
    private String paypalSecret;
    /**
     * Chooses the "sandbox" or "live" environment in runPayPalService.
     */
    private boolean isSandboxSelected = false;
    /**
     * Stays null until loginWithFacebook creates it. The Facebook branch of onActivityResult
     * forwards results to it.
     */
    private CallbackManager callbackmanager;
    /**
     * The callback is built with this presenter so it can reach mLoginView, socialNetworkRegister
     * and processLoginFacebook.
     */
    private FacebookCallback<LoginResult> mFacebookCallback = new FacebookLoginCallback(this);
    /**
     * Stays null until setGeneralSetting, so most readers check it before use. openPaypalLoginSDK
     * does not check it.
     */
    private BusinessSettingModel mSettingModel;
    /**
     * Holds the last result of GetSocialSettingSubscriber, which getLsLoginBaseUrl reads.
     */
    private LsSettingBiz mLsSettingBiz;

    /**
     * Package-private so FacebookLoginCallback can show errors on the same view.
     */
    LoginView mLoginView;

    @Inject
    public LoginPresenterImp(
            UserModelDataMapper userModelDataMapper,
            BaseUseCase getGeneralSettingUseCase,
            BaseUseCase loginUserUseCase,
            BaseUseCase registerUserUseCase,
            BaseUseCase twitterAuthUrlRequestUseCase,
            BaseUseCase sendPayPalAUthUseCase,
            BaseUseCase socialNetworkUserRegisterUseCase,
            BaseUseCase loadSaveUserAddressUseCase,
            BaseUseCase loginUserV2UseCase,
            BaseUseCase lsFacebookLoginUserUseCase,
            BaseUseCase lsGetSocialSettingUseCase) {
        mUserModelDataMapper = userModelDataMapper;
        mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        mLoginUserUseCase = loginUserUseCase;
        mRegisterUserUseCase = registerUserUseCase;
        mSendTwitterAuthUseCase = twitterAuthUrlRequestUseCase;
        mSendPayPalAuthUseCase = sendPayPalAUthUseCase;
        mSocialNetworkUserRegisterUseCase = socialNetworkUserRegisterUseCase;
        mLoadSaveUserAddressUseCase = loadSaveUserAddressUseCase;
        mLoginUserV2UseCase = loginUserV2UseCase;
        mLsFacebookLoginUserUseCase = lsFacebookLoginUserUseCase;
        mLsGetSocialSettingUseCase = lsGetSocialSettingUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mRegisterUserUseCase.unsubscribe();
        mLoginUserUseCase.unsubscribe();
        mGetGeneralSettingUseCase.unsubscribe();
        mSendTwitterAuthUseCase.unsubscribe();
        mSendPayPalAuthUseCase.unsubscribe();
        mLoginUserV2UseCase.unsubscribe();
        mSocialNetworkUserRegisterUseCase.unsubscribe();
        // mLoadSaveUserAddressUseCase is left running: it starts just before a successful login
        // closes the screen, touches no view, and must still save the user's addresses.
        mLsFacebookLoginUserUseCase.unsubscribe();
        mLsGetSocialSettingUseCase.unsubscribe();
        // Pairs with the StartPaypalServiceEvent posted by runPayPalService.
        EventBus.getDefault().post(new EndPaypalServiceEvent());
    }

    @Override
    public void setView(@NonNull LoginView view) {
        mLoginView = view;
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel generalSetting) {
        mSettingModel = generalSetting;
        // Renders straight away, so setView must have been called before.
        mLoginView.renderView(mSettingModel);
    }

    @Override
    public void userLoggingIn(UserModel userModel) {
        // The checks run in order and only the first failure is shown. For example, with username
        // type "email" and username "bob", the invalid-username error appears and the password is
        // never checked. The email check applies only when the settings and auth module are
        // present.
        mLoginView.resetErrorFields();

        if (TextUtils.isEmpty(userModel.getUsername())) {
            mLoginView.showErrorMissingUserName();
        } else if (mSettingModel != null
                && mSettingModel.getAuthModuleModel() != null
                && mSettingModel.getAuthModuleModel().getUsernameType().equalsIgnoreCase("email")
                && !ValidateUtils.getInstance().validateEmail(userModel.getUsername())) {
            mLoginView.showErrorInvalidUserName();
        } else if (TextUtils.isEmpty(userModel.getPassword())) {
            mLoginView.showErrorMissingPassword();
        } else if (isReadyToProcess()){
            updateProcessingStatus(ProcessingState.PROCESSING);
            mLoginView.showLoading();
            Map<Integer, Object> data = new HashMap<>();
            data.put(0, mUserModelDataMapper.transform(userModel));
            mLoginUserUseCase.setParameter(data);
            mLoginUserUseCase.execute(new LoginSubscriber());
        }
    }

    @Override
    public void userLoggingInV2(UserModel userModel) {
        // Uses the same validation and LoginSubscriber as userLoggingIn, but runs the V2 login use
        // case.
        mLoginView.resetErrorFields();

        if (TextUtils.isEmpty(userModel.getUsername())) {
            mLoginView.showErrorMissingUserName();
        } else if (mSettingModel != null
                && mSettingModel.getAuthModuleModel() != null
                && mSettingModel.getAuthModuleModel().getUsernameType().equalsIgnoreCase("email")
                && !ValidateUtils.getInstance().validateEmail(userModel.getUsername())) {
            mLoginView.showErrorInvalidUserName();
        } else if (TextUtils.isEmpty(userModel.getPassword())) {
            mLoginView.showErrorMissingPassword();
        } else if (isReadyToProcess()){
            updateProcessingStatus(ProcessingState.PROCESSING);
            mLoginView.showLoading();
            Map<Integer, Object> data = new HashMap<>();
            data.put(0, mUserModelDataMapper.transform(userModel));
            mLoginUserV2UseCase.setParameter(data);
            mLoginUserV2UseCase.execute(new LoginSubscriber());
        }
    }

    @Override
    public void initFacebookSDK() {
        // Uses the view's context, so the view must be set first.
        FacebookSdk.sdkInitialize(mLoginView.getContext());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // PayPal login request
            case 18:
                if (resultCode == Activity.RESULT_OK) {
                    mLoginView.showLoading();
                    // When the authorization extra is absent, no request is sent.
                    PayPalAuthorization auth = data
                            .getParcelableExtra("com.paypal.android.sdk.authorization");
                    if (auth != null) {
                        sendPayPalAuthorization(auth);
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Logger.logE(getClass(), "User cancelled");
                } else if (resultCode == 2) {
                    Logger.logE(getClass(),
                            "Probably the attempt to previously start the PayPalService had an invalid PayPalConfiguration. Please see the docs.");
                }
                break;

            // Facebook login request
            case 64206:
                // Requires loginWithFacebook to have run first, since that is where
                // callbackmanager is created.
                callbackmanager.onActivityResult(requestCode, resultCode, data);
                break;
            default:
                break;
        }
    }

    @Override
    public void loginWithFacebook() {
        // A new CallbackManager is registered with the LoginManager singleton before login starts,
        // so the activity result forwarded later reaches mFacebookCallback.
        callbackmanager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackmanager, mFacebookCallback);

        processLoginFacebook();
    }

    @Override
    public void loginWithTwitter() {
        // Empty strings are passed to the view whenever any part of the Twitter app data is
        // missing.
        String key = "";
        String secret = "";
        if (mSettingModel != null
                && mSettingModel.getAuthModuleModel() != null
                && mSettingModel.getAuthModuleModel().getTwitterAppData() != null
                && mSettingModel.getAuthModuleModel().getTwitterAppData().getAppKey() != null
                && mSettingModel.getAuthModuleModel().getTwitterAppData().getAppSecret() != null) {
            key = mSettingModel.getAuthModuleModel().getTwitterAppData().getAppKey();
            secret = mSettingModel.getAuthModuleModel().getTwitterAppData().getAppSecret();
        }
        mLoginView.renderLoginWithTwitter(key, secret);
    }

    @Override
    public void loginWithPaypal() {
        openPaypalLoginSDK();
    }

    @Override
    public void socialNetworkRegister(UserModel userModel, List<AddressBiz> addresses) {
        // Shared by the Facebook callback, which passes an empty address list, and the PayPal
        // flow, which passes addresses built from the PayPal user. Both share the processing
        // guard.
        if (isReadyToProcess()) {
            mLoginView.showLoading();
            updateProcessingStatus(ProcessingState.PROCESSING);
            Map<Integer, Object> data = new HashMap<>();
            data.put(0, mUserModelDataMapper.transform(userModel));
            data.put(1, addresses);

            mSocialNetworkUserRegisterUseCase.setParameter(data);
            mSocialNetworkUserRegisterUseCase.execute(new SocialNetworkRegisterSubscriber());
        }
    }

    @Override
    public void sendPayPalAuthorization(PayPalAuthorization auth) {
        // Requires payPalLoginSetting to have filled the client id and secret. The use case
        // receives them together with the authorization code.
        mSendPayPalAuthUseCase.setParameters(paypalClientId, paypalSecret, auth.getAuthorizationCode());
        mSendPayPalAuthUseCase.execute(new GetPayPalAuthResponseSubscriber());
    }

    @Override
    public void openCreateLocalAccount() {
        if (mSettingModel != null) {
            JmConstants.AppType appType = mSettingModel.getAppType();
            // App types not listed here open no sign-up screen.
            switch (appType) {
                case MAGENTO:
                    // Magento uses the web sign-up only when the auth module enables it, and the
                    // native form otherwise.
                    if (mSettingModel.getAuthModuleModel() != null &&
                            mSettingModel.getAuthModuleModel().isWebSignupUsed()) {
                        mLoginView.showMagentoWebSignUp();
                    } else {
                        mLoginView.showMagentoSignUp();
                    }
                    break;
                case LIGHT_SPEED:
                    mLoginView.showLightSpeedSignUp();
                    break;
                case GALRIRIO:
                    mLoginView.showGalriRioSignUp();
                    break;
            }
        }
    }

    @Override
    public void openForgotPassword() {
        if (mSettingModel != null) {
            JmConstants.AppType appType = mSettingModel.getAppType();
            mLoginView.showForgotPassword(appType);
        }
    }

    @Override
    public void lsLoginWithFacebook(String userId, String userEmail) {
        // Unlike socialNetworkRegister, this path skips the isReadyToProcess check. It reuses
        // SocialNetworkRegisterSubscriber to hide loading and report the outcome.
        mLoginView.showLoading();
        UserBiz userBiz = new UserBiz();
        userBiz.setId(userId);
        userBiz.setEmailAddress(userEmail);

        mLsFacebookLoginUserUseCase.setParameter(userBiz);
        mLsFacebookLoginUserUseCase.execute(new SocialNetworkRegisterSubscriber());
    }

    @Override
    public void getLsLoginSetting(BusinessSettingModel businessSettingModel) {
        String baseUrl = "";
        if (businessSettingModel.getMagentoSetting() != null) {
            baseUrl = businessSettingModel.getMagentoSetting().getBaseUrl();
        }
        // A null base URL from the Magento setting skips the request entirely. Otherwise a slash
        // is added if missing, so "X" and "X/" both become "X/account/login?format=json".
        if (baseUrl != null) {
            if (!baseUrl.endsWith("/")) {
                baseUrl = baseUrl.concat("/");
            }
            baseUrl = baseUrl.concat("account/login?format=json");

            mLoginView.showLoadingDialog();
            mLsGetSocialSettingUseCase.setParameter(baseUrl);
            mLsGetSocialSettingUseCase.execute(new GetSocialSettingSubscriber());
        }
    }

    @Override
    public String getLsLoginBaseUrl() {
        // Returns the secure shop domain, or an empty string if the setting or any step of the
        // chain is null.
        return mLsSettingBiz != null
                && mLsSettingBiz.getShop() != null
                && mLsSettingBiz.getShop().getDomains() != null
                && mLsSettingBiz.getShop().getDomains().getSecure() != null
                ? mLsSettingBiz.getShop().getDomains().getSecure() : "";
    }

    /**
     * Package-private and final so FacebookLoginCallback can restart login. The view is cast to
     * Fragment, so LoginView must be implemented by a support Fragment.
     */
    final void processLoginFacebook() {
        LoginManager.getInstance().setDefaultAudience(DefaultAudience.FRIENDS);
        LoginManager.getInstance().logInWithReadPermissions((Fragment) mLoginView,
                FbSetting.LOGIN_PERMISSIONS);
    }

    private class GetSocialSettingSubscriber extends DefaultSubscriber<LsSettingBiz> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mLoginView.hideLoadingDialog();
            // When the settings cannot be loaded, Facebook login is turned off on the view.
            mLoginView.setFacebookLogin(false);
        }

        @Override
        public void onNext(LsSettingBiz lsSettingBiz) {
            // The result is stored even when it is null. Facebook login is enabled only when the
            // customer settings report isSocial.
            mLsSettingBiz = lsSettingBiz;
            mLoginView.hideLoadingDialog();
            updateProcessingStatus(ProcessingState.DONE);
            if (lsSettingBiz != null
                    && lsSettingBiz.getShop() != null
                    && lsSettingBiz.getShop().getSettings() != null
                    && lsSettingBiz.getShop().getSettings().getCustomer() != null) {
                mLoginView.setFacebookLogin(lsSettingBiz.getShop().getSettings().getCustomer().isSocial());
            }else {
                mLoginView.setFacebookLogin(false);
            }

        }
    }

    private class LoginSubscriber extends DefaultSubscriber<SuccessBiz> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            updateProcessingStatus(ProcessingState.DONE);
            mLoginView.hideLoading();
            mLoginView.showError(getErrorMessage(mLoginView.getContext(), e));
        }

        @Override
        public void onNext(SuccessBiz result) {
            mLoginView.hideLoading();
            updateProcessingStatus(ProcessingState.DONE);
            // A null result only hides loading. Result type 0 means success, 1 shows the result's
            // message as a warning, and any other type shows a generic failure.
            if (result == null) {
                return;
            }
            switch (result.getType()) {
                // success
                case 0:
                    // The address loader starts before onLoginSuccess so it is already running
                    // when the screen closes.
                    loadSaveUserAddress();
                    mLoginView.onLoginSuccess();
                    break;
                // warning
                case 1:
                    mLoginView.showWarningMessage(result.getMessage());
                    break;
                default:
                    mLoginView.showError("Login fail");
            }
        }
    }

    private class SocialNetworkRegisterSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mLoginView.showError("Failed to magentoRegister with server");
            updateProcessingStatus(ProcessingState.DONE);
            mLoginView.hideLoading();
        }

        @Override
        public void onNext(Boolean success) {
            mLoginView.hideLoading();
            updateProcessingStatus(ProcessingState.DONE);
            // The use case's Boolean decides success, and false is shown with the same text as a
            // thrown error.
            if (success) {
                mLoginView.onLoginSuccess();
            } else {
                mLoginView.showError("Failed to magentoRegister with server");
            }
        }
    }

    private class GetPayPalAuthResponseSubscriber extends DefaultSubscriber<String[]> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mLoginView.showError("Failed to Register with server");
            updateProcessingStatus(ProcessingState.DONE);
            mLoginView.hideLoading();
        }

        @Override
        public void onNext(String[] outcome) {
            mLoginView.hideLoading();
            // DONE is set before socialNetworkRegister below, which starts only when
            // isReadyToProcess() allows. Loading is shown again because registration follows.
            updateProcessingStatus(ProcessingState.DONE);

            mLoginView.showLoading();

            Gson gson = new Gson();
            // outcome[0] is used as the access token and outcome[1] as the PayPal user JSON.
            // Without the JSON, the flow stops after hiding loading.
            if (outcome[1] != null) {
                PayPalUser payPalUser = gson.fromJson(outcome[1], PayPalUser.class);
                UserModel userModel = mUserModelDataMapper.transform(payPalUser);
                userModel.setAccessToken(outcome[0]);
                List<AddressBiz> addressBizs = mUserModelDataMapper.createAddressFromPaypalUser(payPalUser);

                socialNetworkRegister(userModel, addressBizs);
            } else {
                mLoginView.hideLoading();
            }
        }
    }

    private void openPaypalLoginSDK() {
        mLoginView.hideLoading();
        // Reads the auth module from mSettingModel, which therefore must already be set.
        payPalLoginSetting(mSettingModel.getAuthModuleModel());

        runPayPalService();

        // The PayPal activity is launched only when a client id was found. Otherwise an error
        // string is shown.
        if (!TextUtils.isEmpty(paypalClientId)) {
            mLoginView.startingActivityForResult();

        } else {
            mLoginView.showError(mLoginView.getContext().getString(R.string.checkout_message_paypal_id_error));
        }
    }

    private void runPayPalService() {
        if (!TextUtils.isEmpty(paypalClientId)) {
            // No service start is posted without a client id. The environment string follows
            // isSandboxSelected.
            PayPalConfiguration config = new PayPalConfiguration()
                    .environment(isSandboxSelected ? "sandbox" : "live")
                    .clientId(paypalClientId)
                    .merchantName("TestLogin")
                    .merchantPrivacyPolicyUri(Uri.parse("https://www.example.com/privacy"))
                    .merchantUserAgreementUri(Uri.parse("https://www.example.com/legal"));

            EventBus.getDefault().post(new StartPaypalServiceEvent(config));
        }
    }

    private void payPalLoginSetting(final AuthModuleModel authModuleModel) {
        //get sandbox and live selection first
        PaypalDataModel sandboxPaypal = authModuleModel.getPaypalAppData().get("Sandbox");
        // The keys must match "Sandbox" and "Live" exactly. If both are selected, sandbox wins.
        // isSandboxSelected is reset on every call, so an earlier selection does not carry over.
        PaypalDataModel livePaypal = authModuleModel.getPaypalAppData().get("Live");

        //check to see if sandBox or Live is available
        isSandboxSelected = false;
        if (sandboxPaypal != null) {
            isSandboxSelected = sandboxPaypal.isSelected();
        }
        boolean isLiveSelected = false;
        if (livePaypal != null) {
            isLiveSelected = livePaypal.isSelected();
        }

        if (isSandboxSelected) {
            paypalClientId = sandboxPaypal.getPaypalClientId();
            paypalSecret = sandboxPaypal.getPaypalSecret();
        } else if (isLiveSelected) {
            paypalClientId = livePaypal.getPaypalClientId();
            paypalSecret = livePaypal.getPaypalSecret();
        }
    }

    private void loadSaveUserAddress() {
        // Runs without parameters. The subscriber ignores the result and only prints errors, so a
        // failed address save is never shown to the user.
        mLoadSaveUserAddressUseCase.execute(new LoadSaveUserAddressSubscriber());
    }

    private class LoadSaveUserAddressSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(Boolean result) {
        }
    }
}
