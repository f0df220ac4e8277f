/*
 * Callbacks of the saved-address list: render the addresses, report a delete's result or its
 * failure message, and show or hide the pull-to-refresh indicator.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

/**
 * The user's saved addresses, with pull to refresh and delete.
 */
public interface ShippingBillingView extends LoadDataView {

    void renderListAddress(List<AddressModel> address);

    void renderDeleteAddressResponse(Boolean result);

    void renderDeleteAddressFail(String message);

    void showRefreshingView();

    void dismissRefreshingView();
}
