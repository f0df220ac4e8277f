/*
 * Declares a presenter for ShippingBillingView whose methods are a strict subset of
 * SelectAddressToCheckoutPresenter, without Bundle parsing or default address loading.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ShippingBillingView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public interface ShippingBillingPresenter extends Presenter<ShippingBillingView> {

    void loadLocalAddress();

    void addressSelected(AddressModel address, String action);

    void deletedAddress(AddressModel address);

    void openEditAddress(AddressModel address);

    void openCreateAddress();

    void setGeneralSetting(BusinessSettingModel businessSettingModel);

    /**
     * Keeps reLoadAddress and refreshAddress as two distinct no-argument methods.
     */
    void reLoadAddress();

    void refreshAddress();
}
