/*
 * Drives a checkout address form: it reads the caller's bundle, works out whether the shopper is a
 * guest or signed in, loads store settings and the country and region lists, then validates the
 * entered address and either hands it straight back to the view or saves it through a use case.
 * Settings arrive asynchronously into mSettings, and the state, postcode and country helpers use
 * fixed defaults while it is null. Guest status is set only when the user lookup started from
 * parserBundleData answers, so validation treats the shopper as signed in until then. Region,
 * settings and save requests set PROCESSING, and every subscriber sets DONE before updating the
 * view, which must be set through setView before any other call.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.RegionDataBiz;
import com.galririo.threesixty.domain.model.metadata.GeneralSettingBiz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCreateAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CreateAddressToCheckoutView;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.EmailUtils;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;

/**
 * The use cases are injected and run asynchronously; their subscribers are inner classes so they
 * can write results back into this presenter's fields and call mView.
 */
public class MagentoCreateAddressToCheckoutPresenterImp extends BasePresenter implements MagentoCreateAddressToCheckoutPresenter {
    private final static String TAG = MagentoCreateAddressToCheckoutPresenterImp.class.getSimpleName();

    private final BaseUseCase mCreateAddressToCheckoutUseCase;
    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mGetRegionListUseCase;
    private final BaseUseCase mGetUserProfileUseCase;
    private final BaseUseCase mGetUserUseCase;
    private UserModelDataMapper mUserModelDataMapper;
    private AppModelDataMapper mAppModelDataMapper;
    private CreateAddressToCheckoutView mView;

    /**
     * Null until GetGeneralSettingsSubscriber.onNext stores the mapped settings; while null,
     * isStateRequire returns false and a postcode is required for every country.
     */
    private GeneralSettingsModel mSettings;
    private PlaceDetailModel mPlaceDetailModel;
    /**
     * Country list last given to the spinner, built from the settings' allowed countries, or from
     * every ISO code when settings are missing or fail to load.
     */
    private List<CountryModel> mCountryModels;

    /**
     * Stays false until CheckGuestUserSubscriber reports, so a createAddress call made before that
     * runs the signed-in rules.
     */
    private boolean isGuestUser = false;
    private UserModel customerModel;

    // the root of variable is gotten from caller's class.
    private String checkoutType;
    /**
     * Compared with "select_billing" and "select_shipping" in the render methods and passed back
     * to the view with each result; the render methods call methods on it, so the bundle must
     * supply it.
     */
    private String addressType;
    private AddressModel billingAddress;
    private AddressModel shippingAddress;
    /**
     * Zero makes onSelectSameBillingAddress prefill from the stored shipping address; any other
     * value prefills from the billing address.
     */
    private int appType;
    private String mSelectedAddressId;

    /**
     * Holds the address passed to onSelectSameBillingAddress; displaySelectedCountry does nothing
     * while it is null.
     */
    private AddressModel addressModel;

    private BusinessSettingModel mBusinessSettingModel;

    public MagentoCreateAddressToCheckoutPresenterImp(BaseUseCase createAddressToCheckoutUseCase,
                                                      BaseUseCase getGeneralSettingUseCase,
                                                      BaseUseCase getRegionListUseCase,
                                                      BaseUseCase getUserProfileUseCase,
                                                      BaseUseCase getUserUseCase,
                                                      UserModelDataMapper userModelDataMapper,
                                                      AppModelDataMapper appModelDataMapper) {
        mCreateAddressToCheckoutUseCase = createAddressToCheckoutUseCase;
        mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        mGetRegionListUseCase = getRegionListUseCase;
        mGetUserProfileUseCase = getUserProfileUseCase;
        mGetUserUseCase = getUserUseCase;
        mUserModelDataMapper = userModelDataMapper;
        mAppModelDataMapper = appModelDataMapper;
    }

    @Override
    public void setBusinessSettingModel(BusinessSettingModel businessSettingModel) {
        mBusinessSettingModel = businessSettingModel;
    }

    @Override
    public void initDefaultData() {
    }

    @Override
    public void parseExtrasData(Bundle extras) {
        if (extras != null) {
            mPlaceDetailModel = (PlaceDetailModel) extras.getSerializable("com.melridex.ecom.place_detail.key");
        }
    }

