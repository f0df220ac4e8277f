/*
 * Shows a login form for a GalriRio account with optional social sign-in, and acts as the view for
 * LoginPresenter. Arguments from newInstance set the login action and can prefill the fields;
 * initDefaultData then passes the business settings to the presenter and logs in automatically if
 * both fields hold text. The presenter calls back into renderView, the error methods,
 * showLoading/hideLoading and onLoginSuccess. The stored action decides which screens are shown
 * and which LoginEvent is posted on success. Button taps, social choices and activity results are
 * forwarded to the presenter, or they post navigation events on mEventBus.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginTwitterEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LoginView;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.GalririoLoginSocialView;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.SocialCallBack;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;
import com.paypal.android.sdk.payments.PayPalOAuthScopes;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class GalriRioLoginFragmentV3 extends BaseFragment implements LoginView, SocialCallBack {

    /**
     * Bundle keys shared by newInstance, which writes them, and initUI, which reads them back.
     */
    private static final String ACTION_NAME = "action";
    private static final String USER_NAME = "username";
    private static final String PASSWORD = "password";
    private static final String EMAIL = "email";

    @Inject
    LoginPresenter mLoginPresenter;

    @Bind(R.id.edtEmail)
    EditText edtEmail;
    @Bind(R.id.edtPassword)
    EditText edtPassword;
    @Bind(R.id.boxGuestCheckOut)
    View boxGestCheckOut;
    @Bind(R.id.viewLoading)
    View viewLoading;
    @Bind(R.id.btnLogin)
    Button btnLogin;
    @Bind(R.id.btnCreateAccount)
    View btnCreateAccount;
    @Bind(R.id.viewSupportLoading)
    View viewSupportLoading;
    @Bind(R.id.viewLoadingLayout)
    View viewLoadingLayout;
    @Bind(R.id.boxSocialLogin)
    GalririoLoginSocialView boxSocialLogin;
    @Bind(R.id.tvForgotPassword)
    TextView tvForgotPassword;
    @Bind(R.id.imvEmail)
    ImageView imvEmail;

    /**
     * The current login mode. It starts as LOGIN_GALRIRIO_ACCOUNT and is replaced in initUI when
     * the arguments name another action; renderView and onLoginSuccess branch on it.
     */
    private JmCommon.User.LoginAction mAction = JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT;

    /**
     * The Facebook SDK is initialised here with the host activity, since getContext is overridden
     * to return it, before any Facebook login can be chosen.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FacebookSdk.sdkInitialize(getContext());
    }

    @Override
    public void doOnBack() {

    }

    /**
     * Arguments are only set when action is non-null. A null action gives a fragment with no
     * arguments, which falls back to LOGIN_GALRIRIO_ACCOUNT with empty fields. A prefilled username
     * and password cause an automatic login once default data is loaded.
     */
    public static GalriRioLoginFragmentV3 newInstance(JmCommon.User.LoginAction action,
                                                    String userName,
                                                    String password,
                                                    String email) {
        GalriRioLoginFragmentV3 fragment = new GalriRioLoginFragmentV3();
        if (action != null) {
            Bundle args = new Bundle();
            args.putString(ACTION_NAME, action.name());
            args.putString(USER_NAME, userName);
            args.putString(PASSWORD, password);
            args.putString(EMAIL, email);
            fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * Picks the DI component by host activity type: ProductComponent for ProductCatalogueActivity,
     * and MyAccountComponent for the other three. setView is called after injection because
     * mLoginPresenter is only set once inject has run.
     */
    @Override
    protected void setUpDagger() {
        if (getActivity() instanceof MyAccountActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        }
        else if (getActivity() instanceof ProductCatalogueActivity) {
            getComponent(ProductComponent.class).inject(this);
        }
        else if (getActivity() instanceof MagentoLoginActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        }
        else if (getActivity() instanceof GalriRioLoginActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        }

        mLoginPresenter.setView(this);
    }

    /**
     * Returns false. The fragment only posts to mEventBus in the code shown and defines no
     * handlers of its own.
     */
    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_galririo_login_v3;
    }

    /**
     * Restores the action and prefilled credentials from the arguments. Without arguments, the
     * default action is set again and the fields keep whatever they held.
     */
    @Override
    protected void initUI() {
        super.initUI();

        Bundle args = getArguments();

        if (args != null) {
            String action = args.getString(ACTION_NAME);
            if (action != null) {
                // valueOf needs the exact constant name that newInstance stored via name(). Any
                // other string throws IllegalArgumentException.
                mAction = JmCommon.User.LoginAction.valueOf(action);
            }
            if (mAction == null) {
                mAction = JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT;
            }

            // set up username and password
            String userName = args.getString(USER_NAME, null);
            String password = args.getString(PASSWORD, null);
            edtEmail.setText(userName);
            edtPassword.setText(password);
        }
        else {
            mAction = JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT;
        }
    }

    @Override
    protected Presenter getPresenter() {
        return mLoginPresenter;
    }

    /**
     * The business setting is passed only when the host extends BaseActivity. The auto-login check
     * comes last, so it sees the fields as initUI left them.
     */
    @Override
    protected void initDefaultData() {
        super.initDefaultData();

        if (getActivity() instanceof BaseActivity) {
            mLoginPresenter.setGeneralSetting(((BaseActivity) getActivity()).getBusinessSetting());
        }

        checkDefaultLoginData();
    }

    /**
     * The guest-checkout box is shown only when both conditions hold. For example, action
     * LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT with isAllowGuestCheckout true gives VISIBLE. The same
     * action with null settings, or any other action, gives GONE.
     */
    @Override
    public void renderView(BusinessSettingModel settingModel) {
        switch (mAction) {
            case LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT:
                if (settingModel != null && settingModel.isAllowGuestCheckout()) {
                    boxGestCheckOut.setVisibility(View.VISIBLE);
                }
                else {
                    boxGestCheckOut.setVisibility(View.GONE);
                }
                break;
            default:
                boxGestCheckOut.setVisibility(View.GONE);
                break;
        }

        // With null settings, only the guest box is updated. Create-account, social,
        // forgot-password and input types keep their layout defaults.
        if (settingModel != null) {

            AuthModuleModel auth = settingModel.getAuthModuleModel();

            btnCreateAccount.setVisibility(auth.isEnableCreateAccount() ? View.VISIBLE : View.GONE);

            boolean isEnableFacebook = auth.isEnableFacebook();
            boolean isEnableTwitter = auth.isEnableTwitter();
            boolean isEnablePaypal = auth.isEnablePaypal();

            // The social box is hidden only when all three providers are off. build still receives
            // the three flags, so the view can show just the enabled buttons.
            if (!isEnableFacebook && !isEnablePaypal && !isEnableTwitter) {
                boxSocialLogin.setVisibility(View.GONE);
            }
            else {
                boxSocialLogin.setVisibility(View.VISIBLE);
            }

            boxSocialLogin.build(this, isEnableFacebook, isEnableTwitter, isEnablePaypal);

            tvForgotPassword.setVisibility(auth.isEnablePasswordReset() ? View.VISIBLE : View.GONE);

            setUpLoginType(auth.getUsernameType(), auth.getPasswordType());
        }
    }

    @Override
    public void dismissView() {
    }

    /**
     * Opens PayPal profile sharing with the scopes from getOauthScopes. The result comes back
     * through onActivityResult with request code 18.
     */
    @Override
    public void startingActivityForResult() {
        Intent intent = new Intent(getActivity(), PayPalProfileSharingActivity.class);
        intent.putExtra("com.paypal.android.sdk.requested_scopes", getOauthScopes());
        startActivityForResult(intent, 18);
    }

    /**
     * The missing-username and missing-password errors show the same invalid-credentials text.
     * They differ only in which field takes focus.
     */
    @Override
    public void showErrorMissingUserName() {
        edtEmail.requestFocus();
        displayErrorMessage(
                getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.common_error_invalid_username_password)
        );
    }

    @Override
    public void showErrorInvalidUserName() {
        edtEmail.requestFocus();
        displayErrorMessage(
                getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.common_error_wrong_email)
        );
    }

    @Override
    public void showErrorMissingPassword() {
        edtPassword.requestFocus();
        displayErrorMessage(
                getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.common_error_invalid_username_password)
        );
    }

    /**
     * Uses the throwable's own message as the body text, which may be null.
     */
    @Override
    public void showErrorFailLoggingIn(Throwable e) {
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(), e.getMessage());
    }

    @Override
    public void resetErrorFields() {
        edtEmail.setError(null);
        edtPassword.setError(null);
    }

    @Override
    public void showGalriRioSignUp() {
        mEventBus.post(NavigationEvent.OPEN_GALRIRIO_SIGN_UP);
    }

    @Override
    public void showMagentoSignUp() {

    }

    @Override
    public void showMagentoWebSignUp() {

    }

    @Override
    public void showLightSpeedSignUp() {

    }

    /**
     * For the checkout and the two wishlist actions, the host activity is finished and a different
     * LoginEvent is posted for each. The switch below then handles the two actions that keep the
     * activity open. Any other action posts nothing.
     */
    @Override
    public void onLoginSuccess() {
        if (JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT == mAction) {
            getActivity().finish();
            // postDelayed schedules the post 500 ms later on the current thread's Looper. The
            // event therefore goes out after finish() has been called and this method has
            // returned.
            new Handler().postDelayed(
                    () -> mEventBus.post(LoginEvent.LOGIN_SUCCESS),
                    500L);
        }
        else if (JmCommon.User.LoginAction.LOGIN_TO_OPEN_GALRIRIO_WISHLIST == mAction) {
            getActivity().finish();
            new Handler().postDelayed(
                    () -> mEventBus.post(LoginEvent.LOGIN_FROM_PRODUCT_LIST),
                    500L);
        }
        else if (JmCommon.User.LoginAction.LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL == mAction) {
            getActivity().finish();
            new Handler().postDelayed(
                    () -> mEventBus.post(LoginEvent.LOGIN_FROM_PRODUCT_DETAIL),
                    500L);
        }

        // In case login from login screen
        switch (mAction) {
            // None of the three actions above appears here, so each successful login posts at most
            // one event.
            case LOGIN_GALRIRIO_ACCOUNT:
                new Handler().postDelayed(
                        () -> mEventBus.post(LoginEvent.LOGIN_SUCCESS),
                        500L);
                break;
            case LOGIN_TO_USE_APP:
                new Handler().postDelayed(
                        () -> mEventBus.post(LoginEvent.USER_LOGIN_TO_USE_APP_SUCCESS),
                        500L);
                break;
        }
    }

    @Override
    public void showWarningMessage(String message) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void setFacebookLogin(boolean isEnable) {

    }

    /**
     * The presenter supplies the keys, and the event carries them to whatever starts the Twitter
     * flow.
     */
    @Override
    public void renderLoginWithTwitter(String consumerKey, String consumerSecurity) {
        LoginTwitterEvent event = new LoginTwitterEvent(consumerKey, consumerSecurity);
        mEventBus.post(event);
    }

    @Override
    public void showForgotPassword(JmConstants.AppType appType) {

    }

    /**
     * The login button is hidden while loading, so a second submit cannot start from it.
     * hideLoading reverses all three visibility changes.
     */
    @Override
    public void showLoading() {
        viewLoadingLayout.setVisibility(View.VISIBLE);
        viewSupportLoading.setVisibility(View.VISIBLE);

        btnLogin.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        viewSupportLoading.setVisibility(View.GONE);
        viewLoadingLayout.setVisibility(View.GONE);

        btnLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(), message);
    }

    /**
     * Returns the host activity instead of the fragment's default context. Every getContext() call
     * in this class, including the Facebook SDK setup, therefore receives the activity.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Every result is forwarded unfiltered, so the presenter must check requestCode to recognise
     * its own PayPal or social-login result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        mLoginPresenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each social option checks the network first and shows a no-connection error instead of
     * calling the presenter. Facebook hides the keyboard only when online, while Twitter and
     * PayPal hide it in both cases.
     */
    @Override
    public void onSelectFacebook() {
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            KeyboardUtils.hideKeyboard(getActivity());
            // Login with facebook
            mLoginPresenter.loginWithFacebook();
        }
        else {
            showError(getString(R.string.exception_message_no_connection));
        }
    }

    @Override
    public void onSelectTwitter() {
        KeyboardUtils.hideKeyboard(getActivity());
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            // Login with twitter
            mLoginPresenter.loginWithTwitter();
        }
        else {
            showError(getString(R.string.exception_message_no_connection));
        }
    }

    @Override
    public void onSelectPayPal() {
        KeyboardUtils.hideKeyboard(getActivity());
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            KeyboardUtils.hideKeyboard(getActivity());
            // login with paypal
            mLoginPresenter.loginWithPaypal();
        }
        else {
            showError(getString(R.string.exception_message_no_connection));
        }
    }

    @OnClick(R.id.btnLogin)
    public void onClickLogin() {
        KeyboardUtils.hideKeyboard(getActivity());
        String userName = edtEmail.getText().toString().trim();
        String userPassword = edtPassword.getText().toString().trim();

        UserModel user = new UserModel();
        user.setUsername(userName);
        user.setPassword(userPassword);

        mLoginPresenter.userLoggingIn(user);
    }

    @OnClick(R.id.btnCreateAccount)
    public void onClickCreateAccount() {
        showGalriRioSignUp();
    }

    /**
     * Bound to both the guest box and the separate guest button. It finishes the activity and
     * posts GALRIRIO_GUEST_CHECKOUT 500 ms later, without any login.
     */
    @OnClick({R.id.boxGuestCheckOut, R.id.btnCheckOutAsGuest})
    public void onClickGuestCheckOut() {
        getActivity().finish();
        new Handler().postDelayed(
                () -> mEventBus.post(LoginEvent.GALRIRIO_GUEST_CHECKOUT),
                500L);
    }

    /**
     * Only posts a navigation event. Opening the screen is left to whoever receives it.
     */
    @OnClick(R.id.tvForgotPassword)
    public void onClickForgotPassword() {
        mEventBus.post(NavigationEvent.OPEN_GALRIRIO_FORGOT_PASSWORD);
    }

    /**
     * Triggers the normal login path when both fields are non-empty after trimming. Prefilled
     * "user" and "pass" log in at once, while "user" with a blank password does nothing.
     */
    private void checkDefaultLoginData() {
        String userName = edtEmail.getText().toString().trim();
        String userPassword = edtPassword.getText().toString().trim();

        if (!userName.isEmpty() && !userPassword.isEmpty()) {
            onClickLogin();
        }
    }

    private void displayErrorMessage(String title, String message) {
        MessageBar.showErrorMessage(getActivity(), title, message);
    }

    private void displaySuccessMessage(String title, String message) {
        MessageBar.showSimpleMessage(getActivity(), title, message);
    }

    /**
     * Maps the configured type names, case-insensitively, to input type, hint and icon. For
     * example, "Email" gives text with the email-address variation, the email hint and the email
     * icon. An unknown or null name keeps plain text with the user-name hint and leaves the icon
     * as it was.
     */
    private void setUpLoginType(String userNameType, String passwordType) {
        int inputUserNameType = InputType.TYPE_CLASS_TEXT;
        int inputPasswordType = InputType.TYPE_CLASS_TEXT;
        int hintUserNameType = R.string.my_account_info_label_user_name;

        if ("any".equalsIgnoreCase(userNameType)) {
            inputUserNameType = InputType.TYPE_CLASS_TEXT;
            hintUserNameType = R.string.my_account_info_label_user_name;
            imvEmail.setImageResource(R.drawable.ic_login_user2);
        }
        else if ("number".equalsIgnoreCase(userNameType)) {
            inputUserNameType = InputType.TYPE_CLASS_NUMBER;
            hintUserNameType = R.string.my_account_info_label_user_name;
            imvEmail.setImageResource(R.drawable.ic_login_user2);
        }
        else if ("email".equalsIgnoreCase(userNameType)) {
            inputUserNameType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            hintUserNameType = R.string.my_account_email_address;
            imvEmail.setImageResource(R.drawable.ic_login_email2);
        }
        else if ("mobile".equalsIgnoreCase(userNameType)) {
            inputUserNameType = InputType.TYPE_CLASS_PHONE;
            hintUserNameType = R.string.my_account_info_label_mobile;
            imvEmail.setImageResource(R.drawable.ic_login_phone2);
        }

        edtEmail.setHint(hintUserNameType);
        edtEmail.setInputType(inputUserNameType);

        // The password field accepts fewer names than the username field. "mobile" or an unknown
        // value falls back to plain text.
        if ("any".equalsIgnoreCase(passwordType)) {
            inputPasswordType = InputType.TYPE_CLASS_TEXT;
        }
        else if ("number".equalsIgnoreCase(passwordType)) {
            inputPasswordType = InputType.TYPE_CLASS_NUMBER;
        }
        else if ("email".equalsIgnoreCase(passwordType)) {
            inputPasswordType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        }

        edtPassword.setInputType(inputPasswordType);
        // Applied after setInputType so the characters are masked whatever type was chosen. None
        // of these input types carries a password variation of its own.
        edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * Requests email, address, profile and phone scopes together. The set is passed to the
     * profile-sharing intent in startingActivityForResult.
     */
    private PayPalOAuthScopes getOauthScopes() {

        Set<String> scopes = new HashSet<>(
                Arrays.asList(
                        PayPalOAuthScopes.PAYPAL_SCOPE_EMAIL,
                        PayPalOAuthScopes.PAYPAL_SCOPE_ADDRESS,
                        PayPalOAuthScopes.PAYPAL_SCOPE_PROFILE,
                        PayPalOAuthScopes.PAYPAL_SCOPE_PHONE
                )
        );
        return new PayPalOAuthScopes(scopes);
    }
}
