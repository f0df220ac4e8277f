/*
 * Declares a presenter for SearchingAddressView that reads Bundle extras, searches by text query,
 * resolves a PlaceModel, and works with device location through an Activity and
 * android.location.Address.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import android.app.Activity;
import android.location.Address;
import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SearchingAddressView;
import com.galririo.threesixty.ecom.model.location.PlaceModel;

public interface SearchingAddressPresenter extends Presenter<SearchingAddressView> {

    void getExtras(Bundle fragmentData);

    void searchAddress(String query);

    void getAddressDetail(PlaceModel place);

    void openCreateAddressFromCurrentLocation();

    void openCreateAddressManually();

    void initLocationService(Activity activity);

    void getCurrentLocation();

    /**
     * Takes the Address object together with a separate text form of it.
     */
    void setCurrentAddress(Address address, String addressText);
}
