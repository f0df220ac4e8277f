/*
 * Collects the sign-up form, asks the subclass to validate it and send it, and reacts to the
 * RegisterView callbacks. initDefaultData attaches this view to the presenter and asks it for
 * module data; renderView then decides whether the user name is the e-mail. A click trims all
 * inputs, builds a UserModel, keeps it in mUserModel and calls register. On success that kept
 * model supplies the user name, password and e-mail for the SignUpSuccessEvent, so onClickSignUp
 * must run before onRegisterSuccess for an event to be sent.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.SignUpSuccessEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.RegisterView;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

/**
 * The sign-up form: first and last name, e-mail, a user name where the auth module does not log in
 * by e-mail, password and its repeat. A new account is handed on with a SignUpSuccessEvent, so the
 * host logs it in. Subclasses are injected with the presenter and say which register call they
 * make.
 */
public abstract class BaseSignUpFragment extends BaseFragment implements RegisterView {

    @Bind(R.id.edtFirstName)
    EditText edtFirstName;
    @Bind(R.id.edtLastName)
    EditText edtLastName;
    @Bind(R.id.edtEmail)
    EditText edtEmail;
    @Bind(R.id.edtUserName)
    EditText edtUserName;
    @Bind(R.id.edtPassword)
    EditText edtPassword;
    @Bind(R.id.edtRepeatPassword)
    EditText edtRepeatPassword;
    @Bind(R.id.signUpButton)
    Button btnSignUp;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * True while the user name is the e-mail (the auth module's username type "email").
     */
    private boolean mLoginByEmail = true;

    /**
     * The last form contents sent to register; null until a submission passes validation.
     */
    private UserModel mUserModel;

    /**
     * Used both by getPresenter and initDefaultData, so it must be non-null by then.
     */
    protected abstract RegisterPresenter getRegisterPresenter();

    /**
     * Returns true only when the form may be sent; on false, nothing is built or stored.
     */
    protected abstract boolean validate(String firstName, String lastName, String email,
                                        String userName, String password, String repeatPassword);

    /**
     * Called only after validate returned true and mUserModel was set.
     */
    protected abstract void register(UserModel userModel);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_up;
    }

