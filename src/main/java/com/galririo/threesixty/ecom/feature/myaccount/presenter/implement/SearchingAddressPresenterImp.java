/*
 * Drives an address-picking screen: typed text becomes a place search, and a chosen place or the
 * device's current location becomes a place-detail model. That model goes to one of several view
 * calls, chosen by the type read from the launch extras. Location comes from two streams on one
 * provider: a low-power update stream started by initLocationService after a settings check, and a
 * one-shot last-known fix requested by getCurrentLocation. Both streams feed
 * DisplayTextOnViewAction, which stores a "lat,lng" string that later searches send as their
 * location parameter, and asks the view to resolve the fix into an address. setView and
 * initLocationService must run before getCurrentLocation, since mView and mLocationProvider are
 * used there without null checks.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.crittercism.app.Crittercism;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.location.PlaceBiz;
import com.galririo.threesixty.domain.model.location.PlaceDetailBiz;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SearchingAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SearchingAddressView;
import com.galririo.threesixty.ecom.feature.myaccount.view.SearchingAddressActivity;
import com.galririo.threesixty.ecom.mapper.LocationModelDataMapper;
import com.galririo.threesixty.ecom.model.location.PlaceAddressComponentModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.location.PlaceModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class SearchingAddressPresenterImp implements SearchingAddressPresenter {

    /**
     * Request code handed to startResolutionForResult; the activity receives the outcome of the
     * settings dialog under this value in its result callback.
     */
    private static final int REQUEST_CHECK_SETTINGS = 101;

    private final BaseUseCase mSearchAddressUseCase;
    private final BaseUseCase mGetAddressDetailUseCase;
    private final LocationModelDataMapper mMapper;

    /**
     * Set on the first settings result and never reset, so the enable-location prompt is offered
     * at most once per presenter instance.
     */
    private boolean mCheckEnableGps = false;
    /**
     * Last non-empty query, kept so the not-found message can echo it when the results arrive.
     */
    private String mSearchingAddress;
    private SearchingAddressView mView;
    /**
     * Latitude and longitude of the latest fix, joined by a comma; it is null until a fix arrives
     * and is passed as the location parameter of each search.
     */
    private String mLocation;

    /**
     * Launch mode from the extras, which selects the branch in openCreateAddress; getInt gives 0
     * when the key is absent.
     */
    private int type;
    private UserModel userModel;
    private String addressType;
    private String checkoutMethodType;
    private AddressModel addressModel;
    private AddressModel billingAddress;
    private AddressModel shippingAddress;

    /**
     * Address for the latest fix, set through setCurrentAddress;
     * openCreateAddressFromCurrentLocation does nothing while this is null.
     */
    private Address mCurrentAddress;
    private String mCurrentAddressText;

    /**
     * Created at construction, so it posts to the looper of the constructing thread; it serves
     * only the delayed hiding of the location loader.
     */
    private Handler mHandler = new Handler();

    // Observable allows to create a stream of Location items
    private Observable<Location> mLocationUpdatesObservable;
    /**
     * Subscription to the update stream, cancelled in destroy.
     */
    private Subscription mLocationUpdatesSubscription;

    // The Subscription that represents a single observable (mLastKnownLocationObservable)
    private Subscription mLastKnownLocationSubscription;
    /**
     * Replaced on every getCurrentLocation call, after the previous subscription has been
     * cancelled.
     */
    private Observable<Location> mLastKnownLocationObservable;

    /**
     * Created in initLocationService; getCurrentLocation dereferences it, so that call must come
     * first.
     */
    private ReactiveLocationProvider mLocationProvider;

    public SearchingAddressPresenterImp(LocationModelDataMapper mapper,
            BaseUseCase searchAddressUseCase,
            BaseUseCase getAddressDetailUseCase) {
        this.mMapper = mapper;
        this.mSearchAddressUseCase = searchAddressUseCase;
        this.mGetAddressDetailUseCase = getAddressDetailUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Pending place searches, detail lookups, the last-known-location request, the location
        // updates and the delayed loader hiding are all cancelled so that none of them calls the
        // view after teardown.
        this.mSearchAddressUseCase.unsubscribe();
        this.mGetAddressDetailUseCase.unsubscribe();
        // Passing null removes every pending runnable, including the delayed loader hiding posted
        // by getCurrentLocation.
        mHandler.removeCallbacksAndMessages(null);

        if (mLocationUpdatesSubscription != null) {
            mLocationUpdatesSubscription.unsubscribe();
        }

        if (mLastKnownLocationSubscription != null) {
            mLastKnownLocationSubscription.unsubscribe();
        }
    }

    @Override
    public void setView(@NonNull SearchingAddressView view) {
        this.mView = view;
    }

    @Override
    public void getExtras(Bundle extras) {
        // A null bundle leaves every field at its default, so type stays 0 and all the address
        // models stay null.
        if (extras != null) {
            this.type = extras.getInt("type");
            this.addressType = extras.getString("address_type");
            this.checkoutMethodType = extras.getString("checkout_method_type");

            // Each cast needs the stored Serializable to be of the named type; a missing key
            // yields null.
            this.addressModel = (AddressModel) extras.getSerializable("address");
            this.billingAddress =
                    (AddressModel) extras.getSerializable("address_billing");
            this.shippingAddress =
                    (AddressModel) extras.getSerializable("address_shipping");

            this.userModel = (UserModel) extras.getSerializable("user");
        }
    }

    @Override
    public void initLocationService(Activity activity) {
        this.mLocationProvider = new ReactiveLocationProvider(activity);
        // Low priority with a 10-second interval; the same request drives both the settings check
        // and the update stream, so the check covers what is later requested.
        final LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_LOW_POWER)
                .setInterval(10000L);

        final LocationSettingsRequest request =
                new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build();

        // The settings check emits one result, the side effect may prompt the user, and flatMap
        // then switches to the update stream whatever the status was.
        final Observable<Location> settingsObservable =
                mLocationProvider.checkLocationSettings(request)
                        .doOnNext(locationSettingsResult -> {
                            // if user turn off GPS, his phone will be asked to turn on GPS
                            if (!mCheckEnableGps) {
                                mCheckEnableGps = true;
                                Status status = locationSettingsResult.getStatus();
                                // Only RESOLUTION_REQUIRED can be solved with a dialog; any other
                                // status goes on without a prompt.
                                if (status.getStatusCode()
                                        == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                                    try {
                                        status.startResolutionForResult(activity,
                                                REQUEST_CHECK_SETTINGS);
                                    } catch (IntentSender.SendIntentException e) {
                                        // A failed dialog launch is logged, and the chain still
                                        // goes on to request updates.
                                        Crittercism.logHandledException(e);
                                    }
                                }
                            }
                        })
                        .flatMap(locationSettingsResult ->
                                mLocationProvider.getUpdatedLocation(locationRequest));

        mLocationUpdatesObservable = settingsObservable;
        // Success and error go to the same handlers as the last-known-location request, so a
        // failure here only hides the loader.
        mLocationUpdatesSubscription = mLocationUpdatesObservable
                .subscribe(new DisplayTextOnViewAction(), new ErrorHandler());
    }

    @Override
    public void searchAddress(String address) {
        // Null or empty text clears the list with an empty result instead of querying.
        if (TextUtils.isEmpty(address)) {
            List<PlaceModel> addresses = new ArrayList<>();
            mView.renderAddress(addresses);
        } else {
            this.mSearchingAddress = address;
            // mLocation is still null here if no fix has arrived yet.
            this.mSearchAddressUseCase.setParameters(mSearchingAddress,
                    mLocation,
                    "YOUR_GOOGLE_PLACES_API_KEY");
            this.mSearchAddressUseCase.execute(new SearchAddressSubscriber());
        }
    }

    @Override
    public void getAddressDetail(PlaceModel place) {
        // The result goes to GetAddressDetailSubscriber, which opens address creation with the
        // mapped detail.
        this.mGetAddressDetailUseCase.setParameters(place.getPlaceId(),
                "YOUR_GOOGLE_PLACES_API_KEY");
        this.mGetAddressDetailUseCase.execute(new GetAddressDetailSubscriber());
    }

    @Override
    public void getCurrentLocation() {
        mView.showLoadingGetLocation();
        // The loader is shown first, so the branch with no enabled provider can hide it straight
        // away.
        LocationManager locationManager = (LocationManager) mView.getContext().getSystemService
                (Context.LOCATION_SERVICE);

        // Gives up only when both GPS and network providers are off; if either one is enabled, the
        // request goes ahead.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            mView.hideLoadingGetLocation();
        } else {
            // Cancels an earlier request so that repeated calls do not stack callbacks.
            if (mLastKnownLocationSubscription != null) {
                mLastKnownLocationSubscription.unsubscribe();
            }
            mLastKnownLocationObservable = mLocationProvider.getLastKnownLocation();
            mLastKnownLocationSubscription = mLastKnownLocationObservable
                    .subscribe(new DisplayTextOnViewAction(), new ErrorHandler());

            // Hides the loader after 3 seconds in case no location is emitted;
            // DisplayTextOnViewAction hides it sooner when one arrives.
            mHandler.postDelayed(() -> mView.hideLoadingGetLocation(), 3000L);
        }
    }

    /**
     * Stores the address and its text for openCreateAddressFromCurrentLocation and shows the text
     * on the view.
     */
    @Override
    public void setCurrentAddress(Address address, String formattedAddress) {
        this.mCurrentAddress = address;
        this.mCurrentAddressText = formattedAddress;

        mView.renderCurrentAddress(formattedAddress);
    }

    @Override
    public void openCreateAddressFromCurrentLocation() {
        if (mCurrentAddress != null) {
            // Wraps the stored Address as a place-detail model, tagging each field with a Places
            // address-component type so consumers can look up parts by type.
            PlaceDetailModel currentAddressModel = new PlaceDetailModel();
            currentAddressModel.setFormattedAddress(mCurrentAddressText);

            List<PlaceAddressComponentModel> addressComponents = new ArrayList<>();
            PlaceAddressComponentModel postal = new PlaceAddressComponentModel();
            postal.setLongName(mCurrentAddress.getPostalCode());
            postal.setShortName(mCurrentAddress.getPostalCode());
            postal.setTypes(Arrays.asList(new String[]{"postal_code"}));

            PlaceAddressComponentModel city = new PlaceAddressComponentModel();
            city.setLongName(mCurrentAddress.getLocality());
            city.setShortName(mCurrentAddress.getLocality());
            // Locality is tagged administrative_area_level_2, so consumers find the city under
            // that type and not under locality.
            city.setTypes(Arrays.asList(new String[]{"administrative_area_level_2"}));

            PlaceAddressComponentModel state = new PlaceAddressComponentModel();
            state.setLongName(mCurrentAddress.getAdminArea());
            state.setShortName(mCurrentAddress.getAdminArea());
            state.setTypes(Arrays.asList(new String[]{"administrative_area_level_1"}));

            PlaceAddressComponentModel streetNumber = new PlaceAddressComponentModel();
            streetNumber.setLongName(mCurrentAddress.getSubThoroughfare());
            streetNumber.setShortName(mCurrentAddress.getSubThoroughfare());
            streetNumber.setTypes(Arrays.asList(new String[]{"street_number"}));

            PlaceAddressComponentModel route = new PlaceAddressComponentModel();
            route.setLongName(mCurrentAddress.getThoroughfare());
            route.setShortName(mCurrentAddress.getThoroughfare());
            route.setTypes(Arrays.asList(new String[]{"route"}));

            PlaceAddressComponentModel country = new PlaceAddressComponentModel();
            country.setLongName(mCurrentAddress.getCountryName());
            // Country takes the full name as its long name and the code as its short name, while
            // the other parts repeat one value in both.
            country.setShortName(mCurrentAddress.getCountryCode());
            country.setTypes(Arrays.asList(new String[]{"country"}));

            // Address getters return null for unset fields, so some components may carry null
            // names.
            addressComponents.add(postal);
            addressComponents.add(city);
            addressComponents.add(state);
            addressComponents.add(streetNumber);
            addressComponents.add(route);
            addressComponents.add(country);

            currentAddressModel.setAddressComponents(addressComponents);

            openCreateAddress(currentAddressModel);
        }
    }

    @Override
    public void openCreateAddressManually() {
        // A null detail opens the creation screen with nothing prefilled.
        openCreateAddress(null);
    }

    /**
     * Dispatches on type, with each checkout mode passing along the extras it needs; a type that
     * matches no case opens nothing.
     */
    private void openCreateAddress(PlaceDetailModel addressModel) {
        switch (type) {
            case SearchingAddressActivity.TYPE_CREATE:
                this.mView.openCreateAddress(addressModel);
                break;

            case SearchingAddressActivity.TYPE_CHECKOUT_MAGENTO_OFFLINE:
                mView.openCreateAddress(addressModel, this.addressType, this.addressModel,
                        this.billingAddress, this.userModel);
                break;

            case SearchingAddressActivity.TYPE_CHECKOUT_MAGENTO_ONLINE:
                mView.openCreateAddress(addressModel, this.addressType, this.addressModel,
                        this.billingAddress);
                break;

            case SearchingAddressActivity.TYPE_CHECKOUT_GALRIRIO:
                mView.openCreateAddress(addressModel, this.addressType, this.checkoutMethodType,
                        this.billingAddress, this.shippingAddress);
                break;

            case SearchingAddressActivity.TYPE_CREATE_FOR_SHIPPING:
                mView.openCreateShippingAddress(addressModel);
                break;

            case SearchingAddressActivity.TYPE_CREATE_FOR_GUEST:
                mView.openCreateShippingAddress(addressModel, userModel);
                break;
        }
    }

    /**
     * Shared success handler for both location streams; a null location only hides the loader.
     */
    private class DisplayTextOnViewAction implements Action1<Location> {
        @Override
        public void call(Location result) {
            mView.hideLoadingGetLocation();
            if (result != null) {
                LatLng latLng = new LatLng(result.getLatitude(), result.getLongitude());
                // Kept for the next searchAddress call; for example, 10.77 and 106.70 give
                // "10.77,106.7".
                mLocation = String.valueOf(result.getLatitude() + "," + result.getLongitude());
                // Turning the fix into an address is left to the view.
                mView.getAddressFromLocation(latLng);
            }
        }
    }

    /**
     * Errors from either stream are printed and only hide the loader; under Rx rules the erroring
     * stream then ends, so it sends no further locations.
     */
    private class ErrorHandler implements Action1<Throwable> {
        @Override
        public void call(Throwable throwable) {
            throwable.printStackTrace();
            mView.hideLoadingGetLocation();
        }
    }

    /**
     * An empty mapped result and a failed search both show the not-found message with the query.
     */
    private class SearchAddressSubscriber extends DefaultSubscriber<List<PlaceBiz>> {

        @Override
        public void onNext(List<PlaceBiz> addressWrapperBiz) {
            super.onNext(addressWrapperBiz);
            List<PlaceModel> addressList =
                    SearchingAddressPresenterImp.this.mMapper.transformPlaceBiz(addressWrapperBiz);
            // A null mapping is treated the same as no results.
            if (addressList == null) {
                addressList = new ArrayList<>();
            }

            if (addressList.isEmpty()) {
                SearchingAddressPresenterImp.this.mView
                        .renderNotFoundAddress(mSearchingAddress);
            } else {
                SearchingAddressPresenterImp.this.mView.renderAddress(addressList);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            SearchingAddressPresenterImp.this.mView
                    .renderNotFoundAddress(mSearchingAddress);
        }
    }

    /**
     * Routes the mapped detail through openCreateAddress, so a chosen place reaches the same
     * screen as the other entry points; failure uses the not-found overload without a query.
     */
    private class GetAddressDetailSubscriber extends DefaultSubscriber<PlaceDetailBiz> {

        @Override
        public void onNext(PlaceDetailBiz addressWrapperBiz) {
            super.onNext(addressWrapperBiz);
            PlaceDetailModel addressModel =
                    SearchingAddressPresenterImp.this.mMapper.transform(addressWrapperBiz);
            openCreateAddress(addressModel);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            SearchingAddressPresenterImp.this.mView.renderNotFoundAddress();
        }
    }
}
