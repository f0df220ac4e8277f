/*
 * Declares a presenter bound to EditAddressV2View whose methods mirror CreateAddressPresenter,
 * with editAddress in place of createAddress and an added initDefaultData. Bundle input enters
 * through two separate methods, parserBundleData and parseExtrasData.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.EditAddressV2View;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public interface EditAddressPresenter extends Presenter<EditAddressV2View> {

    void loadUser();

    void parserBundleData(Bundle bundleData);

    void loadGeneralSettings();

    void setBusinessSettingModel(BusinessSettingModel businessSettingModel);

    void checkAllFieldValidate(AddressModel address);

    /**
     * The isShipping flag is a boxed Boolean, so callers may pass null, and unboxing a null
     * Boolean to a primitive throws NullPointerException.
     */
    void onSelectSameBillingAddress(Boolean isShipping, AddressModel addressModel);

    void editAddress(AddressModel address);

    void getRegion(String country);

    void showCountrySelected(String country);

    void parseExtrasData(Bundle extrasData);

    void initDefaultData();

    void displaySelectAddressFragment();

    boolean isOptionalPostZipCode(String country);

    boolean isStateRequire(String countryId);
}
