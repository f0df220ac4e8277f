/*
 * Runs the change-password form for subclasses that supply a ChangePasswordPresenter.
 * onClickSubmit hands the three typed values to the presenter, which reports back through
 * ChangePasswordView. Field errors go onto the matching EditText, loading toggles the processing
 * view together with the submit button, and success shows a message, clears the fields and leaves
 * the screen. Subclasses must have the presenter ready before initDefaultData attaches the view.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ChangePasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ChangePasswordView;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

/**
 * The change-password form: current password, new password and its repeat. A changed password
 * shows the shop's message and closes the form. Subclasses are injected with the presenter.
 */
public abstract class BaseChangePasswordFragment extends BaseFragment implements ChangePasswordView {

    @Bind(R.id.edtCurrentPassword)
    EditText edtCurrentPassword;
    @Bind(R.id.edtNewPassword)
    EditText edtNewPassword;
    @Bind(R.id.edtRepeatPassword)
    EditText edtRepeatPassword;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * This is read on every use, not cached, so the value is always the subclass's current
     * injected field. A null value would fail at the first setView.
     */
    protected abstract ChangePasswordPresenter getChangePasswordPresenter();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return getChangePasswordPresenter();
    }

    @Override
    protected void initDefaultData() {
        setTitleBar(R.string.my_account_change_password_title);
        getChangePasswordPresenter().setView(this);
    }

    @Override
    public void doOnBack() {
        setTitleBar(R.string.my_account_change_password_title);
    }

    @OnClick(R.id.btnSubmit)
    public void onClickSubmit() {
        // The text is sent untrimmed, so spaces count as part of a password, unlike the profile
        // form, whose readForm trims each value.
        KeyboardUtils.hideKeyboard(getActivity());
        getChangePasswordPresenter().changePassword(
                edtCurrentPassword.getText().toString(),
                edtNewPassword.getText().toString(),
                edtRepeatPassword.getText().toString());
    }

    @Override
    public void resetErrorFields() {
        edtCurrentPassword.setError(null);
        edtNewPassword.setError(null);
        edtRepeatPassword.setError(null);
    }

    @Override
    public void showErrorMissingCurrentPassword() {
        edtCurrentPassword.setError(getString(R.string.my_account_error_field_empty));
    }

    @Override
    public void showErrorMissingNewPassword() {
        // A missing new password and a wrong length both mark edtNewPassword, so a later call
        // replaces the earlier message.
        edtNewPassword.setError(getString(R.string.my_account_error_field_empty));
    }

    @Override
    public void showErrorInvalidPasswordLength() {
        edtNewPassword.setError(getString(R.string.my_account_error_invalid_password_length));
    }

    @Override
    public void showErrorPasswordMismatch() {
        edtRepeatPassword.setError(getString(R.string.my_account_error_password_mismatch));
    }

    @Override
    public void renderChangePasswordSuccess(String message) {
        // A null message from the presenter falls back to the app's own success text.
        MessageBar.showSimpleMessage(getActivity(), null,
                message != null ? message : getString(R.string.my_account_change_password_success));
        // The fields are emptied before the screen closes, so no password text stays in the views.
        edtCurrentPassword.setText(null);
        edtNewPassword.setText(null);
        edtRepeatPassword.setText(null);
        // getActivity returns null once the fragment is detached; in that case the screen is
        // simply not closed.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void showLoading() {
        viewProcessing.show2();
        // Disabling submit while a request runs stops a second change from being sent. hideLoading
        // must follow every showLoading, or the button stays disabled.
        btnSubmit.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
        btnSubmit.setEnabled(true);
    }

    @Override
    public void showError(String message) {
        MessageBar.showErrorMessage(getActivity(), null, message);
    }
}