    @Override
    public void parserBundleData(Bundle bundle) {
        // Expects a non-null bundle; getInt yields 0 when the app type is absent, which selects
        // the shipping prefill path.
        checkoutType = bundle.getString("checkout_type");
        addressType = bundle.getString("address_type");

        billingAddress = (AddressModel) bundle.getSerializable("billing_address_data");
        shippingAddress = (AddressModel) bundle.getSerializable("shippinging_address_data");
        customerModel = (UserModel) bundle.getSerializable("customer_model");
        appType = bundle.getInt("what_is_app_type");
        mSelectedAddressId = bundle.getString("address_id");

        // Runs last because the guest and signed-in render paths read addressType, billingAddress
        // and customerModel set above.
        checkGuestUser();
    }

    @Override
    public void createAddress(AddressModel addressModel) {
        // Validation stops at the first failing field, so at most one error shows per attempt;
        // clearing old errors first keeps a corrected field from staying marked.
        mView.resetErrorFields();

        //for common field between billing and send.
        if (TextUtils.isEmpty(addressModel.getFirstName())) {
            mView.showErrorMissingFirstName();
            return;
        }

        if (TextUtils.isEmpty(addressModel.getLastName())) {
            mView.showErrorMissingLastName();
            return;
        }

        // Email is required and format-checked only for guests; signed-in users skip both checks.
        if (isGuestUser && TextUtils.isEmpty(addressModel.getEmail())) {
            mView.showErrorMissingEmail();
            return;
        }

        if (isGuestUser && !EmailUtils.isEmailValid(addressModel.getEmail())) {
            mView.showErrorInvalidEmail();
            return;
        }

        if (TextUtils.isEmpty(addressModel.getCountryId())) {
            mView.showErrorMissingCountry();
            return;
        }

        // State is required only for countries in the settings' region-required list, matched
        // ignoring case.
        if (isStateRequire(addressModel.getCountryId())
                && TextUtils.isEmpty(addressModel.getRegion())) {
            mView.showErrorMissingState();
            return;
        }

        // With an optional-postcode list, the postcode may be empty only for listed countries;
        // without one it is always required. Example: list ["HK","IE"] lets "IE" pass with no
        // postcode, while "US" fails.
        if (mSettings != null && mSettings.getPostcodeOptionalCountries() != null) {
            if (!isOptionalPostZipCode(addressModel.getCountryId(), mSettings.getPostcodeOptionalCountries())
                    && TextUtils.isEmpty(addressModel.getPostCode())) {
                mView.showErrorMissingPostZipCode();
                return;
            }
        } else {
            if (TextUtils.isEmpty(addressModel.getPostCode())) {
                mView.showErrorMissingPostZipCode();
                return;
            }
        }

        if (TextUtils.isEmpty(addressModel.getSuburb())) {
            mView.showErrorMissingCitySuburb();
            return;
        }

        if (TextUtils.isEmpty(addressModel.getStreetAddress())) {
            mView.showErrorMissingAddress();
            return;
        }

        if (TextUtils.isEmpty(addressModel.getContactNumber())) {
            mView.showErrorMissingPhone();
            return;
        }

        // Guests are never saved through the use case; the checked address goes straight back to
        // the view, taking the billing guest id when same-as-billing is ticked, or an empty string
        // when no billing address was passed in.
        if (isGuestUser) {
            if (mView.isSameBilling()) {
                addressModel.setGuestId(billingAddress == null ? "" : billingAddress.getGuestId());
            }
            mView.addGuestAddressSuccess(addressModel, addressType);
            return;
        }

        // A signed-in user reusing billing also skips the save and takes the billing address id,
        // or an empty string if there is none.
        if (mView.isSameBilling()) {
            addressModel.setId(billingAddress == null ? "" : billingAddress.getId());
            mView.addAddressSuccess(addressModel, addressType);
            return;
        }

        // prevent double click.
        if (!isReadyToProcess()) {
            return;
        }

        updateProcessingStatus(ProcessingState.PROCESSING);

        mView.showLoading();

        // The view model is mapped to its domain form for the request; the reply is mapped back in
        // CreateAddressSubscriber.onNext.
        mCreateAddressToCheckoutUseCase.setParameter(mUserModelDataMapper.transform(addressModel));
        mCreateAddressToCheckoutUseCase.execute(new CreateAddressSubscriber());
    }

