/*
 * Runs the account login screen. It reads an action and an optional user name and password from
 * its arguments, has LoginPresenter perform the login, and reacts through the LoginView callbacks.
 * initDefaultData hands the business setting to the presenter, and renderView uses that setting to
 * show only the enabled social buttons and the forgot-password link. Social taps arrive through
 * SocialCallBack and reach the presenter only when a network is available. Navigation and the
 * result of a successful login leave as events on mEventBus, not as direct calls.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginTwitterEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LoginView;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.GalririoLoginSocialView;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.SocialCallBack;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;
import com.paypal.android.sdk.payments.PayPalOAuthScopes;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;

import java.util.Arrays;
import java.util.HashSet;

import javax.inject.Inject;

/**
 * The login form of a shop account on the one-page (UI 15) layout: user name and password, the
 * social sign-in buttons the auth module enables, forgot password and create account.
 */
public class GalriRioLoginFragmentUI15 extends BaseFragment implements LoginView, SocialCallBack {

    /**
     * Argument keys read back in initUI; ACTION_NAME holds the enum constant's name, not its
     * ordinal.
     */
    private static final String ACTION_NAME = "action";
    private static final String USER_NAME = "username";
    private static final String PASSWORD = "password";
    /**
     * Request code of the PayPal profile-sharing activity; its result reaches the presenter
     * through onActivityResult.
     */
    private static final int REQUEST_PAYPAL_PROFILE_SHARING = 18;

    @Inject
    LoginPresenter mLoginPresenter;

    @Bind(R.id.edtEmail)
    EditText edtEmail;
    @Bind(R.id.edtPassword)
    EditText edtPassword;
    @Bind(R.id.btnLogin)
    Button btnLogin;
    @Bind(R.id.tvForgotPassword)
    TextView tvForgotPassword;
    @Bind(R.id.boxSocialLogin)
    GalririoLoginSocialView boxSocialLogin;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Used when no action argument is given; onLoginSuccess switches on it.
     */
    private JmCommon.User.LoginAction mAction = JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT;

    /**
     * action must not be null, because its name is read here; a null userName or password leaves
     * that field empty when initUI sets it.
     */
    public static GalriRioLoginFragmentUI15 newInstance(JmCommon.User.LoginAction action,
                                                        String userName, String password) {
        GalriRioLoginFragmentUI15 fragment = new GalriRioLoginFragmentUI15();
        Bundle args = new Bundle();
        args.putString(ACTION_NAME, action.name());
        args.putString(USER_NAME, userName);
        args.putString(PASSWORD, password);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_galririo_login_ui15;
    }

    /**
     * The account screens inject from their MyAccountComponent, the catalogue from its
     * ProductComponent.
     */
    @Override
    protected void setUpDagger() {
        // The component type decides which graph supplies mLoginPresenter; setView below needs one
        // of the two branches to have injected it.
        Object component = getActivity() instanceof HasComponent
                ? ((HasComponent) getActivity()).getComponent() : null;
        if (component instanceof MyAccountComponent) {
            ((MyAccountComponent) component).inject(this);
        } else if (component instanceof ProductComponent) {
            ((ProductComponent) component).inject(this);
        }
        // Attaches this fragment as the presenter's LoginView, so results come back to the
        // callbacks below.
        mLoginPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // This fragment posts to the bus but does not subscribe to it.
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mLoginPresenter;
    }

    @Override
    protected void initUI() {
        Bundle args = getArguments();
        if (args != null) {
            String action = args.getString(ACTION_NAME);
            if (action != null) {
                // valueOf throws IllegalArgumentException for a name that is not a LoginAction
                // constant; names written by newInstance always match.
                mAction = JmCommon.User.LoginAction.valueOf(action);
            }
            edtEmail.setText(args.getString(USER_NAME));
            edtPassword.setText(args.getString(PASSWORD));
        }
    }

    @Override
    protected void initDefaultData() {
        if (getBaseActivity() != null) {
            mLoginPresenter.setGeneralSetting(getBaseActivity().getBusinessSetting());
        }
        // Non-empty text in both fields, such as values passed to newInstance, starts the login
        // without a tap; if either field is empty the form waits for the user.
        if (edtEmail.getText().length() > 0 && edtPassword.getText().length() > 0) {
            onClickLogin();
        }
    }

