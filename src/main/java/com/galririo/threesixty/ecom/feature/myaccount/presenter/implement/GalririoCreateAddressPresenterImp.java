/*
 * Backs a create-address screen. It validates an address form, fills the form with defaults, and
 * then either hands a guest's address back to the view or submits a signed-in user's address
 * through a use case. parserBundleData reads the checkout context and starts a user lookup whose
 * answer decides guest mode. loadGeneralSettings fetches settings that supply the country list and
 * the required-region and optional-postcode rules. Each request runs through a BaseUseCase with a
 * private subscriber that marks processing done and pushes results to the view. The shared fields
 * mSettings and isGuestUser stay at their defaults until the matching response arrives, so
 * validation depends on call order.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.RegionDataBiz;
import com.galririo.threesixty.domain.model.metadata.GeneralSettingBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CreateAddressView;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.GalririoCreateAddressPresenter;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.EmailUtils;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;

/**
 * Presenter bound to one CreateAddressView through setView. The view must be set before any other
 * call, since every method and callback uses mView without a null check.
 */
public class GalririoCreateAddressPresenterImp extends BasePresenter implements GalririoCreateAddressPresenter {

    private static final String TAG = GalririoCreateAddressPresenterImp.class.getSimpleName();

    /**
     * Each use case is started with execute and a subscriber from this class. destroy unsubscribes
     * all five.
     */
    private final BaseUseCase mCreateAddressUseCase;
    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mGetRegionListUseCase;
    private final BaseUseCase mGetUserProfileUseCase;
    private final BaseUseCase mGetUserUseCase;

    private UserModelDataMapper mUserModelDataMapper;
    private AppModelDataMapper mAppModelDataMapper;

    private CreateAddressView mView;
    /**
     * Settings from the last successful settings response. While this is null, isStateRequire
     * returns false for every country and createAddress requires a postcode for every country.
     */
    private GeneralSettingsModel mSettings;
    /**
     * Country list last sent to the spinner, which showCountrySelected searches. It is null until
     * the settings request has finished, whether it succeeded or failed.
     */
    private List<CountryModel> mCountryModels;

    /**
     * Place detail taken from the extras bundle, used to prefill the form.
     */
    private PlaceDetailModel mPlaceDetailModel;

    /**
     * The address type, checkout type, both addresses, customer and app type below all come from
     * parserBundleData. The app type selects which default address renderGuestUser and
     * onSelectSameBillingAddress show.
     */
    private String addressType;
    private String checkoutType;
    private AddressModel billingAddress;
    private AddressModel shippingAddress;
    private UserModel customerModel;
    private int appType;

    /**
     * False until CheckGuestUserSubscriber reports. While false, email is not required and a valid
     * address goes to the create use case.
     */
    private boolean isGuestUser = false;
    /**
     * Set only by onSelectSameBillingAddress. displaySelectedCountry does nothing while this is
     * null.
     */
    private AddressModel addressModel;

    public GalririoCreateAddressPresenterImp(BaseUseCase createAddressUseCase,
            BaseUseCase getGenralSettingUseCase,
            BaseUseCase getRegionListUseCase,
            BaseUseCase getUserProfileUseCase,
            BaseUseCase getUserUseCase,
            UserModelDataMapper userModelDataMapper,
            AppModelDataMapper appModelDataMapper) {
        this.mCreateAddressUseCase = createAddressUseCase;
        this.mGetGeneralSettingUseCase = getGenralSettingUseCase;
        this.mGetRegionListUseCase = getRegionListUseCase;
        this.mGetUserProfileUseCase = getUserProfileUseCase;
        this.mGetUserUseCase = getUserUseCase;
        this.mUserModelDataMapper = userModelDataMapper;
        this.mAppModelDataMapper = appModelDataMapper;
    }

    @Override
    public void parseExtrasData(Bundle bundle) {
        // A null bundle leaves the current place detail unchanged.
        if (bundle != null) {
            mPlaceDetailModel = (PlaceDetailModel) bundle.getSerializable(
                    "com.melridex.ecom.place_detail.key");
        }
    }

