/*
 * Declares a presenter bound to EditAddressView, not to a view of its own, with edit, delete and
 * country-loading operations; both address operations take an AddressModel.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.EditAddressView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

public interface DeleteAddressPresenter extends Presenter<EditAddressView> {

    void editAddress(AddressModel addressModel);

    void deleteAddress(AddressModel addressModel);

    void loadCountries();
}
