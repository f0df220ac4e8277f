/*
 * Drives a sign-up form whose fields live in a RegisterAccountView. The injected
 * RegisterAccountPresenter gets this fragment as its view and receives the account-info settings
 * in initDefaultData. It then calls the display methods to show, hide or mark as required each
 * optional field. On submit the fragment reads every field by key, lets the presenter validate
 * them, checks the terms box when the terms block is visible, and passes a filled UserModel to the
 * presenter to register. The presenter reports back through the loading, error, success and
 * warning methods, and the last two post a SignUpSuccessEvent on the event bus.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.SignUpSuccessEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterAccountPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.RegisterAccountLoadView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.custom.RegisterAccountView;
import com.galririo.threesixty.ecom.feature.myaccount.view.terms.TermsDialog;
import com.galririo.threesixty.ecom.feature.theme.view.button.AppStateSolidButton;
import com.galririo.threesixty.ecom.feature.theme.view.viewgroup.AppFrameLayout;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.register.CustomTextDisplayView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class LightSpeedSignUpFragmentV2 extends BaseFragment
        implements RegisterAccountLoadView, CustomTextDisplayView.Callback {
    /**
     * Filled in setUpDagger; every presenter call in this class depends on that having run first.
     */
    @Inject
    RegisterAccountPresenter mPresenter;

    @Bind(R.id.registerAccountView)
    RegisterAccountView mRegisterAccountView;
    @Bind(R.id.viewSupportLoading)
    View mViewSupportLoading;
    @Bind(R.id.viewLoadingLayout)
    AppFrameLayout viewLoadingLayout;
    @Bind(R.id.btnSubmit)
    AppStateSolidButton btnSubmit;
    /**
     * Holds the birth date being picked. initUI creates it, showDatePicker reads it as the
     * dialog's starting date, and myDateListener writes the chosen date into it.
     */
    private Calendar mCalendar;
    /**
     * Set by the presenter through setTermsClickable and setDisclaimerClickable and read by
     * displayTermsView when it builds the spans, so they must be set before that call to take
     * effect.
     */
    private boolean isTermsClickable;
    private boolean isDisclaimerClickable;

    /**
     * Copies the picked year, month and day into mCalendar while keeping its time of day.
     * DatePicker's zero-based month matches Calendar.MONTH, so March arrives as 2 and is stored as
     * 2.
     */
    private DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, monthOfYear);
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateDoBLabel();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_light_speed_sign_up_v2;
    }

    @Override
    protected void setUpDagger() {
        // Injection has to come before setView, because mPresenter stays null until inject fills
        // it.
        getComponent(MyAccountComponent.class).inject(this);

        mPresenter.setView(this);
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
        super.initDefaultData();

        // The account info reaches the presenter only when both the business setting and its auth
        // module are present; otherwise setData is not called at all.
        BusinessSettingModel businessSettingModel = getBaseActivity().getBusinessSetting();
        if (businessSettingModel != null) {
            AuthModuleModel authModuleModel = businessSettingModel.getAuthModuleModel();
            if (authModuleModel != null) {
                mPresenter.setData(authModuleModel.getAccountInfo());
            }
        }
    }

    @Override
    public void doOnBack() {
        // Restores the register toolbar and the upper-cased create-account title. The toolbar step
        // runs only when the host activity is a MagentoLoginActivity.
        if (getActivity() instanceof MagentoLoginActivity) {
            ((MagentoLoginActivity) getActivity()).setUpToolbarForLightSpeedRegister();
        }
        setTitleBar(getString(R.string.my_account_label_create_account).toUpperCase());
    }

    @Override
    protected void initUI() {
        super.initUI();

        // Starts at the current date and time, so the first picker opens on today; showDatePicker
        // would fail if initUI had not run.
        mCalendar = Calendar.getInstance();
    }

    /**
     * Each display method shows or hides one optional field according to its AdditionalFieldModel.
     * The gender field receives the whole model, while the others copy only the required flag.
     */
    @Override
    public void displayGenderView(AdditionalFieldModel additionalFieldModel) {
        mRegisterAccountView.mGenderView.setVisibility(additionalFieldModel.isVisible() ? View.VISIBLE : View.GONE);
        mRegisterAccountView.mGenderView.setData(additionalFieldModel);
    }

    @Override
    public void displayMiddleView(AdditionalFieldModel additionalFieldModel) {
        mRegisterAccountView.mViewMiddleName.setVisibility(additionalFieldModel.isVisible() ? View.VISIBLE : View.GONE);
        mRegisterAccountView.mViewMiddleName.setRequire(additionalFieldModel.isRequired());
    }

    @Override
    public void displayPhoneView(AdditionalFieldModel additionalFieldModel) {
        mRegisterAccountView.mViewTelephoneNumber.setVisibility(additionalFieldModel.isVisible() ? View.VISIBLE : View.GONE);
        mRegisterAccountView.mViewTelephoneNumber.setRequire(additionalFieldModel.isRequired());
    }

    @Override
    public void displayMobileView(AdditionalFieldModel additionalFieldModel) {
        mRegisterAccountView.mViewMobileNumber.setVisibility(additionalFieldModel.isVisible() ? View.VISIBLE : View.GONE);
        mRegisterAccountView.mViewMobileNumber.setRequire(additionalFieldModel.isRequired());
    }

    @Override
    public void displayBirthDateView(AdditionalFieldModel additionalFieldModel) {
        // Registering the callback here lets the clear action on the date field reach
        // onDateCleared.
        mRegisterAccountView.mViewDoB.setCallback(this);
        mRegisterAccountView.mViewDoB.setVisibility(additionalFieldModel.isVisible() ? View.VISIBLE : View.GONE);
        mRegisterAccountView.mViewDoB.setRequire(additionalFieldModel.isRequired());
    }

    @Override
    public void displayNationalIdView(AdditionalFieldModel additionalFieldModel) {
        mRegisterAccountView.mViewNationalId.setVisibility(additionalFieldModel.isVisible() ? View.VISIBLE : View.GONE);
        mRegisterAccountView.mViewNationalId.setRequire(additionalFieldModel.isRequired());
    }

    @Override
    public void displayIsCompanyView(AdditionalFieldModel additionalFieldModel) {
        mRegisterAccountView.mCustomerTypeView.setRequire(additionalFieldModel.isRequired());

        // Picks the customer-type mode. A visible and required field allows only business. A
        // visible but optional field allows either type. A hidden field forces private.
        if (additionalFieldModel.isVisible()) {
            if (additionalFieldModel.isRequired()) {
                mRegisterAccountView.mCustomerTypeView.setBusinessTypeOnly();
            } else {
                mRegisterAccountView.mCustomerTypeView.setNormalMode();
            }
        } else {
            mRegisterAccountView.mCustomerTypeView.setPrivateTypeOnly();
        }
    }

    @Override
    public void displayCompanyNameView(AdditionalFieldModel additionalFieldModel) {
        mRegisterAccountView.mCustomerTypeView.displayCompanyNameView(additionalFieldModel);
    }

    @Override
    public void displayCompanyCocNumberView(AdditionalFieldModel additionalFieldModel) {
        mRegisterAccountView.mCustomerTypeView.displayCompanyCocNumberView(additionalFieldModel);
    }

    @Override
    public void displayCompanyVatNumberView(AdditionalFieldModel additionalFieldModel) {
        mRegisterAccountView.mCustomerTypeView.displayCompanyVatNumberView(additionalFieldModel);
    }

    @Override
    public void displayPasswordView(boolean isDisplay) {
        mRegisterAccountView.mBoxPassword.setVisibility(isDisplay ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void displayTermsView(final String termsModuleId, final String disclaimerModuleId) {
        // Skipped when the fragment is not attached, since getString needs a host context.
        if (isAdded()) {
            mRegisterAccountView.mViewTerms.setVisibility(View.VISIBLE);
            String termsLink = getString(R.string.my_account_info_label_term_hint_part2);
            String disclaimerLink = getString(R.string.my_account_info_label_term_hint_part4);

            StringBuilder hintBuilder = new StringBuilder();
            hintBuilder.append(getString(R.string.my_account_info_label_term_hint_part1))
                    .append(termsLink)
                    .append(getString(R.string.my_account_info_label_term_hint_part3))
                    .append(disclaimerLink)
                    .append(getString(R.string.my_account_info_label_term_hint_part5));

            String hintStr = hintBuilder.toString();
            // The link ranges come from the lengths of the five string parts. For example, with
            // lengths 10, 5, 5, 10 and 1 the hint is 31 long. The terms link then spans 10 to 15,
            // and the disclaimer link spans 31-(10+1)=20 to 31-1=30.
            int startIndex = getString(R.string.my_account_info_label_term_hint_part1).length();
            int endIndex = getString(R.string.my_account_info_label_term_hint_part1).length() + termsLink.length();
            int startIndex1 = hintStr.length() - (disclaimerLink.length() + getString(R.string.my_account_info_label_term_hint_part5).length());
            int endIndex1 = hintStr.length() - getString(R.string.my_account_info_label_term_hint_part5).length();
            SpannableStringBuilder clickableSpan = new SpannableStringBuilder(hintStr);
            // Only a clickable part gets a ClickableSpan. Without one, that text stays plain.
            if (isTermsClickable) {
                ClickableSpan clickableSpan1 = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // The flag is checked again at click time, so a later
                        // setTermsClickable(false) disables a link that is already shown.
                        if (isTermsClickable) {
                            TermsDialog termsDialog = TermsDialog.newInstance(termsModuleId);
                            termsDialog.show(getChildFragmentManager(), TermsDialog.class.getName());
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // ClickableSpan's default drawing adds an underline; turning it off after
                        // the super call keeps the link colour but drops the underline.
                        ds.setUnderlineText(false);
                    }
                };
                clickableSpan.setSpan(clickableSpan1, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                clickableSpan.setSpan(null, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (isDisclaimerClickable) {
                ClickableSpan clickableSpan2 = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Same click-time recheck as for the terms link, opening the dialog with
                        // the disclaimer module id instead.
                        if (isDisclaimerClickable) {
                            TermsDialog termsDialog = TermsDialog.newInstance(disclaimerModuleId);
                            termsDialog.show(getChildFragmentManager(), TermsDialog.class.getName());
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };
                clickableSpan.setSpan(clickableSpan2, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                clickableSpan.setSpan(null, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }


            // With neither link active, the plain string is set and no link colour is applied.
            // Otherwise LinkMovementMethod is required for the spans to receive taps.
            if (!isTermsClickable && !isDisclaimerClickable) {
                mRegisterAccountView.tvTermHint.setText(hintStr);
            } else {
                mRegisterAccountView.tvTermHint.setMovementMethod(LinkMovementMethod.getInstance());
                mRegisterAccountView.tvTermHint.setLinkTextColor(Color.parseColor("#4285F4"));
                mRegisterAccountView.tvTermHint.setText(clickableSpan, TextView.BufferType.SPANNABLE);
            }
        }
    }

    @Override
    public void hideTermsView() {
        mRegisterAccountView.mViewTerms.setVisibility(View.GONE);
    }

    @Override
    public void resetErrorAllFields() {
        // Delegates to the register view so that every field's error state is cleared before a new
        // validation round marks fields again.
        mRegisterAccountView.resetErrorAllFields();
    }

    @Override
    public void showErrorField(String field, String message) {
        mRegisterAccountView.showErrorField(getActivity(), field, message);
    }

    @Override
    public void showInvalidEmailError() {
        // Marks the email field and also shows an error bar with the fixed invalid-email text.
        mRegisterAccountView.mViewEmail.showError();

        String title = getString(R.string.common_label_error).toUpperCase();
        String defaultMessage = getString(R.string.my_account_error_email_incorrect_message);

        displayErrorMessage(title, defaultMessage);
    }

    /**
     * Both the user name and the email of the event are set to the entered email. The password
     * travels with the event here, unlike showWarningMessage, which posts the same event type
     * without one.
     */
    @Override
    public void onRegisterSuccess(String message, String email, String password) {
        displaySuccessMessage(null, message);

        SignUpSuccessEvent signUpSuccessEvent = new SignUpSuccessEvent();
        signUpSuccessEvent.setUserName(email);
        signUpSuccessEvent.setEmail(email);
        signUpSuccessEvent.setPassword(password);

        mEventBus.post(signUpSuccessEvent);
    }

    @Override
    public void setTermsClickable(boolean isTermsClickable) {
        this.isTermsClickable = isTermsClickable;
    }

    @Override
    public void setDisclaimerClickable(boolean isDisclaimerClickable) {
        this.isDisclaimerClickable = isDisclaimerClickable;
    }

    /**
     * Posts a SignUpSuccessEvent just like onRegisterSuccess, but shows the message as a warning
     * and leaves the event's password unset.
     */
    @Override
    public void showWarningMessage(String message, String email) {
        MessageBar.showWarningMessage(getActivity(), null, message);

        SignUpSuccessEvent signUpSuccessEvent = new SignUpSuccessEvent();
        signUpSuccessEvent.setUserName(email);
        signUpSuccessEvent.setEmail(email);

        mEventBus.post(signUpSuccessEvent);
    }

    @Override
    public void showLoading() {
        // Hides the submit button while the loading views show, so the form cannot be sent again
        // until hideLoading reverses all three changes.
        btnSubmit.setVisibility(View.GONE);
        viewLoadingLayout.setVisibility(View.VISIBLE);
        mViewSupportLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        btnSubmit.setVisibility(View.VISIBLE);
        viewLoadingLayout.setVisibility(View.GONE);
        mViewSupportLoading.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        displayError(message);
    }

    @Override
    public void displayRegisterView() {
        // Switches the shared view into register mode and shows the customer-type hint.
        mRegisterAccountView.setMode(RegisterAccountView.Mode.REGISTER);
        mRegisterAccountView.mCustomerTypeView.displayHint();
    }

    @OnClick(R.id.btnSubmit)
    public void onSignUpClick() {
        KeyboardUtils.hideKeyboard(getActivity());

        // Each value is read by a string key from RegisterAccountView, so renaming a key there
        // requires the same change here.
        final String gender = mRegisterAccountView.getValue("gender");
        final String firstName = mRegisterAccountView.getValue("firstname");
        final String middleName = mRegisterAccountView.getValue("middlename");
        final String lastName = mRegisterAccountView.getValue("lastname");
        final String email = mRegisterAccountView.getValue("email");
        final String telephone = mRegisterAccountView.getValue("phone");
        final String mobile = mRegisterAccountView.getValue("mobile");
        final String dob = mRegisterAccountView.getValue("birthDate");
        final String nationalId = mRegisterAccountView.getValue("nationalId");
        // Boolean.valueOf gives true only for the text "true" in any letter case; null or any
        // other text gives false.
        final boolean isCompany = Boolean.valueOf(mRegisterAccountView.getValue("isCompany"));
        final String companyName = mRegisterAccountView.getValue("companyName");
        final String cocNumber = mRegisterAccountView.getValue("companyCoCNumber");
        final String vatTaxNumber = mRegisterAccountView.getValue("companyVatNumber");
        final String password = mRegisterAccountView.getValue("password");
        final String repeat = mRegisterAccountView.getValue("repeat_password");
        // Terms acceptance is demanded only while the terms block is visible, which
        // displayTermsView and hideTermsView control.
        boolean requiresTerm = mRegisterAccountView.mViewTerms.getVisibility() == View.VISIBLE;
        boolean isCheckTerms = mRegisterAccountView.isCheckTerms();
        // Validate the entered fields
        if (mPresenter.validateFields(gender, firstName, middleName, lastName, email, telephone, mobile, dob, nationalId, isCompany, companyName, cocNumber, vatTaxNumber, password, repeat)) {
            // The terms message appears only after validateFields has returned true, so a form
            // with invalid fields is not also told about the unchecked terms.
            if (requiresTerm && !isCheckTerms) {
                String requiredMsg1 = getString(R.string.my_account_info_message_required_part1);
                String requiredMsg2 = getString(R.string.my_account_info_message_required_part2);
                String fieldName = getString(R.string.my_account_info_label_term_conditions);

                // The second part is a format string that takes the terms label. The two parts are
                // then joined with one space.
                requiredMsg2 = String.format(requiredMsg2, fieldName);

                displayError(String.format("%s %s", requiredMsg1, requiredMsg2));
            } else {
                // The model carries every read value unchanged, including both password entries
                // and the company fields, even for a private customer.
                UserModel model = new UserModel();
                model.setGender(gender);
                model.setFirstName(firstName);
                model.setMiddleName(middleName);
                model.setLastName(lastName);
                model.setEmail(email);
                model.setPhone(telephone);
                model.setMobile(mobile);
                model.setBirthDate(dob);
                model.setNationalId(nationalId);
                model.setCompany(isCompany);
                model.setCompanyName(companyName);
                model.setCompanyCoCNumber(cocNumber);
                model.setCompanyVatNumber(vatTaxNumber);
                model.setPassword(password);
                model.setRepeatPassword(repeat);

                mPresenter.register(model);
            }
        }
    }

    @OnClick({R.id.tvContent})
    public void onTvDoBClick() {
        showDatePicker();
    }

    @OnClick({R.id.viewDoB})
    public void onViewDoBClicked() {
        showDatePicker();
    }

    /**
     * Empties the shown date and hides the clear button. mCalendar keeps the last picked date, so
     * the next picker still opens on it.
     */
    @Override
    public void onDateCleared() {
        mRegisterAccountView.showDobField("");
        mRegisterAccountView.mViewDoB.hideClearButton();
    }

    /**
     * Every generic error uses the same upper-cased error title.
     */
    private void displayError(String message) {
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
        // The dialog opens on mCalendar's date and limits the selectable range to between a fixed
        // earliest date and the current moment.
        Calendar currentDate = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), myDateListener, mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));

        // The earliest selectable date comes from parsing this literal with a US locale. If
        // parsing fails, the stack trace is printed and no minimum is set.
        String dateInString = "01-January-1901";
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        try {
            Date date = sdf.parse(dateInString);
            long minDate = date.getTime();
            datePickerDialog.getDatePicker().setMinDate(minDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The maximum is taken when the dialog is built, so dates after this moment cannot be
        // chosen.
        datePickerDialog.getDatePicker().setMaxDate(currentDate.getTime().getTime());
        datePickerDialog.show();
    }

    private void updateDoBLabel() {
        // The label shows a two-digit day and month and a four-digit year, separated by spaced
        // slashes.
        String myFormat = "dd / MM / yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        Calendar maxDate = Calendar.getInstance();

        // A picked value later than now is replaced by the current date. For example, if mCalendar
        // is one hour ahead of the present, today's date is shown instead.
        if (mCalendar.getTime().getTime() > maxDate.getTimeInMillis()) {
            mRegisterAccountView.showDobField(sdf.format(maxDate.getTime()));
        } else {
            mRegisterAccountView.showDobField(sdf.format(mCalendar.getTime()));
        }

        // The clear button appears once a date is shown, and onDateCleared hides it again.
        mRegisterAccountView.mViewDoB.showClearButton();
    }
}
