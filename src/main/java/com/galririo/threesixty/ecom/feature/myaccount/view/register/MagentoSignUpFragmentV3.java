/*
 * Shows a registration form built from configurable additional fields and drives sign-up through
 * RegisterPresenter. initUI reads the field definitions from the activity's business settings and
 * renders them in boxOption. It also shows the newsletter box when an "is_subscribed" field
 * exists. Both views report user input through the AdditionalSelectedCallback methods, which keep
 * optionSelected keyed by field key. On a sign-up tap the presenter validates against that map;
 * the form then either reports and scrolls to the first failing field or submits the map. The
 * presenter answers through the RegisterView methods, and success posts a SignUpSuccessEvent. A
 * layout listener hides the bottom bar while the keyboard appears open.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.SignUpSuccessEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.RegisterView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.custom.MagentoRegisterAccountView;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.register.additional.AdditionalSelectedCallback;
import com.galririo.threesixty.ecom.view.custom.register.additional.CustomSignUpNewLetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class MagentoSignUpFragmentV3 extends BaseFragment
        implements RegisterView, AdditionalSelectedCallback {

    @Bind(R.id.scLayout)
    ScrollView scLayout;
    @Bind(R.id.boxOption)
    MagentoRegisterAccountView boxOption;
    @Bind(R.id.boxSignUpNewLetter)
    CustomSignUpNewLetter boxSignUpNewLetter;
    @Bind(R.id.signUpButton)
    Button btnSignUp;
    @Bind(R.id.viewLoading)
    View progressBar;
    @Bind(R.id.viewBlur)
    View viewBlur;
    @Bind(R.id.viewLoadingLayout)
    View viewLoadingLayout;
    @Bind(R.id.layoutRoot)
    RelativeLayout layoutRoot;
    @Bind(R.id.layoutBottom)
    LinearLayout layoutBottom;

    /**
     * Filled in setUpDagger and handed to the base class through getPresenter.
     */
    @Inject
    RegisterPresenter mRegisterPresenter;

    /**
     * Holds one value per additional field key. It is written by onOptionValueChanged, pruned by
     * onRemoveOptionValue, and read by validation, registration and onRegisterSuccess.
     */
    HashMap<String, String> optionSelected = new HashMap<>();

    /**
     * Starts empty and is replaced in initUI only when the settings supply a non-empty list. With
     * the empty default, boxOption renders no fields and the newsletter box stays hidden.
     */
    List<AdditionalFieldModel> mAdditionalFieldModels = new ArrayList<>();

    MagentoLoginActivity loginActivity;
    protected ArrayAdapter<String> adapter;
    /**
     * Kept in a field so onDestroyView can unregister exactly this listener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_register_account_v3;
    }

    @Override
    protected void setUpDagger() {
        // Injection must come first so the presenter exists before it is given this fragment as
        // its view.
        getComponent(MyAccountComponent.class).inject(this);
        mRegisterPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mRegisterPresenter;
    }

    @Override
    protected void initUI() {
        super.initUI();

        // Custom Additional Field
        BusinessSettingModel businessSetting = getBaseActivity().getBusinessSetting();

        // Checks each link of the settings chain. Any null link or an empty field list leaves the
        // default empty list in place.
        if (businessSetting != null && businessSetting.getAuthModuleModel() != null
                && businessSetting.getAuthModuleModel()
                .getAccountInfo() != null && businessSetting.getAuthModuleModel()
                .getAccountInfo()
                .getAdditionalFields() != null && !businessSetting.getAuthModuleModel()
                .getAccountInfo()
                .getAdditionalFields()
                .isEmpty()) {
            AuthModuleModel authModuleModel = businessSetting.getAuthModuleModel();
            mAdditionalFieldModels = authModuleModel.getAccountInfo().getAdditionalFields();
        }

        boxOption.renderView(mAdditionalFieldModels, this);

        displaySignUpNewLetter(mAdditionalFieldModels);
    }

    /**
     * Converts dp to pixels with the current display density, returning 0 when resources are
     * unavailable. For example, 200 dp at density 3.0 gives 600 px.
     */
    final float dpToPx(int dp) {
        float pixel = 0f;
        if (this.getResources() != null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            pixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        }
        return pixel;
    }

    private void displaySignUpNewLetter(List<AdditionalFieldModel> additionalFieldModels) {
        AdditionalFieldModel signUpNewLetterAdditionalField = null;
        // Null keys are skipped and the key match ignores case. If several fields match, the last
        // one wins.
        for (AdditionalFieldModel additionalFieldModel : additionalFieldModels) {
            if (additionalFieldModel.getKey() != null && additionalFieldModel.getKey()
                    .equalsIgnoreCase("is_subscribed")) {
                signUpNewLetterAdditionalField = additionalFieldModel;
            }
        }

        // With no matching field, the box keeps the visibility set by the layout.
        if (signUpNewLetterAdditionalField != null) {
            boxSignUpNewLetter.setVisibility(View.VISIBLE);
            boxSignUpNewLetter.renderAdditional(signUpNewLetterAdditionalField);
            boxSignUpNewLetter.setCallback(this);
        }
    }

    @Override
    protected void initDefaultData() {
        mRegisterPresenter.loadModuleData();

        mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The keyboard shrinks layoutRoot but not the root view, so the difference
                        // approximates the keyboard height. For example, a 2400 px root over a
                        // 1500 px layout gives 900, which exceeds 600 at density 3.0, so the bar
                        // is hidden.
                        int heightDiff =
                                layoutRoot.getRootView().getHeight() - layoutRoot.getHeight();

                        if (heightDiff > dpToPx(200)) { // if more than 200 dp, it's probably a keyboard...
                            layoutBottom.setVisibility(View.GONE);
                        } else {
                            // The bar is shown again after 100 ms rather than at once. Every
                            // layout pass without the keyboard posts another such show.
                            layoutBottom.postDelayed(
                                    () -> layoutBottom.setVisibility(View.VISIBLE), 100);
                        }
                    }
                };
        layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    @Override
    public void onDestroyView() {
        // Guards against the listener never having been registered, or the views already having
        // been released.
        if (layoutRoot != null && mGlobalLayoutListener != null) {
            layoutRoot.getViewTreeObserver().removeGlobalOnLayoutListener(mGlobalLayoutListener);
            mGlobalLayoutListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onOptionValueChanged(AdditionalFieldModel target, Object select) {
        // The value must be a String or the cast throws. A later value for the same key replaces
        // the earlier one.
        optionSelected.put(target.getKey(), (String) select);
    }

    @Override
    public void onRemoveOptionValue(AdditionalFieldModel target) {
        optionSelected.remove(target.getKey());
    }

    @Override
    public void showEmptyAllFieldsError() {

    }

    @Override
    public void showFirstNameError() {
        // Field-level errors share one generic "missing" message through displayError.
        displayError();
    }

    @Override
    public void showLastNameError() {
        displayError();
    }

    @Override
    public void showEmailError() {
        displayError();
    }

    @Override
    public void showEmailInvalid() {
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.my_account_error_email_incorrect_message));
    }

    @Override
    public void showUserNameError() {

    }

    @Override
    public void showUserNameEmailInvalid() {

    }

    @Override
    public void showPasswordError() {
        displayError();
    }

    @Override
    public void showRepeatPasswordError() {
        displayError();
    }

    @Override
    public void showInvalidPasswordError() {
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.my_account_error_invalid_password_length));
    }

    @Override
    public void showPasswordMissMatch() {
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.my_account_error_password_mismatch));
    }

    @Override
    public void showRegisterFailed(String message) {
        final String msg = message;
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(), msg);
    }

    @Override
    public void showRegisterFailed(Throwable e) {
        if (e instanceof JSONException) {
            final String msg = e.getMessage();
            displayErrorMessage(getString(R.string.common_label_error).toUpperCase(), msg);
        }
    }

    @Override
    public void dismissView() {
    }

    @Override
    public void showProgressLoading(boolean isShow) {
        progressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // The label is cleared while loading so the progress view shows alone, and restored
        // afterwards.
        btnSignUp.setText(isShow ? "" : getString(R.string.my_account_action_register));
    }

    @Override
    public void showLoginView(String userName, String password) {
    }

    @Override
    public void renderView(AuthModuleModel authModuleModel) {
        final String usernameType = authModuleModel.getUsernameType();
        final String passwordType = authModuleModel.getPasswordType();
    }

    @Override
    public void resetErrorAllFields() {
    }

    @Override
    public void onRegisterSuccess() {
        // Username and email are both taken from the "email" entry. Both "email" and "password"
        // must be present in optionSelected, otherwise get returns null and trim throws.
        final String username = optionSelected.get("email").trim();
        final String password = optionSelected.get("password").trim();
        final String email = optionSelected.get("email").trim();

        displaySuccessMessage(null, getString(R.string.my_account_created_success_message));

        SignUpSuccessEvent signUpSuccessEvent =
                new SignUpSuccessEvent(username, password, email);
        mEventBus.post(signUpSuccessEvent);
    }

    @Override
    public void showWarningMessage(String message) {
        MessageBar.showWarningMessage(getActivity(), null, message);
    }

    @Override
    public void showErrorField(String errorField) {
        String mesage = getString(R.string.my_account_info_message_required_part2);
        // The resource string is used as a format pattern with the failing field's label filled
        // in.
        String errorMessage = String.format(mesage, errorField);
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(), errorMessage);
    }

    @Override
    public void showLoading() {
        // Covers the form with the blur and loading layout and hides the button so it cannot be
        // tapped; hideLoading reverses all three.
        viewBlur.setVisibility(View.VISIBLE);
        viewLoadingLayout.setVisibility(View.VISIBLE);
        btnSignUp.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        viewBlur.setVisibility(View.GONE);
        viewLoadingLayout.setVisibility(View.GONE);
        btnSignUp.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        MessageBar.showErrorMessage(getActivity(), null, message);
    }

    @Override
    public Context getContext() {
        return this.getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting the context means the fragment can only be attached to a MagentoLoginActivity;
        // any other host throws ClassCastException here.
        loginActivity = (MagentoLoginActivity) context;
    }

    @OnClick(R.id.signUpButton)
    public void onClickSignUp() {
        // Hides the keyboard first so the layout listener brings the bottom bar back before
        // validation messages appear.
        KeyboardUtils.hideKeyboard(getActivity());

        List<AdditionalFieldModel> additionalFieldModels =
                this.mRegisterPresenter.validateAllCustomField(mAdditionalFieldModels,
                        optionSelected);

        if (additionalFieldModels != null && !additionalFieldModels.isEmpty()) {
            // Scroll to the View that have first error
            showErrorField(additionalFieldModels.get(0).getLabel());

            // showViewInError marks the failing views and returns the vertical offset of the first
            // one, which the scroll view then scrolls to.
            int position = boxOption.showViewInError(additionalFieldModels);
            scLayout.smoothScrollTo(0, position);
        } else {
            this.mRegisterPresenter.magentoRegisterWithCustom(optionSelected);
        }
    }

    private void displayError() {
        String title = getString(R.string.common_label_error).toUpperCase();
        String message = getString(R.string.my_account_error_missing_all);
        displayErrorMessage(title, message);
    }

    private void displayErrorMessage(String title, String message) {
        MessageBar.showErrorMessage(getActivity(), title, message);
    }

    private void displaySuccessMessage(String title, String message) {
        // The success message stays on screen for 3000 ms.
        MessageBar.showSimpleMessage(getActivity(), title, message, 3000L, null);
    }
}
