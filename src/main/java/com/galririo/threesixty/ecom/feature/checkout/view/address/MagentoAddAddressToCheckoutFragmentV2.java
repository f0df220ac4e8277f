/*
 * Runs a checkout form for entering a new address and passes its data to
 * MagentoCreateAddressToCheckoutPresenter, which answers through the render, show and error
 * methods here. Setup loads business and general settings, arguments, the user and a default
 * country. Choosing a country, by default or through the country picker activity, requests that
 * country's regions, and a non-empty region list switches the state field into picker mode
 * (mPickState). Most text edits rebuild mAddressCreating from all fields through getDataFromFields
 * and have the presenter validate it. saveAddress builds a fresh model and sends it to the
 * presenter; the success callbacks remove this fragment, pop the back stack and post an EventBus
 * event.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.AddressAddedEvent;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToAddShippingAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectAddressEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCreateAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CreateAddressToCheckoutView;
import com.galririo.threesixty.ecom.feature.myaccount.view.SearchingAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectCountryForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectStateForAddressActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered as the presenter's view in setUpDagger; the CreateAddressToCheckoutView methods are
 * the presenter's way back into this fragment.
 */
public class MagentoAddAddressToCheckoutFragmentV2 extends BaseFragment
        implements CreateAddressToCheckoutView {

    /**
     * Request codes passed to startActivityForResult by onClickCountry and onClickState;
     * onActivityResult uses them to tell the two picker results apart.
     */
    public static final int REQUEST_SELECT_COUNTRY = 1000;
    public static final int REQUEST_SELECT_STATE = 1001;

    @Bind(R.id.rootView)
    RelativeLayout rootView;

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
    /**
     * Country is a TextView, not an EditText. Tapping it opens the country picker, and the address
     * takes its country from mCountrySelected and mCountryNameSelected rather than from this text.
     */
    @Bind(R.id.edtCountry)
    TextView mEdtCountry;
    @Bind(R.id.edtPostZipCode)
    EditText mEdtPostZipCode;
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
    @Bind(R.id.emailAddressLayout)
    LinearLayout emailAddressLayout;


    @Bind(R.id.create_address_button)
    FloatingActionButton mCreateButton;
    @Bind(R.id.cboSameAddress)
    CheckBox cboSameAddress;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @Bind(R.id.viewSupportLoading)
    View viewSupportLoading;

    // For setup new address
    @Bind(R.id.boxExtension)
    LinearLayout boxExtension;
    /**
     * Country chosen by the picker, by default or through displayCountrySelected; onClickState
     * passes its id to the state picker.
     */
    CountryModel mCountryModelSelected;
    /**
     * Region picked in the state picker or matched by name against mRegionList; onCountrySelected
     * clears it. In picker mode its region id, not the state text, becomes the address region.
     */
    RegionDataModel.Region mRegionModelSelected = null;

    /**
     * Working address model. getDataFromFields replaces it with a new instance on each watched
     * text change, so references to an older instance do not see later edits.
     */
    AddressModel mAddressCreating;

    /**
     * Country id and display name, held apart from the country text. These two are what every
     * address builder here copies into the model.
     */
    String mCountrySelected;
    String mCountryNameSelected;

    /**
     * Null until renderView receives non-null settings; renderRegionSpinner uses it to decide
     * whether an optional state field is shown.
     */
    GeneralSettingsModel mGeneralSettings;

    /**
     * Regions of the current country, refilled by renderRegionSpinner; used to match typed or
     * loaded state text to a region.
     */
    List<RegionDataModel.Region> mRegionList;

    /**
     * True while the current country has a non-empty region list. The state field then takes no
     * focus, taps open the state picker, and the address region is a region id rather than the
     * typed text.
     */
    boolean mPickState = false;


    /**
     * Injected in setUpDagger, which has to run before any method here uses it.
     */
    @Inject
    MagentoCreateAddressToCheckoutPresenter mPresenter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches read the picked model from the result extras, apply it to the form, then
        // call getDataFromFields to rebuild and revalidate the address. A non-OK result or missing
        // extras leaves the form as it was.
        if (requestCode == REQUEST_SELECT_COUNTRY) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    mCountryModelSelected = (CountryModel) bundle.getSerializable("com.melridex.ecom.country.key");
                    // onCountrySelected also clears the state text and region and requests the new
                    // country's regions.
                    onCountrySelected(mCountryModelSelected);
                    getDataFromFields();
                }
            }
        } else if(requestCode == REQUEST_SELECT_STATE){
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    mRegionModelSelected = (RegionDataModel.Region) bundle.getSerializable("com.melridex.ecom.region.key");
                    // onRegionSelected writes the region's name, or its code, into the state
                    // field; the region id comes from mRegionModelSelected when the address is
                    // rebuilt.
                    onRegionSelected(mRegionModelSelected);
                    getDataFromFields();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set on every start, so it is restored when the fragment returns to the
        // foreground; doOnBack sets the same title.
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
        // Injection comes first because mPresenter is null until inject runs; setView then gives
        // the presenter this fragment as its view.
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

        // Lets the root layout itself hold focus.
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);

    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();

        BusinessSettingModel businessSettingModel = null;

        // The business setting comes only from a BaseActivity host. With any other host it stays
        // null, which hides the extension box, and null is what the presenter receives.
        if(getContext() instanceof BaseActivity){
            businessSettingModel = ((BaseActivity) getContext()).getBusinessSetting();
        }

        // Setup for extension view
        setupExtensionView(businessSettingModel);

        mPresenter.setBusinessSettingModel(businessSettingModel);

        emailAddressLayout.setVisibility(View.VISIBLE);

        // The presenter is set up in this order: its defaults, the fragment arguments, general
        // settings, then the user. Its results come back through the render and show methods
        // below.
        mPresenter.initDefaultData();

        mPresenter.parseExtrasData(getArguments());

        mPresenter.loadGeneralSettings();

        mPresenter.loadUser();
    }

    private void setupExtensionView(BusinessSettingModel businessSettingModel){
        // Only a LIGHT_SPEED app type shows the extension box and the street-name hint; a null
        // setting or a null app type falls to the other branch.
        if (businessSettingModel != null &&
                businessSettingModel.getAppType() != null &&
                businessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
            boxExtension.setVisibility(View.VISIBLE);
            mWrapperAddress.setHint(getString(R.string.my_account_address_hint_street_name));
        } else {
            boxExtension.setVisibility(View.GONE);
            mWrapperAddress.setHint(getString(R.string.my_account_address_hint_street));
        }
    }

    @Override
    public void doOnBack() {
        setTitle(getString(R.string.my_account_address_new_address));
    }

    @Override
    public void renderCreateAddressResponse(Boolean result) {
        // On success the form is cleared, this fragment is removed and popped, and
        // MyAddressEvent.REFRESH_ADDRESS is posted. On failure the form stays as it is and an
        // error bar is shown.
        if (result) {
            // Clearing fires each watched field's watcher, so validation runs once per cleared
            // field before the fragment is removed.
            resetFields();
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
        // Nothing is selected unless the settings name a default country; setDefaultCountry looks
        // that default up by its country code.
        if (settings != null && !TextUtils.isEmpty(settings.getDefaultCountry())) {
            final String defaultCountry = settings.getDefaultCountry();

            setDefaultCountry(countries, defaultCountry);
        }
    }

    @Override
    public void renderRegionSpinner(GeneralSettingsModel settings, List<RegionDataModel.Region> regions) {
        // The state field is shown when no settings are held, or when the settings show optional
        // regions. Otherwise it is shown only if the presenter says the current country requires a
        // state.
        if(mGeneralSettings != null){
            if(mGeneralSettings.isShowNotRequiredRegion()){
                mWrapperState.setVisibility(View.VISIBLE);
            }else {
                if(mPresenter.isStateRequire(mCountrySelected)){
                    mWrapperState.setVisibility(View.VISIBLE);
                }else {
                    mWrapperState.setVisibility(View.GONE);
                }
            }
        }else {
            mWrapperState.setVisibility(View.VISIBLE);
        }

        // Regions replace the entries in mRegionList, so a later call drops those already held.
        // A non-empty list turns the state field into a picker: it stops taking focus and
        // onClickState opens the state list instead.
        if(regions != null && !regions.isEmpty()){
            if(mRegionList == null){
                mRegionList = new ArrayList<>();
            }

            mRegionList.clear();
            mRegionList.addAll(regions);

            mEdtState.setFocusable(false);
            mEdtState.setFocusableInTouchMode(false);

            mPickState = true;
        }else {
            mEdtState.setFocusable(true);
            mEdtState.setFocusableInTouchMode(true);

            mPickState = false;
        }

        // Resolves the address region the same way getDataFromFields does. Example: in picker mode
        // with no region picked, state text " north " trims to "north" and matches a region named
        // "North" ignoring case. That region becomes mRegionModelSelected and its id becomes the
        // region; with no match the region is left as it was.
        if(mPickState){
            if(mRegionModelSelected != null){
                mAddressCreating.setRegion(mRegionModelSelected.getRegionId());
            }else {
                if(mRegionList != null && !mRegionList.isEmpty()){
                    for(RegionDataModel.Region region : mRegionList){
                        if(mEdtState.getText().toString().trim().equalsIgnoreCase(region.getName())){
                            mRegionModelSelected = region;
                            mAddressCreating.setRegion(region.getRegionId());
                            break;
                        }
                    }
                }else {
                    mAddressCreating.setRegion("");
                }
            }
        }else {
            mAddressCreating.setRegion(mEdtState.getText().toString().trim());
        }

        // Region display always takes the trimmed state text, whichever branch set the region.
        mAddressCreating.setRegionDisplay(mEdtState.getText().toString().trim());
    }

    @Override
    public void renderView(GeneralSettingsModel settings) {
        if(settings != null){
            // A null argument keeps the settings already held; the bundle data is parsed either
            // way.
            mGeneralSettings = settings;
        }
        mPresenter.parserBundleData(getArguments());
    }

    @Override
    public void renderDefaultValue(UserModel userModel) {
        // Fills name and email only; unlike renderCustomerValue, this leaves the phone as it was.
        mEdtFirstName.setText(userModel.getFirstName());
        mEdtLastName.setText(userModel.getLastName());
        mEdtEmailAddress.setText(userModel.getEmail());
    }

    @Override
    public void renderDefaultValue(PlaceDetailModel placeDetailModel) {
        if (placeDetailModel != null) {
            // Each setText fires that field's watcher. For the country only the id and name fields
            // change; mCountryModelSelected and the region list keep their previous values.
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
            mEdtPhone.setText(customerModel.getPhone());
        }
    }

    @Override
    public void showErrorMissingFirstName() {
        // setError shows the message on the field and requestFocus moves focus there. If several
        // error methods run in a row, the last one called keeps focus.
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
        mEdtEmailAddress.setError(getString(R.string.checkout_message_contact_detail_missing_email));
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

    @Override
    public void showErrorMissingCountry() {
        // Country gets a dialog instead of an inline error, unlike the other fields.
        MessageDialog messageDialog = MessageDialog
                .newInstance(getActivity(),
                        getString(R.string.checkout_view_address_create_address_invalid_country),
                        null,
                        true,
                        null);
        messageDialog.show();
    }

    @Override
    public void showErrorMissingPostZipCode() {
        mEdtPostZipCode.setError(getString(R.string.checkout_view_address_create_address_invalid_postcode));
        mEdtPostZipCode.requestFocus();
    }

    @Override
    public void resetErrorFields() {
        // Clears the inline errors that the show methods set; country needs nothing here because
        // its error is a dialog.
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
        // The removal is committed and the back stack popped, then AddressAddedEvent carries the
        // model and its address type to subscribers; addAddressSuccess does the same.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
        EventBus.getDefault().post(new AddressAddedEvent(addressModel, addressType));

    }

    @Override
    public void showDefault(AddressModel addressModel) {
        if (addressModel != null) {
            mAddressCreating = addressModel;
            enableDisableCreateAddressView(true);

            // State wins over region display: a model with a null state and region display "North"
            // shows "North".
            String region = (addressModel.getState() == null ? addressModel.getRegionDisplay() : addressModel.getState());
            // Each setText fires a watcher that runs getDataFromFields, so the model assigned to
            // mAddressCreating above is replaced by one built from the fields. The address-part
            // fields also uncheck cboSameAddress.
            mEdtFirstName.setText(addressModel.getFirstName());
            mEdtLastName.setText(addressModel.getLastName());
            mEdtEmailAddress.setText(addressModel.getEmail());
            mEdtState.setText(region);
            mEdtPostZipCode.setText(addressModel.getPostCode());
            mEdtCitySuburb.setText(addressModel.getSuburb());
            mEdtAddress.setText(addressModel.getStreetAddress());
            mEdtPhone.setText(addressModel.getContactNumber());
            mCountrySelected = addressModel.getCountryId();
            mCountryNameSelected = addressModel.getCountry();
            mEdtStreetNumber.setText(addressModel.getStreetNumber());
            mEdtExtension.setText(addressModel.getExtension());

            mPresenter.showCountrySelected(mCountrySelected);
        }else {
            // A null model leaves the fields untouched and disables the create button.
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
    public void resetFields() {
        // Company, fax and country are not cleared. Each cleared field fires its watcher, so
        // getDataFromFields runs once per field, and the address-part fields uncheck
        // cboSameAddress.
        mEdtFirstName.setText("");
        mEdtLastName.setText("");
        mEdtEmailAddress.setText("");
        mEdtPhone.setText("");
        mEdtAddress.setText("");
        mEdtCitySuburb.setText("");
        mEdtState.setText("");
        mEdtPostZipCode.setText("");
        mEdtStreetNumber.setText("");
        mEdtExtension.setText("");
    }

    @Override
    public void enableDisableCreateAddressView(boolean enable) {
        // The button is both disabled and tinted with one of two fixed colours, so its look
        // follows its enabled state.
        mCreateButton.setEnabled(enable);
        if (enable) {
            mCreateButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6EC113")));
        } else {
            mCreateButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ECECEC")));
        }
    }

    @Override
    public void displayCountrySelected(CountryModel country) {
        // Unlike onCountrySelected, this keeps the current state text and region selection, and it
        // requests regions after a 200 ms delay rather than at once.
        mCountryModelSelected = country;
        mEdtCountry.setText(country.getName());
        mCountrySelected = country.getId();
        mCountryNameSelected = country.getName();
        checkStateRequired();
        // The Handler is bound to the calling thread's looper. The request uses mCountrySelected
        // as it stands when the delay ends, not when the task is posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getRegion(mCountrySelected);
            }
        }, 200);
    }

    @Override
    public void showSearchAddress(String addressType, AddressModel addressModel, AddressModel shippingAddressModel, UserModel customer) {
        // Only the address, the shipping address and the customer reach the search activity;
        // addressType is not passed on.
        Intent intent = SearchingAddressActivity.getIntentForShipping(getActivity(),
                addressModel, shippingAddressModel, customer);
        startActivity(intent);
    }

    @Override
    public void showView(boolean isGuest) {
        // Toggles only the email EditText; initDefaultData made emailAddressLayout visible, and it
        // stays visible.
        if (isGuest) {
            mEdtEmailAddress.setVisibility(View.VISIBLE);
        } else {
            mEdtEmailAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public void addAddressSuccess(AddressModel addressModel, String addressType) {
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
        EventBus.getDefault().post(new AddressAddedEvent(addressModel, addressType));
    }

    @Override
    public void showSelectAddress(String addressType, String selectedAddressId) {
        GoToSelectAddressEvent goToSelectAddressEvent = new GoToSelectAddressEvent(selectedAddressId, addressType);
        EventBus.getDefault().post(goToSelectAddressEvent);
    }

    @Override
    public boolean isSameBilling() {
        // True only while the box is checked; an edit to any address-part field unchecks it
        // through onAfterAddressTextChanged.
        return cboSameAddress.isChecked();
    }

    @Override
    public void showLoading() {
        // Shows the processing view together with viewSupportLoading; hideLoading reverses both.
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
        MessageBar.showErrorMessage(getActivity(),
                getString(R.string.common_label_error).toUpperCase(),
                message);
    }

    @Subscribe
    public void onEvent(GoToAddShippingAddressEvent event) {
        // Fills the address fields from the place carried by the event.
        renderDefaultValue(event.getPlaceDetailModel());
    }

    @Subscribe
    public void onEvent(AddressSelectedEvent event) {
        // When an address is selected, this form closes the same way as after a successful add,
        // but posts no event.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @OnClick(R.id.edtCountry)
    public void onClickCountry(){
        // Passes the current country id, which is null until a country has been set; the result
        // returns to onActivityResult under REQUEST_SELECT_COUNTRY.
        Intent intent = SelectCountryForAddressActivity.
                getCallingIntent(getActivity(), mCountrySelected);
        startActivityForResult(intent, REQUEST_SELECT_COUNTRY);
    }

    @OnClick(R.id.edtState)
    public void onClickState(){
        // Outside picker mode a tap does nothing here, and the state field is typed into instead.
        if(mPickState){
            Intent intent = SelectStateForAddressActivity.
                    getCallingIntent(getActivity(), mCountryModelSelected.getId(), mRegionModelSelected);
            startActivityForResult(intent, REQUEST_SELECT_STATE);
        }
    }

    /**
     * Each watched field's handler does the same thing: it rebuilds mAddressCreating from all
     * fields and revalidates it, whichever field changed.
     */
    @OnTextChanged(R.id.edtCountry)
    public void onCountryTextChanged(CharSequence text){
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtFirstName)
    public void onFirstnameTextChanged(CharSequence text){
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtLastName)
    public void onLastnameTextChanged(CharSequence text){
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtEmailAddress)
    public void onEmailTextChanged(CharSequence text){
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtCompany)
    public void onCompanyTextChanged(CharSequence text){
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtAddress)
    public void onStreetTextChanged(CharSequence text){
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtCitySuburb)
    public void onCityTextChanged(CharSequence text){
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtState)
    public void onStateTextChanged(CharSequence text){
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtPostZipCode)
    public void onPostCodeTextChanged(CharSequence text){
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtPhone)
    public void onPhoneCodeTextChanged(CharSequence text){
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtStreetNumber)
    public void onStreetNumberTextChanged(CharSequence text){
        getDataFromFields();
    }

    @OnClick(R.id.cboSameAddress)
    public void onClickSameAddress(){
        // The CheckBox has already toggled when this runs, so isChecked holds the new state.
        boolean isChecked = cboSameAddress.isChecked();

        if(isChecked){
            // Only a check takes a fresh snapshot of the fields; an uncheck passes the last model
            // built by getDataFromFields.
            mAddressCreating = createAddress();

        }
        mPresenter.onSelectSameBillingAddress(isChecked, mAddressCreating);
        // Puts the box back to the state read at the start, overriding any change made to it
        // during the presenter call.
        cboSameAddress.setChecked(isChecked);
    }

    @OnTextChanged(value = {R.id.edtAddress,
            R.id.edtPostZipCode,
            R.id.edtCitySuburb,
            R.id.edtState,
            R.id.edtPhone,
            R.id.edtStreetNumber}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAfterAddressTextChanged(Editable editable){
        // Any edit to an address part, typed or set from code, unchecks the box; names, email and
        // country do not.
        cboSameAddress.setChecked(false);
    }

    @OnClick(R.id.create_address_button)
    public void saveAddress() {
        // The keyboard is hidden before the network check, so it closes on both paths.
        KeyboardUtils.hideKeyboard(getActivity());

        if (NetworkUtils.isNetworkIsAvailable(getContext())) {
            // A new model is built from the fields, so saving sends exactly what they hold at tap
            // time.
            mAddressCreating = new AddressModel();
            mAddressCreating.setFirstName(mEdtFirstName.getText().toString().trim());
            mAddressCreating.setLastName(mEdtLastName.getText().toString().trim());
            mAddressCreating.setEmail(mEdtEmailAddress.getText().toString().trim());
            mAddressCreating.setContactNumber(mEdtPhone.getText().toString().trim());
            mAddressCreating.setStreetAddress(mEdtAddress.getText().toString().trim());
            mAddressCreating.setSuburb(mEdtCitySuburb.getText().toString().trim());
            mAddressCreating.setState(mEdtState.getText().toString().trim());

            // In picker mode with no region chosen, the region is left unset; in free-text mode
            // the typed state is the region.
            if(mPickState){
                if(mRegionModelSelected != null){
                    mAddressCreating.setRegion(mRegionModelSelected.getRegionId());
                }
            }else {
                mAddressCreating.setRegion(mEdtState.getText().toString().trim());
            }

            mAddressCreating.setRegionDisplay(mEdtState.getText().toString().trim());

            mAddressCreating.setRegionDisplay(mEdtState.getText().toString().trim());
            mAddressCreating.setCountry(mCountryNameSelected);
            mAddressCreating.setCountryId(mCountrySelected);
            mAddressCreating.setPostCode(mEdtPostZipCode.getText().toString().trim());
            mAddressCreating.setStreetNumber(mEdtStreetNumber.getText().toString().trim());
            // The extension is copied untrimmed, unlike the other fields.
            mAddressCreating.setExtension(mEdtExtension.getText().toString());

            mPresenter.createAddress(mAddressCreating);
        } else {
            // With no network nothing is sent: a dialog reports the missing connection and
            // mAddressCreating is left as it was.
            final String messageError = getString(R.string.exception_message_no_connection);
            final MessageDialog messageDialog = MessageDialog
                    .newInstance(getContext(), messageError, null, true, null);
            messageDialog.show();
        }
    }

    private void onCountrySelected(CountryModel country){
        // Shared by picker results and setDefaultCountry. The old region and state text are
        // cleared before regions are requested, so a region from the previous country is not kept.
        mCountryModelSelected = country;
        // This setText fires the country watcher while mCountrySelected still holds the previous
        // id; onActivityResult calls getDataFromFields again afterwards with the new values.
        mEdtCountry.setText(country.getName());
        mRegionModelSelected = null;
        mEdtState.setText("");
        mCountrySelected = country.getId();
        mCountryNameSelected = country.getName();
        checkStateRequired();
        mPresenter.getRegion(mCountrySelected);
    }

    /**
     * Reads mCountrySelected, so callers set it before calling.
     */
    private void checkStateRequired(){
        // Hints tell whether state and post code are optional for the country
        if(mPresenter.isStateRequire(mCountrySelected)){
            mWrapperState.setHint(getString(R.string.my_account_address_hint_state));
        }else {
            mWrapperState.setHint(getString(R.string.my_account_address_hint_state_optional));
        }

        if(mPresenter.isOptionalPostZipCode(mCountrySelected)){
            mWrapperPostZipCode.setHint(getString(R.string.my_account_address_hint_postcode_optional));
        }else {
            mWrapperPostZipCode.setHint(getString(R.string.my_account_address_hint_postcode));
        }
    }

    private void onRegionSelected(RegionDataModel.Region region){
        // The name is preferred and the code is used only when the name is empty; if both are
        // empty the state text is left unchanged.
        if(!TextUtils.isEmpty(region.getName())){
            mEdtState.setText(region.getName());
        }else {
            if(!TextUtils.isEmpty(region.getCode())){
                mEdtState.setText(region.getCode());
            }
        }
    }

    private void getDataFromFields() {
        // Unlike saveAddress, this sets neither the state field nor the extension, and it copies
        // the street number untrimmed.
        mAddressCreating = new AddressModel();

        mAddressCreating.setFirstName(mEdtFirstName.getText().toString().trim());
        mAddressCreating.setLastName(mEdtLastName.getText().toString().trim());
        mAddressCreating.setEmail(mEdtEmailAddress.getText().toString().trim());
        mAddressCreating.setContactNumber(mEdtPhone.getText().toString().trim());
        mAddressCreating.setStreetAddress(mEdtAddress.getText().toString().trim());
        mAddressCreating.setSuburb(mEdtCitySuburb.getText().toString().trim());

        // In picker mode with nothing chosen, a case-insensitive match of the state text against
        // mRegionList picks a region and stores it in mRegionModelSelected as a side effect;
        // renderRegionSpinner shows a worked case.
        if(mPickState){
            if(mRegionModelSelected != null){
                mAddressCreating.setRegion(mRegionModelSelected.getRegionId());
            }else {
                if(mRegionList != null && !mRegionList.isEmpty()){
                    for(RegionDataModel.Region region : mRegionList){
                        if(mEdtState.getText().toString().trim().equalsIgnoreCase(region.getName())){
                            mRegionModelSelected = region;
                            mAddressCreating.setRegion(region.getRegionId());
                            break;
                        }
                    }
                }else {
                    mAddressCreating.setRegion("");
                }
            }
        }else {
            mAddressCreating.setRegion(mEdtState.getText().toString().trim());
        }

        mAddressCreating.setRegionDisplay(mEdtState.getText().toString().trim());

        mAddressCreating.setCountry(mCountryNameSelected);
        mAddressCreating.setCountryId(mCountrySelected);
        mAddressCreating.setPostCode(mEdtPostZipCode.getText().toString().trim());
        mAddressCreating.setStreetNumber(mEdtStreetNumber.getText().toString());

        // The presenter validates the rebuilt model on every call.
        mPresenter.checkAllFieldValidate(mAddressCreating);
    }

    private int getCountryIndexUse2Code(List<CountryModel> countryModels, String countryCode) {
        // The code becomes a country name in the device's default language, e.g. "FR" gives
        // "France" in English, so a country list named in another language finds no match.
        final String countryName = new Locale("", countryCode).getDisplayName();

        int index = 0;
        // Returns the index of the first name that matches ignoring case, or -1 when nothing
        // matches or the list is empty.
        for (CountryModel country : countryModels) {
            if (country.getName().compareToIgnoreCase(countryName) == 0)
                return index;

            index++;
        }

        return -1;
    }

    private void setDefaultCountry(List<CountryModel> countryModels, String value) {
        int position = -1;

        position = getCountryIndexUse2Code(countryModels, value);

        // A found default goes through onCountrySelected like a picked country, clearing the state
        // and requesting regions; with no match nothing changes.
        if (position != -1) {
            mCountryModelSelected = countryModels.get(position);
            onCountrySelected(mCountryModelSelected);
        }
    }

    private AddressModel createAddress() {
        // mAddressCreating is reset to an empty model, while a separate model is built and
        // returned; onClickSameAddress then stores the returned one. Street number and extension
        // are not copied.
        mAddressCreating = new AddressModel();

        AddressModel addressModel = new AddressModel();
        addressModel.setFirstName(mEdtFirstName.getText().toString().trim());
        addressModel.setLastName(mEdtLastName.getText().toString().trim());
        addressModel.setEmail(mEdtEmailAddress.getText().toString().trim());
        addressModel.setContactNumber(mEdtPhone.getText().toString().trim());
        addressModel.setStreetAddress(mEdtAddress.getText().toString().trim());
        addressModel.setSuburb(mEdtCitySuburb.getText().toString().trim());
        addressModel.setState(mEdtState.getText().toString().trim());

        if(mPickState){
            if(mRegionModelSelected != null){
                addressModel.setRegion(mRegionModelSelected.getRegionId());
            }
        }else {
            addressModel.setRegion(mEdtState.getText().toString().trim());
        }

        addressModel.setRegionDisplay(mEdtState.getText().toString().trim());
        addressModel.setCountry(mCountryNameSelected);
        addressModel.setCountryId(mCountrySelected);
        addressModel.setPostCode(mEdtPostZipCode.getText().toString().trim());

        return addressModel;
    }

    private void setTitle(String title) {
        // The back button is shown only when the host is ShoppingCartActivity.
        setTitleBar(title);
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).displayBackButton();
        }
    }
}
