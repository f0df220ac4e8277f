/*
 * Backs the create-address screen by collecting bundle data, deciding whether the user is a guest,
 * building the country and region pickers, and checking the form before saving. Which user is
 * signed in, the general settings, the regions and the save each arrive through their own use
 * case, and a subscriber then updates shared fields and the view. While general settings are
 * missing (mSettings is null), no country needs a state, every country needs a postcode and
 * countries come from the full ISO list. setView must run before any call that reaches mView.
 * parserBundleData starts the guest check, so bundle fields must be set before its reply renders
 * defaults.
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
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CreateAddressView;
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
import com.galririo.threesixty.ecom.utils.StringUtil;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;

public class CreateAddressPresenterImp extends BasePresenter implements CreateAddressPresenter {

    private static final String TAG = CreateAddressPresenterImp.class.getSimpleName();

    /**
     * destroy unsubscribes each of these five use cases.
     */
    private final BaseUseCase mCreateAddressUseCase;
    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mGetRegionListUseCase;
    private final BaseUseCase mGetUserProfileUseCase;
    private final BaseUseCase mGetUserUseCase;

    private CreateAddressView mView;
    /**
     * Stays null until GetGeneralSettingsSubscriber.onNext assigns it, and is unchanged if that
     * request fails.
     */
    private GeneralSettingsModel mSettings;
    /**
     * Filled only by the settings subscriber; until then showCountrySelected finds no match and
     * shows nothing.
     */
    private List<CountryModel> mCountryModels;

    /**
     * Set only when the same-billing switch is turned on, and read back when it is turned off;
     * displaySelectedCountry does nothing while it is null.
     */
    private AddressModel addressModel;
    private AddressModel billingAddress;
    private AddressModel shippingAddress;

    private UserModel customerModel;

    /**
     * Compared case-insensitively against "select_billing" and "select_shipping" when defaults are
     * rendered.
     */
    private String addressType;
    private String checkoutType;
    private String mSelectedAddressId;
    private PlaceDetailModel mPlaceDetailModel;

    // User mapper
    private UserModelDataMapper mUserModelDataMapper;
    private AppModelDataMapper mAppModelDataMapper;
    /**
     * Makes email required in validation; both user lookups overwrite it, so whichever replies
     * last decides.
     */
    private boolean isGuestUser = false;
    /**
     * renderGuestUser handles 0, 1 and 3; Bundle.getInt yields 0 when the key is absent.
     */
    private int appType;
    private BusinessSettingModel mBusinessSettingModel;

    public CreateAddressPresenterImp(BaseUseCase createAddressUseCase,
                                     BaseUseCase getGeneralSettingUseCase,
                                     BaseUseCase getRegionListUseCase,
                                     BaseUseCase getUserProfileUseCase,
                                     BaseUseCase getUserUseCase,
                                     UserModelDataMapper userModelDataMapper,
                                     AppModelDataMapper appModelDataMapper) {
        mCreateAddressUseCase = createAddressUseCase;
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
    public void resume() {
        //Empty
    }

    @Override
    public void pause() {
        //Empty
    }

    @Override
    public void destroy() {
        // Each pending request is unsubscribed so its callbacks are not delivered to a view that
        // is being torn down.
        mCreateAddressUseCase.unsubscribe();
        mGetGeneralSettingUseCase.unsubscribe();
        mGetRegionListUseCase.unsubscribe();
        mGetUserProfileUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull CreateAddressView view) {
        mView = view;
    }

    @Override
    public void parseExtrasData(Bundle extras) {
        if (extras != null) {
            // Both keys are optional; a null bundle leaves the fields as they were.
            mPlaceDetailModel = (PlaceDetailModel) extras
                    .getSerializable("com.melridex.ecom.place_detail.key");

            // parserBundleData reads the same key, so whichever of the two methods runs later sets
            // customerModel.
            customerModel = (UserModel) extras.getSerializable("customer_model");
        }
    }

    @Override
    public void parserBundleData(Bundle bundle) {
        // Missing string keys come back as null, and missing serializable keys leave the address
        // fields null.
        checkoutType = bundle.getString("checkout_type");
        addressType = bundle.getString("address_type");
        billingAddress = (AddressModel) bundle.getSerializable("billing_address_data");
        // The key must match the caller's spelling exactly, or shippingAddress stays null.
        shippingAddress = (AddressModel) bundle.getSerializable("shippinging_address_data");
        customerModel = (UserModel) bundle.getSerializable("customer_model");
        appType = bundle.getInt("what_is_app_type");
        mSelectedAddressId = bundle.getString("address_id");
        // The guest lookup is asynchronous and its reply reads addressType, appType and both
        // addresses, which is why it starts only after they are assigned.
        checkGuestUser();
    }

    @Override
    public void createAddress(AddressModel address) {
            // Earlier error markers are cleared, because each attempt reports at most one new
            // error.
            mView.resetErrorFields();

            // Checks run in a fixed order and only the first failure is reported; with both names
            // empty, only the missing first name is shown.
            if (TextUtils.isEmpty(address.getFirstName())) {
            mView.showErrorMissingFirstName();
        }
        else if (TextUtils.isEmpty(address.getLastName())) {
            mView.showErrorMissingLastName();
        } else if (isGuestUser && TextUtils.isEmpty(address.getEmail())) {
            mView.showErrorMissingEmail();
        } else if (isGuestUser && !EmailUtils.isEmailValid(address.getEmail())) {
            mView.showErrorInvalidEmail();
        } else if (TextUtils.isEmpty(address.getCountryId())) {
            mView.showErrorMissingCountry();
        } else if (isStateRequire(address.getCountryId()) && TextUtils
                .isEmpty(address.getRegion())) {
            mView.showErrorMissingState();
        } else {
            // With an optional-postcode list loaded, an empty postcode fails only if the country
            // is not listed; e.g. with list ["HK"], country "HK" passes but "hk" fails because the
            // match is case-sensitive. Without that list, a postcode is always required.
            if (mSettings != null && mSettings.getPostcodeOptionalCountries() != null) {
                if (!isOptionalPostZipCode(address.getCountryId(),
                        mSettings.getPostcodeOptionalCountries()) && TextUtils
                        .isEmpty(address.getPostCode())) {
                    mView.showErrorMissingPostZipCode();
                    // This return is needed because the checks that follow are in a separate
                    // if-chain that would otherwise still run.
                    return;
                }
            } else if (TextUtils.isEmpty(address.getPostCode())) {
                mView.showErrorMissingPostZipCode();
                return;
            }
            if (TextUtils.isEmpty(address.getSuburb())) {
                mView.showErrorMissingCitySuburb();
            } else if (TextUtils.isEmpty(address.getStreetAddress())) {
                mView.showErrorMissingAddress();
            } else if (TextUtils.isEmpty(address.getContactNumber())) {
                mView.showErrorMissingPhone();
            } else if (isGuestUser) {
                    address.setGuestId(StringUtil.randomString());
                    mView.addGuestAddressSuccess(address, addressType);
            } else if (isReadyToProcess()) {
                updateProcessingStatus(ProcessingState.PROCESSING);
                mView.showLoading();
                // The parameter must be set before execute, since the use case reads it when the
                // request starts.
                mCreateAddressUseCase.setParameter(mUserModelDataMapper.transform(address));
                mCreateAddressUseCase.execute(new CreateAddressSubscriber());
            }
        }
    }

    @Override
    public boolean isStateRequire(String countryCode) {
        // Without settings or a country code, a state is never required.
        if (mSettings == null || countryCode == null) {
            return false;
        }

        final List<String> requiredCountries = mSettings.getRegionRequiredCountries();
        for (int i = 0; i < requiredCountries.size(); i++) {
            // This match ignores case, unlike the postcode lookup, which needs an exact match.
            if (requiredCountries.get(i).equalsIgnoreCase(countryCode)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean isOptionalPostZipCode(String value) {
        // Returns false when settings are missing, which agrees with createAddress requiring a
        // postcode in that case.
        return mSettings != null && mSettings.getPostcodeOptionalCountries() != null &&
                isOptionalPostZipCode(value, mSettings.getPostcodeOptionalCountries());
    }

    @Override
    public void getRegion(String countryCode) {
            // Cancels any region request still pending for an earlier country and marks it done,
            // then shows loading again for the new one.
            resetGetRegionsTask();

            mView.showLoading();
            updateProcessingStatus(ProcessingState.PROCESSING);
        mGetRegionListUseCase.setParameter(countryCode);
        mGetRegionListUseCase.execute(new GetRegionListSubscriber());
    }

    @Override
    public void loadGeneralSettings() {
            // Shows no loading indicator; only the processing status changes until the subscriber
            // reports back.
            updateProcessingStatus(ProcessingState.PROCESSING);

        mGetGeneralSettingUseCase.execute(new GetGeneralSettingsSubscriber());
    }

    @Override
    public void loadUser() {
        // This profile lookup is separate from the guest check started by parserBundleData, and it
        // also overwrites isGuestUser.
        mGetUserProfileUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void onSelectSameBillingAddress(Boolean switchValue, AddressModel currentAddressData) {
        // Turning the switch on saves the current form data, then fills the form from the billing
        // address for non-zero appType or from the shipping address for appType 0.
        if (switchValue) {
            addressModel = currentAddressData;
            // e.g. appType 1 with a billing address shows billing, while appType 0 with only a
            // billing address changes nothing.
            if (billingAddress != null && appType != 0) {
                mView.showDefault(billingAddress);
                displaySelectedCountry(billingAddress.getCountryId());
            } else if (shippingAddress != null && appType == 0){
                mView.showDefault(shippingAddress);
                displaySelectedCountry(shippingAddress.getCountryId());
            }
        } else {
            // Turning it off clears the form, restores customer values and passes the saved form
            // data to the address search.
            mView.resetFields();
            mView.renderCustomerValue(customerModel);
            mView.showSearchAddress(addressType, addressModel, shippingAddress, customerModel);
        }
    }

    @Override
    public void displaySelectAddressFragment() {
        mView.displaySelectAddressFragment(addressType);
    }

    @Override
    public void checkAllFieldValidate(AddressModel addressModel) {
        // Uses the same checks as createAddress, except that email format is not checked and the
        // street-number rule is added.
        mView.enableDisableCreateAddressView(isAllFieldValidate(addressModel));
    }

    @Override
    public void showCountrySelected(String location) {
        // The location is matched by localized country name, not by code; see
        // getCountryIndexUse2Code.
        setDefaultCountry(mCountryModels, location);
    }

    private void resetGetRegionsTask() {
        mView.hideLoading();
        mGetRegionListUseCase.unsubscribe();
        updateProcessingStatus(ProcessingState.DONE);
    }

    public List<CountryModel> loadCountriesDefault() {
        // Builds the list from every ISO code, skips codes with no display name in the default
        // locale, and sorts by name with case-sensitive String order.
        final String[] locales = Locale.getISOCountries();
        final List<CountryModel> countryModels = new ArrayList<>();

        for (String countryCode : locales) {
            final Locale locale = new Locale("", countryCode);
            final String name = locale.getDisplayCountry();
            if (name.length() > 0) {
                final CountryModel countryModel = new CountryModel(countryCode, name);
                countryModels.add(countryModel);
            }
        }

        Collections.sort(countryModels, (c1, c2) -> c1.getName().compareTo(c2.getName()));
        return countryModels;
    }

    /**
     * Only allowed countries are listed; a code with no display name keeps a null name, and the
     * sort puts such entries last, e.g. "Spain", null, "France" becomes France, Spain, null.
     */
    public List<CountryModel> loadCountriesSetting(GeneralSettingsModel settings) {
        final List<CountryModel> countryModels = new ArrayList<>();
        final List<String> countries = settings.getAllowedCountries();
        // A null or empty allowed list gives an empty result, not the default list.
        if (countries != null && countries.size() > 0) {
            for (String countryCode : countries) {
                final Locale locale = new Locale("", countryCode);
                final String name = locale.getDisplayCountry();
                CountryModel countryModel = new CountryModel();
                countryModel.setId(countryCode);
                if (name.length() > 0) {
                    countryModel.setName(name);
                }
                countryModels.add(countryModel);
            }
        }
        Collections.sort(countryModels, (c1, c2) -> c1.getName() == null
                ? (c2.getName() == null ? 0 : 1)
                : (c2.getName() == null ? -1 : c1.getName().compareTo(c2.getName())));
        return countryModels;
    }

    private void displaySelectedCountry(String countryId) {
        // The list is rebuilt here instead of reusing mCountryModels, so positions match the
        // spinner only when both lists come from the same source.
        List<CountryModel> mCountries = loadCountriesModel();
        if (addressModel == null || mCountries == null)
            return;

        for (int i = 0; i < mCountries.size(); i++) {
            CountryModel countryModel = mCountries.get(i);
            if (countryModel.getId().equalsIgnoreCase(countryId)) {
                // The position sent is one more than the list index, e.g. the third country (i =
                // 2) is sent as 3.
                mView.showDefaultSelectedCountry(i + 1);
                break;
            }
        }
    }

    private boolean isOptionalPostZipCode(String value, List<String> data) {
        // Membership uses exact, case-sensitive equality, and a null value never matches.
        return indexOf(value, data) != -1;
    }

    private int indexOf(String value, List<String> data) {
        int index = -1;
        for (int i = 0; i < data.size(); i++) {
            String item = data.get(i);
            if (item.equals(value)) {
                index = i;
                break;
            }
        }
        return index;
    }

    private List<CountryModel> loadCountriesModel() {
        // Uses the allowed countries once settings have loaded, otherwise the full ISO list.
        return mSettings != null
                ? loadCountriesSetting(mSettings) : loadCountriesDefault();
    }

    private void checkGuestUser() {
        mGetUserUseCase.execute(new CheckGuestUserSubscriber());
    }

    private void renderGuestUser() {
        mView.showGuestUI();
        // Fills guest defaults by address type and appType; any other appType gets only the guest
        // UI and place data.
        if (addressType.equalsIgnoreCase("select_billing")) {
            switch (appType) {
                case 0:
                    if (billingAddress == null) {
                        // For appType 0, billing falls back to the shipping address when none was
                        // passed.
                        billingAddress = shippingAddress;
                    }
                    mView.showDefault(billingAddress);
                    if (checkoutType != null && !checkoutType.isEmpty() && checkoutType.equalsIgnoreCase("method_delivery")) {
                        mView.showCheckBoxSameAsShipping();
                    }
                    break;
                case 1:
                case 3:
                    mView.showDefault(billingAddress);
                    // Customer values fill the form only when there is no billing address to show.
                    if (billingAddress == null) {
                        mView.renderCustomerValue(customerModel);
                    }
                    break;
            }

        } else if (addressType.equalsIgnoreCase("select_shipping")) {
            switch (appType) {
                case 0:
                    mView.showDefault(shippingAddress);
                    break;
                case 1:
                case 3:
                    if (shippingAddress == null) {
                        // For appType 1 and 3, shipping falls back to the billing address, and
                        // customer values are used only if both are null.
                        shippingAddress = billingAddress;
                    }
                    mView.showDefault(shippingAddress);
                    if (shippingAddress == null) {
                        mView.renderCustomerValue(customerModel);
                    }
                    mView.showCheckBoxSameAsBilling();
                    break;
            }

        }
        // Place details are rendered after the address defaults, and the same-billing box starts
        // checked.
        mView.renderDefaultValue(mPlaceDetailModel);
        mView.initDefaultSameBillingCheckbox(true);
    }

    private void renderLoggedInUser() {
        // Signed-in users get prefilled values only for a shipping address, and those values come
        // from billing.
        if (addressType.equalsIgnoreCase("select_shipping")) {
            mView.showDefault(billingAddress);
            mView.showCheckBoxSameAsBilling();
            mView.initDefaultSameBillingCheckbox(true);
        }
    }

    /**
     * Gives a single true/false for enabling the create button without showing errors, and applies
     * the same postcode rule as createAddress.
     */
    private boolean isAllFieldValidate(AddressModel addressModel) {
        return !TextUtils.isEmpty(addressModel.getFirstName()) && !TextUtils.isEmpty(addressModel.getLastName()) &&
                (!isGuestUser || !TextUtils.isEmpty(addressModel.getEmail())) && !TextUtils.isEmpty(addressModel.getCountryId()) &&
                (!isStateRequire(addressModel.getCountryId()) || !TextUtils.isEmpty(addressModel.getRegion())) &&
                (mSettings != null && mSettings.getPostcodeOptionalCountries() != null ?
                        isOptionalPostZipCode(addressModel.getCountryId(), mSettings.getPostcodeOptionalCountries()) || !TextUtils.isEmpty(addressModel.getPostCode()) : !TextUtils.isEmpty(addressModel.getPostCode())) &&
                !TextUtils.isEmpty(addressModel.getSuburb()) && !TextUtils.isEmpty(addressModel.getStreetAddress()) &&
                !TextUtils.isEmpty(addressModel.getContactNumber()) &&
                (mBusinessSettingModel == null || mBusinessSettingModel.getAppType() == null ||
                        mBusinessSettingModel.getAppType() != JmConstants.AppType.LIGHT_SPEED || !TextUtils.isEmpty(addressModel.getStreetNumber()));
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
            // A null user means a guest; a non-null user fills the form from the mapped profile,
            // and customer values are rendered either way.
            if (userBiz != null) {
                isGuestUser = false;
                final UserModel userModel = mUserModelDataMapper.transform(userBiz);
                mView.renderDefaultValue(userModel);
            } else {
                    isGuestUser = true;
            }
            mView.showView(isGuestUser);
            mView.renderCustomerValue(customerModel);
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
            // On failure the region spinner is still drawn, with a null region list.
            mView.renderRegionSpinner(mSettings, null);
        }

        @Override
        public void onNext(final RegionDataBiz regionDataBiz) {
            updateProcessingStatus(ProcessingState.DONE);

            final RegionDataModel regionDataModel = mAppModelDataMapper.transform(regionDataBiz);
            // The spinner gets the current settings with the mapped regions.
            mView.renderRegionSpinner(mSettings, regionDataModel.getRegions());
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
            // On failure mSettings keeps its old value, while the country spinner shows the full
            // ISO list with null settings.
            mCountryModels = loadCountriesDefault();
            mView.renderCountrySpinner(null, mCountryModels);
        }

        @Override
        public void onNext(final GeneralSettingBiz generalSettingBiz) {
            updateProcessingStatus(ProcessingState.DONE);

            final GeneralSettingsModel settings = mAppModelDataMapper.transform(generalSettingBiz);
                // Assigned even when the mapper returns null, which puts every settings-based rule
                // back to its fallback.
                mSettings = settings;

                if (settings != null) {
                    mCountryModels = loadCountriesSetting(settings);
                    mView.renderCountrySpinner(settings, mCountryModels);
                } else {
                    mCountryModels = loadCountriesDefault();
                    mView.renderCountrySpinner(settings, mCountryModels);
                }

                // The country from the place details is selected only after mCountryModels has
                // been rebuilt above, so it is matched against the new list.
                if (mPlaceDetailModel != null) {
                    mView.onContrySelected(mPlaceDetailModel.getCountryId(), mCountryModels);
                    mView.renderDefaultValue(mPlaceDetailModel);
                }


            // renderView is called even when settings are null.
            mView.renderView(settings);
        }
    }

    private class CreateAddressSubscriber extends Subscriber<Boolean> {

        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            // After the stack trace, the view gets a message from getErrorMessage, which uses the
            // view's context.
            e.printStackTrace();

            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(final Boolean response) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            // The Boolean result goes to the view unchanged, and the view decides what success
            // means.
            mView.renderCreateAddressResponse(response);
        }
    }

    private class CheckGuestUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            // A failed lookup is handled like a guest: the guest defaults are rendered and then
            // isGuestUser is set.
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
            } else {
                renderLoggedInUser();
                isGuestUser = false;
            }
            // Called after isGuestUser is updated, so the view gets the final guest flag.
            mView.showView(isGuestUser);
        }
    }

    private int getCountryIndexUse2Code(List<CountryModel> countryModels, String countryCode) {
        //Get index selected
        if (countryModels == null || countryModels.isEmpty() || TextUtils.isEmpty(countryCode))
            return -1;

        // The code becomes a localized name, e.g. "FR" gives "France" under an English default
        // locale, which is then compared to model names ignoring case.
        final String displayName = new Locale("", countryCode).getDisplayName();

        // The first matching index is returned.
        for (int index = 0; index < countryModels.size(); index++) {
            CountryModel countryModel = countryModels.get(index);
            if (countryModel.getName().compareToIgnoreCase(displayName) == 0)
                return index;
        }

        return -1;
    }

    private void setDefaultCountry(List<CountryModel> countryModels, String values) {
        final int indexSelected = getCountryIndexUse2Code(countryModels, values);
        // When no country matches, nothing is shown and the current selection stays.
        if (indexSelected != -1) {
            CountryModel countryModelSelected = countryModels.get(indexSelected);
            mView.displayCountrySelected(countryModelSelected);
        }
    }
}