    @Override
    public void renderView(BusinessSettingModel settingModel) {
        // Without an auth module, the social box and the forgot-password link keep their layout
        // visibility.
        if (settingModel == null || settingModel.getAuthModuleModel() == null) {
            return;
        }
        AuthModuleModel auth = settingModel.getAuthModuleModel();
        boolean facebook = auth.isEnableFacebook();
        boolean twitter = auth.isEnableTwitter();
        boolean paypal = auth.isEnablePaypal();
        // The box is hidden only when all three providers are off; with only Twitter enabled it
        // stays visible and build gets false, true, false.
        boxSocialLogin.setVisibility(facebook || twitter || paypal ? View.VISIBLE : View.GONE);
        boxSocialLogin.build(this, facebook, twitter, paypal);
        tvForgotPassword.setVisibility(auth.isEnablePasswordReset() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btnLogin)
    public void onClickLogin() {
        KeyboardUtils.hideKeyboard(getActivity());
        UserModel user = new UserModel();
        user.setUsername(edtEmail.getText().toString().trim());
        user.setPassword(edtPassword.getText().toString().trim());
        mLoginPresenter.userLoggingIn(user);
    }

    @OnClick(R.id.btnCreateAccount)
    public void onClickCreateAccount() {
        showGalriRioSignUp();
    }

    @OnClick(R.id.tvForgotPassword)
    public void onClickForgotPassword() {
        // This fragment only posts the event; whoever handles it does the navigation.
        mEventBus.post(NavigationEvent.OPEN_GALRIRIO_FORGOT_PASSWORD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, including request 18 from PayPal, so the presenter can finish
        // logins it started.
        mLoginPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSelectFacebook() {
        // checkNetwork already hides the keyboard and shows the no-connection error, so a failed
        // check needs nothing more here.
        if (checkNetwork()) {
            mLoginPresenter.loginWithFacebook();
        }
    }

    @Override
    public void onSelectTwitter() {
        if (checkNetwork()) {
            mLoginPresenter.loginWithTwitter();
        }
    }

    @Override
    public void onSelectPayPal() {
        if (checkNetwork()) {
            mLoginPresenter.loginWithPaypal();
        }
    }

    /**
     * What follows the login depends on why it was asked for, as on the other login forms: the
     * checkout and wish-list logins close the login screen and tell the screen below.
     */
    @Override
    public void onLoginSuccess() {
        final LoginEvent event;
        // The checkout, wish-list and product-detail cases finish the activity; LOGIN_TO_USE_APP
        // and any other action keep it open.
        switch (mAction) {
            case LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT:
                event = LoginEvent.LOGIN_SUCCESS;
                getActivity().finish();
                break;
            case LOGIN_TO_OPEN_GALRIRIO_WISHLIST:
                event = LoginEvent.LOGIN_FROM_PRODUCT_LIST;
                getActivity().finish();
                break;
            case LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL:
                event = LoginEvent.LOGIN_FROM_PRODUCT_DETAIL;
                getActivity().finish();
                break;
            case LOGIN_TO_USE_APP:
                event = LoginEvent.USER_LOGIN_TO_USE_APP_SUCCESS;
                break;
            default:
                event = LoginEvent.LOGIN_SUCCESS;
                break;
        }
        // The event goes out 500 ms later through a Handler on the current thread's looper, so in
        // the finishing cases the activity has already been asked to finish before the event is
        // sent.
        new Handler().postDelayed(() -> mEventBus.post(event), 500L);
    }

    @Override
    public void showErrorInvalidUserName() {
        edtEmail.requestFocus();
        showError(getString(R.string.common_error_wrong_email));
    }

    @Override
    public void showErrorMissingUserName() {
        // Missing user name and missing password show the same message; only the focused field
        // tells them apart.
        edtEmail.requestFocus();
        showError(getString(R.string.common_error_invalid_username_password));
    }

    @Override
    public void showErrorMissingPassword() {
        edtPassword.requestFocus();
        showError(getString(R.string.common_error_invalid_username_password));
    }

    @Override
    public void resetErrorFields() {
        // Clears any inline errors on the fields; this fragment's own errors go to the message bar
        // instead.
        edtEmail.setError(null);
        edtPassword.setError(null);
    }

    @Override
    public void showErrorFailLoggingIn(Throwable throwable) {
        // Shows the throwable's own message as it is, with no fallback text.
        showError(throwable.getMessage());
    }

    @Override
    public void showGalriRioSignUp() {
        mEventBus.post(NavigationEvent.OPEN_GALRIRIO_SIGN_UP);
    }

    @Override
    public void showMagentoSignUp() {
        mEventBus.post(NavigationEvent.OPEN_MAGENTO_SIGN_UP);
    }

    @Override
    public void showMagentoWebSignUp() {
        mEventBus.post(NavigationEvent.OPEN_MAGENTO_WEB_SIGN_UP);
    }

    @Override
    public void showLightSpeedSignUp() {
        mEventBus.post(NavigationEvent.OPEN_LIGHT_SPEED_SIGN_UP);
    }

    @Override
    public void showForgotPassword(JmConstants.AppType type) {
        // Every app type other than GALRIRIO opens the Magento forgot-password screen.
        mEventBus.post(type == JmConstants.AppType.GALRIRIO
                ? NavigationEvent.OPEN_GALRIRIO_FORGOT_PASSWORD
                : NavigationEvent.OPEN_MAGENTO_FORGOT_PASSWORD);
    }

    @Override
    public void setFacebookLogin(boolean enableViaFacebook) {
        // Controls the whole social box, so turning off Facebook here also hides the Twitter and
        // PayPal buttons.
        boxSocialLogin.setVisibility(enableViaFacebook ? View.VISIBLE : View.GONE);
    }

    @Override
    public void renderLoginWithTwitter(String token, String tokenSecret) {
        mEventBus.post(new LoginTwitterEvent(token, tokenSecret));
    }

    @Override
    public void startingActivityForResult() {
        // Asks PayPal for email, address, profile and phone in a single set.
        PayPalOAuthScopes scopes = new PayPalOAuthScopes(new HashSet<>(Arrays.asList(
                PayPalOAuthScopes.PAYPAL_SCOPE_EMAIL,
                PayPalOAuthScopes.PAYPAL_SCOPE_ADDRESS,
                PayPalOAuthScopes.PAYPAL_SCOPE_PROFILE,
                PayPalOAuthScopes.PAYPAL_SCOPE_PHONE)));
        Intent intent = new Intent(getActivity(), PayPalProfileSharingActivity.class);
        intent.putExtra("com.paypal.android.sdk.requested_scopes", scopes);
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // and from there to the presenter.
        startActivityForResult(intent, REQUEST_PAYPAL_PROFILE_SHARING);
    }

    @Override
    public void dismissView() {
        // Goes back through the activity's own back handling; nothing happens once the fragment is
        // detached.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void showWarningMessage(String message) {
        MessageBar.showWarningMessage(getActivity(), null, message);
    }

    @Override
    public void showLoadingDialog() {
        // The dialog callbacks map onto the inline processing view.
        showLoading();
    }

    @Override
    public void hideLoadingDialog() {
        hideLoading();
    }

    @Override
    public void showLoading() {
        viewProcessing.show2();
        // Login stays disabled while processing, so another tap cannot start a second login until
        // hideLoading enables it again.
        btnLogin.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
        btnLogin.setEnabled(true);
    }

    @Override
    public void showError(String message) {
        // The title is the localized error label in upper case, converted with the default locale.
        MessageBar.showErrorMessage(getActivity(),
                getString(R.string.common_label_error).toUpperCase(), message);
    }

    private boolean checkNetwork() {
        // The keyboard is hidden whether or not there is a connection.
        KeyboardUtils.hideKeyboard(getActivity());
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            return true;
        }
        showError(getString(R.string.exception_message_no_connection));
        return false;
    }
}
