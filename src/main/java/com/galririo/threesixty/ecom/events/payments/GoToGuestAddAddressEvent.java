/*
 * Carries the inputs for the guest add-address step, with three constructors that take growing
 * amounts of context; there are no setters, so the fields keep their constructor values. Unlike
 * GoToGalririoGuestAddAddressEvent, it has no checkout method type but can carry a UserModel.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public class GoToGuestAddAddressEvent {

    private String addressType;
    private AddressModel addressModel;
    private AddressModel billingAddress;
    private UserModel userModel;
    private PlaceDetailModel placeDetailModel;

    /**
     * Leaves userModel and placeDetailModel null.
     */
    public GoToGuestAddAddressEvent(String addressType, AddressModel addressModel, AddressModel billingAddress) {
        this.addressType = addressType;
        this.addressModel = addressModel;
        this.billingAddress = billingAddress;
    }

    /**
     * Adds a PlaceDetailModel but still leaves userModel null.
     */
    public GoToGuestAddAddressEvent(String addressType, AddressModel addressModel, AddressModel billingAddress, PlaceDetailModel placeDetailModel) {
        this.addressType = addressType;
        this.addressModel = addressModel;
        this.billingAddress = billingAddress;
        this.placeDetailModel = placeDetailModel;
    }

    /**
     * Fills every field; any argument may still be null, since none are checked.
     */
    public GoToGuestAddAddressEvent(String addressType, AddressModel addressModel, AddressModel billingAddress, UserModel userModel, PlaceDetailModel placeDetailModel) {
        this.addressType = addressType;
        this.addressModel = addressModel;
        this.billingAddress = billingAddress;
        this.userModel = userModel;
        this.placeDetailModel = placeDetailModel;
    }

    public String getAddressType() {
        return addressType;
    }

    public AddressModel getAddressModel() {
        return addressModel;
    }

    public AddressModel getBillingAddress() {
        return billingAddress;
    }

    /**
     * Returns null unless the five-argument constructor was used.
     */
    public UserModel getUserModel() {
        return userModel;
    }

    /**
     * Returns null for events built with the three-argument constructor.
     */
    public PlaceDetailModel getPlaceDetailModel() {
        return placeDetailModel;
    }

}