    /**
     * Returning false does not stop showLoginView from posting on mEventBus.
     */
    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return getRegisterPresenter();
    }

    @Override
    protected void initDefaultData() {
        // The view is attached before loadModuleData, so the presenter already has this fragment
        // when it loads the module data.
        getRegisterPresenter().setView(this);
        getRegisterPresenter().loadModuleData();
    }

    @OnClick(R.id.signUpButton)
    public void onClickSignUp() {
        KeyboardUtils.hideKeyboard(getActivity());
        // Each input is trimmed, so "  Ann " is sent as "Ann" and a field of only spaces counts as
        // empty.
        String firstName = edtFirstName.getText().toString().trim();
        String lastName = edtLastName.getText().toString().trim();
        String email = edtEmail.getText().toString().trim();
        String userName = mLoginByEmail ? email : edtUserName.getText().toString().trim();
        // The passwords are trimmed too, so leading or trailing spaces never reach validation or
        // the server.
        String password = edtPassword.getText().toString().trim();
        String repeatPassword = edtRepeatPassword.getText().toString().trim();

        if (validate(firstName, lastName, email, userName, password, repeatPassword)) {
            UserModel user = new UserModel();
            user.setFirstName(firstName);
            user.setLastName(lastName);
            user.setEmail(email);
            user.setUsername(userName);
            user.setPassword(password);
            user.setRepeatPassword(repeatPassword);
            // Stored before register so the success callback can read the same values back.
            mUserModel = user;
            register(user);
        }
    }

    @Override
    public void renderView(AuthModuleModel authModuleModel) {
        // A null module, a null type, or any casing of "email" means login by e-mail; a type
        // "username" turns it off and shows the user name box.
        mLoginByEmail = authModuleModel == null || authModuleModel.getUsernameType() == null
                || "email".equalsIgnoreCase(authModuleModel.getUsernameType());
        // GONE removes the box from the layout, so the form closes up when it is not needed.
        edtUserName.setVisibility(mLoginByEmail ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRegisterSuccess() {
        MessageBar.showSimpleMessage(getActivity(), null,
                getString(R.string.my_account_created_success_message));
        // Guards a success callback that arrives without a prior submission from this form.
        if (mUserModel != null) {
            showLoginView(mUserModel.getUsername(), mUserModel.getPassword());
        }
    }

    @Override
    public void showLoginView(String userName, String password) {
        // The e-mail always comes from the stored model, not from the arguments, and is null when
        // nothing was submitted.
        String email = mUserModel != null ? mUserModel.getEmail() : null;
        mEventBus.post(new SignUpSuccessEvent(userName, password, email));
    }

    @Override
    public void dismissView() {
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void resetErrorAllFields() {
        edtFirstName.setError(null);
        edtLastName.setError(null);
        edtEmail.setError(null);
        edtUserName.setError(null);
        edtPassword.setError(null);
        edtRepeatPassword.setError(null);
    }

    @Override
    public void showFirstNameError() {
        setFieldError(edtFirstName, R.string.my_account_error_field_empty);
    }

    @Override
    public void showLastNameError() {
        setFieldError(edtLastName, R.string.my_account_error_field_empty);
    }

    @Override
    public void showEmailError() {
        setFieldError(edtEmail, R.string.my_account_error_field_empty);
    }

    @Override
    public void showEmailInvalid() {
        setFieldError(edtEmail, R.string.my_account_error_email_incorrect_message);
    }

    @Override
    public void showUserNameError() {
        // When the user name is the e-mail, the empty error is shown on the e-mail box, since that
        // is where the value was typed.
        setFieldError(mLoginByEmail ? edtEmail : edtUserName, R.string.my_account_error_field_empty);
    }

    @Override
    public void showUserNameEmailInvalid() {
        // The user name is checked as an e-mail only in that mode, so its format error also goes
        // to edtEmail.
        setFieldError(edtEmail, R.string.my_account_error_email_incorrect_message);
    }

    @Override
    public void showPasswordError() {
        setFieldError(edtPassword, R.string.my_account_error_field_empty);
    }

    @Override
    public void showRepeatPasswordError() {
        setFieldError(edtRepeatPassword, R.string.my_account_error_field_empty);
    }

    @Override
    public void showPasswordMissMatch() {
        setFieldError(edtRepeatPassword, R.string.my_account_error_password_mismatch);
    }

    @Override
    public void showInvalidPasswordError() {
        setFieldError(edtPassword, R.string.my_account_error_invalid_password_length);
    }

    @Override
    public void showEmptyAllFieldsError() {
        showError(getString(R.string.my_account_error_missing_all));
    }

    @Override
    public void showErrorField(String fieldName) {
        showError(getString(R.string.my_account_info_message_required_part2, fieldName));
    }

    @Override
    public void showWarningMessage(String message) {
        MessageBar.showWarningMessage(getActivity(), null, message);
    }

    @Override
    public void showRegisterFailed(String error) {
        showError(error);
    }

    @Override
    public void showRegisterFailed(Throwable throwable) {
        // Passes on the throwable's message as is, which may be null.
        showError(throwable.getMessage());
    }

    @Override
    public void showProgressLoading(boolean isLoading) {
        // The button stays disabled while loading, so the form cannot be sent again until loading
        // ends.
        btnSignUp.setEnabled(!isLoading);
        if (isLoading) {
            viewProcessing.show2();
        } else {
            viewProcessing.hide();
        }
    }

    @Override
    public void showLoading() {
        viewProcessing.show2();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        MessageBar.showErrorMessage(getActivity(), null, message);
    }

    private void setFieldError(EditText field, int messageId) {
        // Each error also takes focus, so when several are shown in a row the field set last ends
        // up focused.
        field.setError(getString(messageId));
        field.requestFocus();
    }
}
