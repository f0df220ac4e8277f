/*
 * Shows the account login form and serves as the view for LoginPresenter. The presenter calls back
 * into renderView, the loading and error methods, and the sign-up or forgot-password methods, most
 * of which post NavigationEvent values on the event bus. newInstance packs the login action and
 * optional prefilled credentials into arguments, and initUI restores them into mAction and the two
 * fields. initDefaultData decides whether password reset is offered, and it submits a login at
 * once when both fields are filled. For LIGHT_SPEED apps the form starts hidden until
 * setFacebookLogin shows viewRoot.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.FacebookWebLoginEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.MagentoCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LoginView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.FacebookWebLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.GalririoLoginSocialView;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.custom.SocialCallBack;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import static com.melridex.common.JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT;

public class MagentoLoginFragmentV3 extends BaseFragment implements LoginView, SocialCallBack {

    private final static String ACTION_NAME = "action";
    private static final String USER_NAME = "username";
    private static final String PASSWORD = "password";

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

    @Bind(R.id.tvForgotPassword)
    TextView tvForgotPassword;

    @Bind(R.id.layoutThirdPartyLogin)
    LinearLayout layoutThirdPartyLogin;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Bind(R.id.viewRoot)
    LinearLayout viewRoot;

    @Bind(R.id.boxSocialLogin)
    GalririoLoginSocialView boxSocialLogin;

    /**
     * Set per instance by newInstance.
     */
    private LoginCallBack mCallback;

    /**
     * Default action. initUI overwrites it from the arguments and falls back to
     * LOGIN_MAGENTO_ACCOUNT when no action name is present.
     */
    private JmCommon.User.LoginAction mAction = LOGIN_MAGENTO_ACCOUNT;

    /**
     * Decides whether renderView shows tvForgotPassword. It stays false unless initDefaultData
     * runs with a BaseActivity host.
     */
    private boolean enableResetPassword;

    public static MagentoLoginFragmentV3 newInstance(LoginCallBack callBack,
            JmCommon.User.LoginAction action,
            String userName, String password) {
        MagentoLoginFragmentV3 fragment = new MagentoLoginFragmentV3();
        // The callback lives only on this instance and is not in the arguments, so a fragment
        // rebuilt from its arguments has none; onLoginSuccess checks for null.
        fragment.mCallback = callBack;
        // With a null action no arguments are set at all, so userName and password are dropped
        // too. initUI then keeps the default action and leaves the fields empty.
        if (action != null) {
            Bundle args = new Bundle();
            args.putString(ACTION_NAME, action.name());
            args.putString(USER_NAME, userName);
            args.putString(PASSWORD, password);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void doOnBack() {
        if (getActivity() instanceof MagentoLoginActivity) {
            ((MagentoLoginActivity) getActivity()).setUpToolbarForLoginView();
        }

        setTitleBar(getString(R.string.my_account_action_login));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_login_v3;
    }

    @Override
    protected void setUpDagger() {
        // Picks the Dagger component from the host activity type; MagentoLoginActivity shares
        // MyAccountComponent. For any other host nothing injects mLoginPresenter before setView is
        // called on it.
        if (getActivity() instanceof MyAccountActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        } else if (getActivity() instanceof ProductCatalogueActivity) {
            getComponent(ProductComponent.class).inject(this);
        } else if (getActivity() instanceof MagentoLoginActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        }
        mLoginPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mLoginPresenter;
    }

    @Override
    protected void initUI() {
        Bundle bundle = getArguments();

        // The input type is a text password. The transformation method
        // is set second so that setInputType cannot replace it.
        edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // Example: newInstance with LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT stores that constant's
        // name, and valueOf turns it back into the constant. A name matching no constant makes
        // valueOf throw IllegalArgumentException.
        if (bundle != null) {
            String actionName = bundle.getString(ACTION_NAME);
            if (actionName != null) {
                mAction = JmCommon.User.LoginAction.valueOf(actionName);
            }

            if (mAction == null) {
                mAction = LOGIN_MAGENTO_ACCOUNT;
            }

            // Absent keys give null, which setText shows as an empty field, so
            // checkDefaultLoginData then skips the automatic login.
            String userName = bundle.getString(USER_NAME, null);
            String password = bundle.getString(PASSWORD, null);

            edtEmail.setText(userName);
            edtPassword.setText(password);

        } else {
            mAction = LOGIN_MAGENTO_ACCOUNT;
        }
    }

    @Override
    protected void initDefaultData() {
        // Setup default data for view login
        if (getActivity() instanceof BaseActivity) {
            BusinessSettingModel businessSettingModel =
                    ((BaseActivity) this.getActivity()).getBusinessSetting();

            // A null setting falls into the else branch, so reset is offered and null is passed to
            // setGeneralSetting.
            if (businessSettingModel != null &&
                    businessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
                // Check support reset password
                enableResetPassword = businessSettingModel.getAuthModuleModel() != null &&
                        businessSettingModel.getAuthModuleModel().isEnablePasswordReset();

                initDefaultForLightSpeed(businessSettingModel);

            } else {
                enableResetPassword = true;
            }

            mLoginPresenter.setGeneralSetting(businessSettingModel);
        }

        // Runs for every host. It logs in at once when both fields already hold text, as they do
        // after initUI fills them from newInstance arguments.
        checkDefaultLoginData();
    }

    private void initDefaultForLightSpeed(BusinessSettingModel businessSettingModel) {
        // The form stays hidden while the presenter fetches the LIGHT_SPEED login setting;
        // setFacebookLogin makes viewRoot visible again.
        viewRoot.setVisibility(View.GONE);

        mLoginPresenter.getLsLoginSetting(businessSettingModel);
    }

    @Override
    public void renderView(BusinessSettingModel settingModel) {

        // Reads the flag set in initDefaultData; until that runs the flag is false and the link is
        // hidden.
        if (enableResetPassword) {
            tvForgotPassword.setVisibility(View.VISIBLE);
        } else {
            tvForgotPassword.setVisibility(View.GONE);
        }

        // Guest checkout is offered only when the action is checkout login and the setting allows
        // guests. A null setting or any other action hides the box.
        switch (mAction) {
            case LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT:
                if (settingModel != null && settingModel.isAllowGuestCheckout()) {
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

    @Override
    public void dismissView() {

    }

    @Override
    public void startingActivityForResult() {

    }

    @Override
    public void showErrorMissingUserName() {
        edtEmail.requestFocus();
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.common_error_invalid_username_password));
    }

    @Override
    public void showErrorInvalidUserName() {
        edtEmail.requestFocus();
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.common_error_wrong_email));
    }

    @Override
    public void showErrorMissingPassword() {
        edtPassword.requestFocus();
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.common_error_missing_field));
    }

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
    public void onLoginSuccess() {
        // Clears the static checkout data first, then notifies the callback if newInstance was
        // given one.
        MagentoCheckoutPresenterImp.clearStaticData();

        if (mCallback != null) {
            mCallback.onLoginSuccess();
        }
    }

    @Override
    public void showWarningMessage(String msg) {
        MessageBar.showWarningMessage(this.getActivity(), null, msg);
    }

    @Override
    public void showLoadingDialog() {
        // Uses the processing overlay, which is separate from the inline loading views that
        // showLoading toggles.
        viewProcessing.show();
    }

    @Override
    public void hideLoadingDialog() {
        viewProcessing.hide();
    }

    @Override
    public void setFacebookLogin(boolean isEnable) {
        // Shown in both branches, which ends the hiding done by initDefaultForLightSpeed.
        viewRoot.setVisibility(View.VISIBLE);

        if (isEnable) {
            // Passes this fragment as the SocialCallBack, so a Facebook choice reaches
            // onSelectFacebook.
            boxSocialLogin.build(this, true, false, false);

            layoutThirdPartyLogin.setVisibility(View.VISIBLE);
        } else {
            layoutThirdPartyLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderLoginWithTwitter(String consumerKey, String consumerSecret) {

    }

    @Override
    public void showForgotPassword(JmConstants.AppType appType) {
        // Only MAGENTO and LIGHT_SPEED post an event; any other app type leaves the screen
        // unchanged.
        switch (appType) {
            case MAGENTO:
                mEventBus.post(NavigationEvent.OPEN_MAGENTO_FORGOT_PASSWORD);
                break;
            case LIGHT_SPEED:
                mEventBus.post(NavigationEvent.OPEN_LIGHT_SPEED_FORGOT_PASSWORD);
                break;
        }
    }

    @Override
    public void showLoading() {
        // Swaps the login button for the inline loading views so it cannot be pressed again until
        // hideLoading restores it.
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

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return this.getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        mLoginPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onEvent(FacebookWebLoginEvent event) {
        // The id and email from the bus event go straight to lsLoginWithFacebook on the presenter.
        String id = event.getUserID();
        String email = event.getUserEmail();

        mLoginPresenter.lsLoginWithFacebook(id, email);
    }

    //region Events handle

    @OnClick(R.id.btnLogin)
    public void onClickLogin() {
        KeyboardUtils.hideKeyboard(getActivity());

        // Both values are trimmed, so surrounding spaces in the password are dropped too. Nothing
        // else is checked here before the model goes to userLoggingIn.
        String _userName = edtEmail.getText().toString().trim();
        String _password = edtPassword.getText().toString().trim();

        UserModel _userModel = new UserModel();
        _userModel.setUsername(_userName);
        _userModel.setPassword(_password);

        mLoginPresenter.userLoggingIn(_userModel);
    }

    @OnClick(R.id.btnCreateAccount)
    public void onClickCreateAccount() {
        mLoginPresenter.openCreateLocalAccount();
    }

    @OnClick({R.id.btnCheckOutAsGuest, R.id.boxGuestCheckOut})
    public void onClickGuestCheckOut() {
        // The activity finishes first. The guest-checkout event is posted 500 ms later from a
        // Handler on the calling thread, so subscribers receive it after this screen has begun
        // closing.
        getActivity().finish();
        new Handler().postDelayed(() -> {
            mEventBus.post(LoginEvent.MAGENTO_GUEST_CHECKOUT);
        }, 500);
    }

    @OnClick(R.id.tvForgotPassword)
    public void onClickForgotPassword() {
        mLoginPresenter.openForgotPassword();
    }

    //endregion

    private void checkDefaultLoginData() {
        String _userName = edtEmail.getText().toString().trim();
        String _password = edtPassword.getText().toString().trim();

        if (!_userName.isEmpty() && !_password.isEmpty()) {
            this.onClickLogin();
        }
    }

    private void displayErrorMessage(String title, String msg) {
        MessageBar.showErrorMessage(this.getActivity(), title, msg);
    }

    private void displaySuccessMessage(String title, String msg) {
        MessageBar.showSimpleMessage(this.getActivity(), title, msg);
    }

    @Override
    public void onSelectTwitter() {

    }

    @Override
    public void onSelectPayPal() {

    }

    @Override
    public void onSelectFacebook() {
        // The URL comes from the presenter and opens the web Facebook login. This fragment's
        // onEvent handles FacebookWebLoginEvent from the bus.
        String url = mLoginPresenter.getLsLoginBaseUrl();

        Intent intent = FacebookWebLoginActivity.getCallingIntent(getContext(), url);
        startActivity(intent);
    }
}
