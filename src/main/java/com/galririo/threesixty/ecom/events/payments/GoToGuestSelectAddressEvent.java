/*
 * Carries an address id and type, the guest UserModel and a WrapperAddress for the guest address
 * selection step; all four can be changed through setters.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.WrapperAddress;

public class GoToGuestSelectAddressEvent {

    /**
     * Identifies an address as a string; nothing here ties it to an address inside wrapperAddress.
     */
    private String addressId;
    private String addressType;
    private UserModel userModel;
    /**
     * Stored by reference as passed; its contents are neither read nor checked here.
     */
    private WrapperAddress wrapperAddress;

    /**
     * No argument is validated, so null values pass through.
     */
    public GoToGuestSelectAddressEvent(String addressId, String addressType, UserModel userModel, WrapperAddress wrapperAddress) {
        this.addressId = addressId;
        this.addressType = addressType;
        this.userModel = userModel;
        this.wrapperAddress = wrapperAddress;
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

    public UserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }

    public WrapperAddress getWrapperAddress() {
        return wrapperAddress;
    }

    public void setWrapperAddress(WrapperAddress wrapperAddress) {
        this.wrapperAddress = wrapperAddress;
    }

}
