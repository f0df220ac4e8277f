/*
 * Event object that pairs a chosen AddressModel with a string naming the checkout slot it fills;
 * it extends BaseBusEvent, unlike most events in this package.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.events.BaseBusEvent;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

/**
 * Posted when an address is picked for checkout; addressType tells which slot it fills (shipping
 * or billing).
 */
public class AddressSelectedEvent extends BaseBusEvent {

    private AddressModel addressModel;
    private String addressType;

    /**
     * Both values are stored as given with no check, so a null model or an unknown addressType
     * passes through unchanged.
     */
    public AddressSelectedEvent(AddressModel addressModel, String addressType) {
        this.addressModel = addressModel;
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
