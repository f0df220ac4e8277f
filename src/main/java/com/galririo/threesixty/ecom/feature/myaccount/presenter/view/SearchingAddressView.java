/*
 * Declares the callbacks for an address search screen. They show the current address, list place
 * matches, report not-found cases and toggle a location loading indicator. They also open address
 * creation with a picked place through several overloads that each carry different context.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.google.android.gms.maps.model.LatLng;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.location.PlaceModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;

public interface SearchingAddressView extends LoadDataView {
    void renderCurrentAddress(String addressLine);

    /**
     * Takes a Google Maps LatLng, so turning coordinates into an address is left to the view.
     */
    void getAddressFromLocation(LatLng location);

    void renderAddress(List<PlaceModel> placeModels);

    void renderNotFoundAddress();

    /**
     * Same outcome as the no-argument form, plus a string describing the status.
     */
    void renderNotFoundAddress(String REQUEST_DENIED);

    void renderNotFoundCurrentAddress();

    void hideLoadingGetLocation();

    void showLoadingGetLocation();

    /**
     * The openCreateAddress overloads differ by what travels with the place: a title plus both
     * addresses and the user, phone and email plus both addresses, nothing, or a street address
     * plus both addresses. Java selects an overload by its parameter types, so the two
     * five-argument forms stay distinct only through their differing types.
     */
    void openCreateAddress(PlaceDetailModel placeDetailModel, String title, AddressModel billingAddressModel, AddressModel shippingAddressModel, UserModel userModel);

    void openCreateShippingAddress(PlaceDetailModel placeDetailModel);

    void openCreateAddress(PlaceDetailModel placeDetailModel, String phone, String email, AddressModel billingAddressModel, AddressModel shippingAddressModel);

    void openCreateAddress(PlaceDetailModel placeDetailModel);
    void openCreateAddress(PlaceDetailModel placeDetailModel,String streetAddress, AddressModel billingAddressModel, AddressModel shippingAddressModel);

    /**
     * Shipping variant that also carries the user, alongside the place-only form above.
     */
    void openCreateShippingAddress(PlaceDetailModel placeDetailModel, UserModel userModel);
}
