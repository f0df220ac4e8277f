package com.galririo.threesixty.ecom.feature.shoppingcart.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.SelectAddressView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

/**
 * The address picker of the first checkout: lists the user's addresses and hands the picked one
 * on for the given address type.
 */
public interface SelectAddressPresenter extends Presenter<SelectAddressView> {

    void loadListAddress();

    void addressSelected(AddressModel addressModel, String addressType);
}
