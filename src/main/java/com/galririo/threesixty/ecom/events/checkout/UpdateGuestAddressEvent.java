/*
 * Carries a whole list of guest AddressModel entries at once; the list is stored by reference, so
 * adding or removing entries later changes what the getter returns.
 */
package com.galririo.threesixty.ecom.events.checkout;

import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import java.util.List;

public class UpdateGuestAddressEvent {

    private List<AddressModel> addressModels;

    public UpdateGuestAddressEvent(List<AddressModel> addressModels) {
        this.addressModels = addressModels;
    }

    public List<AddressModel> getAddressModels() {
        return addressModels;
    }

    public void setAddressModels(List<AddressModel> addressModels) {
        this.addressModels = addressModels;
    }

}
