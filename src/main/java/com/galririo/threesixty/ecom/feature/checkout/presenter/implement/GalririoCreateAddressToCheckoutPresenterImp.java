/*
 * Runs a checkout address form: it reads the launch bundle, checks whether a user is signed in,
 * loads the general settings that decide which countries, states and postcodes apply, and
 * validates the typed address before handing it back to the view or saving it through a use case.
 * parserBundleData starts the guest check, which sets isGuestUser and shows guest or logged-in
 * defaults. loadGeneralSettings fills mSettings and mCountryModels, which later validation and
 * country lookups read. Each async result arrives in an inner Rx subscriber that updates the
 * processing state and the view. setView must come before any call that touches mView, and destroy
 * unsubscribes all five use cases.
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
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCreateAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CreateAddressToCheckoutView;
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

public class GalririoCreateAddressToCheckoutPresenterImp extends BasePresenter
		implements GalririoCreateAddressToCheckoutPresenter {

	private static final String TAG = GalririoCreateAddressToCheckoutPresenterImp.class.getSimpleName();

	/**
	 * Both come from the bundle; on a guest shipping form a missing billingAddress is replaced by
	 * shippingAddress in renderGuestUser.
	 */
	private AddressModel shippingAddress;
	private AddressModel billingAddress;

	private CreateAddressToCheckoutView mView;

	/**
	 * Null until settings load and map to a non-null value; while null, isStateRequire returns
	 * false and a postcode is always required.
	 */
	private GeneralSettingsModel mSettings;
	private PlaceDetailModel mPlaceDetailModel;
	/**
	 * Country list shown in the spinner, sorted by display name; built from the allowed countries
	 * in settings, or from every ISO code when settings fail or map to null.
	 */
	private List<CountryModel> mCountryModels;
	private int appType;
	private String addressType;
	/**
	 * Form contents saved when "same as billing" is ticked, so they can be passed back to
	 * showSearchAddress when it is unticked; displaySelectedCountry does nothing while this is
	 * null.
	 */
	private AddressModel addressModel;
	private UserModel customerModel;
	/**
	 * Stays false until CheckGuestUserSubscriber reports, so validation before then skips the
	 * email checks.
	 */
	private boolean isGuestUser = false;
	private String checkoutType;
	private String mSelectedAddressId;

	private final BaseUseCase mCreateAddressUseCase;
	private final BaseUseCase mGetGeneralSettingUseCase;
	private final BaseUseCase mGetRegionListUseCase;
	private final BaseUseCase mGetUserProfileUseCase;
	private final BaseUseCase mGetUserUseCase;

	private UserModelDataMapper mUserModelDataMapper;
	private AppModelDataMapper mAppModelDataMapper;

	public GalririoCreateAddressToCheckoutPresenterImp(BaseUseCase createAddressUseCase,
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
	public void setDefaultData() {

	}

	@Override
	public void parseExtrasData(Bundle extras) {
		if (extras != null) {
			// Kept to prefill the form once settings have loaded, and again when the guest UI
			// renders.
			mPlaceDetailModel = (PlaceDetailModel) extras.getSerializable("com.melridex.ecom.place_detail.key");
		}
	}

	@Override
	public void parserBundleData(Bundle bundle) {
		// The guest check is started last because renderGuestUser and renderLoggedInUser read
		// addressType, checkoutType and both addresses set here.
		checkoutType = bundle.getString("checkout_type");
		addressType = bundle.getString("address_type");
		billingAddress = (AddressModel) bundle.getSerializable("billing_address_data");
		shippingAddress = (AddressModel) bundle.getSerializable("shippinging_address_data");
		customerModel = (UserModel) bundle.getSerializable("customer_model");
		appType = bundle.getInt("what_is_app_type");
		mSelectedAddressId = bundle.getString("address_id");
		checkGuestUser();
	}

	@Override
	public void createAddress(AddressModel address) {
		// Checks fields in a fixed order and shows only the first error found; an address that
		// passes every check has three outcomes: returned to the view as a guest address, returned
		// as the billing address, or saved remotely.
		mView.resetErrorFields();

		if (TextUtils.isEmpty(address.getFirstName())) {
			mView.showErrorMissingFirstName();
		}
		else if (TextUtils.isEmpty(address.getLastName())) {
			mView.showErrorMissingLastName();
		}
		else if (isGuestUser && TextUtils.isEmpty(address.getEmail())) {
			mView.showErrorMissingEmail();
		}
		else if (isGuestUser && !EmailUtils.isEmailValid(address.getEmail())) {
			mView.showErrorInvalidEmail();
		}
		else if (TextUtils.isEmpty(address.getCountryId())) {
			mView.showErrorMissingCountry();
		}
		else if (isStateRequire(address.getCountryId())
				&& TextUtils.isEmpty(address.getRegion())) {
			mView.showErrorMissingState();
		}
		else {
			// With a known optional list, a postcode is needed unless the country id is in that
			// list with exact case. For example, with the list ["IE"], country "IE" with no
			// postcode passes but "ie" fails. Without the list, a postcode is always required.
			if (mSettings != null
					&& mSettings.getPostcodeOptionalCountries() != null) {
				if (!isOptionalPostZipCode(address.getCountryId(),
						mSettings.getPostcodeOptionalCountries())
						&& TextUtils.isEmpty(address.getPostCode())) {
					mView.showErrorMissingPostZipCode();
					return;
				}
			}
			else if (TextUtils.isEmpty(address.getPostCode())) {
				mView.showErrorMissingPostZipCode();
				return;
			}

			if (TextUtils.isEmpty(address.getSuburb())) {
				mView.showErrorMissingCitySuburb();
			}
			else if (TextUtils.isEmpty(address.getStreetAddress())) {
				mView.showErrorMissingAddress();
			}
			else if (TextUtils.isEmpty(address.getContactNumber())) {
				mView.showErrorMissingPhone();
			}
			else if (isGuestUser) {
				if (mView.isSameBilling()) {
					address.setGuestId(billingAddress == null ? ""
							: billingAddress.getGuestId());
				}
				mView.addGuestAddressSuccess(address, addressType);
			}
			else if (mView.isSameBilling()) {
				address.setId(billingAddress == null ? "" : billingAddress.getId());
				mView.addAddressSuccess(address, addressType);
			}
			else if (isReadyToProcess()) {
				updateProcessingStatus(ProcessingState.PROCESSING);
				mView.showLoading();
				mCreateAddressUseCase.setParameter(mUserModelDataMapper.transform(address));
				mCreateAddressUseCase.execute(new CreateAddressSubscriber());
			}
		}
	}

	@Override
	public boolean isStateRequire(String countryCode) {
		if (mSettings != null && countryCode != null) {
			List<String> regionRequiredCountries = mSettings
					.getRegionRequiredCountries();
			for (int i = 0; i < regionRequiredCountries.size(); i++) {
				if (regionRequiredCountries.get(i).equalsIgnoreCase(countryCode)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean isOptionalPostZipCode(String value) {
		if (mSettings != null && mSettings.getPostcodeOptionalCountries() != null) {
			return isOptionalPostZipCode(value, mSettings
					.getPostcodeOptionalCountries());
		}
		return false;
	}

	@Override
	public void getRegion(String countryCode) {
		// A pending region request is cancelled first so an older response cannot fill the spinner
		// after a newer one; the reset hides loading and marks DONE, and the lines below show
		// loading again.
		resetGetRegionsTask();
		mView.showLoading();
		updateProcessingStatus(ProcessingState.PROCESSING);
		mGetRegionListUseCase.setParameter(countryCode);
		mGetRegionListUseCase.execute(new GetRegionListSubscriber());
	}

	@Override
	public void loadGeneralSettings() {
		updateProcessingStatus(ProcessingState.PROCESSING);
		mGetGeneralSettingUseCase.execute(new GetGeneralSettingsSubscriber());
	}

	@Override
	public void loadUser() {
		// Uses the profile use case, not the one behind the guest check; GetUserSubscriber
		// prefills the form from the result.
		mGetUserProfileUseCase.execute(new GetUserSubscriber());
	}

	@Override
	public void onSelectSameBillingAddress(Boolean selected,
	                                       AddressModel currentAddressData) {
		// Ticking stores the current form and shows the billing address; unticking clears the form
		// and rebuilds it from the customer, the settings and the country list.
		if (selected) {
			addressModel = currentAddressData;
			if (billingAddress != null) {
				mView.showDefault(billingAddress);
				displaySelectedCountry(billingAddress.getCountryId());
			}
		}
		else {
			mView.resetFields();
			mView.renderCustomerValue(customerModel);
			mView.renderCountrySpinner(mSettings, mCountryModels);

			// Guests go back to address search with the saved form data; logged-in users go back
			// to picking a saved address by id.
			if (isGuestUser) {
				mView.showSearchAddress(addressType,
						addressModel, shippingAddress, customerModel);
			}
			else {
				mView.showSelectAddress(addressType, mSelectedAddressId);
			}
		}
	}

	@Override
	public void displaySelectAddressFragment() {
		mView.displaySelectAddressFragment(addressType);
	}

	@Override
	public void checkAllFieldValidate(AddressModel address) {
		// Keeps the create button enabled only while isAllFieldValidate passes for the current
		// form.
		mView.enableDisableCreateAddressView(isAllFieldValidate(address));
	}

	@Override
	public void showCountrySelected(String countryCode) {
		setDefaultCountry(mCountryModels, countryCode);
	}

	@Override
	public void resume() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void destroy() {
		// Unsubscribes every use case so no subscriber calls into the view after it is gone.
		mCreateAddressUseCase.unsubscribe();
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
		mView.hideLoading();
		mGetRegionListUseCase.unsubscribe();
		updateProcessingStatus(ProcessingState.DONE);
	}

	private class CreateAddressSubscriber extends Subscriber<AddressBiz> {

		@Override
		public void onCompleted() {
			// Each callback sets DONE, so the processing flag clears on success, empty result or
			// failure.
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
		public void onNext(AddressBiz response) {
			updateProcessingStatus(ProcessingState.DONE);
			mView.hideLoading();
			if (response != null) {
				// A non-null result is mapped back to an AddressModel and reported as success; a
				// null result renders a failed create.
				mView.addAddressSuccess(mUserModelDataMapper.transform(response), addressType);
			}
			else {
				mView.renderCreateAddressResponse(false);
			}
		}
	}

	private class GetGeneralSettingsSubscriber extends Subscriber<GeneralSettingBiz> {
		@Override
		public void onCompleted() {
			updateProcessingStatus(ProcessingState.DONE);
		}

		@Override
		public void onError(Throwable e) {
			// On failure mSettings keeps its old value and the spinner is built from every ISO
			// country with no settings.
			updateProcessingStatus(ProcessingState.DONE);
			mCountryModels = loadCountriesDefault();
			mView.renderCountrySpinner(null, mCountryModels);
		}

		@Override
		public void onNext(GeneralSettingBiz generalSettingBiz) {
			updateProcessingStatus(ProcessingState.DONE);
			GeneralSettingsModel settings = mAppModelDataMapper.transform(generalSettingBiz);
			// Assigned before the null check, so a null mapping clears mSettings and validation
			// falls back to the no-settings rules.
			mSettings = settings;
			if (settings != null) {
				mCountryModels = loadCountriesSetting(settings);
				mView.renderCountrySpinner(settings, mCountryModels);
			}
			else {
				mCountryModels = loadCountriesDefault();
				mView.renderCountrySpinner(settings, mCountryModels);
			}

			// The place detail is applied only after the spinner exists, so its country can be
			// selected.
			if (mPlaceDetailModel != null) {
				mView.renderDefaultValue(mPlaceDetailModel);
			}

			mView.renderView(settings);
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
			// A failed region load still renders the spinner, with no regions.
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

	public List<CountryModel> loadCountriesDefault() {
		// Each ISO 3166 two-letter code becomes a country named in the default locale; codes with
		// no display name are skipped, and the result is sorted by name.
		final String[] locales = Locale.getISOCountries();
		final List<CountryModel> countryModels = new ArrayList<>();
		for (String countryCode : locales) {
			final Locale locale = new Locale("", countryCode);
			final String name = locale.getDisplayCountry();

			if (name.length() > 0) {
				CountryModel countryModel = new CountryModel(countryCode, name);
				countryModels.add(countryModel);
			}
		}
		Collections.sort(countryModels, (c1, c2) -> {
			return c1.getName().compareTo(c2.getName());
		});

		return countryModels;
	}

	/**
	 * Only the allowed codes are used; a code with no display name is still added, without a name.
	 * A null or empty allowed list gives an empty list.
	 */
	public List<CountryModel> loadCountriesSetting(GeneralSettingsModel settings) {
		List<CountryModel> countryModels = new ArrayList<>();
		List<String> allowedCountries = settings.getAllowedCountries();
		if (allowedCountries != null && allowedCountries.size() > 0) {
			for (String countryCode : allowedCountries) {
				final Locale locale = new Locale("", countryCode);
				String name = locale.getDisplayCountry();

				CountryModel countryModel = new CountryModel();
				countryModel.setId(countryCode);

				if (name.length() > 0) {
					countryModel.setName(name);
				}
				countryModels.add(countryModel);
			}
		}

		Collections.sort(countryModels, (c1, c2) -> {
			return c1.getName().compareTo(c2.getName());
		});

		return countryModels;

	}

	/**
	 * Both addresses must be non-null; a null field on the shipping side counts as a match. For
	 * example, a shipping postCode of null against a billing postCode of "2000" still matches on
	 * that field. All other fields compare ignoring case.
	 */
	private boolean compareShippingAndBilling(AddressModel shippingModel,
	                                          AddressModel billingModel) {
		return shippingModel != null && billingModel != null
				&& (shippingModel.getCountryId() == null || shippingModel
				.getCountryId().equalsIgnoreCase(billingModel.getCountryId()))
				&& (shippingModel.getState() == null || shippingModel
				.getState().equalsIgnoreCase(billingModel.getState()))
				&& (shippingModel.getStreetAddress() == null || shippingModel
				.getStreetAddress().equalsIgnoreCase(
						billingModel.getStreetAddress()))
				&& (shippingModel.getPostCode() == null || shippingModel
				.getPostCode().equalsIgnoreCase(billingModel.getPostCode()))
				&& (shippingModel.getRegion() == null || shippingModel
				.getRegion().equalsIgnoreCase(billingModel.getRegion()))
				&& (shippingModel.getContactNumber() == null || shippingModel
				.getContactNumber().equalsIgnoreCase(
						billingModel.getContactNumber()));
	}

	private void displaySelectedCountry(String countryId) {
		int i;
		// The list is rebuilt from the current settings, so its order matches the spinner built
		// from the same source.
		List<CountryModel> mCountries = loadCountriesModel();
		if (addressModel == null || mCountries == null) {
			return;
		}

		for (i = 0; i < mCountries.size(); i++) {
			CountryModel countryModel = mCountries.get(i);
			if (countryModel.getId().equalsIgnoreCase(countryId)) {
				// Passes the matched position plus one, so the first country in the list is sent
				// as 1.
				mView.showDefaultSelectedCountry(i + 1);
				return;
			}
		}
	}

	private boolean isOptionalPostZipCode(String value, List<String> data) {
		int index = indexOf(value, data);
		return index != -1;
	}

	/**
	 * Compares with exact case; a null value never matches, since item.equals(null) is false.
	 */
	private int indexOf(String value, List<String> data) {
		int i;
		for (i = 0; i < data.size(); i++) {
			String item = data.get(i);
			if (item.equals(value)) {
				return i;
			}
		}
		return -1;
	}

	private List<CountryModel> loadCountriesModel() {
		if (mSettings != null) {
			return loadCountriesSetting(mSettings);
		}
		return loadCountriesDefault();
	}

	private void checkGuestUser() {
		mGetUserUseCase.execute(new CheckGuestUserSubscriber());
	}

	private class CheckGuestUserSubscriber extends DefaultSubscriber<UserBiz> {

		@Override
		public void onError(Throwable e) {
			// A failed lookup is treated as a guest; unlike onNext, this path does not call
			// showView.
			updateProcessingStatus(ProcessingState.DONE);

			renderGuestUser();
			isGuestUser = true;
		}

		@Override
		public void onNext(UserBiz userBiz) {
			updateProcessingStatus(ProcessingState.DONE);

			if (userBiz == null) {
				renderGuestUser();
				// isGuestUser is set only after the render, so the render code sees the previous
				// value.
				isGuestUser = true;
			} else {
				renderLoggedInUser();
				isGuestUser = false;
			}
			mView.showView(isGuestUser);
		}
	}

	private void renderGuestUser() {
		mView.showGuestUI();
		// A guest billing form defaults to the shipping address; a guest shipping form defaults to
		// billing, falling back to shipping, and shows the same-as-billing box only for the
		// "method_delivery" checkout type.
		if (addressType.equalsIgnoreCase("select_billing")) {
			mView.showDefault(shippingAddress);
		} else if (addressType
				.equalsIgnoreCase("select_shipping")) {

			if (billingAddress == null) {
				billingAddress = shippingAddress;
			}
			mView.showDefault(billingAddress);
			if (checkoutType != null && !checkoutType.isEmpty() && checkoutType
					.equalsIgnoreCase("method_delivery")) {
				mView.showCheckBoxSameAsBilling();
			}
		}
		mView.renderDefaultValue(mPlaceDetailModel);
		mView.initDefaultSameBillingCheckbox(true);
	}

	private void renderLoggedInUser() {
		// Only a logged-in shipping form gets defaults and the same-as-billing box; other address
		// types are left as they are.
		if (addressType.equalsIgnoreCase("select_shipping")) {
			mView.showDefault(billingAddress);
			mView.showCheckBoxSameAsBilling();
			mView.initDefaultSameBillingCheckbox(true);
		}
	}

	/**
	 * Follows the same order as createAddress but returns a flag instead of showing errors, and
	 * does not check the email format. The postcode branches are reached only after every earlier
	 * check passes.
	 */
	private boolean isAllFieldValidate(AddressModel address) {
		if (TextUtils.isEmpty(address.getFirstName())) {
			return false;
		} else if (TextUtils.isEmpty(address.getLastName())) {
			return false;
		} else if (isGuestUser && TextUtils.isEmpty(address.getEmail())) {
			return false;
		} else if (TextUtils.isEmpty(address.getCountryId())) {
			return false;
		} else if (isStateRequire(address.getCountryId())
				&& TextUtils.isEmpty(address.getRegion())) {
			return false;
		} else if (mSettings == null
				|| mSettings.getPostcodeOptionalCountries() == null) {
			if (TextUtils.isEmpty(address.getPostCode())) {
				return false;
			}
		} else if (!isOptionalPostZipCode(address.getCountryId(),
				mSettings.getPostcodeOptionalCountries())
				&& TextUtils.isEmpty(address.getPostCode())) {
			return false;
		}

		if (TextUtils.isEmpty(address.getSuburb())) {
			return false;
		} else if (TextUtils.isEmpty(address.getStreetAddress())) {
			return false;
		} else {
			return !TextUtils.isEmpty(address.getContactNumber());
		}

	}

	private int getCountryIndexUse2Code(List<CountryModel> countryModels,
	                                    String countryCode) {
		// Returns -1 for a null or empty list or a blank code.
		if (countryModels == null || countryModels.isEmpty() || TextUtils.isEmpty(countryCode)) {
			return -1;
		}
		// Matches by display name ignoring case, not by id; for example, code "FR" becomes its
		// localized name and the first entry with that name is chosen.
		final String name = new Locale("", countryCode).getDisplayName();
		int index = 0;
		for (CountryModel country : countryModels) {
			if (country.getName().compareToIgnoreCase(name) == 0) {
				return index;
			}
			index++;
		}
		return -1;
	}

	private void setDefaultCountry(List<CountryModel> countryModels,
	                               String values) {
		int index = getCountryIndexUse2Code(countryModels, values);
		// An unknown code leaves the current selection unchanged.
		if (index != -1) {
			CountryModel countryModelSelected = countryModels.get(index);
			mView.displayCountrySelected(countryModelSelected);
		}
	}

	private class GetUserSubscriber extends Subscriber<UserBiz> {

		@Override
		public void onCompleted() {
			updateProcessingStatus(ProcessingState.DONE);
		}

		@Override
		public void onError(Throwable e) {
			// A failed profile load only clears the processing state; the form keeps whatever it
			// had.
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
