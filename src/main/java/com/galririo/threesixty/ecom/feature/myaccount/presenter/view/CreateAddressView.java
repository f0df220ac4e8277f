/*
 * Declares the callbacks an address-creation screen gives its presenter, on top of LoadDataView.
 * They cover rendering settings and the country and region spinners, prefilling from a user or a
 * looked-up place, one error method per field, and reporting the create result. The billing and
 * shipping checkboxes and the address search hand-off are also here. No state or call order is
 * fixed by the interface itself.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

public interface CreateAddressView extends LoadDataView {
    void renderView(GeneralSettingsModel generalSetting);

    void renderCountrySpinner(GeneralSettingsModel generalSettingModel, List<CountryModel> countryModelList);

    void renderRegionSpinner(GeneralSettingsModel generalSetting, List<RegionDataModel.Region> regionModelList);

    void renderCustomerValue(UserModel userModel);

    void renderDefaultValue(UserModel userModel);

    /**
     * Overloaded with the UserModel version above. Java chooses between them by the static
     * argument type, so a null argument must be cast to pick one.
     */
    void renderDefaultValue(PlaceDetailModel placeModel);

    /**
     * The result arrives as a boxed Boolean, so an implementation that unboxes it must allow for
     * null.
     */
    void renderCreateAddressResponse(Boolean addressModel);

    /**
     * Takes a position rather than a CountryModel, so the index refers to an entry in whichever
     * country list the screen is currently showing.
     */
    void showDefaultSelectedCountry(int position);

    void onContrySelected(String contryId, List<CountryModel> countryModelList);

    void showCheckBoxSameAsBilling();

    void showCheckBoxSameAsShipping();

    /**
     * Each invalid or missing field has its own method. Adding a field means adding a method here
     * and in every implementing class.
     */
    void showErrorInvalidEmail();

    void showErrorMissingCountry();

    void showErrorMissingState();

    void showErrorMissingPostZipCode();

    void showErrorMissingCitySuburb();

    void showErrorMissingAddress();

    void showErrorMissingPhone();

    void showErrorMissingEmail();

    void showErrorMissingLastName();

    void showErrorMissingFirstName();

    void resetFields();

    /**
     * Kept apart from resetFields, so error markers can be cleared without wiping entered values.
     */
    void resetErrorFields();

    void showDefault(AddressModel addressModel);

    void showGuestUI();

    void addGuestAddressSuccess(AddressModel addressModel, String email);

    void displaySelectAddressFragment(String addressLine);

    /**
     * Takes the same billing, shipping and user models that SearchingAddressView.openCreateAddress
     * accepts alongside a chosen place.
     */
    void showSearchAddress(String address, AddressModel billingAddress, AddressModel shippingAddress, UserModel userModel);

    void displayCountrySelected(CountryModel countryModel);

    void showView(boolean isAnimation);

    /**
     * Sets the starting state of the same-as-billing checkbox. EditAddressV2View has no
     * counterpart.
     */
    void initDefaultSameBillingCheckbox(boolean isSame);

    void enableDisableCreateAddressView(boolean isEnable);
}
