/*
 * Collects an email address for a password reset and hands the trimmed address to the injected
 * presenter. The submit button is enabled only while the field holds a non-whitespace character,
 * and a click validates the address before submitting. The presenter answers through the view
 * methods: showLoading and hideLoading swap the button for a loading overlay, errors appear in a
 * message bar or on the field, and onSuccessChangePassword shows a timed message before removing
 * this screen. The presenter is chosen by host activity in setUpDagger and gets its view in
 * initDefaultData, so both must run before a submit.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import android.content.Context;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MagentoForgotPasswordView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBarView;

import javax.inject.Inject;

public class MagentoForgotPasswordFragmentV2 extends BaseFragment implements MagentoForgotPasswordView {

    @Inject
    MagentoForgotPasswordPresenter mPresenter;
    @Bind(R.id.edtEmail)
    EditText edtEmail;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.viewLoadingLayout)
    View viewLoadingLayout;
    @Bind(R.id.viewLoading)
    View viewLoading;
    @Bind(R.id.viewBlur)
    View viewBlur;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_forgot_password_2;
    }

    /**
     * MyAccountActivity and MagentoLoginActivity both inject through MyAccountComponent, while
     * ProductCatalogueActivity uses ProductComponent; any other host leaves mPresenter null.
     */
    @Override
    protected void setUpDagger() {
        if (getActivity() instanceof MyAccountActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        } else if (getActivity() instanceof ProductCatalogueActivity) {
            final ProductComponent component = getComponent(ProductComponent.class);
            component.inject(this);
        } else if (getActivity() instanceof MagentoLoginActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        }
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initDefaultData() {
        if (getActivity() instanceof MagentoLoginActivity) {
            ((MagentoLoginActivity) getActivity()).setUpToolbarForInBackStackView();
        }
        // The presenter reports loading, errors and success back through this view, so it must be
        // attached before the first submit.
        mPresenter.setView(this);

        edtEmail.requestFocus();
    }

    @Override
    protected void initUI() {
        setTitleBar(getString(R.string.forgot_password_text));

        // The button starts disabled and is switched by onTextChanged as the user types.
        btnSubmit.setEnabled(false);
    }

    @Override
    public void doOnBack() {
        // Repeats the toolbar setup from initDefaultData and the title from initUI, so the screen
        // is restored the same way each time.
        if (getActivity() instanceof MagentoLoginActivity) {
            ((MagentoLoginActivity) getActivity()).setUpToolbarForInBackStackView();
        }
        setTitleBar(getString(R.string.forgot_password_text));
    }

    @Override
    public void onSuccessChangePassword() {
        // The confirmation text is built from the trimmed address before the field is cleared
        // further down, since it reads the field's current text.
        String successMessage = String.format(getString(R.string.magento_forgot_password_successful_submit_magento), edtEmail.getText().toString().trim());

        // The message stays up for 10000 ms. When its animation ends, this fragment is removed and
        // the back stack popped. The null check covers the fragment being detached by then; where
        // the end comes after the state was saved, the screen stays until the user goes back.
        MessageBar.showSimpleMessage(getActivity(),
                "",
                successMessage,
                10000,
                new MessageBarView.Callback() {
                    @Override
                    public void onAnimationEnd() {
                        if (getActivity() != null
                                && !getActivity().getSupportFragmentManager().isStateSaved()) {
                            getActivity()
                                    .getSupportFragmentManager()
                                    .beginTransaction().remove(MagentoForgotPasswordFragmentV2.this).commit();
                            getActivity()
                                    .getSupportFragmentManager()
                                    .popBackStack();
                        }
                    }
                });

        // Clearing the field fires onTextChanged with empty text, which disables the submit
        // button; disabling the field stops a second address being typed while the message shows.
        edtEmail.setText(null);
        edtEmail.setEnabled(false);
    }

    @Override
    public void showSuccessMessage(String msg) {
        // Already  handled on onSuccessChangePassword()
    }

    @Override
    public void showWarningMessage(String message) {
        MessageBar.showWarningMessage(getActivity(), "", message, 10000, null);
    }

    @Override
    public void displayUnsupportedFeatureError() {
        MessageBar.showErrorMessage(getBaseActivity(),
                getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.magento_forgot_password_unsupported_function));
    }

    @Override
    public void showErrorEmptyField() {
        // The empty-field error is shown inline on the field, while an invalid address goes to a
        // message bar instead.
        edtEmail.setError(getString(R.string.my_account_error_field_empty));
        edtEmail.requestFocus();
    }

    @Override
    public void showErrorInvalidEmail() {
        MessageBar.showErrorMessage(getBaseActivity(),
                getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.magento_forgot_password_invalid_email_address));
        edtEmail.requestFocus();
    }

    @Override
    public void showLoading() {
        viewLoadingLayout.setVisibility(View.VISIBLE);
        // The button is hidden rather than disabled, so it cannot be tapped again while a request
        // is running; hideLoading brings it back.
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
        MessageBar.showErrorMessage(getActivity(),
                null, message);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The message bar is looked up by id in the host activity, so any bar still running when
        // this fragment is destroyed is stopped.
        MessageBarView messageBarView = ButterKnife
                .findById(getActivity(), R.id.message_bar_id);
        if (messageBarView != null) {
            messageBarView.stop();
        }
    }

    @OnClick(R.id.btnSubmit)
    public void onClickSubmitButton() {
        KeyboardUtils.hideKeyboard(getActivity());
        // The match runs on the trimmed text, the same value that is submitted.
        if (isEmailValid(edtEmail.getText().toString().trim())) {
            mPresenter.submitForgotPasswordEmail(edtEmail.getText().toString().trim());
        } else {
            // Invalid email address
            showErrorInvalidEmail();
        }
    }

    @OnTextChanged(R.id.edtEmail)
    public void onTextChanged(CharSequence s) {
        // For example, "  " trims to length 0 and keeps the button disabled, while " a" trims to
        // "a" and enables it; full validation is left to the click.
        if (s.toString().trim().length() > 0) {
            btnSubmit.setEnabled(true);
        } else {
            btnSubmit.setEnabled(false);
        }
    }

    boolean isEmailValid(CharSequence email) {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
