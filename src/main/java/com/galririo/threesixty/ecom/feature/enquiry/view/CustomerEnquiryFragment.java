/*
 * Runs the customer enquiry form for one module. initDefaultData registers this view with the
 * presenter, takes the module id from the arguments and the submit image from the host activity,
 * then calls loadModule. The presenter answers through renderModuleData, which shows only the
 * fields the module enables and sets the required flags the validators read. While the user types,
 * one shared TextWatcher clears errors and enables submit once every required field has text. A
 * tap on submit runs the stricter isInputDataValid before submitCustomerEnquiry passes the values
 * to the presenter, whose reply arrives in renderSubmitResponseData.
 */
package com.galririo.threesixty.ecom.feature.enquiry.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.enquiry.presenter.CustomerEnquiryPresenter;
import com.galririo.threesixty.ecom.feature.enquiry.presenter.view.CustomerEnquiryView;
import com.galririo.threesixty.ecom.internal.di.components.CustomerEnquiryComponent;
import com.galririo.threesixty.ecom.model.module.enquiry.CustomerEnquiryModuleModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomerEnquiryFragment extends BaseFragment implements CustomerEnquiryView,
        View.OnClickListener {

    /**
     * Set only when the host is CustomerEnquiryActivity; it starts disabled and the TextWatcher
     * toggles it.
     */
    private View imvSubmit;

    /**
     * Each flag mirrors a module show-setting, so a hidden field is never required. Until
     * renderModuleData runs, all four are false and only the message counts.
     */
    private boolean isNameRequired = false;
    private boolean isContactNumberRequired = false;
    private boolean isEmailRequired = false;
    private boolean isSubjectRequired = false;
    private String mModuleId;

    @Bind(R.id.edtYourName)
    EditText edtName;
    @Bind(R.id.edtContactNumber)
    EditText edtContactNumber;
    @Bind(R.id.edtEmailAddress)
    EditText edtEmail;
    @Bind(R.id.spiSubject)
    Spinner spnSubject;
    @Bind(R.id.edtMessage)
    EditText edtMessage;
    @Bind(R.id.textInputLayoutYourName)
    TextInputLayout mInputLayoutYourName;
    @Bind(R.id.textInputLayoutContactNumber)
    TextInputLayout mInputContactNumber;
    @Bind(R.id.textInputLayoutEmailAddress)
    TextInputLayout mInputLayoutEmailAddress;
    @Bind(R.id.textInputLayoutMessage)
    TextInputLayout mInputLayoutMessage;
    @Bind(R.id.name_layout)
    LinearLayout mNameLayout;
    @Bind(R.id.number_layout)
    LinearLayout mContactLayout;
    @Bind(R.id.email_layout)
    LinearLayout mEmailLayout;
    @Bind(R.id.subject_layout)
    LinearLayout mSubjectLayout;
    @Bind(R.id.tvInstructionalText)
    TextView tvInstructionalText;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Inject
    CustomerEnquiryPresenter mCustomerEnquiryPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_enquiry;
    }

    @Override
    protected void setUpDagger() {
        // Needs a CustomerEnquiryComponent from the host; CustomerEnquiryActivity exposes one
        // through getComponent.
        getComponent(CustomerEnquiryComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mCustomerEnquiryPresenter;
    }

    @Override
    protected void initUI() {
        // The spinner gets no watcher, so choosing a subject does not change the submit button's
        // state.
        edtName.addTextChangedListener(myTextWatcher);
        edtContactNumber.addTextChangedListener(myTextWatcher);
        edtEmail.addTextChangedListener(myTextWatcher);
        edtMessage.addTextChangedListener(myTextWatcher);
    }

    @Override
    protected void initDefaultData() {
        mCustomerEnquiryPresenter.setView(this);
        Bundle args = getArguments();
        if (args != null) {
            mModuleId = args.getString("MODULE_ID_BUNDLE_KEY");
        }
        Activity activity = getActivity();
        if (activity instanceof CustomerEnquiryActivity) {
            imvSubmit = ((CustomerEnquiryActivity) activity).getSubmitView();
            imvSubmit.setOnClickListener(this);
            // Submit starts disabled, and because the message is always required it stays off
            // until some message is typed.
            imvSubmit.setEnabled(false);
        }
        mCustomerEnquiryPresenter.loadModule(mModuleId);
    }

    @Override
    public void renderModuleData(CustomerEnquiryModuleModel moduleModel) {
        // A null or whitespace-only message falls back to the default instructional string.
        final String instructionalText = moduleModel.getInstructionalMessage();
        if (instructionalText == null || instructionalText.trim().isEmpty()) {
            tvInstructionalText.setText(R.string.customer_enquiry_label_instructional_text);
        } else {
            tvInstructionalText.setText(instructionalText);
        }

        isNameRequired = moduleModel.isShowName();
        isContactNumberRequired = moduleModel.isShowMobile();
        isEmailRequired = moduleModel.isShowEmail();
        isSubjectRequired = moduleModel.isShowEnquiryType();

        mNameLayout.setVisibility(isNameRequired ? View.VISIBLE : View.GONE);
        mContactLayout.setVisibility(isContactNumberRequired ? View.VISIBLE : View.GONE);
        mEmailLayout.setVisibility(isEmailRequired ? View.VISIBLE : View.GONE);
        mSubjectLayout.setVisibility(isSubjectRequired ? View.VISIBLE : View.GONE);

        List<String> enquiryTypes = moduleModel.getEnquiryTypes();
        // A null list becomes an empty one so the adapter still gets a list; the spinner then has
        // no items and getSelectedItem yields null at submit.
        if (enquiryTypes == null) {
            enquiryTypes = new ArrayList<>();
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(),
                R.layout.spinner_item, enquiryTypes);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spnSubject.setAdapter(spinnerArrayAdapter);
    }

    @Override
    public void renderSubmitResponseData(boolean success, String successMessage) {
        if (success) {
            // resetFields sets each text to empty, which fires the watcher, so submit turns off
            // because the message is now empty.
            resetFields();
            resetErrorFields();
            String messageText;
            // A null or blank successMessage falls back to the default success text.
            if (successMessage == null || successMessage.trim().isEmpty()) {
                messageText = getString(R.string.customer_enquiry_message_success);
            } else {
                messageText = successMessage;
            }
            MessageDialog.newInstance(getActivity(), messageText, null, true, null).show();
        } else {
            showToastMessage(getString(R.string.customer_enquiry_message_failed));
        }
    }

    @Override
    public void showLoading() {
        viewProcessing.show();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        MessageDialog.newInstance(getActivity(), message, null, true, null).show();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onClick(View v) {
        // The watcher only checks that text is present; the email format is checked here, at tap
        // time.
        if (isInputDataValid()) {
            submitCustomerEnquiry();
        }
    }

    public void submitCustomerEnquiry() {
        KeyboardUtils.hideKeyboard(getActivity());
        String name = edtName.getText().toString().trim();
        String contactNumber = edtContactNumber.getText().toString().trim();
        // A blank email is sent as null, while a blank name or contact number is sent as an empty
        // string.
        String email = edtEmail.getText().toString().trim().isEmpty() ? null : edtEmail.getText().toString().trim();
        String subject = null;
        // The subject is read only when the module shows the subject field; otherwise it is null
        // even if the spinner has items.
        if (isSubjectRequired) {
            subject = (String) spnSubject.getSelectedItem();
        }
        String message = edtMessage.getText().toString().trim();

        mCustomerEnquiryPresenter.submitData(name, contactNumber, email, subject, message);
    }

    private TextWatcher myTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Runs before every edit in any of the four watched fields, so an error shown after a
            // tap disappears as soon as the user types anywhere.
            resetErrorFields();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Checks presence only: with email required, typing "abc" still enables submit, and
            // the tap then shows the invalid-email error.
            boolean valid = isValidNameInput()
                    && isValidContactNumberInput()
                    && isValidEmailInput()
                    && isValidMessageInput();
            imvSubmit.setEnabled(valid);
        }
    };

    /**
     * Clears both the EditText errors and the TextInputLayout errors, and turns error display off
     * on each layout.
     */
    private void resetErrorFields() {
        edtName.setError(null);
        edtEmail.setError(null);
        edtMessage.setError(null);
        edtContactNumber.setError(null);

        mInputContactNumber.setErrorEnabled(false);
        mInputContactNumber.setError(null);

        mInputLayoutYourName.setErrorEnabled(false);
        mInputLayoutYourName.setError(null);

        mInputLayoutEmailAddress.setErrorEnabled(false);
        mInputLayoutEmailAddress.setError(null);

        mInputLayoutMessage.setErrorEnabled(false);
        mInputLayoutMessage.setError(null);
    }

    /**
     * Checks in a fixed order and stops at the first failure, so only one field shows an error and
     * takes focus at a time: name, contact number, email presence, email format, then message. The
     * email format uses Patterns.EMAIL_ADDRESS and is tested only when the email field is shown.
     */
    private boolean isInputDataValid() {
        boolean valid = false;
        if (!isValidNameInput()) {
            mInputLayoutYourName.setError(getString(R.string.common_error_missing_field));
            edtName.requestFocus();
        } else if (!isValidContactNumberInput()) {
            mInputContactNumber.setError(getString(R.string.common_error_missing_field));
            edtContactNumber.requestFocus();
        } else if (!isValidEmailInput()) {
            mInputLayoutEmailAddress.setError(getString(R.string.common_error_missing_field));
            edtEmail.requestFocus();
        } else if (isEmailRequired &&
                !Patterns.EMAIL_ADDRESS.matcher(edtEmail.getText().toString().trim()).matches()) {
            mInputLayoutEmailAddress.setError(getString(R.string.common_error_invalid_email));
            edtEmail.requestFocus();
        } else if (!isValidMessageInput()) {
            mInputLayoutMessage.setError(getString(R.string.common_error_missing_field));
            edtMessage.requestFocus();
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Each presence check passes when its field is not required; trimming makes whitespace-only
     * input count as empty, e.g. "  " has length 0.
     */
    private boolean isValidNameInput() {
        return !isNameRequired || edtName.getText().toString().trim().length() > 0;
    }

    private boolean isValidContactNumberInput() {
        return !isContactNumberRequired || edtContactNumber.getText().toString().trim().length() > 0;
    }

    private boolean isValidEmailInput() {
        return !isEmailRequired || edtEmail.getText().toString().trim().length() > 0;
    }

    /**
     * The message is required whatever the module settings.
     */
    private boolean isValidMessageInput() {
        return edtMessage.getText().toString().trim().length() > 0;
    }

    private void resetFields() {
        edtName.setText("");
        edtContactNumber.setText("");
        edtEmail.setText("");
        edtMessage.setText("");
        // Moves the spinner back to its first entry.
        spnSubject.setSelection(0, true);

        // Drops any pending input-method composition and focus so the cleared form does not keep a
        // field active.
        edtName.clearComposingText();
        edtContactNumber.clearComposingText();
        edtEmail.clearComposingText();
        edtMessage.clearComposingText();
        edtName.clearFocus();
        edtContactNumber.clearFocus();
        edtEmail.clearFocus();
        edtMessage.clearFocus();
    }
}
