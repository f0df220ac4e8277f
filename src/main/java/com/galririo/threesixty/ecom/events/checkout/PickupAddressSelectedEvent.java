/*
 * Carries one PickupAddressModel, a separate type from the AddressModel used by
 * AddressSelectedEvent; the reference is stored as passed and may be replaced by the setter.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;

public class PickupAddressSelectedEvent {

    private PickupAddressModel pickupAddressModel;

    public PickupAddressSelectedEvent(PickupAddressModel pickupAddressModel) {
        this.pickupAddressModel = pickupAddressModel;
    }

    public PickupAddressModel getPickupAddressModel() {
        return pickupAddressModel;
    }

    public void setPickupAddressModel(PickupAddressModel pickupAddressModel) {
        this.pickupAddressModel = pickupAddressModel;
    }

}
