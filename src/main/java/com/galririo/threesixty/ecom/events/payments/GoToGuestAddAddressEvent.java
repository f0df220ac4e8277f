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

    public GoToGuestAddAddressEvent(String addressType, AddressModel addressModel, AddressModel billingAddress) {
        this.addressType = addressType;
        this.addressModel = addressModel;
        this.billingAddress = billingAddress;
    }

    public GoToGuestAddAddressEvent(String addressType, AddressModel addressModel, AddressModel billingAddress, PlaceDetailModel placeDetailModel) {
        this.addressType = addressType;
        this.addressModel = addressModel;
        this.billingAddress = billingAddress;
        this.placeDetailModel = placeDetailModel;
    }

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

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public AddressModel getAddressModel() {
        return addressModel;
    }

    public void setAddressModel(AddressModel addressModel) {
        this.addressModel = addressModel;
    }

    public AddressModel getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(AddressModel billingAddress) {
        this.billingAddress = billingAddress;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }

    public PlaceDetailModel getPlaceDetailModel() {
        return placeDetailModel;
    }

    public void setPlaceDetailModel(PlaceDetailModel placeDetailModel) {
        this.placeDetailModel = placeDetailModel;
    }

}
