package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

/**
 * The address picker: renders the addresses and closes once one is picked.
 */
public interface SelectAddressView extends LoadDataView {

    void renderListAddress(List<AddressModel> addressModels);

    void dismissView();
}
