package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ProfileView;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

/**
 * The profile form of a shop account: first name, last name and e-mail, with an error on each
 * wrong field. Subclasses supply the presenter that loads and saves the user.
 */
public abstract class EditProfileFragment extends BaseFragment implements ProfileView {

    /**
     * The type code of the shop's own accounts (see BaseActivity.getAppType).
     */
    static final int APPLICATION_TYPE_GALRIRIO = 0;

    @Bind(R.id.edtFirstName)
    EditText edtFirstName;
    @Bind(R.id.edtLastName)
    EditText edtLastName;
    @Bind(R.id.edtEmail)
    EditText edtEmail;
    @Bind(R.id.btnSave)
    Button btnSave;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * The user shown; the form's values are written into it when saving.
     */
    protected UserModel mUserModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_profile;
    }

    @Override
    public void doOnBack() {
        setTitleBar(R.string.my_account_action_edit_profile);
    }

    /**
     * The form's values in the shown user (a new one when none was loaded).
     */
    protected UserModel readForm() {
        UserModel user = mUserModel != null ? mUserModel : new UserModel();
        user.setFirstName(edtFirstName.getText().toString().trim());
        user.setLastName(edtLastName.getText().toString().trim());
        user.setEmail(edtEmail.getText().toString().trim());
        return user;
    }

    @Override
    public void displayUser(UserModel userModel) {
        mUserModel = userModel;
        if (userModel != null) {
            edtFirstName.setText(userModel.getFirstName());
            edtLastName.setText(userModel.getLastName());
            edtEmail.setText(userModel.getEmail());
        }
    }

    /**
     * Only the shop's own accounts may change their e-mail here; a store account's e-mail is its
     * login and is changed on the store.
     */
    @Override
    public void renderView(int applicationType) {
        edtEmail.setEnabled(applicationType == APPLICATION_TYPE_GALRIRIO);
    }

    @Override
    public void resetFields() {
        edtFirstName.setError(null);
        edtLastName.setError(null);
        edtEmail.setError(null);
    }

    @Override
    public void showErrorMissingEmail() {
        edtEmail.setError(getString(R.string.my_account_error_field_empty));
    }

    @Override
    public void showErrorInvalidEmail() {
        edtEmail.setError(getString(R.string.my_account_error_email_incorrect_message));
    }

    @Override
    public void showErrorMissingFirstname() {
        edtFirstName.setError(getString(R.string.my_account_error_field_empty));
    }

    @Override
    public void showErrorMissingLastname() {
        edtLastName.setError(getString(R.string.my_account_error_field_empty));
    }

    @Override
    public void renderEditUserFailResponse(Throwable e) {
        String message = e != null && e.getMessage() != null ? e.getMessage()
                : getString(R.string.my_account_profile_message_profile_update_failed);
        MessageBar.showErrorMessage(getActivity(), null, message);
    }

    @Override
    public void showLoading() {
        viewProcessing.show2();
        btnSave.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
        btnSave.setEnabled(true);
    }

    @Override
    public void showError(String message) {
        MessageBar.showErrorMessage(getActivity(), null, message);
    }

    protected void setSaveVisible(boolean visible) {
        btnSave.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
