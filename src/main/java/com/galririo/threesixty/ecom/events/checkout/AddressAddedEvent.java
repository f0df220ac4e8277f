/*
 * Bus event carrying an added address together with a string naming its address type. Both values
 * are set in the constructor and can be replaced afterwards.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public class AddressAddedEvent extends BaseBusEvent {
    AddressModel addressModel;
    String addressType;

    /**
     * Stores both arguments as given, with no null check, so subscribers may receive null for
     * either.
     */
    public AddressAddedEvent(AddressModel address, String addressType) {
        addressModel = address;
        this.addressType = addressType;
    }

    public AddressModel getAddressModel() {
        return addressModel;
    }

    public void setAddressModel(AddressModel addressModel) {
        this.addressModel = addressModel;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }
}
