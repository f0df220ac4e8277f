/*
 * Gathers a billing address, a shipping address and the store settings a checkout uses into one
 * object. The two addresses are separate fields of the same type, and they may point to one shared
 * AddressModel instance if a caller sets them so. A change made through one then shows through the
 * other.
 */
package com.galririo.threesixty.ecom.model.shoppingcart.checkout;

import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.io.Serializable;

public class GalririoCheckoutModel implements Serializable {

    private AddressModel billingAddressModel;
    private AddressModel shippingAddressModel;
    private MagentoSettingModel magentoSettingModel;

    public AddressModel getBillingAddressModel() {
        return billingAddressModel;
    }

    public void setBillingAddressModel(AddressModel billingAddressModel) {
        this.billingAddressModel = billingAddressModel;
    }

    public AddressModel getShippingAddressModel() {
        return shippingAddressModel;
    }

    public void setShippingAddressModel(AddressModel shippingAddressModel) {
        this.shippingAddressModel = shippingAddressModel;
    }

    public MagentoSettingModel getMagentoSettingModel() {
        return magentoSettingModel;
    }

    public void setMagentoSettingModel(MagentoSettingModel magentoSettingModel) {
        this.magentoSettingModel = magentoSettingModel;
    }
}
