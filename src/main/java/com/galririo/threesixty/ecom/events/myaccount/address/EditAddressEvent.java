/*
 * Carries an existing AddressModel to edit; it is stored by reference, so edits made through it
 * reach the object the sender holds.
 */
package com.galririo.threesixty.ecom.events.myaccount.address;

import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public class EditAddressEvent {

    private AddressModel addressModel;

    public EditAddressEvent(AddressModel addressModel) {
        this.addressModel = addressModel;
    }

    public AddressModel getAddressModel() {
        return addressModel;
    }

    public void setAddressModel(AddressModel addressModel) {
        this.addressModel = addressModel;
    }

}