    @Override
    public boolean isStateRequire(String countryCode) {
        if (mSettings == null || countryCode == null) {
            return false;
        }

        List<String> regionRequiredCountries = mSettings.getRegionRequiredCountries();
        for (int k = 0; k < regionRequiredCountries.size(); k++) {
            if (regionRequiredCountries.get(k).equalsIgnoreCase(countryCode)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean isOptionalPostZipCode(String value) {
        if (mSettings == null || mSettings.getPostcodeOptionalCountries() == null) {
            return false;
        }
        return isOptionalPostZipCode(value, mSettings.getPostcodeOptionalCountries());
    }

    @Override
    public void getRegion(String countryId) {
        resetGetRegionsTask();
        mView.showLoading();
        updateProcessingStatus(ProcessingState.PROCESSING);
        mGetRegionListUseCase.setParameter(countryId);
        mGetRegionListUseCase.execute(new GetRegionListSubscriber());
    }

    @Override
    public void loadGeneralSettings() {
        updateProcessingStatus(ProcessingState.PROCESSING);
        mGetGeneralSettingUseCase.execute(new GetGeneralSettingsSubscriber());
    }

    @Override
    public void loadUser() {
        mGetUserProfileUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void onSelectSameBillingAddress(Boolean selected, AddressModel addressData) {
        if (selected) {
            // Stored before displaySelectedCountry runs, since that method returns early while
            // addressModel is null.
            addressModel = addressData;
            if (billingAddress != null && appType != 0) {
                mView.showDefault(billingAddress);
                displaySelectedCountry(billingAddress.getCountryId());
            } else {
                if (shippingAddress != null && appType == 0) {
                    mView.showDefault(shippingAddress);
                    displaySelectedCountry(shippingAddress.getCountryId());
                }
            }
        } else {
            mView.resetFields();
            mView.renderCustomerValue(customerModel);
            mView.renderCountrySpinner(mSettings, mCountryModels);

            if (isGuestUser) {
                mView.showSearchAddress(addressType, addressModel, shippingAddress, customerModel);
            } else {
                mView.showSelectAddress(addressType, mSelectedAddressId);
            }
        }
    }

    @Override
    public void displaySelectAddressFragment() {
        mView.displaySelectAddressFragment(addressType);
    }

    @Override
    public void checkAllFieldValidate(AddressModel addressModel) {
        mView.enableDisableCreateAddressView(isAllFieldValidate(addressModel));
    }

    @Override
    public void showCountrySelected(String defaultCountry) {
        setDefaultCountry(mCountryModels, defaultCountry);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        mCreateAddressToCheckoutUseCase.unsubscribe();
        mGetGeneralSettingUseCase.unsubscribe();
        mGetRegionListUseCase.unsubscribe();
        mGetUserProfileUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull CreateAddressToCheckoutView view) {
        mView = view;
    }

    private void resetGetRegionsTask() {
        // Hides loading and marks DONE for the cancelled request; getRegion then shows loading and
        // marks PROCESSING again for the new one.
        mView.hideLoading();
        mGetRegionListUseCase.unsubscribe();
        updateProcessingStatus(ProcessingState.DONE);
    }

    public List<CountryModel> loadCountriesDefault() {
        // Adds a country for each ISO code whose display name in the default locale is non-empty,
        // sorted by that name with case-sensitive String ordering.
        String[] locales = Locale.getISOCountries();
        List<CountryModel> countryModels = new ArrayList<>();
        for (String countryCode : locales) {
            Locale locale = new Locale("", countryCode);
            String name = locale.getDisplayCountry();
            if (name.length() > 0) {
                CountryModel countryModel = new CountryModel(countryCode, name);
                countryModels.add(countryModel);
            }
        }
        Collections.sort(countryModels, (c1, c2) -> c1.getName().compareTo(c2.getName()));

        return countryModels;
    }

    public List<CountryModel> loadCountriesSetting(GeneralSettingsModel setting) {
        // Uses only the settings' allowed countries; a code with no display name keeps whatever
        // name the no-argument CountryModel gives it. A null or empty allowed list yields an empty
        // list, not the default countries.
        List<CountryModel> countryModels = new ArrayList<>();
        List<String> mAllowCountries = setting.getAllowedCountries();
        if (mAllowCountries != null && mAllowCountries.size() > 0) {
            for (String countryCode : mAllowCountries) {
                Locale locale = new Locale("", countryCode);
                String name = locale.getDisplayCountry();

                CountryModel countryModel = new CountryModel();
                countryModel.setId(countryCode);

                if (name.length() > 0) {
                    countryModel.setName(name);
                }
                countryModels.add(countryModel);
            }
        }

        Collections.sort(countryModels, (c1, c2) -> c1.getName().compareTo(c2.getName()));
        return countryModels;
    }

    private boolean compareShippingAndBilling(AddressModel shipping, AddressModel billing) {
        // True only when both addresses exist and each of country, state, street, postcode, region
        // and phone matches ignoring case; a field that is null on the shipping side counts as a
        // match.
        return shipping != null
                && billing != null
                && (shipping.getCountryId() == null || shipping.getCountryId().equalsIgnoreCase(billing.getCountryId()))
                && (shipping.getState() == null || shipping.getState().equalsIgnoreCase(billing.getState()))
                && (shipping.getStreetAddress() == null || shipping.getStreetAddress().equalsIgnoreCase(billing.getStreetAddress()))
                && (shipping.getPostCode() == null || shipping.getPostCode().equalsIgnoreCase(billing.getPostCode()))
                && (shipping.getRegion() == null || shipping.getRegion().equalsIgnoreCase(billing.getRegion()))
                && (shipping.getContactNumber() == null || shipping.getContactNumber().equalsIgnoreCase(billing.getContactNumber()));
    }

    private void displaySelectedCountry(String countryId) {
        // Rebuilds the country list from the current settings and passes the matching position
        // plus one, so a match at index 2 is shown as 3; no match leaves the selection unchanged.
        List<CountryModel> mCountries = loadCountriesModel();
        if (addressModel == null || mCountries == null) {
            return;
        }

        for (int i = 0; i < mCountries.size(); i++) {
            CountryModel countryModel = mCountries.get(i);

            if (countryModel.getId().equalsIgnoreCase(countryId)) {
                mView.showDefaultSelectedCountry((i + 1));
                return;
            }
        }
    }

    private boolean isOptionalPostZipCode(String value, List<String> data) {
        // A country is postcode-optional when its code appears in the list as an exact,
        // case-sensitive match.
        return indexOf(value, data) != -1;
    }

    private int indexOf(String value, List<String> data) {
        for (int i = 0; i < data.size(); i++) {
            String item = data.get(i);
            if (item.equals(value)) {
                return i;
            }
        }
        return -1;
    }

    private List<CountryModel> loadCountriesModel() {
        // Rebuilt on every call, from mSettings when present or from every ISO country while it is
        // null.
        List<CountryModel> mCountries;
        if (mSettings != null) {
            mCountries = loadCountriesSetting(mSettings);
        } else {
            mCountries = loadCountriesDefault();
        }
        return mCountries;
    }

    private void checkGuestUser() {
        mGetUserUseCase.execute(new CheckGuestUserSubscriber());
    }

    private class CheckGuestUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            renderGuestUser();
            isGuestUser = true;
        }

        @Override
        public void onNext(UserBiz userBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            // A null user means nobody is signed in; isGuestUser is set after rendering, and
            // showView receives the final value.
            if (userBiz == null) {
                renderGuestUser();
                isGuestUser = true;
            } else {
                renderLoggedInUser();
                isGuestUser = false;
            }

            mView.showView(isGuestUser);

        }
    }

    private void renderGuestUser() {
        // For billing, the stored billing address is shown and customer details fill in only when
        // it is absent; for shipping, both are shown and the same-as-billing box appears. Place
        // details from the extras are applied last, and the box starts ticked in every case.
        mView.showGuestUI();
        if (addressType.equalsIgnoreCase("select_billing")) {
            mView.showDefault(billingAddress);
            if (billingAddress == null) {
                mView.renderCustomerValue(customerModel);
            }
        } else if (addressType.equalsIgnoreCase("select_shipping")) {
            // in case select billing and shipping of customer
            mView.showDefault(billingAddress);
            mView.renderCustomerValue(customerModel);
            mView.showCheckBoxSameAsBilling();
        }
        mView.renderDefaultValue(mPlaceDetailModel);
        // Default we should check the checkbox
        mView.initDefaultSameBillingCheckbox(true);
    }

    private void renderLoggedInUser() {
        // For signed-in users only the shipping form changes: billing is shown and the
        // same-as-billing box is revealed and ticked; the billing form is left as it is.
        if (addressType.equalsIgnoreCase("select_shipping")) {
            // in case select billing and shipping of customer
            mView.showDefault(billingAddress);
            mView.showCheckBoxSameAsBilling();
            // Default we should check the checkbox
            mView.initDefaultSameBillingCheckbox(true);
        }
    }

    private boolean isAllFieldValidate(AddressModel addressModel) {
        // Mirrors the createAddress checks without showing errors, except that a guest email is
        // checked only for presence, not format, and a street number is also required when the
        // business app type is LIGHT_SPEED.
        return !TextUtils.isEmpty(addressModel.getFirstName())
                && !TextUtils.isEmpty(addressModel.getLastName())
                && (!isGuestUser || !TextUtils.isEmpty(addressModel.getEmail()))
                && !TextUtils.isEmpty(addressModel.getCountryId())
                && (!isStateRequire(addressModel.getCountryId()) || !TextUtils.isEmpty(addressModel.getRegion()))
                && ((mSettings != null && mSettings.getPostcodeOptionalCountries() != null)
                ? (isOptionalPostZipCode(addressModel.getCountryId(), mSettings.getPostcodeOptionalCountries())
                || !TextUtils.isEmpty(addressModel.getPostCode()))
                : !TextUtils.isEmpty(addressModel.getPostCode()))
                && !TextUtils.isEmpty(addressModel.getSuburb())
                && !TextUtils.isEmpty(addressModel.getStreetAddress())
                && !TextUtils.isEmpty(addressModel.getContactNumber())
                && (mBusinessSettingModel == null || mBusinessSettingModel.getAppType() == null
                || mBusinessSettingModel.getAppType() != JmConstants.AppType.LIGHT_SPEED
                || !TextUtils.isEmpty(addressModel.getStreetNumber()));
    }

    private int getCountryIndexUse2Code(List<CountryModel> mCountryList, String defaultCountry) {
        // Turns a two-letter code into its display name in the default locale and returns the
        // index of the first country with that name ignoring case, e.g. "FR" becomes "France"
        // under an English locale; returns -1 for a null or empty list, an empty code or no match.
        if (mCountryList == null || mCountryList.isEmpty() || TextUtils.isEmpty(defaultCountry)) {
            return -1;
        }

        Locale locale = new Locale("", defaultCountry);
        String country = locale.getDisplayName();

        int i = 0;
        for (CountryModel countryModel : mCountryList) {
            if (countryModel.getName().compareToIgnoreCase(country) == 0) {
                return i;
            }
            i++;
        }

        return -1;
    }

    private void setDefaultCountry(List<CountryModel> countries, String defaultCountry) {
        // A code that matches nothing leaves the current selection untouched.
        int countrySelected = getCountryIndexUse2Code(countries, defaultCountry);
        if (countrySelected != -1) {
            CountryModel countryModelSelected = countries.get(countrySelected);
            mView.displayCountrySelected(countryModelSelected);
        }
    }

    private class GetRegionListSubscriber extends Subscriber<RegionDataBiz> {
        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.renderRegionSpinner(mSettings, null);
        }

        @Override
        public void onNext(RegionDataBiz regions) {
            updateProcessingStatus(ProcessingState.DONE);
            RegionDataModel model = mAppModelDataMapper.transform(regions);
            mView.renderRegionSpinner(mSettings, model.getRegions());
            mView.hideLoading();
        }
    }

    private class GetGeneralSettingsSubscriber extends Subscriber<GeneralSettingBiz> {
        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            // On failure mSettings keeps its previous value, while the spinner gets null settings
            // and every ISO country.
            mCountryModels = loadCountriesDefault();
            mView.renderCountrySpinner(null, mCountryModels);
        }

        @Override
        public void onNext(GeneralSettingBiz generalSettings) {
            updateProcessingStatus(ProcessingState.DONE);
            GeneralSettingsModel settings = mAppModelDataMapper.transform(generalSettings);
            // Stored even when the mapper returns null, in which case the default countries and
            // the settings-free rules apply.
            mSettings = settings;
            if (settings != null) {
                mCountryModels = loadCountriesSetting(settings);
                mView.renderCountrySpinner(settings, mCountryModels);
            } else {
                mCountryModels = loadCountriesDefault();
                mView.renderCountrySpinner(settings, mCountryModels);
            }
            // Place details from the extras are applied only after the spinner is filled, and
            // renderView then receives the settings, null included.
            if (mPlaceDetailModel != null) {
                mView.renderDefaultValue(mPlaceDetailModel);
            }

            mView.renderView(settings);
        }
    }

    private class CreateAddressSubscriber extends Subscriber<AddressBiz> {

        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            // Unlike the success path, DONE is set only after the error message has been shown.
            e.printStackTrace();
            mView.hideLoading();

            mView.showError(getErrorMessage(mView.getContext(), e));
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(AddressBiz response) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            // A saved address is mapped back to the view model and reported with the current
            // addressType; a null reply reports a failed create instead.
            if (response != null) {
                mView.addAddressSuccess(mUserModelDataMapper.transform(response), addressType);
            } else {
                mView.renderCreateAddressResponse(false);
            }
        }
    }

    private class GetUserSubscriber extends Subscriber<UserBiz> {
        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            if (userBiz != null) {
                UserModel userModel = mUserModelDataMapper.transform(userBiz);
                mView.renderDefaultValue(userModel);
            }
        }
    }
}
