/*
 * Declares what an add-address form of the checkout asks its presenter for: starting values from
 * extras and a saved bundle, the general settings and the user, regions and the state and postcode
 * rules for a country code, copying the billing address into the form, checking the fields and
 * creating the address.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CreateAddressToCheckoutView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

/**
 * Presenter of the add-address form of the pickup and delivery checkout, bound to a
 * CreateAddressToCheckoutView.
 */
public interface GalririoCreateAddressToCheckoutPresenter
        extends Presenter<CreateAddressToCheckoutView> {

    void setDefaultData();

    void parseExtrasData(Bundle extras);

    void parserBundleData(Bundle bundle);

    void loadGeneralSettings();

    void loadUser();

    void getRegion(String countryCode);

    boolean isStateRequire(String countryCode);

    boolean isOptionalPostZipCode(String countryCode);

    void onSelectSameBillingAddress(Boolean selected, AddressModel currentAddressData);

    void displaySelectAddressFragment();

    /**
     * Both checkAllFieldValidate and createAddress take the whole AddressModel as the form holds
     * it, rather than one field at a time.
     */
    void checkAllFieldValidate(AddressModel address);

    void showCountrySelected(String countryCode);

    void createAddress(AddressModel address);
}
