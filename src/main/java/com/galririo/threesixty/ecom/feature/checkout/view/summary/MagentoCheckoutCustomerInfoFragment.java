/*
 * Shows the checkout customer-info form inside a RegisterAccountView and acts as the
 * CustomerInfoLoadView that CheckoutCustomerInfoPresenter drives. The presenter calls back into
 * this fragment to show or hide each optional field and set whether it is required, to fill the
 * form from a UserModel, to mark errors and to toggle loading. On submit the form values go to the
 * presenter for validation and the terms checkbox is checked; on success a CustomerInfoSavedEvent
 * carrying a new UserModel is posted to the default EventBus and the fragment removes itself after
 * a short delay. The birth date comes from a DatePickerDialog whose choice is kept in mCalendar
 * and shown as "dd / MM / yyyy".
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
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
import com.galririo.threesixty.ecom.events.checkout.CustomerInfoSavedEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutCustomerInfoPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CustomerInfoLoadView;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.custom.RegisterAccountView;
import com.galririo.threesixty.ecom.feature.myaccount.view.terms.TermsDialog;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.theme.view.button.AppStateSolidButton;
import com.galririo.threesixty.ecom.feature.theme.view.viewgroup.AppFrameLayout;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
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

import org.greenrobot.eventbus.EventBus;

public class MagentoCheckoutCustomerInfoFragment extends BaseFragment implements
        CustomerInfoLoadView,
        CustomTextDisplayView.Callback {
    @Bind(R.id.viewCustomerInfoFields)
    RegisterAccountView mRegisterAccountView;
    @Inject
    CheckoutCustomerInfoPresenter mPresenter;

    @Bind(R.id.viewSupportLoading)
    View mViewSupportLoading;
    @Bind(R.id.viewLoadingLayout)
    AppFrameLayout viewLoadingLayout;
    @Bind(R.id.btnSubmit)
    AppStateSolidButton btnSubmit;

    /**
     * Holds the last birth date picked; it is created in initUI with the current time, and the
     * date picker opens on it, so it must exist before showDatePicker runs.
     */
    private Calendar mCalendar;

    /**
     * Both flags are read when displayTermsView builds its spans and again inside each span's
     * onClick, so setTermsClickable and setDisclaimerClickable must come before displayTermsView
     * for the links to be built.
     */
    private boolean isTermsClickable;
    private boolean isDisclaimerClickable;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_checkout_customer_info;
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        // When there is no business setting or no auth module, the presenter gets no account-info
        // config, but it still receives the fragment arguments below.
        BusinessSettingModel businessSettingModel = getBaseActivity().getBusinessSetting();
        if (businessSettingModel != null) {
            AuthModuleModel authModuleModel = businessSettingModel.getAuthModuleModel();
            if (authModuleModel != null) {
                mPresenter.setData(authModuleModel.getAccountInfo());
            }
        }
        mPresenter.getExtras(getArguments());
    }

    @Override
    public void doOnBack() {
        // The toolbar is only reset when the host is a ShoppingCartActivity; the title is set
        // uppercase in every case.
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).setUpToolbarForCustomerInfo();
        }
        setTitleBar(getString(R.string.checkout_customer_info_title).toUpperCase());
    }

    @Override
    protected void initUI() {
        super.initUI();
        mCalendar = Calendar.getInstance();
    }

    @Override
    protected void setUpDagger() {
        // Injection must come first because mPresenter is null until the component fills it; only
        // then can the presenter be given this fragment as its view.
        getComponent(ShoppingCartComponent.class).inject(this);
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

    /**
     * Each display method below takes one field's config: isVisible picks VISIBLE or GONE, and
     * isRequired, where used, is passed to the field's setRequire.
     */
    @Override
    public void displayGenderView(AdditionalFieldModel model) {
        mRegisterAccountView.mGenderView.setVisibility(
                model.isVisible() ? View.VISIBLE : View.GONE);
        mRegisterAccountView.mGenderView.setData(model);
    }

    @Override
    public void displayMiddleView(AdditionalFieldModel model) {
        mRegisterAccountView.mViewMiddleName.setVisibility(
                model.isVisible() ? View.VISIBLE : View.GONE);
        mRegisterAccountView.mViewMiddleName.setRequire(model.isRequired());
    }

    @Override
    public void displayPhoneView(AdditionalFieldModel model) {
        mRegisterAccountView.mViewTelephoneNumber.setVisibility(
                model.isVisible() ? View.VISIBLE : View.GONE);
        mRegisterAccountView.mViewTelephoneNumber.setRequire(model.isRequired());
    }

    @Override
    public void displayMobileView(AdditionalFieldModel model) {
        mRegisterAccountView.mViewMobileNumber.setVisibility(
                model.isVisible() ? View.VISIBLE : View.GONE);
        mRegisterAccountView.mViewMobileNumber.setRequire(model.isRequired());
    }

    @Override
    public void displayBirthDateView(AdditionalFieldModel model) {
        // Registering this fragment as the DoB field's callback is what lets the field's clear
        // action reach onDateCleared.
        mRegisterAccountView.mViewDoB.setCallback(this);
        mRegisterAccountView.mViewDoB.setVisibility(
                model.isVisible() ? View.VISIBLE : View.GONE);
        mRegisterAccountView.mViewDoB.setRequire(model.isRequired());
    }

    @Override
    public void displayNationalIdView(AdditionalFieldModel model) {
        mRegisterAccountView.mViewNationalId.setVisibility(
                model.isVisible() ? View.VISIBLE : View.GONE);
        mRegisterAccountView.mViewNationalId.setRequire(model.isRequired());
    }

    @Override
    public void displayIsCompanyView(AdditionalFieldModel model) {
        // The required flag is applied whatever the visibility. The three branches give business
        // only when the field is visible and required, normal mode when it is visible but
        // optional, and private only when it is hidden.
        mRegisterAccountView.mCustomerTypeView.setRequire(model.isRequired());
        if (model.isVisible()) {
            if (model.isRequired()) {
                // Business customer only
                mRegisterAccountView.mCustomerTypeView.setBusinessTypeOnly();
            }
            else {
                // Private customer by default
                mRegisterAccountView.mCustomerTypeView.setNormalMode();
            }
        }
        else {
            // Display nothing but private customer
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
    }

    /**
     * Builds the terms hint from five string parts, with the second and fourth parts as the terms
     * and disclaimer link text, and makes each link clickable only if its flag is set. The isAdded
     * guard matters because getString needs the fragment attached to a context.
     */
    @Override
    public void displayTermsView(final String termsModuleId, final String disclaimerModuleId) {
        if (isAdded()) {
            mRegisterAccountView.mViewTerms.setVisibility(View.VISIBLE);
            String termsLink = getString(R.string.my_account_info_label_term_hint_part2);
            String disclaimerLink = getString(R.string.my_account_info_label_term_hint_part4);
            final StringBuilder hintBuilder = new StringBuilder();
            hintBuilder.append(getString(R.string.my_account_info_label_term_hint_part1))
                    .append(termsLink)
                    .append(getString(R.string.my_account_info_label_term_hint_part3))
                    .append(disclaimerLink)
                    .append(getString(R.string.my_account_info_label_term_hint_part5));
            String hint = hintBuilder.toString();
            // The terms span starts right after part1 and covers termsLink. For example, if part1
            // has 10 chars and termsLink has 5, the span is [10, 15).
            int termStartIndex = getString(R.string.my_account_info_label_term_hint_part1).length();
            int termEndIndex =
                    getString(R.string.my_account_info_label_term_hint_part1).length()
                            + termsLink.length();
            // The disclaimer span is measured back from the end of hint, because part5 is the only
            // text after it. For example, with hint 40 chars, disclaimerLink 7 and part5 3, the
            // span is [30, 37).
            int disclaimerStartIndex =
                    hint.length()
                            - (disclaimerLink.length()
                            + getString(R.string.my_account_info_label_term_hint_part5).length());
            int disclaimerEndIndex =
                    hint.length() - getString(R.string.my_account_info_label_term_hint_part5).length();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(hint);
            if (isTermsClickable) {
                spannableStringBuilder.setSpan(new ClickableSpan() {
                                                   @Override
                                                   public void onClick(View widget) {
                                                       // The flag is checked again at click time, so
                                                       // clearing it later stops the dialog from opening
                                                       // without the text being rebuilt.
                                                       if (isTermsClickable) {
                                                           TermsDialog termsDialog = TermsDialog.newInstance(termsModuleId);
                                                           // The dialog uses the child fragment manager, so its
                                                           // lifetime is tied to this fragment.
                                                           termsDialog.show(getChildFragmentManager(), TermsDialog.class.getName());
                                                       }
                                                   }

                                                   @Override
                                                   public void updateDrawState(TextPaint ds) {
                                                       super.updateDrawState(ds);
                                                       // Keeps the link's colour but drops the underline
                                                       // that ClickableSpan draws by default.
                                                       ds.setUnderlineText(false);
                                                   }
                                               }, termStartIndex,
                        termEndIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            else {
                spannableStringBuilder.setSpan(null, termStartIndex,
                        termEndIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isDisclaimerClickable) {
                spannableStringBuilder.setSpan(new ClickableSpan() {
                                                   @Override
                                                   public void onClick(View widget) {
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
                                               }, disclaimerStartIndex,
                        disclaimerEndIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            else {
                spannableStringBuilder.setSpan(null, disclaimerStartIndex,
                        disclaimerEndIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // LinkMovementMethod is what passes taps on the TextView to the ClickableSpans. When
            // neither link is clickable, plain text is set and no movement method is installed.
            if (isTermsClickable || isDisclaimerClickable) {
                mRegisterAccountView.tvTermHint.setMovementMethod(LinkMovementMethod.getInstance());
                mRegisterAccountView.tvTermHint.setLinkTextColor(Color.parseColor("#4285F4"));
                mRegisterAccountView.tvTermHint.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            }
            else {
                mRegisterAccountView.tvTermHint.setText(hint);
            }
        }
    }

    @Override
    public void hideTermsView() {
        // Hiding the terms view also turns off the terms check in onSignUpClick, because that
        // check is keyed on the view being VISIBLE.
        mRegisterAccountView.mViewTerms.setVisibility(View.GONE);
    }

    @Override
    public void resetErrorAllFields() {
        mRegisterAccountView.resetErrorAllFields();
    }

    @Override
    public void showErrorField(String key, String error) {
        // The key names which field of the RegisterAccountView gets the error.
        mRegisterAccountView.showErrorField(getActivity(), key, error);
    }

    @Override
    public void showInvalidEmailError() {
        // Marks the email field itself and also shows a message bar with an uppercase error title.
        mRegisterAccountView.mViewEmail.showError();
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.my_account_error_email_incorrect_message));
    }

    @Override
    public void onRegisterSuccess(String message, String email, String password) {

    }

    @Override
    public void setTermsClickable(boolean clickable) {
        isTermsClickable = clickable;
    }

    @Override
    public void setDisclaimerClickable(boolean clickable) {
        isDisclaimerClickable = clickable;
    }

    @Override
    public void showWarningMessage(String message) {

    }

    @Override
    public void fillUserInfo(UserModel userModel) {
        // The server sends the birth date as "yyyy-MM-dd" and the form shows "dd / MM / yyyy";
        // Locale.US keeps the digits and parsing independent of the device locale.
        String myFormat = "dd / MM / yyyy";
        String format = "yyyy-MM-dd";
        String dob = userModel.getBirthDate();

        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        SimpleDateFormat inputSdf = new SimpleDateFormat(format, Locale.US);

        mRegisterAccountView.mGenderView.displayView(userModel.getGender());
        mRegisterAccountView.mViewFirstName.setText(userModel.getFirstName());
        mRegisterAccountView.mViewMiddleName.setText(userModel.getMiddleName());
        mRegisterAccountView.mViewLastName.setText(userModel.getLastName());
        mRegisterAccountView.mViewEmail.setText(userModel.getEmail());
        mRegisterAccountView.mViewTelephoneNumber.setText(userModel.getPhone());
        mRegisterAccountView.mViewMobileNumber.setText(userModel.getMobile());
        // Convert the server birth date to the display format
        if (!TextUtils.isEmpty(dob)) {
            Date date = null;
            try {
                date = inputSdf.parse(dob);
                dob = sdf.format(date);
                mRegisterAccountView.mViewDoB.setText(dob);
                mRegisterAccountView.mViewDoB.showClearButton();
            }
            catch (ParseException e) {
                e.printStackTrace();
            }

        }

        mRegisterAccountView.mViewNationalId.setText(userModel.getNationalId());
        // The company fields are only filled for company users, so for others the customer type
        // view keeps whatever state it had.
        if (userModel.isCompany()) {
            mRegisterAccountView.mCustomerTypeView.setIsCompany(true);
            mRegisterAccountView.mCustomerTypeView.setCompanyName(userModel.getCompanyName());
            mRegisterAccountView.mCustomerTypeView.setCompanyCOCNumber(
                    userModel.getCompanyCoCNumber());
            mRegisterAccountView.mCustomerTypeView.setCompanyVAT(userModel.getCompanyVatNumber());
        }
        mRegisterAccountView.mViewEmail.setText(userModel.getEmail());
    }

    @Override
    public void displayNormalCheckoutView() {
        // Hides every optional field, whatever the per-field configs said.
        mRegisterAccountView.mGenderView.setVisibility(View.GONE);
        mRegisterAccountView.mViewMiddleName.setVisibility(View.GONE);
        mRegisterAccountView.mViewTelephoneNumber.setVisibility(View.GONE);
        mRegisterAccountView.mViewMobileNumber.setVisibility(View.GONE);
        mRegisterAccountView.mViewDoB.setVisibility(View.GONE);
        mRegisterAccountView.mViewNationalId.setVisibility(View.GONE);

        // Treat the customer as a private customer
        mRegisterAccountView.mCustomerTypeView.setPrivateTypeOnly();
    }

    @Override
    public void displayRegisterView() {
        mRegisterAccountView.setMode(RegisterAccountView.Mode.EDIT_CHECKOUT);
        mRegisterAccountView.mCustomerTypeView.displayHint();
    }

    @Override
    public void showLoading() {
        // Loading swaps the submit button for the loading views, so the form cannot be submitted
        // again while a request runs; hideLoading reverses it.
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

    /**
     * Hides the keyboard, reads every field by its key and lets the presenter validate. If
     * validation fails, the presenter is expected to report errors through the view callbacks, and
     * nothing more happens here.
     */
    @OnClick(R.id.btnSubmit)
    public void onSignUpClick() {
        KeyboardUtils.hideKeyboard(getActivity());

        String gender = mRegisterAccountView.getValue("gender");
        String firstName = mRegisterAccountView.getValue("firstname");
        String middleName = mRegisterAccountView.getValue("middlename");
        String lastName = mRegisterAccountView.getValue("lastname");
        String email = mRegisterAccountView.getValue("email");
        String telephone = mRegisterAccountView.getValue("phone");
        String mobile = mRegisterAccountView.getValue("mobile");
        String dob = mRegisterAccountView.getValue("birthDate");
        String nationalId = mRegisterAccountView.getValue("nationalId");
        // Boolean.valueOf gives true only for "true" in any letter case, so a null or other value
        // counts as a private customer.
        boolean isCompany = Boolean.valueOf(mRegisterAccountView.getValue("isCompany"));
        String companyName = mRegisterAccountView.getValue("companyName");
        String cocNumber = mRegisterAccountView.getValue("companyCoCNumber");
        String vatTaxNumber = mRegisterAccountView.getValue("companyVatNumber");
        String password = mRegisterAccountView.getValue("password");
        String repeatPassword = mRegisterAccountView.getValue("repeat_password");

        // The terms acceptance is only enforced when the terms view is shown.
        boolean enableTerms = mRegisterAccountView.mViewTerms.getVisibility() == View.VISIBLE;
        boolean checkTerms = mRegisterAccountView.isCheckTerms();

        if (mPresenter.validateFields(gender,
                firstName,
                middleName,
                lastName,
                email,
                telephone,
                mobile,
                dob,
                nationalId,
                isCompany,
                companyName,
                cocNumber,
                vatTaxNumber,
                password,
                repeatPassword)) {
            if (enableTerms && !checkTerms) {
                String requiredMsg1 = getString(R.string.my_account_info_message_required_part1);
                String requiredMsg2 = getString(R.string.my_account_info_message_required_part2);
                String fieldName = getString(R.string.my_account_info_label_term_conditions);
                // requiredMsg2 is used as a format string with the field name as its argument, and
                // the result is joined to requiredMsg1 with one space between them.
                String fullMsg = String.format("%s %s", requiredMsg1, String.format(requiredMsg2, fieldName));
                displayError(fullMsg);
            }
            else {
                // Save customer info here
                UserModel userModel = new UserModel();
                userModel.setGender(gender);
                userModel.setFirstName(firstName);
                userModel.setMiddleName(middleName);
                userModel.setLastName(lastName);
                userModel.setEmail(email);
                userModel.setPhone(telephone);
                userModel.setMobile(mobile);
                userModel.setBirthDate(dob);
                userModel.setNationalId(nationalId);
                userModel.setCompany(isCompany);
                userModel.setCompanyName(companyName);
                userModel.setCompanyCoCNumber(cocNumber);
                userModel.setCompanyVatNumber(vatTaxNumber);
                userModel.setPassword(password);
                userModel.setRepeatPassword(repeatPassword);

                // Send CustomerInfoSavedEvent
                CustomerInfoSavedEvent event = new CustomerInfoSavedEvent(userModel);
                // The fragment only posts this event; some subscriber elsewhere is expected to
                // take the saved UserModel.
                EventBus.getDefault().post(event);

                // After 500 ms the fragment removes itself and pops the back stack. The isAdded
                // check skips this if the fragment was detached during the delay, when getActivity
                // would return null.
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        if (!isAdded()) {
                            return;
                        }
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .remove(MagentoCheckoutCustomerInfoFragment.this)
                                .commit();
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                }, 500);
            }
        }
    }

    /**
     * Tapping either the DoB text or its container opens the same date picker.
     */
    @OnClick(R.id.tvContent)
    public void onTvDoBClick() {
        showDatePicker();
    }

    @OnClick(R.id.viewDoB)
    public void onViewDoBClicked() {
        showDatePicker();
    }

    /**
     * Empties the shown birth date and hides the clear button, but leaves mCalendar as it is, so
     * the picker still reopens on the last picked date.
     */
    @Override
    public void onDateCleared() {
        mRegisterAccountView.showDobField("");
        mRegisterAccountView.mViewDoB.hideClearButton();
    }

    private void displayError(final String message) {
        String title = getString(R.string.common_label_error).toUpperCase();
        displayErrorMessage(title, message);
    }

    private void displayErrorMessage(String title, String message) {
        // Every error message in this fragment goes through MessageBar on the host activity.
        MessageBar.showErrorMessage(getActivity(), title, message);
    }

    private void showDatePicker() {
        // calendar holds the current time and is used only for the max date, while the picker's
        // starting date comes from mCalendar.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                myDateListener,
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));

        // The earliest selectable date comes from parsing this fixed string. If parsing fails, the
        // stack trace is logged and the picker keeps its default minimum.
        String dateString = "01-January-1901";
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        try {
            Date d = sdf.parse(dateString);
            long minTime = d.getTime();
            datePickerDialog.getDatePicker().setMinDate(minTime);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }

        // The max date blocks future dates in the picker, and updateDoBLabel also clamps them as a
        // second guard.
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTime().getTime());
        datePickerDialog.show();
    }

    /**
     * DatePicker months are 0-based like Calendar.MONTH, so they pass straight through. Only the
     * date fields are set, so mCalendar keeps the time of day it had.
     */
    private DatePickerDialog.OnDateSetListener myDateListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    mCalendar.set(Calendar.YEAR, year);
                    mCalendar.set(Calendar.MONTH, monthOfYear);
                    mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    updateDoBLabel();
                }
            };

    /**
     * Shows mCalendar's date, or today's date if mCalendar is later than now. For example, year
     * 1990, month 4 and day 17 show as "17 / 05 / 1990". The clear button is shown in both cases.
     */
    private void updateDoBLabel() {
        String myFormat = "dd / MM / yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        Calendar currentDate = Calendar.getInstance();
        if (mCalendar.getTime().getTime() > currentDate.getTimeInMillis()) {
            mRegisterAccountView.showDobField(sdf.format(currentDate.getTime()));
        }
        else {
            mRegisterAccountView.showDobField(sdf.format(mCalendar.getTime()));
        }
        mRegisterAccountView.mViewDoB.showClearButton();
    }
}
