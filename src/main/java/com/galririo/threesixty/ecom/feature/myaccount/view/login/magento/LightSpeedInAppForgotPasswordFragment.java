/*
 * Collects an email address in the app and submits a forgot-password request through
 * MagentoForgotPasswordPresenter, which reports results back through the view callbacks. The
 * submit button stays disabled until the trimmed field is non-empty. A tap hides the keyboard,
 * checks the address against the platform email pattern, and passes only a match to the presenter.
 * Success callbacks show a ten-second message, clear and lock the field, and pass a callback that
 * removes this fragment and pops the back stack. While loading, the submit button is swapped for a
 * loading layout over a blur view.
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

public class LightSpeedInAppForgotPasswordFragment extends BaseFragment implements MagentoForgotPasswordView {

    @Inject
    MagentoForgotPasswordPresenter mPresenter;

    @Bind(R.id.edtEmail)
    EditText edtEmail;

    @Bind(R.id.viewLoading)
    View viewLoading;

    @Bind(R.id.viewLoadingLayout)
    View viewLoadingLayout;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Bind(R.id.viewBlur)
    View viewBlur;

    /**
     * Re-applies the toolbar setup and title that initDefaultData and initUI set, for when this
     * fragment is shown again.
     */
    @Override
    public void doOnBack() {
        if (getActivity() instanceof MagentoLoginActivity) {
            ((MagentoLoginActivity) getActivity()).setUpToolbarForInBackStackView();
        }
        setTitleBar(getString(R.string.forgot_password_text));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_forgot_password_2;
    }

    @Override
    protected void setUpDagger() {
        // The component is chosen by the host activity type. Any other host leaves mPresenter
        // uninjected, and setView in initDefaultData would then have nothing to call.
        if (getActivity() instanceof MyAccountActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        } else if (getActivity() instanceof ProductCatalogueActivity) {
            getComponent(ProductComponent.class).inject(this);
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
        mPresenter.setView(this);
        edtEmail.requestFocus();
    }

    @Override
    protected void initUI() {
        setTitleBar(getString(R.string.forgot_password_text));
        // Starts disabled because the field begins empty; onTextChanged enables it once text is
        // typed.
        btnSubmit.setEnabled(false);
    }

    @Override
    public void onSuccessChangePassword() {
        // The trimmed address is read into the message here, before the field is cleared below;
        // clearing first would leave the message without the address.
        String success = String.format(getString(R.string.magento_forgot_password_successful_submit_magento)
                , edtEmail.getText().toString().trim());
        MessageBar.showSimpleMessage(getActivity(), "",
                success, 10000L, () -> {
                    // Checks for an activity because the fragment may no longer be attached when
                    // the message bar runs the callback.
                    if (getActivity() != null) {
                        // Removes this fragment in its own transaction, then pops the back stack
                        // so the screen beneath is shown again.
                        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                });
        edtEmail.setText(null);
        edtEmail.setEnabled(false);
    }

    @Override
    public void showSuccessMessage(String msg) {
        // Same flow as onSuccessChangePassword, except the presenter supplies the message text.
        MessageBar.showSimpleMessage(getActivity(), "",
                msg, 10000L, () -> {
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                });
        edtEmail.setText(null);
        edtEmail.setEnabled(false);
    }

    @Override
    public void showWarningMessage(String message) {
        MessageBar.showWarningMessage(getActivity(), "",
                message, 10000L, null);
    }

    @Override
    public void displayUnsupportedFeatureError() {
        MessageBar.showErrorMessage(getBaseActivity(), getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.magento_forgot_password_unsupported_function));
    }

    @Override
    public void showErrorEmptyField() {
        // An empty field is marked with an inline error on the field itself rather than with a
        // message bar.
        edtEmail.setError(getString(R.string.my_account_error_field_empty));
        edtEmail.requestFocus();
    }

    @Override
    public void showErrorInvalidEmail() {
        MessageBar.showErrorMessage(getBaseActivity(), getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.magento_forgot_password_invalid_email_address));
        edtEmail.requestFocus();
    }

    @Override
    public void showLoading() {
        viewLoadingLayout.setVisibility(View.VISIBLE);
        // The submit button is hidden while loading so it can't be tapped again; hideLoading
        // restores it.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Looks up the activity's message bar and stops it if one is present, when this fragment
        // is destroyed.
        MessageBarView messageBarView = ButterKnife.findById(getActivity(), R.id.message_bar_id);
        if (messageBarView != null) {
            messageBarView.stop();
        }
    }

    @OnClick(R.id.btnSubmit)
    public void onClickSubmitButton() {
        KeyboardUtils.hideKeyboard(getActivity());
        if (isEmailValid(edtEmail.getText().toString().trim())) {
            mPresenter.submitForgotPasswordEmail(edtEmail.getText().toString().trim());
        } else {
            showErrorInvalidEmail();
        }
    }

    @OnTextChanged(R.id.edtEmail)
    public void onTextChanged(CharSequence text) {
        // Spaces alone trim to length 0, so "   " keeps the button disabled.
        btnSubmit.setEnabled(text.toString().trim().length() > 0);
    }

    boolean isEmailValid(CharSequence email) {
        // The whole string must match the platform email pattern; a partial match inside longer
        // text fails.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
