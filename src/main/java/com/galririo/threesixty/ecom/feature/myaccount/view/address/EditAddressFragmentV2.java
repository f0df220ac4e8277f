/*
 * A form screen for editing an address: bound input fields, a country picker, a state picker and a
 * submit button, driven by an injected presenter. The presenter pushes settings, user data,
 * countries, regions and errors back through the view callbacks. Every text change rebuilds an
 * AddressModel from the fields and hands it to the presenter's checkAllFieldValidate. Submit
 * builds a fuller model, resolving the region id, and calls editAddress. Country and state are
 * chosen in separate activities whose results arrive in onActivityResult. Each success path
 * removes this fragment, pops the back stack and posts an EventBus event. Shared state ties these
 * together: the selected country id and name, the selected region, the region list and the
 * picker-mode flag.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.galririo.threesixty.ecom.events.checkout.AddressAddedEvent;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.address.EditAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToAddShippingAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.EditAddressV2View;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SearchingAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectCountryForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectStateForAddressActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.theme.view.button.AppStateSolidButton;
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
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmConstants;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditAddressFragmentV2 extends BaseFragment implements EditAddressV2View {

  /**
   * Request codes that tell the two picker results apart in onActivityResult; the values only need
   * to differ from each other.
   */
  public static final int REQUEST_SELECT_COUNTRY = 1000;
  public static final int REQUEST_SELECT_STATE = 1001;

  @Bind(R.id.edtFirstName) EditText mEdtFirstName;
  @Bind(R.id.edtLastName) EditText mEdtLastName;
  @Bind(R.id.edtPhone) EditText mEdtPhone;
  @Bind(R.id.edtAddress) EditText mEdtAddress;
  @Bind(R.id.edtCitySuburb) EditText mEdtCitySuburb;
  @Bind(R.id.edtState) EditText mEdtState;
  @Bind(R.id.edtCountry) TextView mEdtCountry;
  @Bind(R.id.edtPostZipCode) EditText mEdtPostZipCode;
  @Bind(R.id.edtEmailAddress) EditText mEdtEmailAddress;
  @Bind(R.id.edtFax) EditText mEdtFax;

  @Bind(R.id.textInputLayoutFirstName) TextInputLayout mWrapperFirstName;
  @Bind(R.id.textInputLayoutLastName) TextInputLayout mWrapperLastName;
  @Bind(R.id.textInputLayoutCountry) TextInputLayout mWrapperCountry;
  @Bind(R.id.textInputLayoutEmailAddress) TextInputLayout mWrapperEmail;
  @Bind(R.id.textInputLayoutCompany) TextInputLayout mWrapperCompany;

  @Bind(R.id.textInputLayoutAddress) TextInputLayout mWrapperAddress;
  @Bind(R.id.textInputLayoutCity) TextInputLayout mWrapperCity;
  @Bind(R.id.textInputLayoutState) TextInputLayout mWrapperState;
  @Bind(R.id.textInputLayoutPostZipCode) TextInputLayout mWrapperPostZipCode;
  @Bind(R.id.textInputLayoutPhone) TextInputLayout mWrapperPhone;
  @Bind(R.id.textInputLayoutFax) TextInputLayout mWrapperFax;

  @Bind(R.id.emailAddressLayout) LinearLayout emailAddressLayout;
  /*For Light Speed App*/
  @Bind(R.id.edtStreetNumber) EditText mEdtStreetNumber;
  @Bind(R.id.edtExtension) EditText mEdtExtension;
  @Bind(R.id.boxExtension) LinearLayout boxExtension;

  @Bind(R.id.btnSubmit) AppStateSolidButton btnSubmit;
  @Bind(R.id.viewProcessing) ProcessingView viewProcessing;
  @Bind(R.id.viewSupportLoading) View viewSupportLoading;

  /**
   * Injected in setUpDagger from whichever component the host activity supplies; it stays null
   * until then.
   */
  @Inject EditAddressPresenter mPresenter;

  /**
   * Replaced by a new model on every text change and on every submit, never edited in place, so it
   * always mirrors the current field contents.
   */
  AddressModel mAddressCreating;
  CountryModel mCountryModelSelected;
  /**
   * Region chosen in the state picker. It is cleared whenever the country changes, so a region
   * from the previous country is never sent.
   */
  RegionDataModel.Region mRegionModelSelected = null;
  /**
   * Country id; mCountryNameSelected holds the matching display name, and both are written
   * together wherever a country is applied.
   */
  String mCountrySelected;
  String mCountryNameSelected;
  /**
   * Last region list received for the current country, used by findRegionIdFromRegionList to map a
   * typed state name to a region id.
   */
  List<RegionDataModel.Region> mRegionList;

  /**
   * True when the current country has a non-empty region list; the state field then cannot take
   * focus and opens the picker when tapped instead of accepting typed text.
   */
  boolean mPickState = false;
  /**
   * Set only by renderView, and only with a non-null value. While it is null, renderRegionSpinner
   * always shows the state field.
   */
  GeneralSettingsModel mGeneralSettings;

  /**
   * Arguments are set to an empty Bundle so that getArguments, which the presenter parses, returns
   * a bundle rather than null.
   */
  public static EditAddressFragmentV2 newInstance() {
    Bundle args = new Bundle();

    EditAddressFragmentV2 fragment = new EditAddressFragmentV2();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Results other than RESULT_OK (a cancelled picker, for example) leave the current selection
    // untouched.
    if (requestCode == REQUEST_SELECT_COUNTRY) {
      if (resultCode == Activity.RESULT_OK) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
          // The chosen country is read from the result extras, then applied, which also clears the
          // state. getDataFromFields then re-validates with the new country.
          mCountryModelSelected =
            (CountryModel) bundle.getSerializable("com.melridex.ecom.country.key");
          onCountrySelected(mCountryModelSelected);
          getDataFromFields();
        }
      }
    } else if (requestCode == REQUEST_SELECT_STATE) {
      if (resultCode == Activity.RESULT_OK) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
          mRegionModelSelected =
            (RegionDataModel.Region) bundle.getSerializable("com.melridex.ecom.region.key");
          // onRegionSelected only changes the state text. When the region has neither a name nor a
          // code, the text stays the same and no watcher fires, so the explicit getDataFromFields
          // call still re-validates with the new region.
          onRegionSelected(mRegionModelSelected);
          getDataFromFields();
        }
      }
    }
  }

  /**
   * The title is set on every onStart, so it is restored when the screen becomes visible again.
   */
  @Override
  public void onStart() {
    super.onStart();
    setTitle(getString(R.string.my_account_address_edit_address));
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_edit_address;
  }

  /**
   * Injection must finish before setView, because mPresenter is null until the component fills it
   * in.
   */
  @Override
  protected void setUpDagger() {
    if (getActivity() instanceof ShoppingCartActivity) {
      getComponent(ShoppingCartComponent.class).inject(this);
    } else {
      getComponent(MyAccountComponent.class).inject(this);
    }
    mPresenter.setView(this);
  }

  @Override
  protected boolean isSubscribeEventBus() {
    return true;
  }

  @Override
  protected Presenter getPresenter() {
    return this.mPresenter;
  }

  @Override
  protected void initUI() {
    super.initUI();
  }

  /**
   * The business setting is read only when the context is a BaseActivity; otherwise it stays null,
   * which setupExtensionView treats as a non-Light-Speed app. It reaches the presenter before any
   * presenter load starts; settings are then loaded, followed by the user.
   */
  @Override
  protected void initDefaultData() {
    super.initDefaultData();
    BusinessSettingModel businessSettingModel = null;
    if (getContext() instanceof BaseActivity) {
      businessSettingModel = ((BaseActivity) getContext()).getBusinessSetting();
    }
    setupExtensionView(businessSettingModel);
    mPresenter.setBusinessSettingModel(businessSettingModel);
    emailAddressLayout.setVisibility(View.VISIBLE);
    mPresenter.initDefaultData();
    mPresenter.parseExtrasData(getArguments());
    mPresenter.loadGeneralSettings();
    mPresenter.loadUser();
  }

  private void setupExtensionView(BusinessSettingModel businessSettingModel) {
    // Only the Light Speed app type shows the extension box and the street-name hint. A null
    // setting, a null type or any other type hides the box and uses the plain street hint.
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

  @Override
  public void doOnBack() {
    setTitle(getString(R.string.my_account_address_edit_address));
  }

  /**
   * On success resetFields runs before removal; each setText("") fires its watcher, so validation
   * runs again on the now-empty fields. On failure the fragment stays open and an error bar is
   * shown.
   */
  @Override
  public void renderCreateAddressResponse(Boolean result) {
    if (result) {
      resetFields();
      getActivity().getSupportFragmentManager()
        .beginTransaction()
        .remove(EditAddressFragmentV2.this)
        .commit();
      getActivity().getSupportFragmentManager().popBackStack();

      EventBus.getDefault().post(MyAddressEvent.REFRESH_ADDRESS);
    } else {
      MessageBar.showErrorMessage(getActivity(),
        getString(R.string.common_label_error).toUpperCase(),
        getString(R.string.text_create_address_create_fail));
    }
  }

  /**
   * A default country is applied only when the settings name one. It is matched by display name,
   * and a code with no match leaves the country unchanged.
   */
  @Override
  public void renderCountrySpinner(GeneralSettingsModel settings, List<CountryModel> countries) {
    if (settings != null && !TextUtils.isEmpty(settings.getDefaultCountry())) {
      String defaultCountry = settings.getDefaultCountry();
      setDefaultCountry(countries, defaultCountry);
    }
  }

  /**
   * Visibility is decided from the stored mGeneralSettings, not the settings parameter. No stored
   * settings shows the field, and so does a setting that shows non-required regions. Otherwise the
   * field is shown only when the presenter says the current country requires a state. Picker mode
   * then follows the list itself: three regions make the field non-focusable with mPickState true,
   * while a null or empty list restores typing.
   */
  @Override
  public void renderRegionSpinner(GeneralSettingsModel settings, List<RegionDataModel.Region> regions) {
    mRegionList = regions;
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
    if (regions != null && !regions.isEmpty()) {
      mEdtState.setFocusable(false);
      mEdtState.setFocusableInTouchMode(false);
      mPickState = true;
    } else {
      mEdtState.setFocusable(true);
      mEdtState.setFocusableInTouchMode(true);
      mPickState = false;
    }
  }

  /**
   * A null argument never clears settings stored earlier. The bundle is parsed again after every
   * settings load.
   */
  @Override
  public void renderView(GeneralSettingsModel settings) {
    if (settings != null) {
      this.mGeneralSettings = settings;
    }
    mPresenter.parserBundleData(getArguments());
  }

  @Override
  public void renderDefaultValue(UserModel userModel) {
    mEdtFirstName.setText(userModel.getFirstName());
    mEdtLastName.setText(userModel.getLastName());
    mEdtEmailAddress.setText(userModel.getEmail());
  }

  /**
   * Fills the address from a looked-up place and sets the country id and name, but not
   * mCountryModelSelected. Each setText here fires its field's watcher.
   */
  @Override
  public void renderDefaultValue(PlaceDetailModel placeDetailModel) {
    if (placeDetailModel != null){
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

  /**
   * Each error handler below sets an inline error and requests focus; when several are reported in
   * one pass, focus ends on the one reported last.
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
    mEdtEmailAddress.setError(getString(R.string.checkout_message_contact_detail_missing_email));
    mEdtEmailAddress.requestFocus();
  }

  @Override public void showErrorMissingPhone() {
    mEdtPhone.setError(getString(R.string.checkout_view_address_create_address_invalid_telephone));
    mEdtPhone.requestFocus();
  }

  @Override public void showErrorMissingAddress() {
    mEdtAddress.setError(getString(R.string.checkout_view_address_create_address_invalid_address));
    mEdtAddress.requestFocus();
  }

  @Override public void showErrorMissingCitySuburb() {
    mEdtCitySuburb.setError(getString(R.string.checkout_view_address_create_address_invalid_city));
    mEdtCitySuburb.requestFocus();
  }

  @Override
  public void showErrorMissingState() {
    mEdtState.setError(getString(R.string.checkout_view_address_create_address_invalid_state));
    mEdtState.requestFocus();
  }

  /**
   * A missing country is reported in a modal dialog rather than as an inline error on the country
   * field.
   */
  @Override
  public void showErrorMissingCountry() {
    MessageDialog.newInstance(
      getActivity(),
      getString(R.string.checkout_view_address_create_address_invalid_country),
      null,
      true,
      null
    ).show();
  }

  @Override public void showErrorMissingPostZipCode() {
    mEdtPostZipCode.setError(getString(R.string.checkout_view_address_create_address_invalid_postcode));
    mEdtPostZipCode.requestFocus();
  }

  /**
   * Clears the inline error on every field that one of the handlers above can mark.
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

  @Override
  public void showGuestUI() {

  }

  /**
   * Closes the form the same way as the other success paths, then announces the new address
   * together with its type.
   */
  @Override
  public void addGuestAddressSuccess(AddressModel addressModel, String addressType) {
    getActivity().getSupportFragmentManager()
      .beginTransaction()
      .remove(EditAddressFragmentV2.this)
      .commit();
    getActivity().getSupportFragmentManager().popBackStack();

    EventBus.getDefault().post(new AddressAddedEvent(addressModel, addressType));
  }

  /**
   * A null model disables submit and leaves the fields as they are. For the state text, getState
   * is used unless it is null, in which case getRegionDisplay is used; an empty state string is
   * kept as is. The country is then resolved by the presenter from the id.
   */
  @Override public void showDefault(AddressModel addressModel) {
    if (addressModel != null) {
      enableDisableCreateAddressView(true);

      String s = addressModel.getState() == null
        ? addressModel.getRegionDisplay()
        : addressModel.getState();
      mEdtFirstName.setText(addressModel.getFirstName());
      mEdtLastName.setText(addressModel.getLastName());
      mEdtEmailAddress.setText(addressModel.getEmail());
      mEdtState.setText(s);
      mEdtPostZipCode.setText(addressModel.getPostCode());
      mEdtCitySuburb.setText(addressModel.getSuburb());
      mEdtAddress.setText(addressModel.getStreetAddress());
      mEdtPhone.setText(addressModel.getContactNumber());
      mCountrySelected = addressModel.getCountryId();
      mCountryNameSelected = addressModel.getCountry();
      mEdtStreetNumber.setText(addressModel.getStreetNumber());
      mEdtExtension.setText(addressModel.getExtension());

      mPresenter.showCountrySelected(mCountrySelected);
    } else {
      enableDisableCreateAddressView(false);
    }
  }

  @Override
  public void showDefaultSelectedCountry(int position) {
    // do nothing
  }

  @Override
  public void displaySelectAddressFragment(String addressType) {
    //do nothing
  }

  /**
   * Clears eight fields, each setText firing its watcher and so a validation pass. Country, street
   * number and extension keep their values.
   */
  @Override
  public void resetFields() {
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
  public void enableDisableCreateAddressView(boolean enable) {
    btnSubmit.setEnabled(enable);
  }

  /**
   * Unlike onCountrySelected, this keeps the current state text and region. The region request is
   * posted 200 ms later on a Handler created on the calling thread's looper, after the hints have
   * been updated.
   */
  @Override
  public void displayCountrySelected(CountryModel country) {
    mCountryModelSelected = country;
    mEdtCountry.setText(country.getName());
    mCountrySelected = country.getId();
    mCountryNameSelected = country.getName();
    checkStateRequired();
    new Handler().postDelayed(() -> {
      mPresenter.getRegion(mCountrySelected);
    }, 200);
  }

  @Override
  public void showSearchAddress(
    String addressType,
    AddressModel addressModel,
    AddressModel shippingAddress,
    UserModel customerModel
  ) {
    Intent intent = SearchingAddressActivity
      .getIntentForShipping(getActivity(), addressModel, shippingAddress, customerModel);
    startActivity(intent);
  }

  /**
   * Only the email EditText is shown or hidden; emailAddressLayout, made visible in
   * initDefaultData, stays visible.
   */
  @Override
  public void showView(boolean isGuest) {
    if (isGuest) {
      mEdtEmailAddress.setVisibility(View.VISIBLE);
    } else {
      mEdtEmailAddress.setVisibility(View.GONE);
    }
  }

  @Override public void showLoading() {
    viewProcessing.show();
    viewSupportLoading.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoading() {
    viewProcessing.hide();
    viewSupportLoading.setVisibility(View.GONE);
  }

  @Override public void showError(String message) {
    MessageBar.showErrorMessage(getActivity(),
      getString(R.string.common_label_error).toUpperCase(),
      message);
  }

  /**
   * Removes this fragment and pops the back stack before posting the edited address, so the event
   * is sent after the form has been dismissed.
   */
  @Override
  public void onEditAddressSuccess(AddressModel addressModel) {
    getActivity().getSupportFragmentManager()
      .beginTransaction()
      .remove(EditAddressFragmentV2.this)
      .commit();

    getActivity().getSupportFragmentManager().popBackStack();
    EditAddressEvent editAddressEvent = new EditAddressEvent(addressModel);
    EventBus.getDefault().post(editAddressEvent);
  }

  /**
   * Delivered because isSubscribeEventBus returns true; prefills the form from a place lookup.
   */
  @Subscribe
  public void onEvent(GoToAddShippingAddressEvent event) {
    renderDefaultValue(event.getPlaceDetailModel());
  }

  /**
   * Any address selection elsewhere closes this form without saving.
   */
  @Subscribe
  public void onEvent(AddressSelectedEvent event) {
    getActivity().getSupportFragmentManager()
      .beginTransaction()
      .remove(EditAddressFragmentV2.this)
      .commit();
    getActivity().getSupportFragmentManager().popBackStack();
  }

  @OnClick(R.id.edtCountry)
  public void onClickCountry() {
    Intent intent = SelectCountryForAddressActivity.getCallingIntent(getActivity(), mCountrySelected);
    startActivityForResult(intent, REQUEST_SELECT_COUNTRY);
  }

  /**
   * Tapping does nothing while the state is typed freely. In picker mode mCountryModelSelected
   * must already be set, because its id and the current region are passed so the picker can
   * preselect a region.
   */
  @OnClick(R.id.edtState)
  public void onClickState() {
    if (mPickState) {
      Intent intent = SelectStateForAddressActivity.getCallingIntent(
        getActivity(), mCountryModelSelected.getId(), mRegionModelSelected
      );
      startActivityForResult(intent, REQUEST_SELECT_STATE);
    }
  }

  /**
   * Every text handler below ignores the new text and funnels into getDataFromFields, which
   * re-reads all the fields.
   */
  @OnTextChanged(R.id.edtCountry)
  public void onCountryTextChanged(CharSequence s) {
    getDataFromFields();
  }

  @OnTextChanged(R.id.edtFirstName)
  public void onFirstnameTextChanged(CharSequence s) {
    getDataFromFields();
  }

  @OnTextChanged(R.id.edtLastName)
  public void onLastnameTextChanged(CharSequence s) {
    getDataFromFields();
  }

  @OnTextChanged(R.id.edtEmailAddress)
  public void onEmailTextChanged(CharSequence s) {
    getDataFromFields();
  }

  @OnTextChanged(R.id.edtCompany)
  public void onCompanyTextChanged(CharSequence s) {
    getDataFromFields();
  }

  @OnTextChanged(R.id.edtAddress)
  public void onStreetTextChanged(CharSequence s) {
    getDataFromFields();
  }

  @OnTextChanged(R.id.edtCitySuburb)
  public void onCityTextChanged(CharSequence s) {
    getDataFromFields();
  }

  @OnTextChanged(R.id.edtState)
  public void onStateTextChanged(CharSequence s) {
    getDataFromFields();
  }

  @OnTextChanged(R.id.edtPostZipCode)
  public void onPostCodeTextChanged(CharSequence s) {
    getDataFromFields();
  }

  @OnTextChanged(R.id.edtPhone)
  public void onPhoneCodeTextChanged(CharSequence s) {
    getDataFromFields();
  }

  @OnTextChanged(R.id.edtStreetNumber)
  public void onStreetNumberTextChanged(CharSequence s) {
    getDataFromFields();
  }

  /**
   * Offline, a dialog is shown and nothing is sent to the presenter.
   */
  @OnClick(R.id.btnSubmit)
  public void saveAddress() {
    KeyboardUtils.hideKeyboard(getActivity());
    // Validation internet connection
    if (NetworkUtils.isNetworkIsAvailable(getContext())) {
      mAddressCreating = new AddressModel();
      mAddressCreating.setFirstName(mEdtFirstName.getText().toString().trim());
      mAddressCreating.setLastName(mEdtLastName.getText().toString().trim());
      mAddressCreating.setEmail(mEdtEmailAddress.getText().toString().trim());
      mAddressCreating.setContactNumber(mEdtPhone.getText().toString().trim());
      mAddressCreating.setStreetAddress(mEdtAddress.getText().toString().trim());
      mAddressCreating.setSuburb(mEdtCitySuburb.getText().toString().trim());
      mAddressCreating.setState(mEdtState.getText().toString().trim());
      // With a picked region, its id is used for both region and regionId. Without a pick, or when
      // the state is typed freely, the trimmed state text becomes the region.
      if (mPickState) {
        if (mRegionModelSelected != null) {
          mAddressCreating.setRegion(mRegionModelSelected.getRegionId());
          mAddressCreating.setRegionId(mRegionModelSelected.getRegionId());
        } else {
          mAddressCreating.setRegion(mEdtState.getText().toString().trim());
        }
      } else {
        mAddressCreating.setRegion(mEdtState.getText().toString().trim());
      }
      // The region id falls back to looking up the typed name in the region list, for example
      // "north" matching a region named "North" and taking its id. With no match, the id becomes
      // an empty string.
      if (mAddressCreating.getRegionId() == null || mAddressCreating.getRegionId().isEmpty()) {
        mAddressCreating.setRegionId(findRegionIdFromRegionList(mEdtState.getText().toString()));
      }
      mAddressCreating.setRegionDisplay(mEdtState.getText().toString().trim());
      mAddressCreating.setCountry(mCountryNameSelected);
      mAddressCreating.setCountryId(mCountrySelected);
      mAddressCreating.setPostCode(mEdtPostZipCode.getText().toString().trim());
      mAddressCreating.setStreetNumber(mEdtStreetNumber.getText().toString().trim());
      // The extension is sent untrimmed, unlike the other text fields.
      mAddressCreating.setExtension(mEdtExtension.getText().toString());
      mPresenter.editAddress(mAddressCreating);
    } else {
      String message = getString(R.string.exception_message_no_connection);
      MessageDialog.newInstance(
        getContext(),
        message,
        null,
        true,
        null
      ).show();
    }
  }

  /**
   * The match ignores case and the first match wins. A null list or name, or no match at all,
   * gives an empty string.
   */
  private String findRegionIdFromRegionList(String regionName) {
    if (mRegionList != null && regionName != null) {
      for (RegionDataModel.Region region : mRegionList) {
        if (region.getName().equalsIgnoreCase(regionName)) {
          return region.getRegionId();
        }
      }
    }
    return "";
  }

  /**
   * The region selection and state text are cleared because they belong to the previous country;
   * clearing the text also fires its watcher. Regions are requested immediately here, while
   * displayCountrySelected waits 200 ms.
   */
  private void onCountrySelected(CountryModel country) {
    mCountryModelSelected = country;
    mCountrySelected = mCountryModelSelected.getId();
    mCountryNameSelected = mCountryModelSelected.getName();
    mEdtCountry.setText(country.getName());
    mRegionModelSelected = null;
    mEdtState.setText("");
    checkStateRequired();
    mPresenter.getRegion(mCountrySelected);
  }

  /**
   * Both hints are recomputed from the current country id, so this must run after mCountrySelected
   * is updated.
   */
  private void checkStateRequired() {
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

  /**
   * The region's name is preferred and its code is the fallback; if both are empty, the state text
   * is left unchanged.
   */
  private void onRegionSelected(RegionDataModel.Region region) {
    if (!TextUtils.isEmpty(region.getName())) {
      mEdtState.setText(region.getName());
    } else if (!TextUtils.isEmpty(region.getCode())) {
      mEdtState.setText(region.getCode());
    }
  }

  /**
   * Builds the model for live validation. Unlike saveAddress it sets no state, no region id and no
   * extension, and it leaves the street number untrimmed.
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
      if (mRegionModelSelected != null){
        mAddressCreating.setRegion(mRegionModelSelected.getRegionId());
      } else {
        mAddressCreating.setRegion(mEdtState.getText().toString().trim());
      }
    } else {
      mAddressCreating.setRegion(mEdtState.getText().toString().trim());
    }
    mAddressCreating.setRegionDisplay(mEdtState.getText().toString().trim());
    mAddressCreating.setCountry(mCountryNameSelected);
    mAddressCreating.setCountryId(mCountrySelected);
    mAddressCreating.setPostCode(mEdtPostZipCode.getText().toString().trim());
    mAddressCreating.setStreetNumber(mEdtStreetNumber.getText().toString());
    mPresenter.checkAllFieldValidate(mAddressCreating);
  }

  /**
   * Finds the country whose name matches the display name of the given country code
   *
   * @param countryModels list of countries
   * @param countryCode use 2 code format
   * @return index of the country in countryModels, or -1 if not found
   */
  private int getCountryIndexUse2Code(List<CountryModel> countryModels, String countryCode) {
    // The code becomes a country name in the device's default locale, so the match depends on that
    // locale. Under an English locale, "AU" gives "Australia", which matches a list entry
    // "australia" at its index.
    int index = 0;
    String name = new Locale("", countryCode).getDisplayName();
    for (CountryModel country : countryModels) {
      if (country.getName().compareToIgnoreCase(name) == 0) {
        return index;
      }
      index++;
    }
    return -1;
  }

  /**
   * Selects the country matching the given code, if it is in the list
   *
   * @param countryModels list of countries
   * @param values country code in 2 code format
   */
  private void setDefaultCountry(List<CountryModel> countryModels, String values) {
    // A match applies the country fully through onCountrySelected, which also clears any state.
    int index = getCountryIndexUse2Code(countryModels, values);
    if (index != -1) {
      mCountryModelSelected = countryModels.get(index);
      onCountrySelected(mCountryModelSelected);
    }
  }

  /*
  * Sets the title bar and updates the host activity's toolbar
  * */
  private void setTitle(String title) {
    // A ShoppingCartActivity host also gets its toolbar set up for address editing, and a
    // MyAccountActivity host gets its close image enabled; any other host gets only the title bar.
    setTitleBar(title);

    if (getActivity() instanceof ShoppingCartActivity) {
      ((ShoppingCartActivity) getActivity()).setUpToolbarForEditAddress(title);
    } else if (getActivity() instanceof MyAccountActivity) {
      ((MyAccountActivity) getActivity()).enableDisableImageClose(true);
    }
  }
}
