/*
 * Carries an address type, an AddressModel and the id of the current address, for adding an
 * address at checkout.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public class GalririoAddAddressToCheckoutEvent {

    private String addressType;
    /**
     * Despite its name, this field holds whatever AddressModel the caller passes; nothing here
     * restricts it to billing addresses.
     */
    private AddressModel billingAddress;
    /**
     * Stored as a string without checks; a null id is kept as is.
     */
    private String currentAddressId;

    public GalririoAddAddressToCheckoutEvent(String addressType, AddressModel billingAddress, String currentAddressId) {
        this.addressType = addressType;
        this.billingAddress = billingAddress;
        this.currentAddressId = currentAddressId;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public AddressModel getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(AddressModel billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getCurrentAddressId() {
        return currentAddressId;
    }

    public void setCurrentAddressId(String currentAddressId) {
        this.currentAddressId = currentAddressId;
    }

}
