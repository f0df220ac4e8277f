/*
 * Carries the PlaceDetailModel for the add-shipping-address step; the reference is stored
 * unchanged and may be null or replaced by the setter.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;

public class GoToAddShippingAddressEvent {

    private PlaceDetailModel placeDetailModel;

    public GoToAddShippingAddressEvent(PlaceDetailModel placeDetailModel) {
        this.placeDetailModel = placeDetailModel;
    }

    public PlaceDetailModel getPlaceDetailModel() {
        return placeDetailModel;
    }

    public void setPlaceDetailModel(PlaceDetailModel placeDetailModel) {
        this.placeDetailModel = placeDetailModel;
    }

}
