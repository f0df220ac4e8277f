/*
 * Carries a PlaceDetailModel and a UserModel for the guest billing-address step; unlike the other
 * guest address events, it holds no address type or AddressModel.
 */
package com.galririo.threesixty.ecom.events.payments;

import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

public class GoToGuestAddBillingAddressEvent {

    private PlaceDetailModel placeDetailModel;
    private UserModel userModel;

    /**
     * Both references are stored as given, and the setters let a receiver replace either one
     * later.
     */
    public GoToGuestAddBillingAddressEvent(PlaceDetailModel placeDetailModel, UserModel userModel) {
        this.placeDetailModel = placeDetailModel;
        this.userModel = userModel;
    }

    public PlaceDetailModel getPlaceDetailModel() {
        return placeDetailModel;
    }

    public void setPlaceDetailModel(PlaceDetailModel placeDetailModel) {
        this.placeDetailModel = placeDetailModel;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }

}
