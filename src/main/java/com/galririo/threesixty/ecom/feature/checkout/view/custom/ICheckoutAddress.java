package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import com.galririo.threesixty.ecom.model.user.address.AddressModel;

/**
 * An address box of the checkout: it shows the chosen address, or the hint to choose one.
 */
public interface ICheckoutAddress {

    void displayCheckoutAddress(AddressModel addressModel);

    void displayDefault();
}
