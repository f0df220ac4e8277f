/*
 * Shows a profile edit form, tracks whether the user changed anything, and submits the changes
 * through the presenter. After injection, initDefaultData passes the account-info field settings
 * to the presenter and asks it to load the user. The EditProfileView methods then set which fields
 * show and fill them from a UserModel. Text watchers, the customer-type and gender callbacks, and
 * the date picker compare each field with that model and enable submit at the first difference.
 * onEditClick reads the fields, has the presenter validate them, copies them into the same
 * UserModel and asks the presenter to save it, and the render methods report the outcome.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.app.DatePickerDialog;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.EditProfileView;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.custom.CustomerTypeView;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.custom.GenderView;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.custom.RegisterAccountView;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.galririo.threesixty.ecom.view.custom.register.CustomTextDisplayView;
import com.melridex.common.exception.NoInternetException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class EditProfileFragmentV3 extends BaseFragment implements EditProfileView,
        CustomerTypeView.Callback, GenderView.Callback, CustomTextDisplayView.Callback {

    @Bind(R.id.registerAccountView)
    RegisterAccountView mRegisterAccountView;

    @Bind(R.id.viewProcessing)
    ProcessingView mProcessingView;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Inject
    EditProfilePresenter mPresenter;

    /**
     * Set by fillUserInfo and used as the baseline for every change check; it must be set before
     * any watcher, callback, picker or submit runs. onEditClick writes the edited values back into
     * this same object before sending it.
     */
    private UserModel mUserModel;
    /**
     * Holds the date last picked in the dialog and is the date the picker opens at.
     */
    private Calendar mCalendar;
    /**
     * False until the first date is picked; after that, showDatePicker seeds the dialog from
     * mCalendar instead of the stored birth date.
     */
    private boolean isBirthdayEdited;
    /**
     * Dirty flag for the whole form. It is set true at the first difference from mUserModel and
     * never set back to false, so reverting a field does not disable submit again.
     */
    private boolean mEditUserInfo = false;

    // gender text watcher
    private TextWatcher mGenderWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.equals(mUserModel.getGender(), mRegisterAccountView.mGenderView.getGender())) {
                mEditUserInfo = true;
            }
            btnSubmit.setEnabled(mEditUserInfo);
        }
    };

    // first name text watcher
    private TextWatcher mFirstNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The field text is trimmed before comparing, so adding only surrounding spaces does
            // not count as an edit. A null stored value against an empty field still counts as a
            // change, because TextUtils.equals(null, "") is false.
            if (!TextUtils.equals(mUserModel.getFirstName()
                    , mRegisterAccountView.mViewFirstName.getText().trim())) {
                mEditUserInfo = true;
            }
            // The button is set on every change from the flag, not from this field alone, so it
            // stays enabled once any field differed.
            btnSubmit.setEnabled(mEditUserInfo);
        }
    };

    // middle name text watcher
    private TextWatcher mMiddleNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.equals(mUserModel.getMiddleName()
                    , mRegisterAccountView.mViewMiddleName.getText().trim())) {
                mEditUserInfo = true;
            }
            btnSubmit.setEnabled(mEditUserInfo);
        }
    };

    // last name text watcher
    private TextWatcher mLastNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.equals(mUserModel.getLastName()
                    , mRegisterAccountView.mViewLastName.getText().trim())) {
                mEditUserInfo = true;
            }
            btnSubmit.setEnabled(mEditUserInfo);
        }
    };

    // email text watcher
    private TextWatcher mEmailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.equals(mUserModel.getEmail()
                    , mRegisterAccountView.mViewEmail.getText().trim())) {
                mEditUserInfo = true;
            }
            btnSubmit.setEnabled(mEditUserInfo);
        }
    };

    // telephone text watcher
    private TextWatcher mTelephoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The telephone field is compared with the stored phone value.
            if (!TextUtils.equals(mUserModel.getPhone()
                    , mRegisterAccountView.mViewTelephoneNumber.getText().trim())) {
                mEditUserInfo = true;
            }
            btnSubmit.setEnabled(mEditUserInfo);
        }
    };

    // mobile number text watcher
    private TextWatcher mMobileNumberWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.equals(mUserModel.getMobile()
                    , mRegisterAccountView.mViewMobileNumber.getText().trim())) {
                mEditUserInfo = true;
            }
            btnSubmit.setEnabled(mEditUserInfo);
        }
    };

    // National Id text watcher
    private TextWatcher mNationalIdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.equals(mUserModel.getNationalId()
                    , mRegisterAccountView.mViewNationalId.getText().trim())) {
                mEditUserInfo = true;
            }
            btnSubmit.setEnabled(mEditUserInfo);
        }
    };

    // company name text watcher
    private TextWatcher mCompanyNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The company watchers read the nested fields of the customer-type view. They are
            // attached even for private users, so typing a company name for a private user also
            // enables submit.
            if (!TextUtils.equals(mUserModel.getCompanyName()
                    , mRegisterAccountView.mCustomerTypeView.viewCompanyName.getText().trim())) {
                mEditUserInfo = true;
            }
            btnSubmit.setEnabled(mEditUserInfo);
        }
    };

    // company COC number text watcher
    private TextWatcher mCompanyCOCNumberWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.equals(mUserModel.getCompanyCoCNumber()
                    , mRegisterAccountView.mCustomerTypeView.viewCOCNumber.getText().trim())) {
                mEditUserInfo = true;
            }
            btnSubmit.setEnabled(mEditUserInfo);
        }
    };

    // company VAT number text watcher
    private TextWatcher mCompanyVATWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.equals(mUserModel.getCompanyVatNumber()
                    , mRegisterAccountView.mCustomerTypeView.viewVAT.getText().trim())) {
                mEditUserInfo = true;
            }
            btnSubmit.setEnabled(mEditUserInfo);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_profile_v3;
    }

    @Override
    protected void setUpDagger() {
        // Injection must come first so mPresenter is non-null before setView hands it this
        // fragment.
        getComponent(MyAccountComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Opts out of receiving bus events; this fragment only posts to mEventBus.
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // The calendar starts at the current moment, so the picker opens at today until a date is
        // chosen or a stored birth date applies.
        mCalendar = Calendar.getInstance();

        setTitleBar(getString(R.string.my_account_action_edit_profile));
        // Submit starts disabled because mEditUserInfo is still false here.
        btnSubmit.setEnabled(mEditUserInfo);
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();

        //get register settings from business setting model
        BusinessSettingModel businessSettingModel = getBaseActivity().getBusinessSetting();
        // Field settings reach the presenter only when both the business setting and its auth
        // module exist; the user is loaded either way.
        if (businessSettingModel != null) {
            AuthModuleModel authModuleModel = businessSettingModel.getAuthModuleModel();
            if (authModuleModel != null) {
                mPresenter.setData(authModuleModel.getAccountInfo());
            }
        }

        loadUser();
    }

    @Override
    public void displayGenderView(AdditionalFieldModel model) {
        // Registering the callback makes gender changes arrive in onChangeGender.
        mRegisterAccountView.mGenderView.setCallback(this);
        // Each display method applies one AdditionalFieldModel: visible maps to VISIBLE and
        // anything else to GONE, which also frees the field's layout space.
        mRegisterAccountView.mGenderView.setVisibility(model.isVisible() ? View.VISIBLE : View.GONE);
        mRegisterAccountView.mGenderView.setData(model);
    }

    @Override
    public void displayMiddleView(AdditionalFieldModel model) {
        mRegisterAccountView.mViewMiddleName.setVisibility(model.isVisible() ? View.VISIBLE : View.GONE);
        mRegisterAccountView.mViewMiddleName.setRequire(model.isRequired());
    }

    @Override
    public void displayPhoneView(AdditionalFieldModel model) {
        mRegisterAccountView.mViewTelephoneNumber.setVisibility(model.isVisible() ? View.VISIBLE : View.GONE);
        mRegisterAccountView.mViewTelephoneNumber.setRequire(model.isRequired());

    }

    @Override
    public void displayMobileView(AdditionalFieldModel model) {
        mRegisterAccountView.mViewMobileNumber.setVisibility(model.isVisible() ? View.VISIBLE : View.GONE);
        mRegisterAccountView.mViewMobileNumber.setRequire(model.isRequired());
    }

    @Override
    public void displayBirthDateView(AdditionalFieldModel model) {
        // Registers this fragment as the date field's callback, which provides onDateCleared.
        mRegisterAccountView.mViewDoB.setCallback(this);
        mRegisterAccountView.mViewDoB.setVisibility(model.isVisible() ? View.VISIBLE : View.GONE);
        mRegisterAccountView.mViewDoB.setRequire(model.isRequired());
    }

    @Override
    public void displayNationalIdView(AdditionalFieldModel model) {
        mRegisterAccountView.mViewNationalId.setVisibility(model.isVisible() ? View.VISIBLE : View.GONE);
        mRegisterAccountView.mViewNationalId.setRequire(model.isRequired());
    }

    @Override
    public void displayIsCompanyView(AdditionalFieldModel model) {
        mRegisterAccountView.mCustomerTypeView.setCallback(this);
        mRegisterAccountView.mCustomerTypeView.setRequire(model.isRequired());
        // Three cases apply: visible and required allows the business type only, visible and
        // optional lets the user choose, and hidden allows the private type only.
        if (model.isVisible()) {
            if (model.isRequired()) {
                mRegisterAccountView.mCustomerTypeView.setBusinessTypeOnly();
            } else {
                mRegisterAccountView.mCustomerTypeView.setNormalMode();
            }
        } else {
            mRegisterAccountView.mCustomerTypeView.setPrivateTypeOnly();
        }
    }

    @Override
    public void displayCompanyNameView(AdditionalFieldModel model) {
        mRegisterAccountView.mCustomerTypeView.displayCompanyNameView(model);
    }

    @Override
    public void displayCompanyCocNumberView(AdditionalFieldModel model) {
        mRegisterAccountView.mCustomerTypeView.displayCompanyCocNumberView(model);
    }

    @Override
    public void displayCompanyVatNumberView(AdditionalFieldModel model) {
        mRegisterAccountView.mCustomerTypeView.displayCompanyVatNumberView(model);
    }

    @Override
    public void displayPasswordView(boolean isDisplay) {
        mRegisterAccountView.mBoxPassword.setVisibility(isDisplay ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayTermsView(boolean isDisplay) {
        mRegisterAccountView.mViewTerms.setVisibility(isDisplay ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fillUserInfo(UserModel userModel) {
        // Kept both as the baseline for change detection and as the object submitted later.
        mUserModel = userModel;

        //gender view
        mRegisterAccountView.mGenderView.displayView(userModel.getGender());

        //first name
        mRegisterAccountView.mViewFirstName.setText(userModel.getFirstName());
        // The watcher is added after setText, so filling the field does not itself mark the form
        // edited; the same order holds for each field below.
        mRegisterAccountView.mViewFirstName.addTextChangedListener(mFirstNameWatcher);

        //middle name
        mRegisterAccountView.mViewMiddleName.setText(userModel.getMiddleName());
        mRegisterAccountView.mViewMiddleName.addTextChangedListener(mMiddleNameWatcher);

        //last name
        mRegisterAccountView.mViewLastName.setText(userModel.getLastName());
        mRegisterAccountView.mViewLastName.addTextChangedListener(mLastNameWatcher);

        //email
        mRegisterAccountView.mViewEmail.setText(userModel.getEmail());
        mRegisterAccountView.mViewEmail.addTextChangedListener(mEmailWatcher);

        //telephone
        mRegisterAccountView.mViewTelephoneNumber.setText(userModel.getPhone());
        mRegisterAccountView.mViewTelephoneNumber.addTextChangedListener(mTelephoneWatcher);

        //mobile
        mRegisterAccountView.mViewMobileNumber.setText(userModel.getMobile());
        mRegisterAccountView.mViewMobileNumber.addTextChangedListener(mMobileNumberWatcher);

        // re format date from server
        String clientFormat = "dd / MM / yyyy";
        String serverFormat = "yyyy-MM-dd";
        String dateString = userModel.getBirthDate();
        SimpleDateFormat clientDateFormater = new SimpleDateFormat(clientFormat, Locale.US);
        SimpleDateFormat serverDateFormater = new SimpleDateFormat(serverFormat, Locale.US);
        if (!TextUtils.isEmpty(dateString)) {
            try {
                // An unparsable date skips both the text and the clear button and only prints the
                // stack trace.
                Date date = serverDateFormater.parse(dateString);
                dateString = clientDateFormater.format(date);
                //DoB
                mRegisterAccountView.mViewDoB.setText(dateString);
                mRegisterAccountView.mViewDoB.showClearButton();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        //nationalId
        mRegisterAccountView.mViewNationalId.setText(userModel.getNationalId());
        mRegisterAccountView.mViewNationalId.addTextChangedListener(mNationalIdWatcher);

        //is Company
        if (userModel.isCompany()) {
            mRegisterAccountView.mCustomerTypeView.setIsCompany(true);
            mRegisterAccountView.mCustomerTypeView.setCompanyName(userModel.getCompanyName());
            mRegisterAccountView.mCustomerTypeView.setCompanyCOCNumber(userModel.getCompanyCoCNumber());
            mRegisterAccountView.mCustomerTypeView.setCompanyVAT(userModel.getCompanyVatNumber());
        }

        //company name
        mRegisterAccountView.mCustomerTypeView.viewCompanyName.addTextChangedListener(mCompanyNameWatcher);

        //company number
        mRegisterAccountView.mCustomerTypeView.viewCOCNumber.addTextChangedListener(mCompanyCOCNumberWatcher);

        //company vat
        mRegisterAccountView.mCustomerTypeView.viewVAT.addTextChangedListener(mCompanyVATWatcher);

        //email
        mRegisterAccountView.mViewEmail.setText(userModel.getEmail());
    }

    @Override
    public void renderEditUserResponse(Boolean result) {
        // On success the update event is posted and a message shown. After 1500 ms the fragment
        // finishes and, if it still has an activity, the back stack is popped at once.
        if (result) {
            mEventBus.post(LoginEvent.UPDATE_PROFILE_SUCCESS);
            MessageBar.showSimpleMessage(getActivity(), null,
                    getString(R.string.my_account_profile_message_profile_update_success));
            new Handler().postDelayed(() -> {
                finishFragment();
                // The activity can be gone by the time the delayed block runs, so it is checked
                // before popping.
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().popBackStackImmediate();
                }
            }, 1500);
        } else {
            MessageBar.showErrorMessage(getActivity(), null,
                    getString(R.string.my_account_profile_message_profile_update_failed));
        }
    }

    @Override
    public void renderEditUserFailResponse(Throwable e) {
        // No-connection errors get a fixed localized message; any other error shows the
        // throwable's own message, which may be null.
        if (e instanceof NoInternetException) {
            String msg = getString(R.string.exception_message_no_connection);
            MessageBar.showErrorMessage(getActivity(), null, msg);
        } else {
            MessageBar.showErrorMessage(getActivity(), null, e.getMessage());
        }
    }

    @Override
    public void resetErrorAllFields() {
        mRegisterAccountView.resetErrorAllFields();
    }

    @Override
    public void showErrorField(String key, String error) {
        mRegisterAccountView.showErrorField(getActivity(), key, error);
    }

    @Override
    public void displayRegisterView() {
        mRegisterAccountView.setMode(RegisterAccountView.Mode.EDIT);
        mRegisterAccountView.mCustomerTypeView.displayHint();
    }

    @Override
    public void showLoading() {
        mProcessingView.show2();
    }

    @Override
    public void hideLoading() {
        mProcessingView.hide();
    }

    @Override
    public void showError(String message) {
        displayError(message);
    }

    @OnClick(R.id.btnSubmit)
    public void onEditClick() {
        // The keyboard is hidden first so the message bar and the form are not covered.
        KeyboardUtils.hideKeyboard(getActivity());

        // Values are read by key from the register view, the same view the watchers compare
        // against.
        String gender = mRegisterAccountView.getValue("gender");
        String firstName = mRegisterAccountView.getValue("firstname");
        String middleName = mRegisterAccountView.getValue("middlename");
        String lastName = mRegisterAccountView.getValue("lastname");
        String telephone = mRegisterAccountView.getValue("phone");
        String mobile = mRegisterAccountView.getValue("mobile");
        String dob = mRegisterAccountView.getValue("birthDate");
        String nationalId = mRegisterAccountView.getValue("nationalId");
        // Boolean.valueOf returns true only for "true" in any letter case; null or any other text
        // gives false.
        boolean isCompany = Boolean.valueOf(mRegisterAccountView.getValue("isCompany"));
        String companyName = mRegisterAccountView.getValue("companyName");
        String cocNumber = mRegisterAccountView.getValue("companyCoCNumber");
        String vatTaxNumber = mRegisterAccountView.getValue("companyVatNumber");

        // Nothing is written to mUserModel unless validation passes, so a rejected submit leaves
        // the watchers' baseline unchanged.
        if (mPresenter.validateFields(gender, firstName, middleName, lastName, telephone, mobile,
                dob, nationalId, isCompany, companyName, cocNumber, vatTaxNumber)) {
            mUserModel.setGender(gender);
            mUserModel.setFirstName(firstName);
            mUserModel.setMiddleName(middleName);
            mUserModel.setLastName(lastName);
            mUserModel.setPhone(telephone);
            mUserModel.setMobile(mobile);
            mUserModel.setBirthDate(dob);
            mUserModel.setNationalId(nationalId);
            mUserModel.setCompany(isCompany);
            mUserModel.setCompanyName(companyName);
            mUserModel.setCompanyCoCNumber(cocNumber);
            mUserModel.setCompanyVatNumber(vatTaxNumber);

            // After the copy, mUserModel holds the edited values, so later change checks compare
            // against them.
            mPresenter.editUser(mUserModel);
        }
    }

    /**
     * Both the date text and its surrounding view open the same picker.
     */
    @OnClick(R.id.tvContent)
    public void onTvDoBClick() {
        showDatePicker();
    }

    @OnClick(R.id.viewDoB)
    public void onViewDoBClicked() {
        showDatePicker();
    }

    @Override
    public void onChangeCustomerType(boolean type) {
        // The picked type is compared with the stored company flag; switching away and back still
        // leaves submit enabled.
        if (mUserModel.isCompany() != type) {
            mEditUserInfo = true;
        }
        btnSubmit.setEnabled(mEditUserInfo);
    }

    @Override
    public void onChangeGender(String gender) {
        if (!TextUtils.equals(mUserModel.getGender(), gender)) {
            mEditUserInfo = true;
        }
        btnSubmit.setEnabled(mEditUserInfo);
    }

    @Override
    public void onDateCleared() {
        // This empties the date field and hides its clear button. mCalendar and isBirthdayEdited
        // are left as they were, so after an earlier pick the picker reopens at that date.
        mRegisterAccountView.showDobField("");
        mRegisterAccountView.mViewDoB.hideClearButton();
        // Marks the form dirty, so a later watcher call that finds no difference keeps submit
        // enabled.
        mEditUserInfo = true;
        btnSubmit.setEnabled(mEditUserInfo);
    }

    private void loadUser() {
        mPresenter.loadUser();
    }

    private void displayError(String message) {
        // The title is upper-cased with the device's default locale.
        String title = getString(R.string.common_label_error).toUpperCase();
        displayErrorMessage(title, message);
    }

    private void displayErrorMessage(String title, String message) {
        MessageBar.showErrorMessage(getActivity(), title, message);
    }

    private void displaySuccessMessage(String title, String message) {
        MessageBar.showSimpleMessage(getActivity(), title, message, 3000, null);
    }

    private void showDatePicker() {
        // The dialog first takes mCalendar's date; the block below may move it to the stored birth
        // date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), myDateListener,
                mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));

        // limit the selectable range from 1901 up to the current date
        Date maxDate, minDate;
        Calendar calendar = Calendar.getInstance();
        // The minimum is parsed with an English month name, which is why the formatter uses
        // Locale.US.
        String minDateString = "01-January-1901";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            minDate = simpleDateFormat.parse(minDateString);
            // Before any pick, the dialog moves to the stored birth date if one exists, otherwise
            // it stays at today. After a pick it moves to mCalendar, which the constructor already
            // used.
            if (!isBirthdayEdited) {
                if (!TextUtils.isEmpty(mUserModel.getBirthDate())) {
                    Date userDoB = serverDateFormat.parse(mUserModel.getBirthDate());
                    calendar.setTime(userDoB);
                    datePickerDialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                }
            } else {
                Date userDoB = mCalendar.getTime();
                calendar.setTime(userDoB);
                datePickerDialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
            }
            // The maximum is read when the dialog opens, so the current day is the last selectable
            // one.
            long minTime = minDate.getTime();
            datePickerDialog.getDatePicker().setMinDate(minTime);
            Calendar newCalendar = Calendar.getInstance();
            maxDate = newCalendar.getTime();
            datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        datePickerDialog.show();
    }

    private void updateDoBLabel() {
        String myFormat = "dd / MM / yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(myFormat, Locale.US);

        Calendar currentDate = Calendar.getInstance();
        // A picked date later than now is shown as today's date, though mCalendar keeps the later
        // value.
        if (mCalendar.getTime().getTime() > currentDate.getTime().getTime()) {
            mRegisterAccountView.showDobField(simpleDateFormat.format(currentDate.getTimeInMillis()));
        } else {
            mRegisterAccountView.showDobField(simpleDateFormat.format(mCalendar.getTime()));
        }

        // re format date from server
        String clientFormat = "dd / MM / yyyy";
        String serverFormat = "yyyy-MM-dd";
        // The stored birth date is turned into display format and compared with the date field's
        // current text. For example, a stored 1990-05-17 becomes 17 / 05 / 1990, and picking 18
        // May gives 18 / 05 / 1990, which differs and so marks the form edited.
        String dateString = mUserModel.getBirthDate();
        SimpleDateFormat clientDateFormater = new SimpleDateFormat(clientFormat, Locale.US);
        SimpleDateFormat serverDateFormater = new SimpleDateFormat(serverFormat, Locale.US);
        try {
            // With no stored date, dateString stays empty and any shown date counts as a change.
            if (!TextUtils.isEmpty(dateString)) {
                Date date = serverDateFormater.parse(dateString);
                dateString = clientDateFormater.format(date);
            }
            if (!TextUtils.equals(dateString, mRegisterAccountView.mViewDoB.getText().trim())) {
                mRegisterAccountView.mViewDoB.showClearButton();
                mEditUserInfo = true;
            }
            btnSubmit.setEnabled(mEditUserInfo);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear is zero-based, as Calendar.MONTH expects, so no offset is needed.
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, monthOfYear);
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateDoBLabel();
            // The flag is set after the label update; it only changes where the next picker opens.
            isBirthdayEdited = true;
        }
    };

}
