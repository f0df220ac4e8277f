/*
 * Declares the operations a presenter for the create-address step of checkout must give a
 * CreateAddressToCheckoutView: loading settings and the user, reading bundle and extras data,
 * loading regions for a country, handling the same-billing-address choice, and validating and
 * creating an address. Only isOptionalPostZipCode and isStateRequire return a value, each a
 * per-country rule keyed by a country ID.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CreateAddressToCheckoutView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public interface MagentoCreateAddressToCheckoutPresenter extends Presenter<CreateAddressToCheckoutView> {

    void loadGeneralSettings();

    void loadUser();

    void parserBundleData(Bundle bundleData);

    void parseExtrasData(Bundle extrasData);

    void setBusinessSettingModel(BusinessSettingModel businessSettingModel);

    void initDefaultData();

    void getRegion(String countryId);

    void onSelectSameBillingAddress(Boolean isSameBillingAddress, AddressModel shippingAddress);

    void displaySelectAddressFragment();

    boolean isOptionalPostZipCode(String countryId);

    boolean isStateRequire(String countryId);

    void checkAllFieldValidate(AddressModel addressModel);

    void showCountrySelected(String countryId);

    void createAddress(AddressModel addressModel);
}
