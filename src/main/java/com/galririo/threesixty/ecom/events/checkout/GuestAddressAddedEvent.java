/*
 * Carries the AddressModel of an address added during guest checkout; the reference is stored
 * without a copy or null check, and the setter can replace it.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public class GuestAddressAddedEvent {

    private AddressModel addressModel;

    public GuestAddressAddedEvent(AddressModel addressModel) {
        this.addressModel = addressModel;
    }

    public AddressModel getAddressModel() {
        return addressModel;
    }

    public void setAddressModel(AddressModel addressModel) {
        this.addressModel = addressModel;
    }

}
