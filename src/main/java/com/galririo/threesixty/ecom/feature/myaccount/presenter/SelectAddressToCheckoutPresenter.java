/*
 * Declares a presenter for SelectAddressToCheckoutView with select, delete, edit and create entry
 * points, local and default address loading, and two separate no-argument reload methods.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SelectAddressToCheckoutView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public interface SelectAddressToCheckoutPresenter extends Presenter<SelectAddressToCheckoutView> {

    void parserBundleData(Bundle fragmentData);

    /**
     * The action String travels with the address; its accepted values are not constrained by this
     * signature.
     */
    void addressSelected(AddressModel address, String action);

    void deletedAddress(AddressModel address);

    void openEditAddress(AddressModel address);

    void openCreateAddress();

    void loadLocalAddress();

    void loadDefaultAddress();

    void setGeneralSetting(BusinessSettingModel businessSettingModel);

    void reLoadAddress();

    void refreshAddress();
}
