/*
 * Holds four strings for a pickup location, stored and returned unchanged by plain getters and
 * setters with no checks; any field may be null.
 */
package com.galririo.threesixty.ecom.model.user.address;

import java.io.Serializable;

/**
 * A store where an order can be picked up.
 */
public class PickupAddressModel implements Serializable {

    private String storeName;
    /**
     * One free-text address string, not split into street, post code or country as AddressModel
     * is.
     */
    private String address;
    private String phoneNumber;
    private String instruction;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }
}
