/*
 * Drives one customer account form in three modes: registration, profile edit and checkout
 * customer details. setMode stores a Mode and reconfigures hints, input types, visibility and the
 * submit label to match it. Callers read each field through getValue by a string key and flag
 * problems through showErrorField using the same keys. The field views are bound from the layout,
 * initUI marks the always-required inputs, and resetErrorAllFields clears error state before a new
 * round of checks.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.register.CustomTextDisplayView;
import com.galririo.threesixty.ecom.view.custom.register.CustomTextInputView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RegisterAccountView extends CustomView {

    /**
     * ButterKnife's binder writes these fields directly, so they must not be private.
     */
    @Bind(R.id.boxPassword)
    public View mBoxPassword;
    @Bind(R.id.genderView)
    public GenderView mGenderView;
    @Bind(R.id.customerTypeView)
    public CustomerTypeView mCustomerTypeView;
    @Bind(R.id.viewFirstName)
    public CustomTextInputView mViewFirstName;
    @Bind(R.id.viewMiddleName)
    public CustomTextInputView mViewMiddleName;
    @Bind(R.id.viewLastName)
    public CustomTextInputView mViewLastName;
    @Bind(R.id.viewEmail)
    public CustomTextInputView mViewEmail;
    @Bind(R.id.viewDoB)
    public CustomTextDisplayView mViewDoB;
    @Bind(R.id.viewTelephoneNumber)
    public CustomTextInputView mViewTelephoneNumber;
    @Bind(R.id.viewMobileNumber)
    public CustomTextInputView mViewMobileNumber;
    @Bind(R.id.viewPassword)
    public CustomTextInputView mViewPassword;
    @Bind(R.id.viewRepeatPassword)
    public CustomTextInputView mViewRepeatPassword;
    @Bind(R.id.viewNationalId)
    public CustomTextInputView mViewNationalId;

    @Bind(R.id.tvTermHint)
    public TextView tvTermHint;
    @Bind(R.id.cbTermConditions)
    public CheckBox cbTermConditions;
    @Bind(R.id.viewTerms)
    public View mViewTerms;

    @Bind(R.id.btnSubmit)
    public Button btnSubmit;

    /**
     * Assigning this field alone changes no labels or visibility; setMode both stores it and
     * applies the matching form.
     */
    public Mode mMode = Mode.REGISTER;

    public RegisterAccountView(Context context) {
        super(context);
    }

    public RegisterAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegisterAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * REGISTER shows the password fields and terms; EDIT locks the email and hides the password
     * and terms views; EDIT_CHECKOUT hides the same views but keeps the email editable.
     */
    public enum Mode {
        REGISTER, EDIT, EDIT_CHECKOUT,
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_register_account;
    }

    @Override
    protected void initUI() {
        // Five inputs are flagged as required; middle name, phone, mobile, birth date and national
        // id are not flagged here.
        mViewFirstName.setRequire(true);
        mViewLastName.setRequire(true);
        mViewEmail.setRequire(true);
        mViewPassword.setRequire(true);
        mViewRepeatPassword.setRequire(true);
    }

    /**
     * Modes are compared by identity, so a null mode is stored but leaves the form as it was.
     */
    public void setMode(Mode mode) {
        mMode = mode;

        if (Mode.REGISTER == mMode) {
            displayRegisterForm();
        } else if (Mode.EDIT == mMode) {
            displayEditProfileForm();
        } else if (Mode.EDIT_CHECKOUT == mMode) {
            displayCustomerInfoForm();
        }
    }

    /**
     * Sets every hint and input type and, unlike the other two modes, hides nothing.
     */
    private void displayRegisterForm() {
        mViewFirstName.setHintText(getResources().getString(R.string.my_account_info_label_first_name));
        mViewMiddleName.setHintText(getResources().getString(R.string.my_account_info_label_middle_name));
        mViewLastName.setHintText(getResources().getString(R.string.my_account_info_label_last_name));
        mViewEmail.setHintText(getResources().getString(R.string.my_account_info_label_email_address));
        mViewEmail.setInputTypeForEmail();
        mViewTelephoneNumber.setHintText(getResources().getString(R.string.my_account_info_label_telephone_number));
        mViewTelephoneNumber.setInputTypeForPhoneNumber();
        mViewMobileNumber.setHintText(getResources().getString(R.string.my_account_info_label_mobile_number));
        mViewMobileNumber.setInputTypeForPhoneNumber();
        mViewDoB.setHint(getResources().getString(R.string.my_account_info_label_dob));
        mViewNationalId.setHintText(getResources().getString(R.string.my_account_info_label_national_identification_number));
        mViewNationalId.setInputTypeForNumber();
        mViewPassword.setHintText(getResources().getString(R.string.my_account_info_label_password));
        mViewPassword.setInputTypeForPassword();
        mViewRepeatPassword.setHintText(getResources().getString(R.string.my_account_info_label_repeat_password));
        mViewRepeatPassword.setInputTypeForPassword();

        btnSubmit.setText(getResources().getString(R.string.my_account_action_register));
    }

    private void displayEditProfileForm() {
        mViewFirstName.setHintText(getResources().getString(R.string.my_account_info_label_first_name));
        mViewMiddleName.setHintText(getResources().getString(R.string.my_account_info_label_middle_name));
        mViewLastName.setHintText(getResources().getString(R.string.my_account_info_label_last_name));
        // Email is locked rather than relabelled: it is neither editable nor focusable, and its
        // hint and input type are not set in this mode.
        mViewEmail.setEnabled(false);
        mViewEmail.setFocusable(false);
        mViewTelephoneNumber.setHintText(getResources().getString(R.string.my_account_info_label_telephone_number));
        mViewTelephoneNumber.setInputTypeForPhoneNumber();
        mViewMobileNumber.setHintText(getResources().getString(R.string.my_account_info_label_mobile_number));
        mViewMobileNumber.setInputTypeForPhoneNumber();
        mViewDoB.setHint(getResources().getString(R.string.my_account_info_label_dob));
        mViewNationalId.setHintText(getResources().getString(R.string.my_account_info_label_national_identification_number));
        mViewNationalId.setInputTypeForNumber();

        // GONE rather than INVISIBLE, so these take no space; getValue then returns null for both
        // password keys, because isShown is false.
        mViewPassword.setVisibility(View.GONE);
        mViewRepeatPassword.setVisibility(View.GONE);
        mViewTerms.setVisibility(View.GONE);

        btnSubmit.setText(getResources().getString(R.string.save_changed_text));
    }

    /**
     * Same as the edit form, except the email stays editable with its hint and email input type,
     * and the button uses the common done label.
     */
    private void displayCustomerInfoForm() {
        mViewFirstName.setHintText(getResources().getString(R.string.my_account_info_label_first_name));
        mViewMiddleName.setHintText(getResources().getString(R.string.my_account_info_label_middle_name));
        mViewLastName.setHintText(getResources().getString(R.string.my_account_info_label_last_name));
        mViewEmail.setHintText(getResources().getString(R.string.my_account_info_label_email_address));
        mViewEmail.setInputTypeForEmail();
        mViewTelephoneNumber.setHintText(getResources().getString(R.string.my_account_info_label_telephone_number));
        mViewTelephoneNumber.setInputTypeForPhoneNumber();
        mViewMobileNumber.setHintText(getResources().getString(R.string.my_account_info_label_mobile_number));
        mViewMobileNumber.setInputTypeForPhoneNumber();
        mViewDoB.setHint(getResources().getString(R.string.my_account_info_label_dob));
        mViewNationalId.setHintText(getResources().getString(R.string.my_account_info_label_national_identification_number));
        mViewNationalId.setInputTypeForNumber();

        mViewPassword.setVisibility(View.GONE);
        mViewRepeatPassword.setVisibility(View.GONE);
        mViewTerms.setVisibility(View.GONE);

        btnSubmit.setText(getResources().getString(R.string.common_action_done));
    }

    /**
     * Clears error state on the text inputs, the date field and the customer type view; gender and
     * terms are not touched.
     */
    public void resetErrorAllFields() {
        mViewFirstName.clearError();
        mViewMiddleName.clearError();
        mViewLastName.clearError();
        mViewEmail.clearError();
        mViewDoB.clearError();
        mViewTelephoneNumber.clearError();
        mViewMobileNumber.clearError();
        mViewNationalId.clearError();
        mCustomerTypeView.clearError();
        mViewPassword.clearError();
        mViewRepeatPassword.clearError();
    }

    /**
     * Writes the chosen date text and drops any error on the field; getValue later reads this text
     * and expects the dd / MM / yyyy pattern when converting it.
     */
    public void showDobField(String value) {
        mViewDoB.setText(value);
        mViewDoB.clearError();
    }

    /**
     * Keys are matched exactly and case-sensitively, and unknown keys do nothing. The terms key
     * ignores value and shows a fixed string. Gender shows a message without highlighting a field,
     * and isCompany shows nothing. The company keys mark sub-views of the customer type view.
     */
    public void showErrorField(Activity activity, String key, String value) {
        if ("terms".equals(key)) {
            showErrorMessage(activity, getResources().getString(R.string.my_account_info_label_accept_terms));
        } else if ("gender".equals(key)) {
            showErrorMessage(activity, value);
        } else if ("firstname".equals(key)) {
            showErrorMessage(activity, value);
            mViewFirstName.showError();
        } else if ("middlename".equals(key)) {
            showErrorMessage(activity, value);
            mViewMiddleName.showError();
        } else if ("lastname".equals(key)) {
            showErrorMessage(activity, value);
            mViewLastName.showError();
        } else if ("email".equals(key)) {
            showErrorMessage(activity, value);
            mViewEmail.showError();
        } else if ("phone".equals(key)) {
            showErrorMessage(activity, value);
            mViewTelephoneNumber.showError();
        } else if ("mobile".equals(key)) {
            showErrorMessage(activity, value);
            mViewMobileNumber.showError();
        } else if ("birthDate".equals(key)) {
            showErrorMessage(activity, value);
            mViewDoB.showError();
        } else if ("nationalId".equals(key)) {
            showErrorMessage(activity, value);
            mViewNationalId.showError();
        } else if ("isCompany".equals(key)) {
            // Nothing is shown for the customer type
        } else if ("companyName".equals(key)) {
            showErrorMessage(activity, value);
            mCustomerTypeView.viewCompanyName.showError();
        } else if ("companyCoCNumber".equals(key)) {
            showErrorMessage(activity, value);
            mCustomerTypeView.viewCOCNumber.showError();
        } else if ("companyVatNumber".equals(key)) {
            showErrorMessage(activity, value);
            mCustomerTypeView.viewVAT.showError();
        } else if ("password".equals(key)) {
            showErrorMessage(activity, value);
            mViewPassword.showError();
        } else if ("repeat_password".equals(key)) {
            showErrorMessage(activity, value);
            mViewRepeatPassword.showError();
        }
    }

    /**
     * Shows the message in a message bar on the given activity, under the common error title.
     */
    public void showErrorMessage(Activity activity, String message) {
        MessageBar.showErrorMessage(activity,
                getResources().getString(R.string.common_label_error),
                message);
    }

    /**
     * Returns trimmed text for a visible field, or null when the field is not shown or the key is
     * unknown. firstname and lastname match ignoring case; the other keys match exactly. Password
     * values are returned untrimmed, so leading and trailing spaces count.
     */
    public String getValue(String key) {
        String value = null;
        if ("gender".equals(key)) {
            if (mGenderView.isShown()) {
                return mGenderView.getGender().trim();
            }
        } else if ("firstname".equalsIgnoreCase(key)) {
            if (mViewFirstName.isShown()) {
                return mViewFirstName.getText().trim();
            }
        } else if ("middlename".equals(key)) {
            if (mViewMiddleName.isShown()) {
                return mViewMiddleName.getText().trim();
            }
        } else if ("lastname".equalsIgnoreCase(key)) {
            if (mViewLastName.isShown()) {
                return mViewLastName.getText().trim();
            }
        } else if ("email".equals(key)) {
            if (mViewEmail.isShown()) {
                return mViewEmail.getText().trim();
            }
        } else if ("phone".equals(key)) {
            if (mViewTelephoneNumber.isShown()) {
                return mViewTelephoneNumber.getText().trim();
            }
        } else if ("mobile".equals(key)) {
            if (mViewMobileNumber.isShown()) {
                return mViewMobileNumber.getText().trim();
            }
        } else if ("birthDate".equals(key)) {
            // Birth date is read even when hidden and converted to yyyy-MM-dd, e.g. 05 / 03 / 1990
            // becomes 1990-03-05. The parser is lenient by default, so 32 / 01 / 1990 rolls over
            // to 1990-02-01. If parsing fails, the raw text is returned unchanged.
            String beforeFormat = "dd / MM / yyyy";
            String afterFormat = "yyyy-MM-dd";

            value = mViewDoB.getText();

            // Locale.US keeps parsing and formatting of the digits independent of the device
            // language.
            SimpleDateFormat beforeDateFormater = new SimpleDateFormat(beforeFormat, Locale.US);
            SimpleDateFormat afterDateFormater = new SimpleDateFormat(afterFormat, Locale.US);

            Date date;
            try {
                date = beforeDateFormater.parse(value);
                String newFormat = afterDateFormater.format(date);
                value = newFormat;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if ("nationalId".equals(key)) {
            if (mViewNationalId.isShown()) {
                return mViewNationalId.getText().trim();
            }
        } else if ("isCompany".equals(key)) {
            // Returned whatever the view's visibility, as text via String.valueOf.
            return String.valueOf(mCustomerTypeView.getIsCompany());
        } else if ("companyName".equals(key)) {
            // Each company key checks the visibility of its own sub-view on the customer type view
            // but reads the value through that view's getter.
            if (mCustomerTypeView.viewCompanyName.isShown()) {
                return mCustomerTypeView.getCompanyName().trim();
            }
        } else if ("companyCoCNumber".equals(key)) {
            if (mCustomerTypeView.viewCOCNumber.isShown()) {
                return mCustomerTypeView.getCocNumber().trim();
            }
        } else if ("companyVatNumber".equals(key)) {
            if (mCustomerTypeView.viewVAT.isShown()) {
                return mCustomerTypeView.getVatTaxNumber().trim();
            }
        } else if ("password".equals(key)) {
            if (mViewPassword.isShown()) {
                return mViewPassword.getText();
            }
        } else if ("repeat_password".equals(key)) {
            if (mViewRepeatPassword.isShown()) {
                return mViewRepeatPassword.getText();
            }
        }
        return value;
    }

    /**
     * Reads the checkbox directly and does not check whether the terms view is visible, so in the
     * edit modes it reports the box's current state.
     */
    public boolean isCheckTerms() {
        return cbTermConditions.isChecked();
    }
}
