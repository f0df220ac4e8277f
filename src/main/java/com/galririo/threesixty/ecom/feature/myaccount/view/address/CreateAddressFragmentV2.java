/*
 * Form screen for entering a new address, backed by an injected CreateAddressPresenter that
 * receives this fragment as its view in setUpDagger. initDefaultData sets up the business
 * settings, then asks the presenter to read the arguments and to load the general settings and the
 * user. The render and show methods are this fragment's side of CreateAddressView. Every text
 * change rebuilds an AddressModel in getDataFromFields and hands it to checkAllFieldValidate.
 * Country and state are chosen in separate activities whose results return through
 * onActivityResult, and mPickState decides whether the state is picked from a list or typed.
 * saveAddress sends the model to createAddress, and a successful create or guest add removes this
 * fragment and posts an EventBus event.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.GuestAddressAddedEvent;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CreateAddressView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectCountryForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectStateForAddressActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmConstants;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CreateAddressFragmentV2 extends BaseFragment
        implements CreateAddressView {

    /**
     * Request codes passed to startActivityForResult; onActivityResult tells the country and state
     * picker results apart by these values, so the two must differ.
     */
    public static final int REQUEST_SELECT_COUNTRY = 1000;
    public static final int REQUEST_SELECT_STATE = 1001;

    @Bind(R.id.edtFirstName)
    EditText mEdtFirstName;
    @Bind(R.id.edtLastName)
    EditText mEdtLastName;
    @Bind(R.id.edtPhone)
    EditText mEdtPhone;
    @Bind(R.id.edtAddress)
    EditText mEdtAddress;
    @Bind(R.id.edtCitySuburb)
    EditText mEdtCitySuburb;
    @Bind(R.id.edtState)
    EditText mEdtState;
    @Bind(R.id.edtCountry)
    TextView mEdtCountry;
    @Bind(R.id.edtPostZipCode)
    EditText mEdtPostZipCode;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @Bind(R.id.viewSupportLoading)
    View viewSupportLoading;
    @Bind(R.id.edtEmailAddress)
    EditText mEdtEmailAddress;
    @Bind(R.id.edtFax)
    EditText mEdtFax;
    @Bind(R.id.edtStreetNumber)
    EditText mEdtStreetNumber;
    @Bind(R.id.edtExtension)
    EditText mEdtExtension;

    @Bind(R.id.textInputLayoutFirstName)
    TextInputLayout mWrapperFirstName;
    @Bind(R.id.textInputLayoutLastName)
    TextInputLayout mWrapperLastName;
    @Bind(R.id.textInputLayoutCountry)
    TextInputLayout mWrapperCountry;
    @Bind(R.id.textInputLayoutEmailAddress)
    TextInputLayout mWrapperEmail;
    @Bind(R.id.textInputLayoutCompany)
    TextInputLayout mWrapperCompany;
    @Bind(R.id.textInputLayoutAddress)
    TextInputLayout mWrapperAddress;
    @Bind(R.id.textInputLayoutCity)
    TextInputLayout mWrapperCity;
    @Bind(R.id.textInputLayoutState)
    TextInputLayout mWrapperState;
    @Bind(R.id.textInputLayoutPostZipCode)
    TextInputLayout mWrapperPostZipCode;
    @Bind(R.id.textInputLayoutPhone)
    TextInputLayout mWrapperPhone;
    @Bind(R.id.textInputLayoutFax)
    TextInputLayout mWrapperFax;
    @Bind(R.id.textInputExtension)
    TextInputLayout textInputExtension;
    @Bind(R.id.emailAddressLayout)
    LinearLayout emailAddressLayout;
    @Bind(R.id.create_address_button)
    FloatingActionButton mCreateButton;
    @Bind(R.id.boxExtension)
    LinearLayout boxExtension;

    /**
     * Injected in setUpDagger from whichever component the host activity provides; it is null
     * until then.
     */
    @Inject
    CreateAddressPresenter mPresenter;

    /**
     * Set only when renderView receives non-null settings; while it is null, renderRegionSpinner
     * always shows the state field.
     */
    GeneralSettingsModel mGeneralSettings;
    /**
     * Replaced with a new model on every validation and on every save, so it never carries values
     * from an earlier edit.
     */
    AddressModel mAddressCreating;
    /**
     * The country id and name come either from the place given in the arguments or from
     * onCountrySelected; both go into every AddressModel built here.
     */
    String mCountryIdSelected;
    String mCountryNameSelected;
    /**
     * Set from the country picker result or by setDefaultCountry; onClickState reads its id to
     * open the state picker.
     */
    CountryModel mCountryModelSelected;

    /**
     * The region chosen in the state picker; onCountrySelected clears it whenever a new country is
     * chosen.
     */
    RegionDataModel.Region mRegionModelSelected = null;
    /**
     * True when the last region list given to renderRegionSpinner was non-empty. Then the state
     * field cannot be typed into, taps open the picker, and the model's region is the picked
     * region id instead of the typed text.
     */
    boolean mPickState = false;

    /**
     * Stores the place in the arguments bundle; initDefaultData later passes that bundle to the
     * presenter's parseExtrasData.
     */
    public static CreateAddressFragmentV2 newInstance(PlaceDetailModel placeDetailModel) {
        final CreateAddressFragmentV2 fragment = new CreateAddressFragmentV2();
        final Bundle args = new Bundle();
        args.putSerializable("com.melridex.ecom.place_detail.key", placeDetailModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the one-argument factory, plus a customer model under its own key in the same
     * bundle.
     */
    public static CreateAddressFragmentV2 newInstance(PlaceDetailModel placeDetailModel, UserModel customerModel) {
        final CreateAddressFragmentV2 fragment = new CreateAddressFragmentV2();
        final Bundle args = new Bundle();
        args.putSerializable("com.melridex.ecom.place_detail.key", placeDetailModel);
        args.putSerializable("customer_model", customerModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Acts only on RESULT_OK with extras, so a cancelled picker leaves everything unchanged.
     * onCountrySelected sets the country text before it stores the new id, so the validation fired
     * by that setText still sees the old id. The explicit getDataFromFields calls revalidate with
     * the new values. For a region with neither name nor code, no text changes at all, and only
     * this call revalidates.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_COUNTRY) {
            if (resultCode == Activity.RESULT_OK) {
                final Bundle bundle = data.getExtras();
                if (bundle != null) {
                    mCountryModelSelected =
                            (CountryModel) bundle.getSerializable("com.melridex.ecom.country.key");
                    onCountrySelected(mCountryModelSelected);
                    getDataFromFields();
                }
            }
        } else if (requestCode == REQUEST_SELECT_STATE) {
            if (resultCode == Activity.RESULT_OK) {
                final Bundle bundle = data.getExtras();
                if (bundle != null) {
                    mRegionModelSelected =
                            (RegionDataModel.Region) bundle.getSerializable("com.melridex.ecom.region.key");
                    onRegionSelected(mRegionModelSelected);
                    getDataFromFields();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitleBar(getString(R.string.my_account_address_new_address));
    }

    /**
     * The title is set to the new-address label while the fragment is started. On stop it is reset
     * to the address-list title only when the host is MyAccountActivity.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() instanceof MyAccountActivity) {
            setTitleBar(getString(R.string.my_account_address_title));
        }
    }

    /**
     * This fragment posts EventBus events but does not subscribe to any.
     */
    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_address_v2;
    }

    /**
     * Injection must come before setView, because mPresenter is null until a component fills it.
     * The shopping-cart component is used when the host is ShoppingCartActivity, and the
     * my-account component otherwise.
     */
    @Override
    protected void setUpDagger() {
        if (getBaseActivity() instanceof ShoppingCartActivity) {
            getComponent(ShoppingCartComponent.class).inject(this);
        } else {
            getComponent(MyAccountComponent.class).inject(this);
        }
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // The create button starts disabled; only enableDisableCreateAddressView turns it on.
        enableDisableCreateAddressView(false);
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        // Business settings are read only when the context is a BaseActivity. Otherwise null is
        // passed on, which setupExtensionView treats as a non-LIGHT_SPEED type, so the extension
        // box is hidden. The presenter receives the setting before it parses the arguments and
        // loads the settings and the user.
        BusinessSettingModel businessSettingModel = null;
        if (getContext() instanceof BaseActivity) {
            businessSettingModel = ((BaseActivity) getContext()).getBusinessSetting();
        }
        setupExtensionView(businessSettingModel);
        mPresenter.setBusinessSettingModel(businessSettingModel);
        mPresenter.parseExtrasData(getArguments());
        mPresenter.loadGeneralSettings();
        mPresenter.loadUser();
    }

    /**
     * Only the LIGHT_SPEED app type shows the extension box and uses the street-name hint. Any
     * other type, a null type or null settings hide the box and use the plain street hint.
     */
    private void setupExtensionView(BusinessSettingModel businessSettingModel) {
        if (businessSettingModel != null
                && businessSettingModel.getAppType() != null
                && businessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
            boxExtension.setVisibility(View.VISIBLE);
            mWrapperAddress.setHint(getString(R.string.my_account_address_hint_street_name));
        } else {
            boxExtension.setVisibility(View.GONE);
            mWrapperAddress.setHint(getString(R.string.my_account_address_hint_street));
        }
    }

    /**
     * On success the fields are cleared, this fragment is removed, the back stack is popped and
     * REFRESH_ADDRESS is posted. On failure the fragment stays open and shows an error bar.
     */
    @Override
    public void renderCreateAddressResponse(Boolean result) {
        if (result) {
            resetFields();
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            getActivity().getSupportFragmentManager().popBackStack();
            EventBus.getDefault().post(MyAddressEvent.REFRESH_ADDRESS);
        } else {
            MessageBar.showErrorMessage(getActivity(), getString(R.string.common_label_error).toUpperCase(),
                    getString(R.string.text_create_address_create_fail));
        }
    }

    /**
     * Selects a country only when the settings carry a non-empty default. setDefaultCountry treats
     * that default as a region code and matches it by display name.
     */
    @Override
    public void renderCountrySpinner(GeneralSettingsModel settings, List<CountryModel> countryModels) {
        if (settings != null && !TextUtils.isEmpty(settings.getDefaultCountry())) {
            String values = settings.getDefaultCountry();
            setDefaultCountry(countryModels, values);
        }
    }

    /**
     * Takes the same selection path as the default country: the given string is looked up as a
     * region code.
     */
    @Override
    public void onContrySelected(String country, List<CountryModel> countryModels) {
        setDefaultCountry(countryModels, country);
    }

    @Override
    public void renderRegionSpinner(GeneralSettingsModel settings, List<RegionDataModel.Region> regionModels) {
        // The state field is shown when no settings have arrived, or when the settings ask for
        // optional regions to be shown. Otherwise it is shown only if the presenter reports the
        // state as required for mCountryIdSelected. Example: optional regions are hidden and the
        // state is not required, so the wrapper is GONE.
        if (mGeneralSettings != null) {
            if (mGeneralSettings.isShowNotRequiredRegion()) {
                mWrapperState.setVisibility(View.VISIBLE);
            } else {
                if (mPresenter.isStateRequire(mCountryIdSelected)) {
                    mWrapperState.setVisibility(View.VISIBLE);
                } else {
                    mWrapperState.setVisibility(View.GONE);
                }
            }
        } else {
            mWrapperState.setVisibility(View.VISIBLE);
        }

        // A non-empty list turns the field into a picker: it cannot take focus, and mPickState
        // makes taps open the state picker. An empty or null list makes it a free-text field
        // again.
        if (regionModels != null && !regionModels.isEmpty()) {
            mEdtState.setFocusable(false);
            mEdtState.setFocusableInTouchMode(false);
            mPickState = true;
        } else {
            mEdtState.setFocusable(true);
            mEdtState.setFocusableInTouchMode(true);
            mPickState = false;
        }
    }

    @Override
    public void renderView(GeneralSettingsModel settings) {
        // A null argument is ignored, which keeps any earlier settings.
        if (settings != null) {
            mGeneralSettings = settings;
        }
    }

    @Override
    public void renderDefaultValue(UserModel userModel) {
        // Each setText fires that field's watcher, so filling these three fields runs validation
        // three times.
        mEdtFirstName.setText(userModel.getFirstName());
        mEdtLastName.setText(userModel.getLastName());
        mEdtPhone.setText(userModel.getPhone());
    }

    @Override
    public void renderDefaultValue(PlaceDetailModel place) {
        // Fills the form from the place and stores its country name and id directly;
        // mCountryModelSelected and the region list are not set here.
        if (place != null) {
            mEdtAddress.setText(place.getAddress());
            mEdtStreetNumber.setText(place.getStreetNumber());
            mEdtState.setText(place.getState());
            mEdtCitySuburb.setText(place.getCity());
            mEdtPostZipCode.setText(place.getPostCode());
            mEdtCountry.setText(place.getCountry());
            mCountryNameSelected = place.getCountry();
            mCountryIdSelected = place.getCountryId();
        }
    }

    @Override
    public void renderCustomerValue(UserModel customerModel) {
        // Like the user defaults but also fills email; a null customer leaves the fields
        // untouched.
        if (customerModel != null) {
            mEdtFirstName.setText(customerModel.getFirstName());
            mEdtLastName.setText(customerModel.getLastName());
            mEdtEmailAddress.setText(customerModel.getEmail());
            mEdtPhone.setText(customerModel.getPhone());
        }
    }

    /**
     * Each showErrorMissing method marks its field with a message and moves focus there, so when
     * several are called in a row the last one keeps focus.
     */
    @Override
    public void showErrorMissingFirstName() {
        mEdtFirstName.setError(getString(R.string.checkout_view_address_create_address_invalid_name));
        mEdtFirstName.requestFocus();
    }

    @Override
    public void showErrorMissingLastName() {
        mEdtLastName.setError(getString(R.string.checkout_view_address_create_address_invalid_name));
        mEdtLastName.requestFocus();
    }

    @Override
    public void showErrorMissingEmail() {
        mEdtEmailAddress.setError(getString(R.string.checkout_view_address_create_address_missing_email));
        mEdtEmailAddress.requestFocus();
    }

    @Override
    public void showErrorInvalidEmail() {
        // Uses the same message as a missing email.
        mEdtEmailAddress.setError(getString(R.string.checkout_view_address_create_address_missing_email));
        mEdtEmailAddress.requestFocus();
    }

    @Override
    public void showErrorMissingPhone() {
        mEdtPhone.setError(getString(R.string.checkout_view_address_create_address_invalid_telephone));
        mEdtPhone.requestFocus();
    }

    @Override
    public void showErrorMissingAddress() {
        mEdtAddress.setError(getString(R.string.checkout_view_address_create_address_invalid_address));
        mEdtAddress.requestFocus();
    }

    @Override
    public void showErrorMissingCitySuburb() {
        mEdtCitySuburb.setError(getString(R.string.checkout_view_address_create_address_invalid_city));
        mEdtCitySuburb.requestFocus();
    }

    @Override
    public void showErrorMissingState() {
        mEdtState.setError(getString(R.string.checkout_view_address_create_address_invalid_state));
        mEdtState.requestFocus();
    }

    /**
     * Country is chosen through a picker rather than typed, so its error is a dialog instead of a
     * mark on the field.
     */
    @Override
    public void showErrorMissingCountry() {
        MessageDialog.newInstance(getActivity(),
                getString(R.string.checkout_view_address_create_address_invalid_country), null, true, null).show();
    }

    @Override
    public void showErrorMissingPostZipCode() {
        mEdtPostZipCode.setError(getString(R.string.checkout_view_address_create_address_invalid_postcode));
        mEdtPostZipCode.requestFocus();
    }

    /**
     * Clears inline errors on the fields that can show them; country has none because its error is
     * a dialog.
     */
    @Override
    public void resetErrorFields() {
        mEdtState.setError(null);
        mEdtAddress.setError(null);
        mEdtCitySuburb.setError(null);
        mEdtFirstName.setError(null);
        mEdtLastName.setError(null);
        mEdtPhone.setError(null);
        mEdtPostZipCode.setError(null);
        mEdtEmailAddress.setError(null);
    }

    /**
     * This and the other empty callbacks below belong to CreateAddressView and do nothing in this
     * fragment.
     */
    @Override
    public void showGuestUI() {

    }

    @Override
    public void showDefaultSelectedCountry(int pos) {

    }

    @Override
    public void showCheckBoxSameAsBilling() {

    }

    @Override
    public void showCheckBoxSameAsShipping() {

    }

    /**
     * Closes the fragment the same way as a successful create, but leaves the fields as they are
     * and posts a GuestAddressAddedEvent carrying the address instead of REFRESH_ADDRESS.
     */
    @Override
    public void addGuestAddressSuccess(AddressModel addressModel, String addressType) {
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
        GuestAddressAddedEvent guestAddressAddedEvent = new GuestAddressAddedEvent(addressModel);
        EventBus.getDefault().post(guestAddressAddedEvent);
    }

    @Override
    public void showDefault(AddressModel mAddressModel) {

    }

    @Override
    public void displaySelectAddressFragment(String addressType) {


    }

    @Override
    public void initDefaultSameBillingCheckbox(boolean isSame) {

    }

    /**
     * Clears seven text fields, and each change fires its watcher and reruns validation. Email,
     * country, street number, fax and extension keep their text.
     */
    @Override
    public void resetFields() {
        mEdtFirstName.setText("");
        mEdtLastName.setText("");
        mEdtPhone.setText("");
        mEdtAddress.setText("");
        mEdtCitySuburb.setText("");
        mEdtState.setText("");
        mEdtPostZipCode.setText("");
    }

    /**
     * Enables or disables the button and sets one of two fixed tints to match.
     */
    @Override
    public void enableDisableCreateAddressView(boolean isEnable) {
        mCreateButton.setEnabled(isEnable);
        if (isEnable) {
            mCreateButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6EC113")));
        } else {
            mCreateButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ECECEC")));
        }
    }

    @Override
    public void displayCountrySelected(CountryModel country) {

    }

    @Override
    public void showSearchAddress(String addressType, AddressModel addressModel, AddressModel changedAddress,
            UserModel selectedCustomer) {

    }

    /**
     * The email block is shown only when canSaveAddress is true.
     */
    @Override
    public void showView(boolean canSaveAddress) {
        if (canSaveAddress) {
            emailAddressLayout.setVisibility(View.VISIBLE);
        } else {
            emailAddressLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The processing view and the support view are shown together, and hideLoading hides both.
     */
    @Override
    public void showLoading() {
        viewProcessing.show();
        viewSupportLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
        viewSupportLoading.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        MessageBar.showErrorMessage(getActivity(), null, message);
    }

    /**
     * Opens the country picker with the current country id; the choice comes back to
     * onActivityResult under REQUEST_SELECT_COUNTRY.
     */
    @OnClick(R.id.edtCountry)
    public void onClickCountry() {
        Intent intent = SelectCountryForAddressActivity.getCallingIntent(getActivity(), mCountryIdSelected);
        startActivityForResult(intent, REQUEST_SELECT_COUNTRY);
    }

    /**
     * Does nothing while the state is typed by hand. With a region list, it opens the picker for
     * the selected country and the current region.
     */
    @OnClick(R.id.edtState)
    public void onClickState() {
        if (mPickState) {
            Intent intent = SelectStateForAddressActivity.getCallingIntent(getActivity(), mCountryModelSelected.getId(),
                    mRegionModelSelected);
            startActivityForResult(intent, REQUEST_SELECT_STATE);
        }
    }

    /**
     * Each text handler below revalidates the whole form, because getDataFromFields rereads every
     * field rather than only the one that changed. Company edits also trigger this, but company
     * text is not read into the model built there.
     */
    @OnTextChanged(R.id.edtCountry)
    public void onCountryTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtFirstName)
    public void onFirstnameTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtLastName)
    public void onLastnameTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtEmailAddress)
    public void onEmailTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtCompany)
    public void onCompanyTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtAddress)
    public void onStreetTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtCitySuburb)
    public void onCityTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtState)
    public void onStateTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtPostZipCode)
    public void onPostCodeTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtPhone)
    public void onPhoneCodeTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtStreetNumber)
    public void onStreetNumberTextChanged(CharSequence text) {
        getDataFromFields();
    }

    /**
     * Hides the keyboard, builds a new model from the fields and sends it to createAddress. It
     * differs from getDataFromFields in three ways: in picker mode with no region chosen the
     * region is left unset rather than empty, the street number is trimmed, and the untrimmed
     * extension is added.
     */
    @OnClick(R.id.create_address_button)
    public void saveAddress() {
        KeyboardUtils.hideKeyboard(getActivity());
        mAddressCreating = new AddressModel();
        mAddressCreating.setFirstName(mEdtFirstName.getText().toString().trim());
        mAddressCreating.setLastName(mEdtLastName.getText().toString().trim());
        mAddressCreating.setEmail(mEdtEmailAddress.getText().toString().trim());
        mAddressCreating.setContactNumber(mEdtPhone.getText().toString().trim());
        mAddressCreating.setStreetAddress(mEdtAddress.getText().toString().trim());
        mAddressCreating.setSuburb(mEdtCitySuburb.getText().toString().trim());
        if (mPickState) {
            if (mRegionModelSelected != null) {
                mAddressCreating.setRegion(mRegionModelSelected.getRegionId());
            }
        } else {
            mAddressCreating.setRegion(mEdtState.getText().toString().trim());
        }
        // The display region is always the visible state text, whatever region value was stored
        // above.
        mAddressCreating.setRegionDisplay(mEdtState.getText().toString().trim());
        mAddressCreating.setCountry(mCountryNameSelected);
        mAddressCreating.setCountryId(mCountryIdSelected);
        mAddressCreating.setPostCode(mEdtPostZipCode.getText().toString().trim());
        mAddressCreating.setStreetNumber(mEdtStreetNumber.getText().toString().trim());
        mAddressCreating.setExtension(mEdtExtension.getText().toString());
        mPresenter.createAddress(mAddressCreating);
    }

    /**
     * Setting the country text first fires its watcher while mCountryIdSelected still holds the
     * old id. Clearing the state text and the region drops any region of the previous country, and
     * getRegion asks for the new country's regions. The state and postcode hints then follow the
     * presenter's required and optional checks for the new id.
     */
    private void onCountrySelected(CountryModel country) {
        mEdtCountry.setText(country.getName());
        mEdtState.setText("");
        mRegionModelSelected = null;
        mCountryIdSelected = country.getId();
        mCountryNameSelected = country.getName();
        mPresenter.getRegion(mCountryIdSelected);
        if (mPresenter.isStateRequire(mCountryIdSelected)) {
            mWrapperState.setHint(getString(R.string.my_account_address_hint_state));
        } else {
            mWrapperState.setHint(getString(R.string.my_account_address_hint_state_optional));

        }
        if (mPresenter.isOptionalPostZipCode(mCountryIdSelected)) {
            mWrapperPostZipCode.setHint(getString(R.string.my_account_address_hint_postcode_optional));
        } else {
            mWrapperPostZipCode.setHint(getString(R.string.my_account_address_hint_postcode));

        }
    }

    /**
     * Shows the region name, falling back to its code; if both are empty the state text stays as
     * it was.
     */
    private void onRegionSelected(RegionDataModel.Region region) {
        if (!TextUtils.isEmpty(region.getName())) {
            mEdtState.setText(region.getName());
        } else if (!TextUtils.isEmpty(region.getCode())) {
            mEdtState.setText(region.getCode());
        }
    }

    /**
     * Reads every field into a new model and passes it to checkAllFieldValidate. In picker mode
     * the region is the picked region id, or an empty string if none is picked yet; otherwise it
     * is the typed state text. Example: picker mode with no pick and an empty state field gives an
     * empty region and an empty display region.
     */
    private void getDataFromFields() {
        mAddressCreating = new AddressModel();
        mAddressCreating.setFirstName(mEdtFirstName.getText().toString().trim());
        mAddressCreating.setLastName(mEdtLastName.getText().toString().trim());
        mAddressCreating.setEmail(mEdtEmailAddress.getText().toString().trim());
        mAddressCreating.setContactNumber(mEdtPhone.getText().toString().trim());
        mAddressCreating.setStreetAddress(mEdtAddress.getText().toString().trim());
        mAddressCreating.setSuburb(mEdtCitySuburb.getText().toString().trim());
        if (mPickState) {
            if (mRegionModelSelected != null) {
                mAddressCreating.setRegion(mRegionModelSelected.getRegionId());
            } else {
                mAddressCreating.setRegion("");
            }
        } else {
            mAddressCreating.setRegion(mEdtState.getText().toString().trim());
        }
        mAddressCreating.setRegionDisplay(mEdtState.getText().toString().trim());
        mAddressCreating.setCountry(mCountryNameSelected);
        mAddressCreating.setCountryId(mCountryIdSelected);
        mAddressCreating.setPostCode(mEdtPostZipCode.getText().toString().trim());
        mAddressCreating.setStreetNumber(mEdtStreetNumber.getText().toString());
        mPresenter.checkAllFieldValidate(mAddressCreating);
    }

    /**
     * Turns a region code into a country name with Locale and returns the index of the first model
     * whose name matches it ignoring case, or -1 if none does. For example, code AU gives
     * Australia under an English default locale. The match depends on the device's default locale
     * giving the same spelling as the model names.
     */
    private int getCountryIndexUse2Code(List<CountryModel> countryModels, String code) {
        Locale locale = new Locale("", code);
        int index = 0;
        String countryName = locale.getDisplayName();

        for (CountryModel countryModel : countryModels) {
            if (countryModel.getName().compareToIgnoreCase(countryName) == 0) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * When the code matches a model, that model becomes the selected country: the fields, hints
     * and regions are updated and the form is revalidated. No match leaves everything unchanged.
     */
    private void setDefaultCountry(List<CountryModel> countryModels, String values) {
        int index = getCountryIndexUse2Code(countryModels, values);
        if (index != -1) {
            mCountryModelSelected =  countryModels.get(index);
            onCountrySelected(mCountryModelSelected);
            getDataFromFields();
        }
    }
}
