/*
 * Holds the address id and address type for opening the address selection step. The constructor
 * sets both, and the setters can replace either one.
 */
package com.galririo.threesixty.ecom.events.payments;

public class GoToSelectAddressEvent {

    private String addressId;
    private String addressType;

    public GoToSelectAddressEvent(String addressId, String addressType) {
        this.addressId = addressId;
        this.addressType = addressType;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

}
