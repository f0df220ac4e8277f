/*
 * Carries a PlaceDetailModel as the starting point for a new address, rather than an AddressModel;
 * the reference is stored as given, null included.
 */
package com.galririo.threesixty.ecom.events.myaccount.address;

import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;

public class CreateAddressEvent {

    private PlaceDetailModel placeDetailModel;

    public CreateAddressEvent(PlaceDetailModel placeDetailModel) {
        this.placeDetailModel = placeDetailModel;
    }

    public PlaceDetailModel getPlaceDetailModel() {
        return placeDetailModel;
    }

    public void setPlaceDetailModel(PlaceDetailModel placeDetailModel) {
        this.placeDetailModel = placeDetailModel;
    }

}
