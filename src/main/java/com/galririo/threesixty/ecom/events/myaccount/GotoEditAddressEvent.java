/*
 * Carries the AddressModel to open for editing from the account area; the reference is stored
 * unchanged and may be replaced by the setter.
 */
package com.galririo.threesixty.ecom.events.myaccount;

import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public class GotoEditAddressEvent {

    private AddressModel address;

    public GotoEditAddressEvent(AddressModel address) {
        this.address = address;
    }

    public AddressModel getAddress() {
        return address;
    }

    public void setAddress(AddressModel address) {
        this.address = address;
    }

}
