/*
 * Lists what the checkout address presenter can ask of its form screen. The screen can be set up
 * from general settings for a customer or a guest, filled with defaults and the country and region
 * pickers, and made to show one error per bad field. It can also report the created address, or
 * move on to address selection or address search.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

/**
 * The form that adds a shipping or billing address during checkout, for a logged-in customer or a
 * guest: its fields and their errors, country and region pickers, and the way back to checkout.
 */
public interface CreateAddressToCheckoutView extends LoadDataView {

    void renderView(GeneralSettingsModel generalSettingsModel);

    void showView(boolean isGuest);

    void showGuestUI();

    void renderDefaultValue(UserModel userModel);

    /**
     * This overload fills the fields from a place detail instead of from the user.
     */
    void renderDefaultValue(PlaceDetailModel placeDetailModel);

    void renderCustomerValue(UserModel userModel);

    void showDefault(AddressModel addressModel);

    void renderCountrySpinner(GeneralSettingsModel settings, List<CountryModel> countries);

    void renderRegionSpinner(GeneralSettingsModel settings, List<RegionDataModel.Region> regions);

    void showDefaultSelectedCountry(int position);

    void displayCountrySelected(CountryModel countryModel);

    void showCheckBoxSameAsBilling();

    void showCheckBoxSameAsShipping();

    void initDefaultSameBillingCheckbox(boolean isSame);

    /**
     * This is the only member that reads form state back; every other member returns nothing.
     */
    boolean isSameBilling();

    void enableDisableCreateAddressView(boolean enable);

    void resetFields();

    void resetErrorFields();

    void showErrorMissingFirstName();

    void showErrorMissingLastName();

    void showErrorMissingEmail();

    /**
     * Email has two errors, one for a missing value and one for a malformed value; every other
     * field has only a missing error.
     */
    void showErrorInvalidEmail();

    void showErrorMissingAddress();

    void showErrorMissingCitySuburb();

    void showErrorMissingState();

    void showErrorMissingPostZipCode();

    void showErrorMissingCountry();

    void showErrorMissingPhone();

    /**
     * The result is a boxed Boolean, so null can arrive besides true and false.
     */
    void renderCreateAddressResponse(Boolean result);

    /**
     * Customer and guest successes are separate calls, and both carry the address type string that
     * the selection calls below also take.
     */
    void addAddressSuccess(AddressModel addressModel, String addressType);

    void addGuestAddressSuccess(AddressModel addressModel, String addressType);

    void displaySelectAddressFragment(String addressType);

    void showSelectAddress(String addressType, String selectedAddressId);

    /**
     * Search gets the address being edited together with the shipping address and the customer.
     */
    void showSearchAddress(String addressType, AddressModel addressModel,
                           AddressModel shippingAddressModel, UserModel customer);
}
