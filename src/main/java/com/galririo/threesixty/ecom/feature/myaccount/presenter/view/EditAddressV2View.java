/*
 * Declares the callbacks for the address-editing screen. It mirrors CreateAddressView almost
 * method for method, with the same rendering, prefill, per-field error and reset calls. It has no
 * country-selected callback, no same-as-billing or same-as-shipping checkbox methods and no
 * checkbox initialiser. It adds onEditAddressSuccess, which reports the updated address model.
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

public interface EditAddressV2View extends LoadDataView {
    void renderView(GeneralSettingsModel generalSetting);

    void renderCountrySpinner(GeneralSettingsModel generalSettingModel,
            List<CountryModel> countryModelList);

    void renderRegionSpinner(GeneralSettingsModel generalSetting,
            List<RegionDataModel.Region> regionModelList);

    void renderCustomerValue(UserModel userModel);

    void renderDefaultValue(UserModel userModel);

    /**
     * Prefill from a place detail, overloaded with the UserModel form. Overload resolution uses
     * the declared argument type.
     */
    void renderDefaultValue(PlaceDetailModel placeModel);

    /**
     * Kept from the create flow; a boxed Boolean that may be null.
     */
    void renderCreateAddressResponse(Boolean addressModel);

    void showDefaultSelectedCountry(int position);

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

    void resetErrorFields();

    void showDefault(AddressModel addressModel);

    void showGuestUI();

    void addGuestAddressSuccess(AddressModel addressModel, String email);

    void displaySelectAddressFragment(String addressLine);

    /**
     * Passes the address text with both address models and the user, matching the five-argument
     * openCreateAddress in SearchingAddressView.
     */
    void showSearchAddress(String address, AddressModel billingAddress, AddressModel shippingAddress,
            UserModel userModel);

    void displayCountrySelected(CountryModel countryModel);

    void showView(boolean isAnimation);

    void enableDisableCreateAddressView(boolean isEnable);

    /**
     * Unlike renderCreateAddressResponse, success here carries the full AddressModel instead of a
     * Boolean.
     */
    void onEditAddressSuccess(AddressModel addressModel);
}
