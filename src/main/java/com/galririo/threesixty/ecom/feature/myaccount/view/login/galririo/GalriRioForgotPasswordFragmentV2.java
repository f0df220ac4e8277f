/*
 * Forgot-password screen: the user types a username, email or phone, and submit passes the trimmed
 * text to ForgotPasswordPresenter. The fragment implements ForgotPasswordView, so the presenter
 * drives it through methods for loading, field errors, the auth module layout and the success or
 * failure result. initDefaultData attaches the view and loads the auth module. renderView then
 * adapts the hint, keyboard type and icon. Submit is enabled only while the field holds non-blank
 * text. The title bar and toolbar are set according to the hosting activity on start, back and
 * pause. onDestroy releases the presenter.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ForgotPasswordView;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBarView;

import javax.inject.Inject;

public class GalriRioForgotPasswordFragmentV2 extends BaseFragment
        implements ForgotPasswordView {

    @Inject
    ForgotPasswordPresenter mPresenter;

    @Bind(R.id.edtEmail)
    EditText edtEmail;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.viewLoading)
    View viewLoading;
    @Bind(R.id.viewBlur)
    View viewBlur;
    @Bind(R.id.viewLoadingLayout)
    View viewLoadingLayout;
    @Bind(R.id.imvEmail)
    ImageView imvEmail;

    public static GalriRioForgotPasswordFragmentV2 newInstance() {
        // Sets an empty Bundle as arguments, so getArguments returns a non-null bundle later.
        Bundle args = new Bundle();
        GalriRioForgotPasswordFragmentV2 fragment = new GalriRioForgotPasswordFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * On pause, restores the title of the hosting activity. Inside GalriRioLoginActivity it also
     * restores that activity's login toolbar.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() instanceof MyAccountActivity) {
            setTitleBar(getString(R.string.my_account_actionbar_title));
        } else if (getActivity() instanceof GalriRioLoginActivity) {
            setTitleBar(getString(R.string.my_account_action_login));
            ((GalriRioLoginActivity) getActivity()).setUpUserLoginToUseApp();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter is used here without a null check, so it relies on setUpDagger having
        // injected it.
        mPresenter.destroy();
    }

    @Override
    public void doOnBack() {
        // Puts this screen's title back; inside MagentoLoginActivity it also switches that
        // activity's toolbar to its back-stack form.
        if (getActivity() instanceof MagentoLoginActivity) {
            ((MagentoLoginActivity) getActivity()).setUpToolbarForInBackStackView();
        }

        setTitleBar(getString(R.string.forgot_password_text));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forgot_password_2;
    }

    @Override
    protected void setUpDagger() {
        // Picks the Dagger component by the hosting activity: three login or account hosts use
        // MyAccountComponent and the product catalogue uses ProductComponent. Under any other host
        // nothing is injected and mPresenter stays null.
        if (getActivity() instanceof MyAccountActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        } else if (getActivity() instanceof ProductCatalogueActivity) {
            getComponent(ProductComponent.class).inject(this);
        } else if (getActivity() instanceof MagentoLoginActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        } else if (getActivity() instanceof GalriRioLoginActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        }
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Returns false, so this fragment does not subscribe to the event bus.
        return false;
    }

    @Override
    protected void initUI() {
        setTitleBar(getString(R.string.forgot_password_text));
        // Starts disabled; onTextChanged enables it once the field has non-blank text.
        btnSubmit.setEnabled(false);
        getArguments();
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initDefaultData() {
        if (getActivity() instanceof GalriRioLoginActivity) {
            ((GalriRioLoginActivity) getActivity()).setUpToolbarForInBackStackView();
        }
        mPresenter.setView(this);
        mPresenter.loadAuthModule();
        edtEmail.requestFocus();
        KeyboardUtils.showSoftKeyboard(getActivity());
    }

    @Override
    public void showErrorEmptyField() {
        edtEmail.setError(getString(R.string.my_account_error_field_empty));
        edtEmail.requestFocus();
    }

    @Override
    public void resetFields() {
        edtEmail.setError(null);
        edtEmail.setText("");
        edtEmail.setEnabled(false);
    }

    @Override
    public void resetErrorFields() {
        edtEmail.setError(null);
    }

    @Override
    public void renderResetPasswordFail(String message) {
        MessageBar.showErrorMessage(getActivity(),
                getString(R.string.common_label_error).toUpperCase(), message);
    }

    @Override
    public void renderResetPasswordSuccess(String message) {
        getString(R.string.magento_forgot_password_successful_submit_galririo);

        // The message stays for 10000 ms (10 s). When its animation ends, this fragment is removed
        // and the back stack popped. The activity check covers the fragment being detached by
        // then. Sending the app to the background ends the message at its pause; where the end
        // comes after the state was saved, the screen stays until the user goes back.
        MessageBar.showSimpleMessage(getActivity(), "", message, 10000L,
                new MessageBarView.Callback() {
                    @Override
                    public void onAnimationEnd() {
                        if (getActivity() != null
                                && !getActivity().getSupportFragmentManager().isStateSaved()) {
                            getActivity().getSupportFragmentManager()
                                    .beginTransaction()
                                    .remove(GalriRioForgotPasswordFragmentV2.this)
                                    .commit();
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                    }
                });

        // Clearing the text fires onTextChanged with an empty value, which disables submit again;
        // the field itself is disabled too.
        edtEmail.setText(null);
        edtEmail.setEnabled(false);
    }

    /**
     * This will render View base on `usernameType` from Auth module
     */
    @Override
    public void renderView(AuthModuleModel authModel) {
        // The match ignores case, so "Email" picks the email branch. A null or unknown type
        // matches none of the branches and leaves the layout defaults in place.
        String userNameType = authModel.getUsernameType();
        if ("any".equalsIgnoreCase(userNameType)) {
            edtEmail.setHint(R.string.my_account_info_label_user_name);
            edtEmail.setInputType(InputType.TYPE_CLASS_TEXT);
            imvEmail.setImageResource(R.drawable.ic_login_user2);
        } else if ("number".equalsIgnoreCase(userNameType)) {
            edtEmail.setHint(R.string.my_account_info_label_user_name);
            edtEmail.setInputType(InputType.TYPE_CLASS_NUMBER);
            imvEmail.setImageResource(R.drawable.ic_login_user2);
        } else if ("email".equalsIgnoreCase(userNameType)) {
            edtEmail.setHint(R.string.my_account_info_label_email_address);
            edtEmail.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            imvEmail.setImageResource(R.drawable.ic_login_email2);
        } else if ("mobile".equalsIgnoreCase(userNameType)) {
            edtEmail.setHint(R.string.my_account_info_label_mobile);
            edtEmail.setInputType(InputType.TYPE_CLASS_PHONE);
            imvEmail.setImageResource(R.drawable.ic_login_phone2);
        }
    }

    @Override
    public void showProgressLoading(boolean isShow) {
        viewLoadingLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        viewBlur.setVisibility(isShow ? View.VISIBLE : View.GONE);
        btnSubmit.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showErrorInvalidEmail() {
        MessageBar.showErrorMessage(
                getBaseActivity(),
                getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.magento_forgot_password_invalid_email_address));
        edtEmail.requestFocus();
    }

    @Override
    public void showLoading() {
        viewLoadingLayout.setVisibility(View.VISIBLE);
        btnSubmit.setVisibility(View.GONE);
        viewBlur.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        viewLoadingLayout.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
        viewBlur.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        MessageBar.showErrorMessage(getActivity(), null, message);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @OnClick(R.id.btnSubmit)
    public void onClickSubmitButton() {
        KeyboardUtils.hideKeyboard(getActivity());
        mPresenter.requestPassword(edtEmail.getText().toString().trim());
    }

    @OnTextChanged(R.id.edtEmail)
    public void onTextChanged(CharSequence s) {
        // Whitespace-only input trims to length 0, so "   " keeps submit disabled.
        btnSubmit.setEnabled(s.toString().trim().length() > 0);
    }
}
