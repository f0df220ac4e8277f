/*
 * Runs a login screen that takes a username and password, passes them to an injected
 * LoginPresenter, and turns the presenter's callbacks into loading state, error message bars and
 * navigation events posted on the shared event bus. The launch action and any prefilled
 * credentials travel in the arguments Bundle built by newInstance and read back in initUI.
 * initDefaultData then reads the host's business settings to decide which options are shown, and
 * submits a login at once if both fields already hold text. Success is reported through a callback
 * kept only on the instance, after the checkout presenter's static data is cleared.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.MagentoCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LoginView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import javax.inject.Inject;

@Deprecated
public class MagentoLoginFragmentV2 extends BaseFragment implements LoginView {

    /**
     * Keys for the arguments Bundle; newInstance writes them and initUI reads them back.
     */
    private static final String ACTION_NAME = "action";
    private static final String USER_NAME = "username";
    private static final String PASSWORD = "password";

    /**
     * Injected in setUpDagger, which also registers this fragment as the presenter's view.
     */
    @Inject LoginPresenter mLoginPresenter;

    @Bind(R.id.edtEmail) EditText edtEmail;
    @Bind(R.id.edtPassword) EditText edtPassword;
    @Bind(R.id.btnLogin) Button btnLogin;
    @Bind(R.id.viewLoading) View viewLoading;
    @Bind(R.id.viewLoadingLayout) View viewLoadingLayout;
    @Bind(R.id.viewSupportLoading) View viewSupportLoading;
    @Bind(R.id.btnCreateAccount) View btnCreateAccount;
    @Bind(R.id.boxGuestCheckOut) View boxGestCheckOut;
    @Bind(R.id.imvForgotPassword) ImageView imvForgotPassword;

    /**
     * Held per instance and set by newInstance. It is not kept in the arguments Bundle.
     */
    private LoginCallBack mCallback;
    /**
     * Fallback action used when no arguments were supplied or the stored name is missing.
     */
    private JmCommon.User.LoginAction mAction = JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT;
    /**
     * Both flags stay false until initDefaultData sets them, and renderView reads them to show or
     * hide the sign-up and forgot-password controls.
     */
    private boolean enableCreateAccount;
    private boolean enableResetPassword;

    /**
     * The callback is set straight on the field, so a copy that Android rebuilds from saved state
     * has a null mCallback and onLoginSuccess then skips it.
     */
    public static MagentoLoginFragmentV2 newInstance(final LoginCallBack callback,
            JmCommon.User.LoginAction action,
            String userName,
            String password) {
        MagentoLoginFragmentV2 fragment = new MagentoLoginFragmentV2();
        fragment.mCallback = callback;

        // With a null action no Bundle is attached, so the username and password are dropped too
        // and initUI falls back to the Magento account action with empty fields.
        if (action != null) {
            Bundle bundle = new Bundle();
            bundle.putString(ACTION_NAME, action.name());
            bundle.putString(USER_NAME, userName);
            bundle.putString(PASSWORD, password);
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    /**
     * Restores the plain login toolbar when hosted by MagentoLoginActivity, then resets the title
     * in any host.
     */
    @Override public void doOnBack() {
        if (getActivity() instanceof MagentoLoginActivity) {
            ((MagentoLoginActivity) getActivity()).setUpToolbarForLoginView();
        }

        setTitleBar(getString(R.string.my_account_action_login));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_login;
    }

    @Override
    protected void setUpDagger() {
        // Picks the Dagger component by host activity type; MyAccountActivity and
        // MagentoLoginActivity both use MyAccountComponent.
        if (getActivity() instanceof MyAccountActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        } else if (getActivity() instanceof ProductCatalogueActivity) {
            getComponent(ProductComponent.class).inject(this);
        } else if (getActivity() instanceof MagentoLoginActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        }
        // Without this, the presenter has no view to send validation errors, loading state or
        // success back to.
        mLoginPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // This fragment only posts to mEventBus and never receives events from it.
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mLoginPresenter;
    }

    @Override
    protected void initUI() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            String actionName = bundle.getString(ACTION_NAME);
            if (actionName != null) {
                // The stored name came from action.name() in newInstance, so valueOf maps it back
                // to the same constant.
                mAction = JmCommon.User.LoginAction.valueOf(actionName);
            }

            if (mAction == null) {
                mAction = JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT;
            }

            // Either value may be null; setText(null) leaves the field empty, which keeps
            // checkDefaultLoginData from logging in automatically.
            String userName = bundle.getString(USER_NAME, null);
            String password = bundle.getString(PASSWORD, null);

            edtEmail.setText(userName);
            edtPassword.setText(password);
        } else {
            mAction = JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT;
        }
    }

    @Override protected void initDefaultData() {
        // If the host is not a BaseActivity, both enable flags stay false and the presenter gets
        // no general setting.
        if (getActivity() instanceof BaseActivity) {
            BusinessSettingModel businessSetting =
                    ((BaseActivity) getActivity()).getBusinessSetting();

            // Light Speed apps take both flags from the auth module, and a missing auth module
            // hides both controls. Any other app type, or null settings, shows both. For example,
            // LIGHT_SPEED with account creation enabled and password reset disabled shows the
            // create-account button and hides the forgot-password icon.
            if (businessSetting != null
                    && businessSetting.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
                enableCreateAccount =
                        businessSetting.getAuthModuleModel() != null
                                && businessSetting.getAuthModuleModel()
                                .isEnableCreateAccount();
                enableResetPassword = businessSetting.getAuthModuleModel() != null
                        && businessSetting.getAuthModuleModel()
                        .isEnablePasswordReset();
            } else {
                enableCreateAccount = true;
                enableResetPassword = true;
            }

            mLoginPresenter.setGeneralSetting(businessSetting);
        }
        setTitleBar(R.string.my_account_action_login);

        // Relies on initUI having filled the fields from the arguments before this runs.
        checkDefaultLoginData();
    }


    @Override
    public void renderView(BusinessSettingModel businessSettingModel) {
        // Uses the flags from initDefaultData rather than the passed model; the model only decides
        // guest checkout.
        if (enableCreateAccount) {
            btnCreateAccount.setVisibility(View.VISIBLE);
        } else {
            btnCreateAccount.setVisibility(View.GONE);
        }

        if (enableResetPassword) {
            imvForgotPassword.setVisibility(View.VISIBLE);
        } else {
            imvForgotPassword.setVisibility(View.GONE);
        }

        switch (mAction) {
            // The guest checkout box appears only on the checkout login path and only when the
            // settings allow guest checkout. In every other case it is hidden.
            case LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT:

                if (businessSettingModel != null && businessSettingModel.isAllowGuestCheckout()) {
                    boxGestCheckOut.setVisibility(View.VISIBLE);
                } else {
                    boxGestCheckOut.setVisibility(View.GONE);
                }

                break;
            default:
                boxGestCheckOut.setVisibility(View.GONE);
                break;
        }
    }

    @Override public void dismissView() { }

    @Override public void startingActivityForResult() { }

    /**
     * A missing username shows the combined invalid username/password text, not a missing-field
     * message.
     */
    @Override public void showErrorMissingUserName() {
        edtEmail.requestFocus();
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.common_error_invalid_username_password));
    }

    @Override public void showErrorInvalidUserName() {
        edtEmail.requestFocus();
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.common_error_wrong_email));
    }

    @Override public void showErrorMissingPassword() {
        edtPassword.requestFocus();
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.common_error_missing_field));
    }

    /**
     * Shows the throwable's own message, which can be null.
     */
    @Override public void showErrorFailLoggingIn(Throwable exception) {
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(),
                exception.getMessage());
    }

    @Override public void resetErrorFields() {
        edtEmail.setError(null);
        edtPassword.setError(null);
    }

    @Override public void showGalriRioSignUp() {

    }

    /**
     * The sign-up and forgot-password screens are opened by whoever handles these NavigationEvents
     * on the bus, not by this fragment.
     */
    @Override public void showMagentoSignUp() {
        mEventBus.post(NavigationEvent.OPEN_MAGENTO_SIGN_UP);
    }

    @Override public void showMagentoWebSignUp() {
        mEventBus.post(NavigationEvent.OPEN_MAGENTO_WEB_SIGN_UP);
    }

    @Override public void showLightSpeedSignUp() {
        mEventBus.post(NavigationEvent.OPEN_LIGHT_SPEED_SIGN_UP);
    }

    @Override public void onLoginSuccess() {
        // Clears the checkout presenter's static state before the callback runs, so a checkout
        // that follows login starts fresh.
        MagentoCheckoutPresenterImp.clearStaticData();
        if (mCallback != null) {
            mCallback.onLoginSuccess();
        }
    }

    @Override
    public void showWarningMessage(String message) {
        MessageBar.showWarningMessage(getActivity(), null, message);
    }

    @Override public void showLoadingDialog() { }

    @Override public void hideLoadingDialog() { }

    @Override public void setFacebookLogin(boolean visibility) { }

    @Override public void renderLoginWithTwitter(String consumerKey, String consumerSecret) { }

    @Override
    public void showForgotPassword(JmConstants.AppType appType) {
        // App types other than MAGENTO and LIGHT_SPEED post nothing.
        switch (appType) {
            case MAGENTO:
                mEventBus.post(NavigationEvent.OPEN_MAGENTO_FORGOT_PASSWORD);
                break;
            case LIGHT_SPEED:
                mEventBus.post(NavigationEvent.OPEN_LIGHT_SPEED_FORGOT_PASSWORD);
                break;
        }
    }

    /**
     * Hiding the login button while loading means it cannot be tapped again until hideLoading
     * brings it back.
     */
    @Override public void showLoading() {
        viewLoadingLayout.setVisibility(View.VISIBLE);
        viewSupportLoading.setVisibility(View.VISIBLE);
        btnLogin.setVisibility(View.GONE);
    }

    @Override public void hideLoading() {
        viewSupportLoading.setVisibility(View.GONE);
        viewLoadingLayout.setVisibility(View.GONE);
        btnLogin.setVisibility(View.VISIBLE);
    }

    @Override public void showError(String message) {
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(),
                message);
    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    @Override public Context getContext() {
        return getActivity();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the presenter after the base handling.
        mLoginPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btnLogin) public void onClickLogin() {
        KeyboardUtils.hideKeyboard(getActivity());
        // Both values are trimmed, so a password with leading or trailing spaces is sent without
        // them; the presenter does the validation.
        String userName = edtEmail.getText().toString().trim();
        String userPass = edtPassword.getText().toString().trim();
        UserModel user = new UserModel();
        user.setUsername(userName);
        user.setPassword(userPass);
        mLoginPresenter.userLoggingIn(user);
    }

    @OnClick(R.id.btnCreateAccount) public void onClickCreateAccount() {
        mLoginPresenter.openCreateLocalAccount();
    }

    @OnClick({R.id.btnGuestCheckOutLayout, R.id.btnGuestCheckOut}) public void onClickGuestCheckOut() {
        // Finishes the host first; the delayed post then runs on the Handler of the calling thread
        // about 500 ms later, still using this fragment's mEventBus.
        getActivity().finish();
        // Post the guest checkout event shortly after the activity has finished
        new Handler().postDelayed(() -> mEventBus.post(LoginEvent.MAGENTO_GUEST_CHECKOUT), 500);
    }

    @OnClick(R.id.imvForgotPassword) public void onClickForgotPassword() {
        mLoginPresenter.openForgotPassword();
    }

    //region *** Helper methods ***

    private void checkDefaultLoginData() {
        // Auto-login needs both trimmed values to be non-empty. For example, username "a" with a
        // password of two spaces gives "a" and "", so nothing is submitted.
        String userName = edtEmail.getText().toString().trim();
        String userPass = edtPassword.getText().toString().trim();

        if (!userName.isEmpty() && !userPass.isEmpty()) {
            onClickLogin();
        }
    }

    /**
     * Callers pass an uppercased localized error label as the title.
     */
    private void displayErrorMessage(String title, String description) {
        MessageBar.showErrorMessage(getActivity(), title, description);
    }

    private void displaySuccessMessage(String title, String description) {
        MessageBar.showSimpleMessage(getActivity(), title, description);
    }

    //endregion
}