    @Override
    public void parserBundleData(Bundle bundle) {
        // Missing keys yield null, or 0 for the app type. addressType must be present before the
        // guest check answers, because renderGuestUser calls equalsIgnoreCase on it.
        checkoutType = bundle.getString("checkout_type");
        addressType = bundle.getString("address_type");
        billingAddress = (AddressModel) bundle.getSerializable("billing_address_data");
        shippingAddress = (AddressModel) bundle.getSerializable("shippinging_address_data");
        customerModel = (UserModel) bundle.getSerializable("customer_model");
        appType = bundle.getInt("what_is_app_type");

        // Guest mode is decided asynchronously, so isGuestUser is still false right after this
        // returns.
        checkGuestUser();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Cancels the create, settings, region, profile and guest-check requests when the screen goes
     * away.
     */
    @Override
    public void destroy() {
        this.mCreateAddressUseCase.unsubscribe();
        this.mGetGeneralSettingUseCase.unsubscribe();
        this.mGetRegionListUseCase.unsubscribe();
        this.mGetUserProfileUseCase.unsubscribe();
        this.mGetUserUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull CreateAddressView view) {
        mView = view;
    }

    @Override
    public void createAddress(AddressModel addressModel) {
        // Clears earlier markers so only the first failing field in the chain below is flagged.
        // Each branch ends the chain.
        this.mView.resetErrorFields();

        if (TextUtils.isEmpty(addressModel.getFirstName())) {
            this.mView.showErrorMissingFirstName();
        }
        else if (TextUtils.isEmpty(addressModel.getLastName())) {
            this.mView.showErrorMissingLastName();
        }
        else if (isGuestUser && TextUtils.isEmpty(addressModel.getEmail())) {
            this.mView.showErrorMissingEmail();
        }
        else if (isGuestUser && !EmailUtils.isEmailValid(addressModel.getEmail())) {
            this.mView.showErrorInvalidEmail();
        }
        else if (TextUtils.isEmpty(addressModel.getCountryId())) {
            this.mView.showErrorMissingCountry();
        }
        else if (isStateRequire(addressModel.getCountryId()) && TextUtils.isEmpty(
                addressModel.getRegion())) {
            this.mView.showErrorMissingState();
        }
        else if (mSettings != null
                && mSettings.getPostcodeOptionalCountries() != null) {
            if (!isOptionalPostZipCode(addressModel.getCountryId(),
                    mSettings.getPostcodeOptionalCountries()) && TextUtils.isEmpty(
                    addressModel.getPostCode())) {
                this.mView.showErrorMissingPostZipCode();
            }
            else if (TextUtils.isEmpty(addressModel.getSuburb())) {
                this.mView.showErrorMissingCitySuburb();
            }
            else if (TextUtils.isEmpty(addressModel.getStreetAddress())) {
                this.mView.showErrorMissingAddress();
            }
            else if (TextUtils.isEmpty(addressModel.getContactNumber())) {
                this.mView.showErrorMissingPhone();
            }
            else {
                // Guests get no server call. The address goes back to the view together with the
                // address type.
                if (isGuestUser) {
                    this.mView.addGuestAddressSuccess(addressModel, addressType);
                }
                else if (isReadyToProcess()) {
                    updateProcessingStatus(ProcessingState.PROCESSING);
                    mView.showLoading();
                    mCreateAddressUseCase.setParameter(
                            mUserModelDataMapper.transform(addressModel));
                    mCreateAddressUseCase.execute(new CreateAddressSubscriber());
                }
            }
        }
        else if (TextUtils.isEmpty(addressModel.getPostCode())) {
            this.mView.showErrorMissingPostZipCode();
        }
        else if (TextUtils.isEmpty(addressModel.getSuburb())) {
            this.mView.showErrorMissingCitySuburb();
        }
        else if (TextUtils.isEmpty(addressModel.getStreetAddress())) {
            this.mView.showErrorMissingAddress();
        }
        else if (TextUtils.isEmpty(addressModel.getContactNumber())) {
            this.mView.showErrorMissingPhone();
        }
        else {
            if (isGuestUser) {
                this.mView.addGuestAddressSuccess(addressModel, addressType);
            }
            else if (isReadyToProcess()) {
                updateProcessingStatus(ProcessingState.PROCESSING);
                mView.showLoading();
                mCreateAddressUseCase.setParameter(
                        mUserModelDataMapper.transform(addressModel));
                mCreateAddressUseCase.execute(new CreateAddressSubscriber());
            }
        }
    }

    @Override
    public boolean isStateRequire(String value) {
        boolean isStateRequire = false;
        if (mSettings == null || value == null) {
            return isStateRequire;
        }
        List<String> listCountry = mSettings.getRegionRequiredCountries();
        for (int i = 0; i < listCountry.size(); i++) {
            if (listCountry.get(i).equalsIgnoreCase(value)) {
                return true;
            }
        }
        return isStateRequire;
    }

    @Override
    public boolean isOptionalPostZipCode(String value) {
        if (mSettings != null && mSettings.getPostcodeOptionalCountries() != null) {
            return isOptionalPostZipCode(value, mSettings.getPostcodeOptionalCountries());
        }
        return false;
    }

    @Override
    public void getRegion(String value) {
        resetGetRegionsTask();
        mView.showLoading();
        updateProcessingStatus(ProcessingState.PROCESSING);
        this.mGetRegionListUseCase.setParameter(value);
        this.mGetRegionListUseCase.execute(new GetRegionListSubscriber());
    }

    @Override
    public void loadGeneralSettings() {
        updateProcessingStatus(ProcessingState.PROCESSING);
        this.mGetGeneralSettingUseCase.execute(new GetGeneralSettingsSubscriber());
    }

    @Override
    public void loadUser() {
        this.mGetUserProfileUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void onSelectSameBillingAddress(Boolean isDefault, AddressModel addressData) {
        if (isDefault) {
            addressModel = addressData;
            if (billingAddress != null && appType != 0) {
                mView.showDefault(billingAddress);
                displaySelectedCountry(billingAddress.getCountryId());
            }
            else if (shippingAddress != null && appType == 0) {
                mView.showDefault(shippingAddress);
                displaySelectedCountry(shippingAddress.getCountryId());
            }
        }
        else {
            mView.resetFields();
        }
    }

    @Override
    public void displaySelectAddressFragment() {
        mView.displaySelectAddressFragment(addressType);
    }

    @Override
    public void checkAllFieldValidate(AddressModel address) {
        mView.enableDisableCreateAddressView(isAllFieldValidate(address));
    }

    @Override
    public void showCountrySelected(String countryCode) {
        setDefaultCountry(mCountryModels, countryCode);
    }

    /**
     * Hides loading, unsubscribes the region use case and marks processing done, so a new request
     * replaces the old one instead of overlapping it.
     */
    private void resetGetRegionsTask() {
        mView.hideLoading();
        this.mGetRegionListUseCase.unsubscribe();
        updateProcessingStatus(ProcessingState.DONE);
    }

    /**
     * Builds the full list from the two-letter codes of Locale.getISOCountries, skipping codes
     * with no display name in the default locale. It sorts by name with String.compareTo, which is
     * case-sensitive and uses no locale collation.
     */
    public List<CountryModel> loadCountriesDefault() {
        String[] isoCountries = Locale.getISOCountries();
        List<CountryModel> countryModels = new ArrayList<>();
        for (String country : isoCountries) {
            Locale locale = new Locale("", country);
            String displayCountry = locale.getDisplayCountry();
            if (displayCountry.length() > 0) {
                CountryModel mNewModel = new CountryModel(country, displayCountry);
                countryModels.add(mNewModel);
            }
        }
        Collections.sort(countryModels, (c1, c2) -> c1.getName().compareTo(c2.getName()));
        return countryModels;
    }

    /**
     * Builds a list only from the settings' allowed codes. A code with no display name keeps
     * whatever name a new CountryModel holds. A null or empty allowed list gives an empty list,
     * not the default list.
     */
    public List<CountryModel> loadCountriesSetting(GeneralSettingsModel setting) {
        List<CountryModel> countryModels = new ArrayList<>();
        List<String> isoCountries = setting.getAllowedCountries();
        if (isoCountries != null && isoCountries.size() > 0) {
            for (String country : isoCountries) {
                Locale locale = new Locale("", country);
                String displayCountry = locale.getDisplayCountry();
                CountryModel mNewModel = new CountryModel();
                mNewModel.setId(country);
                if (displayCountry.length() > 0) {
                    mNewModel.setName(displayCountry);
                }
                countryModels.add(mNewModel);
            }
        }
        Collections.sort(countryModels, (c1, c2) -> c1.getName().compareTo(c2.getName()));
        return countryModels;
    }

    private boolean compareShippingAndBilling(AddressModel shippingAddress,
            AddressModel billingAddress) {
        if (shippingAddress != null
                && billingAddress != null
                && (shippingAddress.getCountryId() == null
                || shippingAddress.getCountryId().equalsIgnoreCase(billingAddress.getCountryId()))
                && (shippingAddress.getState() == null
                || shippingAddress.getState().equalsIgnoreCase(billingAddress.getState()))
                && (shippingAddress.getStreetAddress() == null
                || shippingAddress.getStreetAddress()
                .equalsIgnoreCase(billingAddress.getStreetAddress()))
                && (shippingAddress.getPostCode() == null
                || shippingAddress.getPostCode().equalsIgnoreCase(billingAddress.getPostCode()))
                && (shippingAddress.getRegion() == null
                || shippingAddress.getRegion().equalsIgnoreCase(billingAddress.getRegion()))
                && (shippingAddress.getContactNumber() == null
                || shippingAddress.getContactNumber()
                .equalsIgnoreCase(billingAddress.getContactNumber()))) {
            return true;
        }
        return false;
    }

    /**
     * Rebuilds the country list the same way the spinner was filled and reports the first
     * case-insensitive id match as position i + 1. For example, a match at list index 2 is
     * reported as 3. Nothing is reported when no id matches or addressModel is null.
     */
    private void displaySelectedCountry(String countryId) {
        List<CountryModel> mCountries = loadCountriesModel();
        if (addressModel != null && mCountries != null) {
            for (int i = 0; i < mCountries.size(); i++) {
                CountryModel model = mCountries.get(i);
                if (model.getId().equalsIgnoreCase(countryId)) {
                    mView.showDefaultSelectedCountry(i + 1);
                    break;
                }
            }
        }
    }

    /**
     * Unlike isStateRequire, this match is case-sensitive, so "au" does not match "AU".
     */
    private boolean isOptionalPostZipCode(String value, List<String> list) {
        return indexOf(value, list) != -1;
    }

    /**
     * Linear search with equals that returns the first matching position, or -1. A null value
     * matches no non-null element.
     */
    private int indexOf(String value, List<String> listElement) {
        for (int i = 0; i < listElement.size(); i++) {
            String element = listElement.get(i);
            if (element.equals(value)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Uses the same source as the spinner: the allowed countries once settings exist, otherwise
     * every ISO country.
     */
    private List<CountryModel> loadCountriesModel() {
        return mSettings != null ? loadCountriesSetting(mSettings) : loadCountriesDefault();
    }

    /**
     * CheckGuestUserSubscriber sets isGuestUser and, for guests, renders the guest form.
     */
    private void checkGuestUser() {
        mGetUserUseCase.execute(new CheckGuestUserSubscriber());
    }

    /**
     * Shows the guest UI, then picks a default address by address type and app type. App types
     * other than 0, 1 and 3 get no default address.
     */
    private void renderGuestUser() {
        mView.showGuestUI();

        if (addressType.equalsIgnoreCase("select_billing")) {
            switch (appType) {
                case 0:
                    // App type 0 falls back to the shipping address when no billing address was
                    // passed. The same-as-shipping checkbox appears only for the "method_delivery"
                    // checkout type.
                    if (billingAddress == null) billingAddress = shippingAddress;
                    mView.showDefault(billingAddress);
                    if (checkoutType != null && !checkoutType.isEmpty() && checkoutType.equalsIgnoreCase(
                            "method_delivery"))
                        mView.showCheckBoxSameAsShipping();
                    break;

                case 1:
                // App types 1 and 3 show the billing address and fill the form from the customer
                // when there is none.
                case 3:
                    mView.showDefault(billingAddress);
                    if (billingAddress == null) mView.renderCustomerValue(customerModel);
                    break;
            }
        }
        else if (addressType.equalsIgnoreCase("select_shipping")) {
            switch (appType) {
                case 0:
                    mView.showDefault(shippingAddress);
                    break;

                case 1:
                case 3:
                    // Shipping falls back to billing. If both are null, the customer's values are
                    // used. The same-as-billing checkbox is always offered here.
                    if (shippingAddress == null) shippingAddress = billingAddress;
                    mView.showDefault(shippingAddress);
                    if (shippingAddress == null) mView.renderCustomerValue(customerModel);
                    mView.showCheckBoxSameAsBilling();
                    break;
            }
        }

        // Place detail defaults are applied last, after any default address, and the same-address
        // checkbox starts unchecked.
        mView.renderDefaultValue(mPlaceDetailModel);
        mView.initDefaultSameBillingCheckbox(false);
    }

    private boolean isAllFieldValidate(AddressModel addressModel) {
        // Same checks as createAddress, in one expression, for enabling the create control. A
        // guest's email only needs to be non-empty here; its format is checked on submit.
        return
                !TextUtils.isEmpty(addressModel.getFirstName()) && !TextUtils.isEmpty(
                        addressModel.getLastName()) && (!isGuestUser
                        || (!TextUtils.isEmpty(addressModel.getEmail())))
                        && !TextUtils.isEmpty(addressModel.getCountryId())
                        && (!isStateRequire(addressModel.getCountryId()) || (!TextUtils.isEmpty(
                        addressModel.getRegion())))
                        && (mSettings != null && mSettings.getPostcodeOptionalCountries() != null
                        ? (isOptionalPostZipCode(addressModel.getCountryId(),
                        mSettings.getPostcodeOptionalCountries()) || (!TextUtils.isEmpty(
                        addressModel.getPostCode())))
                        : !TextUtils.isEmpty(addressModel.getPostCode()))
                        && !TextUtils.isEmpty(addressModel.getSuburb())
                        && !TextUtils.isEmpty(addressModel.getStreetAddress())
                        && !TextUtils.isEmpty(addressModel.getContactNumber());
    }

    /**
     * find index of country based on country code
     *
     * @param mCountries   list country
     * @param countryCode2 country code
     * @return index of country if exist otherwise return -1.
     */
    private int getCountryIndexUse2Code(List<CountryModel> mCountries, String countryCode2) {
        if (mCountries == null || mCountries.isEmpty() || TextUtils.isEmpty(countryCode2)) return -1;
        int position = 0;
        // The code becomes a country-only locale, and models are matched by display name ignoring
        // case, not by id.
        Locale locale = new Locale("", countryCode2);
        String countryName = locale.getDisplayName();
        for (CountryModel countryModel : mCountries) {
            if (countryModel.getName().compareToIgnoreCase(countryName) == 0) {
                return position;
            }
            position++;
        }

        return -1;
    }

    /**
     * find country based on country code2
     */
    private void setDefaultCountry(List<CountryModel> countryList, String countryCode2) {
        // An unknown code, an empty code or a null or empty list leaves the view unchanged.
        int index = getCountryIndexUse2Code(countryList, countryCode2);
        if (index != -1) {
            CountryModel country = countryList.get(index);
            mView.displayCountrySelected(country);
        }
    }

    /**
     * Reports the use case's Boolean result to the view. Success and failure both hide loading and
     * mark processing done.
     */
    private class CreateAddressSubscriber extends Subscriber<Boolean> {
        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(Boolean response) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.renderCreateAddressResponse(response);
        }
    }

    /**
     * Stores the settings and fills the country spinner, which every settings-dependent rule above
     * relies on.
     */
    private class GetGeneralSettingsSubscriber extends Subscriber<GeneralSettingBiz> {
        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            // On failure the spinner gets every ISO country and null settings, while mSettings
            // keeps its previous value.
            updateProcessingStatus(ProcessingState.DONE);
            mCountryModels = loadCountriesDefault();
            mView.renderCountrySpinner(null, mCountryModels);
        }

        @Override
        public void onNext(GeneralSettingBiz generalSettingBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            GeneralSettingsModel settings = mAppModelDataMapper.transform(generalSettingBiz);
            // Stored even when null, which returns validation to the settings-free rules.
            mSettings = settings;
            if (settings != null) {
                mCountryModels = loadCountriesSetting(settings);
                mView.renderCountrySpinner(settings, mCountryModels);
            }
            else {
                mCountryModels = loadCountriesDefault();
                mView.renderCountrySpinner(settings, mCountryModels);
            }

            // Place detail defaults are applied again after the spinner is filled.
            if (mPlaceDetailModel != null) {
                mView.renderDefaultValue(mPlaceDetailModel);
            }

            mView.renderView(settings);
        }
    }

    /**
     * Sends the chosen country's regions to the view. A failed request still renders the spinner,
     * with a null region list.
     */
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
        public void onNext(RegionDataBiz regionDataBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            RegionDataModel regionDataModel = mAppModelDataMapper.transform(regionDataBiz);
            // Expects the mapper to return a model. Its region list goes to the view together with
            // the current settings.
            mView.renderRegionSpinner(mSettings, regionDataModel.getRegions());
            mView.hideLoading();
        }
    }

    /**
     * Prefills the form from the signed-in user's profile. A null user or an error leaves the form
     * untouched.
     */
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
                final UserModel userModel = mUserModelDataMapper.transform(userBiz);
                mView.renderDefaultValue(userModel);
            }
        }
    }

    /**
     * An error or a null user means guest mode, and the guest UI is rendered before isGuestUser
     * becomes true. A non-null user sets registered mode and renders nothing.
     */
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
            if (userBiz == null) {
                renderGuestUser();
                isGuestUser = true;
            }
            else {
                isGuestUser = false;
            }
        }
    }
}
