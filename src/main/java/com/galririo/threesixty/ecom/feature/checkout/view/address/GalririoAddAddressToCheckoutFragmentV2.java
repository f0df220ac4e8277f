/*
 * Shows an address form during checkout and keeps an AddressModel in step with the inputs for
 * GalririoCreateAddressToCheckoutPresenter. Each text edit rebuilds mAddressCreating through
 * getDataFromFields and asks the presenter to validate it. The presenter calls back through the
 * CreateAddressToCheckoutView methods to fill fields, show errors, set the country and region
 * list, and report results. Country and state pickers return through onActivityResult. A non-empty
 * region list turns the state field into a picker, and the region id then comes from the picked
 * region or a name match. Success removes the fragment, pops the back stack and posts an event on
 * the default EventBus.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.AddressAddedEvent;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToAddShippingAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectAddressEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCreateAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CreateAddressToCheckoutView;
import com.galririo.threesixty.ecom.feature.myaccount.view.SearchingAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectCountryForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectStateForAddressActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GalririoAddAddressToCheckoutFragmentV2 extends BaseFragment implements CreateAddressToCheckoutView {

    /**
     * onActivityResult tells the two picker results apart by these codes, so the two values must
     * differ.
     */
    public static final int REQUEST_SELECT_COUNTRY = 1000;
    public static final int REQUEST_SELECT_STATE = 1001;
    @Bind(R.id.cboSameAddress)
    CheckBox cboSameAddress;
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
    @Bind(R.id.edtEmailAddress)
    EditText mEdtEmailAddress;
    @Bind(R.id.edtFax)
    EditText mEdtFax;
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
    @Bind(R.id.emailAddressLayout)
    LinearLayout emailAddressLayout;
    @Bind(R.id.create_address_button)
    FloatingActionButton mCreateButton;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @Bind(R.id.viewSupportLoading)
    View viewSupportLoading;
    /**
     * Injected in setUpDagger. Every presenter call in this class depends on that having run
     * first.
     */
    @Inject
    GalririoCreateAddressToCheckoutPresenter mPresenter;
    /**
     * onClickState dereferences this, so picking a state needs a country set first by
     * onActivityResult, displayCountrySelected or setDefaultCountry.
     * renderDefaultValue(PlaceDetailModel) and showDefault set only the id and name strings.
     */
    CountryModel mCountryModelSelected;
    /**
     * Cleared when the user picks a new country. It is set either by the state picker or by the
     * first region whose name matches the state text.
     */
    RegionDataModel.Region mRegionModelSelected = null;
    /**
     * Assigned only by renderView when settings are non-null. While it is null,
     * renderRegionSpinner always shows the state field.
     */
    GeneralSettingsModel mGeneralSettings;
    /**
     * True while the region list is non-empty. In that mode the state input cannot take focus, and
     * taps open the picker instead.
     */
    boolean mPickState = false;
    List<RegionDataModel.Region> mRegionList;
    /**
     * Replaced by a fresh model on every rebuild, so it always holds the most recent snapshot of
     * the form. renderRegionSpinner writes into it and expects it to be non-null.
     */
    AddressModel mAddressCreating;

    /**
     * The country id that the presenter's checks and getRegion use, kept apart from the display
     * name stored in mCountryNameSelected.
     */
    String mCountrySelected;
    String mCountryNameSelected;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result, or a result with no extras, leaves the current country and region
        // untouched.
        if (requestCode == REQUEST_SELECT_COUNTRY) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    mCountryModelSelected = (CountryModel) extras.getSerializable(
                            "com.melridex.ecom.country.key");
                    // onCountrySelected clears the state text and requests regions for the new
                    // country. The model is then rebuilt here so validation sees the new country.
                    onCountrySelected(mCountryModelSelected);
                    getDataFromFields();
                }
            }
        } else if (requestCode == REQUEST_SELECT_STATE) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    mRegionModelSelected = (RegionDataModel.Region) extras.getSerializable("com.melridex.ecom.region.key");
                    // Setting the state text also fires the state watchers. getDataFromFields
                    // therefore runs once through them and once more on the next line.
                    onRegionSelected(mRegionModelSelected);
                    getDataFromFields();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resets the title and back button on every start, not only on first creation.
        setTitle(getString(R.string.my_account_address_new_address));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_address_v2;
    }

    @Override
    protected void setUpDagger() {
        // Injection must happen before setView, since mPresenter is null until inject fills it.
        getComponent(ShoppingCartComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        super.initUI();
        mWrapperAddress.setHint(getString(R.string.my_account_address_hint_street));
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        emailAddressLayout.setVisibility(View.VISIBLE);
        // Presenter defaults are set before the arguments are parsed, then settings and the user
        // are loaded. Their callbacks land in renderView, renderDefaultValue and the other view
        // methods.
        mPresenter.setDefaultData();
        mPresenter.parseExtrasData(getArguments());
        mPresenter.loadGeneralSettings();
        mPresenter.loadUser();
    }

    //region Interface view

    @Override
    public void renderCreateAddressResponse(Boolean result) {
        // On success, resetFields runs first. Each setText fires the watchers, so validation runs
        // on the emptied form before the fragment is removed.
        if (result) {
            resetFields();
            // The fragment is removed and the back stack is popped, then REFRESH_ADDRESS is posted
            // for other subscribers to reload their lists.
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            getActivity().getSupportFragmentManager().popBackStack();
            EventBus.getDefault().post(MyAddressEvent.REFRESH_ADDRESS);
        } else {
            MessageBar.showErrorMessage(getActivity(),
                    getString(R.string.common_label_error).toUpperCase(),
                    getString(R.string.text_create_address_create_fail));
        }
    }

    @Override
    public void renderCountrySpinner(GeneralSettingsModel settings, List<CountryModel> countries) {
        // Without settings or a default country code, the country is left as it is. Otherwise the
        // code is matched to a list entry by name.
        if (settings != null && !TextUtils.isEmpty(settings.getDefaultCountry())) {
            String defaultCountry = settings.getDefaultCountry();
            setDefaultCountry(countries, defaultCountry);
        }
    }

    @Override
    public void renderRegionSpinner(GeneralSettingsModel settings,
                                    List<RegionDataModel.Region> regions) {
        // Visibility comes from mGeneralSettings set in renderView, not from the settings
        // argument. The field shows if settings allow non-required regions, or if the presenter
        // says the current country needs a state. Otherwise it is hidden.
        if (mGeneralSettings != null) {
            if (mGeneralSettings.isShowNotRequiredRegion()) {
                mWrapperState.setVisibility(View.VISIBLE);
            } else if (mPresenter.isStateRequire(mCountrySelected)) {
                mWrapperState.setVisibility(View.VISIBLE);
            } else {
                mWrapperState.setVisibility(View.GONE);
            }
        } else {
            mWrapperState.setVisibility(View.VISIBLE);
        }
        // A non-empty region list turns the state field into a picker, and a null or empty list
        // makes it free text again. New regions replace whatever mRegionList held before.
        if (regions != null && !regions.isEmpty()) {
            if (mRegionList == null) {
                mRegionList = new ArrayList<>();
            }
            mRegionList.clear();
            mRegionList.addAll(regions);
            mEdtState.setFocusable(false);
            mEdtState.setFocusableInTouchMode(false);
            mPickState = true;
        } else {
            mEdtState.setFocusable(true);
            mEdtState.setFocusableInTouchMode(true);
            mPickState = false;
        }
        // In picker mode, a picked region supplies its id. Otherwise the typed text is compared
        // with region names, ignoring case and outer spaces: "victoria " matches a region named
        // "Victoria" and takes its id. With no match, the region is left as the model had it. In
        // free-text mode, the typed text is the region.
        if (mPickState) {
            if (mRegionModelSelected != null) {
                mAddressCreating.setRegion(mRegionModelSelected.getRegionId());
            } else {
                if (mRegionList != null && !mRegionList.isEmpty()) {
                    for (RegionDataModel.Region region : mRegionList) {
                        if (mEdtState.getText()
                                .toString()
                                .trim()
                                .equalsIgnoreCase(region.getName())) {
                            mRegionModelSelected = region;
                            mAddressCreating.setRegion(region.getRegionId());
                            break;
                        }
                    }
                } else {
                    mAddressCreating.setRegion("");
                }
            }
        } else {
            mAddressCreating.setRegion(mEdtState.getText().toString().trim());
        }
        // The display value is always the trimmed state text, whichever branch set the region.
        mAddressCreating.setRegionDisplay(mEdtState.getText().toString().trim());
    }

    @Override
    public void renderView(GeneralSettingsModel settings) {
        // A null settings argument keeps earlier settings. The bundle is parsed afterwards in
        // either case.
        if (settings != null) {
            mGeneralSettings = settings;
        }
        mPresenter.parserBundleData(getArguments());
    }

    @Override
    public void renderDefaultValue(UserModel userModel) {
        // No null check here, so callers must pass a user. Each setText fires that field's
        // watcher, which rebuilds and revalidates the model.
        mEdtFirstName.setText(userModel.getFirstName());
        mEdtLastName.setText(userModel.getLastName());
        mEdtEmailAddress.setText(userModel.getEmail());
    }

    @Override
    public void renderDefaultValue(PlaceDetailModel placeDetailModel) {
        // Only the country id and name strings are updated, not mCountryModelSelected. Setting
        // state, address, city and postcode also unchecks the same-address box through the
        // after-change watchers.
        if (placeDetailModel != null) {
            mEdtAddress.setText(placeDetailModel.getDisplayAddress());
            mEdtState.setText(placeDetailModel.getState());
            mEdtCitySuburb.setText(placeDetailModel.getCity());
            mEdtPostZipCode.setText(placeDetailModel.getPostCode());
            mEdtCountry.setText(placeDetailModel.getCountry());
            mCountryNameSelected = placeDetailModel.getCountry();
            mCountrySelected = placeDetailModel.getCountryId();
        }
    }

    @Override
    public void renderCustomerValue(UserModel customerModel) {
        if (customerModel != null) {
            mEdtFirstName.setText(customerModel.getFirstName());
            mEdtLastName.setText(customerModel.getLastName());
            mEdtEmailAddress.setText(customerModel.getEmail());
            // Setting the phone fires its after-change watcher, which unchecks the same-address
            // box.
            mEdtPhone.setText(customerModel.getPhone());
        }
    }

    @Override
    public void showErrorMissingFirstName() {
        // Each showError method sets the inline error and then takes focus, so when several are
        // shown, the last one called holds the focus.
        mEdtFirstName.setError(
                getString(R.string.checkout_view_address_create_address_invalid_name));
        mEdtFirstName.requestFocus();
    }

    @Override
    public void showErrorMissingLastName() {
        mEdtLastName.setError(
                getString(R.string.checkout_view_address_create_address_invalid_name));
        mEdtLastName.requestFocus();
    }

    @Override
    public void showErrorMissingEmail() {
        mEdtEmailAddress.setError(
                getString(R.string.checkout_view_address_create_address_missing_email));
        mEdtEmailAddress.requestFocus();
    }

    @Override
    public void showErrorInvalidEmail() {
        mEdtEmailAddress.setError(
                getString(R.string.checkout_message_contact_detail_missing_email));
        mEdtEmailAddress.requestFocus();
    }

    @Override
    public void showErrorMissingPhone() {
        mEdtPhone.setError(
                getString(R.string.checkout_view_address_create_address_invalid_telephone));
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

    @Override
    public void showErrorMissingCountry() {
        // Country is shown in a TextView chosen through a picker, so its error appears in a dialog
        // instead of inline.
        MessageDialog.newInstance(getActivity(),
                getString(R.string.checkout_view_address_create_address_invalid_country),
                null,
                true,
                null)
                .show();
    }

    @Override
    public void showErrorMissingPostZipCode() {
        mEdtPostZipCode.setError(
                getString(R.string.checkout_view_address_create_address_invalid_postcode));
        mEdtPostZipCode.requestFocus();
    }

    @Override
    public void resetErrorFields() {
        // Clears the inline errors on the eight typed inputs. Country never has an inline error to
        // clear.
        mEdtState.setError(null);
        mEdtAddress.setError(null);
        mEdtCitySuburb.setError(null);
        mEdtFirstName.setError(null);
        mEdtLastName.setError(null);
        mEdtPhone.setError(null);
        mEdtPostZipCode.setError(null);
        mEdtEmailAddress.setError(null);
    }

    @Override
    public void showGuestUI() {

    }

    @Override
    public void addGuestAddressSuccess(AddressModel addressModel, String addressType) {
        // Closes the form the same way as addAddressSuccess, then posts the added address and its
        // type.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
        EventBus.getDefault().post(new AddressAddedEvent(addressModel, addressType));
    }
    //endregion

    @Override
    public void showDefault(AddressModel addressModel) {
        // A non-null address enables the create button and fills the form from it. Null leaves the
        // fields as they are but disables the button.
        if (addressModel != null) {
            enableDisableCreateAddressView(true);
            mEdtFirstName.setText(addressModel.getFirstName());
            mEdtLastName.setText(addressModel.getLastName());
            mEdtEmailAddress.setText(addressModel.getEmail());
            mEdtState.setText(addressModel.getState());
            mEdtPostZipCode.setText(addressModel.getPostCode());
            mEdtCitySuburb.setText(addressModel.getSuburb());
            mEdtAddress.setText(addressModel.getStreetAddress());
            mEdtPhone.setText(addressModel.getContactNumber());
            mCountrySelected = addressModel.getCountryId();
            mCountryNameSelected = addressModel.getCountry();
            // Only the country id and name are stored here. Showing the country is handed back to
            // the presenter.
            mPresenter.showCountrySelected(mCountrySelected);
        } else {
            enableDisableCreateAddressView(false);

        }
    }

    @Override
    public void showDefaultSelectedCountry(int position) {

    }

    @Override
    public void showCheckBoxSameAsBilling() {
        cboSameAddress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCheckBoxSameAsShipping() {
        // Only the shipping variant replaces the checkbox label; the billing variant keeps the
        // label from the layout.
        cboSameAddress.setText(getActivity().getString(R.string.checkout_label_same_as_shipping));
        cboSameAddress.setVisibility(View.VISIBLE);
    }

    @Override
    public void displaySelectAddressFragment(String addressType) {
    }

    @Override
    public void initDefaultSameBillingCheckbox(boolean isSame) {
        cboSameAddress.setChecked(isSame);
    }

    @Override
    public void addAddressSuccess(AddressModel addressModel, String addressType) {
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
        EventBus.getDefault().post(new AddressAddedEvent(addressModel, addressType));
    }

    @Override
    public void showSelectAddress(String addressType, String addressId) {
        GoToSelectAddressEvent goToSelectAddressEvent = new GoToSelectAddressEvent(addressId,
                addressType);

        EventBus.getDefault().post(goToSelectAddressEvent);
    }

    @Override
    public boolean isSameBilling() {
        return cboSameAddress.isChecked();
    }

    @Override
    public void resetFields() {
        // Country, fax and company are not cleared. Each setText fires the watchers, and the
        // address fields also uncheck the same-address box.
        mEdtFirstName.setText("");
        mEdtLastName.setText("");
        mEdtEmailAddress.setText("");
        mEdtPhone.setText("");
        mEdtAddress.setText("");
        mEdtCitySuburb.setText("");
        mEdtState.setText("");
        mEdtPostZipCode.setText("");
    }

    @Override
    public void showLoading() {
        // Shows the processing view together with the support overlay; hideLoading hides both
        // again.
        viewProcessing.show();
        viewSupportLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
        viewSupportLoading.setVisibility(View.GONE);
    }

    @Override
    public void enableDisableCreateAddressView(boolean enable) {
        // The button's enabled state and tint change together, with one fixed colour for enabled
        // and another for disabled.
        mCreateButton.setEnabled(enable);
        if (enable) {
            mCreateButton.setBackgroundTintList(
                    ColorStateList.valueOf(Color.parseColor("#6EC113")));
        } else {
            mCreateButton.setBackgroundTintList(
                    ColorStateList.valueOf(Color.parseColor("#ECECEC")));
        }
    }

    @Override
    public void displayCountrySelected(CountryModel country) {
        // Unlike onCountrySelected, this keeps the current state text and picked region. It only
        // updates the country and hints.
        mCountryModelSelected = country;
        mEdtCountry.setText(country.getName());
        mCountrySelected = country.getId();
        mCountryNameSelected = country.getName();
        checkStateRequired();
        // The Handler is bound to the calling thread's looper. The region request therefore runs
        // 200 ms after this method returns, using whatever mCountrySelected holds at that moment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getRegion(mCountrySelected);
            }
        }, 200);
    }

    @Override
    public void showSearchAddress(String addressType, AddressModel addressModel, AddressModel shippingAddress, UserModel customerModel) {
        // Starts the search screen without a request code, so no result comes back through
        // onActivityResult.
        Intent intent = SearchingAddressActivity.getIntentForShipping(getActivity(),
                addressModel,
                shippingAddress,
                customerModel);
        startActivity(intent);
    }

    @Override
    public void showView(boolean isGuest) {
        // Toggles only the email input, not its wrapper or emailAddressLayout.
        if (isGuest) {
            mEdtEmailAddress.setVisibility(View.VISIBLE);
        } else {
            mEdtEmailAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String message) {
        MessageBar.showErrorMessage(getActivity(),
                getString(R.string.common_label_error).toUpperCase(),
                message);
    }

    //region Listener Events Bus
    @Subscribe
    public void onEvent(GoToAddShippingAddressEvent event) {
        // Fills the form from the place carried by the event, the same way as the presenter
        // callback.
        renderDefaultValue(event.getPlaceDetailModel());
    }

    @Subscribe
    public void onEvent(AddressSelectedEvent event) {
        // Any selected address closes this form without posting a result.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
    }
    //endregion

    //region Listener button click
    @OnClick(R.id.edtCountry)
    public void onClickCountry() {
        // The current country id is passed so the picker can mark it. The choice returns under
        // REQUEST_SELECT_COUNTRY.
        Intent intent = SelectCountryForAddressActivity.getCallingIntent(getActivity(),
                mCountrySelected);
        startActivityForResult(intent, REQUEST_SELECT_COUNTRY);
    }

    @OnClick(R.id.edtState)
    public void onClickState() {
        // In free-text mode, a tap does nothing, and the field accepts typing instead.
        if (mPickState) {
            Intent intent = SelectStateForAddressActivity.getCallingIntent(getActivity(),
                    mCountryModelSelected.getId(),
                    mRegionModelSelected);
            startActivityForResult(intent, REQUEST_SELECT_STATE);
        }
    }

    @OnTextChanged(value = R.id.edtCountry)
    public void onCountryTextChanged(CharSequence text) {
        // Every text handler below rebuilds the whole model and revalidates it, whichever field
        // changed.
        getDataFromFields();
    }

    @OnTextChanged(value = R.id.edtFirstName)
    public void onFirstnameTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(value = R.id.edtLastName)
    public void onLastnameTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(value = R.id.edtEmailAddress)
    public void onEmailTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(value = R.id.edtCompany)
    public void onCompanyTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(value = R.id.edtAddress)
    public void onStreetTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(value = R.id.edtCitySuburb)
    public void onCityTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(value = R.id.edtState)
    public void onStateTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(value = R.id.edtPostZipCode)
    public void onPostCodeTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(value = R.id.edtPhone)
    public void onPhoneCodeTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnClick(R.id.cboSameAddress)
    public void onClickSameAddress() {
        // The CheckBox has already toggled. When it is checked, a fresh snapshot is built. When it
        // is unchecked, the last model from getDataFromFields goes to the presenter.
        boolean isSame = cboSameAddress.isChecked();
        if (isSame) {
            mAddressCreating = createAddress();
        }
        mPresenter.onSelectSameBillingAddress(isSame, mAddressCreating);
        cboSameAddress.setChecked(isSame);
    }

    @OnTextChanged(value = {
            R.id.edtAddress, R.id.edtPostZipCode, R.id.edtCitySuburb, R.id.edtState, R.id.edtPhone
    },
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAfterAddressTextChanged(Editable text) {
        // Any change to these fields unchecks the box, including text set by code, such as a
        // region returned by the picker.
        cboSameAddress.setChecked(false);
    }

    @OnClick(R.id.create_address_button)
    public void saveAddress() {
        // The keyboard is hidden first. Without a network, no model is built and only a dialog is
        // shown.
        KeyboardUtils.hideKeyboard(getActivity());
        if (NetworkUtils.isNetworkIsAvailable(getContext())) {
            mAddressCreating = new AddressModel();
            mAddressCreating.setFirstName(mEdtFirstName.getText().toString().trim());
            mAddressCreating.setLastName(mEdtLastName.getText().toString().trim());
            mAddressCreating.setEmail(mEdtEmailAddress.getText().toString().trim());
            mAddressCreating.setContactNumber(mEdtPhone.getText().toString().trim());
            mAddressCreating.setStreetAddress(mEdtAddress.getText().toString().trim());
            mAddressCreating.setSuburb(mEdtCitySuburb.getText().toString().trim());
            // Unlike getDataFromFields, the save path also copies the state text into the state
            // field of the model.
            mAddressCreating.setState(mEdtState.getText().toString().trim());
            // Region resolution here is the same as in renderRegionSpinner: picked region first,
            // then a case-insensitive name match, then an empty region when no list exists.
            if (mPickState) {
                if (mRegionModelSelected != null) {
                    mAddressCreating.setRegion(mRegionModelSelected.getRegionId());
                } else {
                    if (mRegionList != null && !mRegionList.isEmpty()) {
                        for (RegionDataModel.Region region : mRegionList) {
                            if (mEdtState.getText()
                                    .toString()
                                    .trim()
                                    .equalsIgnoreCase(region.getName())) {
                                mRegionModelSelected = region;
                                mAddressCreating.setRegion(region.getRegionId());
                                break;
                            }
                        }
                    } else {
                        mAddressCreating.setRegion("");
                    }
                }
            } else {
                mAddressCreating.setRegion(mEdtState.getText().toString().trim());
            }
            mAddressCreating.setRegionDisplay(mEdtState.getText().toString().trim());
            mAddressCreating.setCountry(mCountryNameSelected);
            mAddressCreating.setCountryId(mCountrySelected);
            mAddressCreating.setPostCode(mEdtPostZipCode.getText().toString().trim());
            // The presenter validates and sends the model. The result returns through
            // renderCreateAddressResponse or addAddressSuccess.
            mPresenter.createAddress(mAddressCreating);
        } else {
            String message = getString(R.string.exception_message_no_connection);
            MessageDialog.newInstance(getContext(), message, null, true, null).show();
        }
    }

    private void onCountrySelected(CountryModel country) {
        mCountryModelSelected = country;
        mEdtCountry.setText(country.getName());
        // A region picked under the old country is dropped. Clearing the state text also fires the
        // state watchers before the new regions arrive.
        mRegionModelSelected = null;
        mEdtState.setText("");
        mCountrySelected = country.getId();
        mCountryNameSelected = country.getName();
        checkStateRequired();
        // Unlike displayCountrySelected, regions are requested straight away.
        mPresenter.getRegion(mCountrySelected);
    }

    private void checkStateRequired() {
        // Hints mark state and postcode as required or optional for the current country id. Both
        // checks come from the presenter.
        if (mPresenter.isStateRequire(mCountrySelected)) {
            mWrapperState.setHint(getString(R.string.my_account_address_hint_state));
        } else {
            mWrapperState.setHint(getString(R.string.my_account_address_hint_state_optional));
        }
        if (mPresenter.isOptionalPostZipCode(mCountrySelected)) {
            mWrapperPostZipCode.setHint(getString(R.string.my_account_address_hint_postcode_optional));
        } else {
            mWrapperPostZipCode.setHint(getString(R.string.my_account_address_hint_postcode));
        }
    }
    //endregion

    private void onRegionSelected(RegionDataModel.Region region) {
        // The name is preferred and the code is the fallback. If both are empty, the state text
        // keeps its previous value.
        if (!TextUtils.isEmpty(region.getName())) {
            mEdtState.setText(region.getName());
        } else {
            if (!TextUtils.isEmpty(region.getCode())) {
                mEdtState.setText(region.getCode());
            }
        }
    }

    //region Private method
    private void getDataFromFields() {
        // Builds a fresh model from the inputs and stores it as the latest snapshot. The state
        // field of the model is not set here; only region and regionDisplay are.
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
                if (mRegionList != null && !mRegionList.isEmpty()) {
                    for (RegionDataModel.Region region : mRegionList) {
                        if (mEdtState.getText()
                                .toString()
                                .trim()
                                .equalsIgnoreCase(region.getName())) {
                            mRegionModelSelected = region;
                            mAddressCreating.setRegion(region.getRegionId());
                            break;
                        }
                    }
                } else {
                    mAddressCreating.setRegion("");
                }
            }
        } else {
            mAddressCreating.setRegion(mEdtState.getText().toString().trim());
        }
        mAddressCreating.setRegionDisplay(mEdtState.getText().toString().trim());
        mAddressCreating.setCountry(mCountryNameSelected);
        mAddressCreating.setCountryId(mCountrySelected);
        mAddressCreating.setPostCode(mEdtPostZipCode.getText().toString().trim());
        // Validation runs on every rebuild. The presenter's response arrives through the error and
        // enable methods.
        mPresenter.checkAllFieldValidate(mAddressCreating);
    }

    private int getCountryIndexUse2Code(List<CountryModel> items, String code) {
        int index = 0;
        // The display name comes from the device's default locale. Under an English locale, code
        // "FR" gives "France", and with items ["Canada", "France"] the loop returns 1. Returns -1
        // when no name matches.
        String countryName = new Locale("", code).getDisplayName();
        for (CountryModel item : items) {
            if (item.getName().compareToIgnoreCase(countryName) == 0) {
                return index;
            }
            index++;
        }
        return -1;
    }

    private void setDefaultCountry(List<CountryModel> items, String countryCode) {
        int indexSelected = getCountryIndexUse2Code(items, countryCode);
        // With no match, nothing is selected and no regions are requested.
        if (indexSelected != -1) {
            mCountryModelSelected = items.get(indexSelected);
            onCountrySelected(mCountryModelSelected);
        }
    }

    private AddressModel createAddress() {
        // The field is reset to an empty model, and a separate model is built and returned.
        // onClickSameAddress stores the returned one back into the field.
        mAddressCreating = new AddressModel();
        AddressModel addressModel = new AddressModel();
        addressModel.setFirstName(mEdtFirstName.getText().toString().trim());
        addressModel.setLastName(mEdtLastName.getText().toString().trim());
        addressModel.setEmail(mEdtEmailAddress.getText().toString().trim());
        addressModel.setContactNumber(mEdtPhone.getText().toString().trim());
        addressModel.setStreetAddress(mEdtAddress.getText().toString().trim());
        addressModel.setSuburb(mEdtCitySuburb.getText().toString().trim());
        addressModel.setState(mEdtState.getText().toString().trim());
        // In picker mode with no picked region, the region stays unset. No name match is tried
        // here, unlike getDataFromFields and saveAddress.
        if (mPickState) {
            if (mRegionModelSelected != null) {
                addressModel.setRegion(mRegionModelSelected.getRegionId());
            }
        } else {
            addressModel.setRegion(mEdtState.getText().toString().trim());
        }
        addressModel.setRegionDisplay(mEdtState.getText().toString().trim());
        addressModel.setCountry(mCountryNameSelected);
        addressModel.setCountryId(mCountrySelected);
        addressModel.setPostCode(mEdtPostZipCode.getText().toString().trim());
        return addressModel;
    }

    private void setTitle(String title) {
        setTitleBar(title);
        // The back button is shown only when hosted by ShoppingCartActivity; other hosts get just
        // the title.
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).displayBackButton();
        }
    }
    //endregion
}
