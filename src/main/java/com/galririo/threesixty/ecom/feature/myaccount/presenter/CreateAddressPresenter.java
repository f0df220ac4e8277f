/*
 * Declares the operations a presenter bound to CreateAddressView must provide, as a Presenter
 * typed to that view. Its signatures match EditAddressPresenter one for one, except that this
 * interface has createAddress where that one has editAddress, and it lacks initDefaultData.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CreateAddressView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public interface CreateAddressPresenter extends Presenter<CreateAddressView> {

    void loadUser();

    void parserBundleData(Bundle bundleData);

    void loadGeneralSettings();

    void setBusinessSettingModel(BusinessSettingModel businessSettingModel);

    /**
     * Takes the whole AddressModel at once rather than field by field, and returns void, so any
     * validation outcome is not handed back to the caller.
     */
    void checkAllFieldValidate(AddressModel address);

    void onSelectSameBillingAddress(Boolean isShipping, AddressModel addressModel);

    void createAddress(AddressModel address);

    void getRegion(String country);

    void showCountrySelected(String country);

    void parseExtrasData(Bundle extrasData);

    void displaySelectAddressFragment();

    /**
     * Both checks return a plain boolean; this one takes a country String, while isStateRequire
     * names its parameter countryId.
     */
    boolean isOptionalPostZipCode(String country);

    boolean isStateRequire(String countryId);
}
