package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

/**
 * Address list of the checkout: pick one, edit, delete, search or create one.
 */
public interface SelectAddressToCheckoutView extends LoadDataView {

    void renderListAddress(List<AddressModel> address);

    void renderDeleteAddressResponse(Boolean result);

    void renderDeleteAddressFail(String message);

    void showRefreshingView();

    void dismissRefreshingView();

    void showSearchAddress();

    void showCreateAddress();
}
