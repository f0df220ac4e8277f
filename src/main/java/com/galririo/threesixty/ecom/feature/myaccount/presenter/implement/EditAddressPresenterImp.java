/*
 * Handles the edit-address screen. It validates an edited address and either hands it back to the
 * view (guest users) or sends it through the edit use case (signed-in users). It also loads
 * general settings, countries and regions to fill the form. `setView` must run before the other
 * calls, because nearly every path, including the inner subscriber callbacks, calls `mView` with
 * no null check. `parserBundleData` stores the original address and starts the guest check, and
 * `loadGeneralSettings` fills `mSettings` and the country list. `editAddress` and
 * `checkAllFieldValidate` both depend on `mSettings` and `isGuestUser`, which the subscribers set
 * asynchronously.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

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
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.EditAddressV2View;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.EmailUtils;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;

public class EditAddressPresenterImp extends BasePresenter implements EditAddressPresenter {

    private static final String TAG = EditAddressPresenterImp.class.getSimpleName();

    /**
     * Assigned by `setView` and read by the subscribers when use case results arrive.
     */
    private EditAddressV2View mView;

    private final BaseUseCase mCreateAddressToCheckoutUseCase;
    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mGetRegionListUseCase;
    private final BaseUseCase mGetUserProfileUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mEditAddressUseCase;

    private UserModelDataMapper mUserModelDataMapper;
    private AppModelDataMapper mAppModelDataMapper;

    /**
     * Only read by `isAllFieldValidate`, where the LIGHT_SPEED app type adds a street number
     * requirement.
     */
    private BusinessSettingModel mBusinessSettingModel;
    /**
     * Stays null until `GetGeneralSettingsSubscriber.onNext` stores it. While it is null, every
     * country needs a postcode, no country needs a state, and country names come from the full ISO
     * list.
     */
    private GeneralSettingsModel mSettings;
    private AddressModel addressModel;
    /**
     * The address the screen was opened with. Its id is copied onto the edited address before the
     * edit request, and guests take their guest id from it.
     */
    private AddressModel mAddressModel;
    /**
     * Read from the launch extras and rendered into the form only once general settings have
     * arrived.
     */
    private PlaceDetailModel mPlaceDetailModel;

    /**
     * The list last rendered into the country spinner, which `showCountrySelected` searches.
     */
    private List<CountryModel> mCountryModels;
    /**
     * Stays false until `CheckGuestUserSubscriber` reports, so email checks are skipped if
     * validation runs before that answer.
     */
    private boolean isGuestUser = false;

    public EditAddressPresenterImp(BaseUseCase createAddressToCheckoutUseCase,
                                   BaseUseCase getGeneralSettingUseCase,
                                   BaseUseCase getRegionListUseCase,
                                   BaseUseCase getUserProfileUseCase,
                                   BaseUseCase getUserUseCase,
                                   BaseUseCase editAddressUseCase,
                                   UserModelDataMapper userModelDataMapper,
                                   AppModelDataMapper appModelDataMapper) {

        mCreateAddressToCheckoutUseCase = createAddressToCheckoutUseCase;
        mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        mGetRegionListUseCase = getRegionListUseCase;
        mGetUserProfileUseCase = getUserProfileUseCase;
        mGetUserUseCase = getUserUseCase;
        mEditAddressUseCase = editAddressUseCase;

        this.mUserModelDataMapper = userModelDataMapper;
        this.mAppModelDataMapper = appModelDataMapper;
    }

    @Override
    public void setBusinessSettingModel(BusinessSettingModel businessSettingModel) {
        this.mBusinessSettingModel = businessSettingModel;
    }

    @Override
    public void initDefaultData() {

    }

    @Override
    public void parseExtrasData(Bundle extras) {
        // A null extras bundle leaves any earlier place detail in place.
        if (extras != null) {
            mPlaceDetailModel = (PlaceDetailModel) extras.
                    getSerializable("com.melridex.ecom.place_detail.key");
        }
    }

    @Override
    public void parserBundleData(Bundle bundle) {
        // The bundle must be non-null. The cast value may be null and is passed to the view as is,
        // but the guest path of `editAddress` later reads its guest id.
        mAddressModel = (AddressModel) bundle.getSerializable("address");
        mView.showDefault(mAddressModel);
        // Guest status is resolved asynchronously, so `isGuestUser` keeps its previous value until
        // the subscriber answers.
        checkGuestUser();
    }

    @Override
    public void editAddress(AddressModel addressModel) {
        // Clears earlier errors first, because each call shows at most one error: the first
        // failing check in the fixed order first name, last name, email, country, state, postcode,
        // suburb, street, phone.
        mView.resetErrorFields();

        if (TextUtils.isEmpty(addressModel.getFirstName())) {
            mView.showErrorMissingFirstName();
        } else if (TextUtils.isEmpty(addressModel.getLastName())) {
            mView.showErrorMissingLastName();
        } else if (isGuestUser && TextUtils.isEmpty(addressModel.getEmail())) {
            mView.showErrorMissingEmail();
        } else if (isGuestUser && !EmailUtils.isEmailValid(addressModel.getEmail())) {
            mView.showErrorInvalidEmail();
        } else if (TextUtils.isEmpty(addressModel.getCountryId())) {
            mView.showErrorMissingCountry();
        } else if (isStateRequire(addressModel.getCountryId()) &&
                TextUtils.isEmpty(addressModel.getRegion())) {
            mView.showErrorMissingState();
        } else if (mSettings == null || mSettings.getPostcodeOptionalCountries() == null) {
            if (TextUtils.isEmpty(addressModel.getPostCode())) {
                mView.showErrorMissingPostZipCode();
            } else if (TextUtils.isEmpty(addressModel.getSuburb())) {
                mView.showErrorMissingCitySuburb();
            } else if (TextUtils.isEmpty(addressModel.getStreetAddress())) {
                mView.showErrorMissingAddress();
            } else if (TextUtils.isEmpty(addressModel.getContactNumber())) {
                mView.showErrorMissingPhone();
            } else if (isGuestUser) {
                addressModel.setGuestId(mAddressModel.getGuestId());
                mView.onEditAddressSuccess(addressModel);
            } else if (isReadyToProcess()) {
                updateProcessingStatus(ProcessingState.PROCESSING);
                mView.showLoading();
                AddressBiz addressBiz = mUserModelDataMapper.transform(addressModel);
                // The id comes from the address the screen was opened with, falling back to an
                // empty string when that address or its id is missing.
                addressBiz.setId(mAddressModel != null && mAddressModel.getId() != null ? mAddressModel.getId() : "");
                mEditAddressUseCase.setParameter(addressBiz);
                mEditAddressUseCase.execute(new EditAddressSubscriber());
            }
        } else if (!isOptionalPostZipCode(addressModel.getCountryId(), mSettings.getPostcodeOptionalCountries()) &&
                TextUtils.isEmpty(addressModel.getPostCode())) {
            mView.showErrorMissingPostZipCode();
        } else if (TextUtils.isEmpty(addressModel.getSuburb())) {
            mView.showErrorMissingCitySuburb();
        } else if (TextUtils.isEmpty(addressModel.getStreetAddress())) {
            mView.showErrorMissingAddress();
        } else if (TextUtils.isEmpty(addressModel.getContactNumber())) {
            mView.showErrorMissingPhone();
        } else if (isGuestUser) {
            addressModel.setGuestId(mAddressModel.getGuestId());
            mView.onEditAddressSuccess(addressModel);
        } else if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);
            mView.showLoading();
            AddressBiz addressBiz = mUserModelDataMapper.transform(addressModel);
            addressBiz.setId(mAddressModel != null && mAddressModel.getId() != null ? mAddressModel.getId() : "");
            mEditAddressUseCase.setParameter(addressBiz);
            mEditAddressUseCase.execute(new EditAddressSubscriber());
        }
    }

    @Override
    public void onSelectSameBillingAddress(Boolean isSame, AddressModel currentAddressData) {

    }

    @Override
    public void displaySelectAddressFragment() {

    }

    @Override
    public boolean isStateRequire(String countryCode) {
        // Returns false whenever settings have not loaded or the code is null, so state is never
        // required in those cases.
        if (mSettings != null && countryCode != null) {
            List<String> list = mSettings.getRegionRequiredCountries();
            for (int i = 0; i < list.size(); i++) {
                // The match ignores case. With the list ["US","AU"], "us" returns true and "CA"
                // returns false.
                if (list.get(i).equalsIgnoreCase(countryCode)) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public boolean isOptionalPostZipCode(String value) {
        // Missing settings or a missing list yield false, meaning the postcode is treated as
        // required, the same outcome `editAddress` reaches in that case.
        if (mSettings != null && mSettings.getPostcodeOptionalCountries() != null) {
            return isOptionalPostZipCode(value, mSettings.getPostcodeOptionalCountries());
        } else {
            return false;
        }
    }

    @Override
    public void checkAllFieldValidate(AddressModel addressModel) {
        boolean isEnable = false;
        // Recomputed on each call to enable or disable the create button. It checks email presence
        // but not its format, and adds a street number rule that `editAddress` does not enforce.
        isEnable = isAllFieldValidate(addressModel);
        mView.enableDisableCreateAddressView(isEnable);
    }

    @Override
    public void showCountrySelected(String countryId) {
        // Lookup is by display name, not by id, against the list last shown in the spinner. No
        // match leaves the view unchanged.
        setDefaultCountry(mCountryModels, countryId);
    }

    @Override
    public void getRegion(String countryCode) {
        // Cancels any region request still running before starting a new one, so a late reply for
        // a previous country cannot overwrite the spinner. The reset hides loading and marks DONE,
        // and loading is then shown again.
        resetGetRegionsTask();
        mView.showLoading();
        updateProcessingStatus(ProcessingState.PROCESSING);
        mGetRegionListUseCase.setParameter(countryCode);
        mGetRegionListUseCase.execute(new GetRegionListSubscriber());
    }

    @Override
    public void loadGeneralSettings() {
        // The result lands in `GetGeneralSettingsSubscriber`. Validation run before it arrives
        // treats settings as absent.
        updateProcessingStatus(ProcessingState.PROCESSING);
        mGetGeneralSettingUseCase.execute(new GetGeneralSettingsSubscriber());
    }

    @Override
    public void loadUser() {
        mGetUserProfileUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Unsubscribes all six use cases, so callbacks that would touch the view stop after the
        // screen goes away.
        mCreateAddressToCheckoutUseCase.unsubscribe();
        mGetGeneralSettingUseCase.unsubscribe();
        mGetRegionListUseCase.unsubscribe();
        mGetUserProfileUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mEditAddressUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull EditAddressV2View view) {
        mView = view;
    }

    private void resetGetRegionsTask() {
        mView.hideLoading();
        mGetRegionListUseCase.unsubscribe();
        updateProcessingStatus(ProcessingState.DONE);
    }

    public List<CountryModel> loadCountriesDefault() {
        // Builds one entry per ISO country code, named in the default locale. Codes with an empty
        // display name are dropped, and the result is sorted by name.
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

        // Plain `compareTo` is case-sensitive, so names are ordered by character code rather than
        // by locale collation.
        Collections.sort(countryModels, (c1, c2) -> c1
                .getName().compareTo(c2.getName()));

        return countryModels;
    }

    public List<CountryModel> loadCountriesSetting(GeneralSettingsModel generalSettingsModel) {
        List<CountryModel> countryModels = new ArrayList<>();
        // A null or empty allowed list yields an empty country list, not the default ISO list.
        List<String> countryCodes = generalSettingsModel.getAllowedCountries();

        if (countryCodes != null && countryCodes.size() > 0) {
            for (String countryCode : countryCodes) {
                Locale locale = new Locale("", countryCode);
                String name = locale.getDisplayCountry();
                CountryModel countryModel = new CountryModel();
                countryModel.setId(countryCode);
                // Codes with no display name are still added, only without a name set.
                if (name.length() > 0) {
                    countryModel.setName(name);
                }
                countryModels.add(countryModel);
            }
        }

        // The comparator orders null names after named ones and treats two null names as equal, so
        // entries without a name cannot break the sort.
        Collections.sort(countryModels, (c1, c2) -> c1.getName() == null
                ? (c2.getName() == null ? 0 : 1)
                : (c2.getName() == null ? -1 : c1.getName().compareTo(c2.getName())));

        return countryModels;
    }

    private boolean compareShippingAndBilling(AddressModel SAddress, AddressModel BAddress) {
        if (SAddress != null && BAddress != null) {
            //compare shipping and billing address contents
            return (SAddress.getCountryId() == null || SAddress.getCountryId().equalsIgnoreCase(BAddress.getCountryId())) &&
                    (SAddress.getState() == null || SAddress.getState().equalsIgnoreCase(BAddress.getState())) &&
                    (SAddress.getStreetAddress() == null || SAddress.getStreetAddress().equalsIgnoreCase(BAddress.getStreetAddress())) &&
                    (SAddress.getPostCode() == null || SAddress.getPostCode().equalsIgnoreCase(BAddress.getPostCode())) &&
                    (SAddress.getRegion() == null || SAddress.getRegion().equalsIgnoreCase(BAddress.getRegion())) &&
                    (SAddress.getContactNumber() == null || SAddress.getContactNumber().equalsIgnoreCase(BAddress.getContactNumber()));
        }
        return false;
    }

    private void displaySelectedCountry(String countryCode) {
        List<CountryModel> mCountries = loadCountriesModel();

        if (addressModel == null || mCountries == null) {
            return;
        } else {
            for (int i = 0; i < mCountries.size(); i++) {
                CountryModel countryModel = mCountries.get(i);
                if (countryModel.getId().equalsIgnoreCase(countryCode)) {
                    mView.showDefaultSelectedCountry((i + 1));
                    return;
                }
            }
        }
    }

    private boolean isOptionalPostZipCode(String value, List<String> data) {
        return indexOf(value, data) != -1;
    }

    /**
     * Returns the position of the first item equal to `value` (case-sensitive), or -1 when absent.
     * A null `value` never matches, and `data` must be non-null.
     */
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
        return (mSettings != null) ? loadCountriesSetting(mSettings) :
                loadCountriesDefault();
    }

    private void checkGuestUser() {
        // The answer arrives in `CheckGuestUserSubscriber`, which sets `isGuestUser` and tells the
        // view which layout to show.
        mGetUserUseCase.execute(new CheckGuestUserSubscriber());
    }

    private void renderGuestUser() {

    }

    private void renderLoggedInUser() {

    }

    private boolean isAllFieldValidate(AddressModel addressModel) {
        // Any missing name, missing guest email, missing country, or missing state where required
        // fails at once. Email format is not checked here.
        if (TextUtils.isEmpty(addressModel.getFirstName()) ||
                TextUtils.isEmpty(addressModel.getLastName()) ||
                (isGuestUser && TextUtils.isEmpty(addressModel.getEmail())) ||
                TextUtils.isEmpty(addressModel.getCountryId()) ||
                (isStateRequire(addressModel.getCountryId()) &&
                        TextUtils.isEmpty(addressModel.getRegion()))) {
            return false;
        } else if (mSettings == null || mSettings.getPostcodeOptionalCountries() == null) {
            if (TextUtils.isEmpty(addressModel.getPostCode())) {
                return false;
            }
        } else if (!(isOptionalPostZipCode(addressModel.getCountryId(),
                mSettings.getPostcodeOptionalCountries())
                || !TextUtils.isEmpty(addressModel.getPostCode()))) {
            return false;
        }
        if (TextUtils.isEmpty(addressModel.getSuburb()) ||
                TextUtils.isEmpty(addressModel.getStreetAddress()) ||
                TextUtils.isEmpty(addressModel.getContactNumber())) {
            return false;
        }
        // For the LIGHT_SPEED app type a street number is also required. Other app types, or a
        // missing business setting, skip this rule.
        if (mBusinessSettingModel != null && mBusinessSettingModel.getAppType() != null && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
            if (TextUtils.isEmpty(addressModel.getStreetNumber())) {
                return false;
            }
        }
        return true;
    }

    private int getCountryIndexUse2Code(List<CountryModel> countryModels, String twoCode) {
        // Returns -1 for a null or empty list or a blank code, which `setDefaultCountry` treats as
        // "select nothing".
        if (countryModels == null || countryModels.isEmpty() || TextUtils.isEmpty(twoCode)) {
            return -1;
        }

        int index = 0;
        Locale locale = new Locale("", twoCode);
        // The code is turned into the display name of a country-only locale and compared to each
        // model name, ignoring case. "FR" matches an entry named "france" as well as "France".
        String name = locale.getDisplayName();

        for (CountryModel iC : countryModels) {
            if (iC.getName().compareToIgnoreCase(name) == 0) {
                return index;
            }

            index++;
        }
        return -1;
    }

    private void setDefaultCountry(List<CountryModel> countryModels, String twoCode) {
        int countryIndex = getCountryIndexUse2Code(countryModels, twoCode);
        if (countryIndex != -1) {
            CountryModel countryModelSelected = countryModels.get(countryIndex);
            mView.displayCountrySelected(countryModelSelected);
        }
    }

    /**
     * Receives the saved address from the edit use case. Loading is hidden on success and on
     * error, but only a non-null response is mapped back and reported as success.
     */
    private class EditAddressSubscriber extends Subscriber<AddressBiz> {
        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mView.hideLoading();
            // The error text comes from the presenter base using the view's context.
            mView.showError(getErrorMessage(mView.getContext(), e));
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(AddressBiz response) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            if (response != null) {
                AddressModel addressModel = mUserModelDataMapper.transform(response);
                mView.onEditAddressSuccess(addressModel);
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
                mUserModelDataMapper.transform(userBiz);
            }
        }
    }

    /**
     * Decides guest status: an error or a null user both mean guest, and any returned user means
     * signed in. Either outcome updates the view's layout.
     */
    private class CheckGuestUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            renderGuestUser();
            isGuestUser = true;
            mView.showView(isGuestUser);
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

            mView.showView(isGuestUser);
        }
    }

    /**
     * Fills `mSettings` and the country spinner once general settings arrive.
     */
    private class GetGeneralSettingsSubscriber extends Subscriber<GeneralSettingBiz> {

        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            // On failure `mSettings` keeps its previous value, and the spinner gets the full ISO
            // country list with null settings.
            mCountryModels = loadCountriesDefault();
            mView.renderCountrySpinner(null, mCountryModels);
        }

        @Override
        public void onNext(GeneralSettingBiz generalSettingBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            GeneralSettingsModel settings = mAppModelDataMapper.transform(generalSettingBiz);
            // Stored before the country list is built, so validation uses these settings from now
            // on, even when the mapped value is null.
            mSettings = settings;

            if (settings != null) {
                mCountryModels = loadCountriesSetting(settings);
                mView.renderCountrySpinner(settings, mCountryModels);
            } else {
                mCountryModels = loadCountriesDefault();
                mView.renderCountrySpinner(settings, mCountryModels);
            }

            // The place detail from the launch extras is applied only after the country spinner
            // has been filled.
            if (mPlaceDetailModel != null) {
                mView.renderDefaultValue(mPlaceDetailModel);
            }

            mView.renderView(settings);
        }
    }

    /**
     * Fills the region spinner for the country passed to `getRegion`.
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
            // On failure the spinner is rendered with a null region list, using the current
            // settings.
            mView.renderRegionSpinner(mSettings, null);
        }

        @Override
        public void onNext(RegionDataBiz regionDataBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            RegionDataModel regionDataModel = mAppModelDataMapper.transform(regionDataBiz);

            mView.renderRegionSpinner(mSettings, regionDataModel.getRegions());
            mView.hideLoading();
        }
    }
}
