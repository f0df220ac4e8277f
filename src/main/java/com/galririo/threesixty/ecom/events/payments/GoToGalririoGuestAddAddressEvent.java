/*
 * Carries what the guest add-address step needs: the slot type, the checkout method type, an
 * AddressModel, a separate billing AddressModel and an optional PlaceDetailModel. There are no
 * setters, so the fields keep their constructor values.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public class GoToGalririoGuestAddAddressEvent {

    private String addressType;
    private String checkoutMethodType;
    private AddressModel addressModel;
    private AddressModel billingAddress;
    private PlaceDetailModel placeDetailModel;

    /**
     * Leaves placeDetailModel null, so getPlaceDetailModel returns null for events built this way.
     */
    public GoToGalririoGuestAddAddressEvent(String addressType, String checkoutMethodType, AddressModel addressModel, AddressModel billingAddress) {
        this.addressType = addressType;
        this.checkoutMethodType = checkoutMethodType;
        this.addressModel = addressModel;
        this.billingAddress = billingAddress;
    }

    /**
     * Same as the four-argument form plus a PlaceDetailModel; addressModel and billingAddress may
     * still be null, and nothing checks that they differ.
     */
    public GoToGalririoGuestAddAddressEvent(String addressType, String checkoutMethodType, AddressModel addressModel, AddressModel billingAddress, PlaceDetailModel placeDetailModel) {
        this.addressType = addressType;
        this.checkoutMethodType = checkoutMethodType;
        this.addressModel = addressModel;
        this.billingAddress = billingAddress;
        this.placeDetailModel = placeDetailModel;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getCheckoutMethodType() {
        return checkoutMethodType;
    }

    public AddressModel getAddressModel() {
        return addressModel;
    }

    public AddressModel getBillingAddress() {
        return billingAddress;
    }

    public PlaceDetailModel getPlaceDetailModel() {
        return placeDetailModel;
    }

}
