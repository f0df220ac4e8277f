/*
 * Presenter contract driving a CreateAddressView. It loads the user and general settings, reads
 * input from argument and extras bundles, validates and creates an address, and fetches the
 * regions of a country. For each country it also answers whether a post code is optional and
 * whether a state is required.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

/**
 * Create-address contract of the shop's own accounts, bound to CreateAddressView. Like
 * CreateAddressPresenter, without the business setting.
 */
public interface GalririoCreateAddressPresenter extends Presenter<CreateAddressView> {

    void loadUser();

    void parserBundleData(Bundle bundleData);

    void parseExtrasData(Bundle extrasData);

    void loadGeneralSettings();

    void checkAllFieldValidate(AddressModel address);

    void onSelectSameBillingAddress(Boolean isDefault, AddressModel addressModel);

    void createAddress(AddressModel address);

    void getRegion(String country);

    void showCountrySelected(String country);

    void displaySelectAddressFragment();

    boolean isOptionalPostZipCode(String country);

    boolean isStateRequire(String countryId);
}
