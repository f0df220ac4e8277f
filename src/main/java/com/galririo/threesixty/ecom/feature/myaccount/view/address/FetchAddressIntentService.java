/*
 * Geocodes on a background worker thread in both directions: a Location becomes a multi-line
 * street address, or an address string becomes a LatLng. Callers use the two static start methods,
 * which pack the input and a ResultReceiver into an Intent. onHandleIntent picks the handler by
 * action and stores the receiver in mReceiver, and the handler then replies through one of the
 * deliverResultToReceiver overloads. Each reply Bundle also carries the action that started it, so
 * one receiver can tell the two kinds of reply apart. IntentService handles intents one at a time,
 * so mReceiver is only replaced between requests.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FetchAddressIntentService extends IntentService {

    /**
     * Every extra, result key and action string below is this prefix plus a suffix, so changing it
     * renames all of them at once.
     */
    public static final String PACKAGE_NAME = "com.cognil.rides";
    public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";
    public static final String RESULT_DATA_KEY = PACKAGE_NAME + ".RESULT_DATA_KEY";
    public static final String RESULT_ADDRESS_KEY = PACKAGE_NAME + ".RESULT_ADDRESS_KEY";
    public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME + ".LOCATION_DATA_EXTRA";
    public static final String ADDRESS_DATA_EXTRA = PACKAGE_NAME + ".ADDRESS_DATA_EXTRA";
    public static final String ACTION = PACKAGE_NAME + ".service.action";
    public static final String ACTION_GET_LOCATION = ACTION + ".GET_LOCATION";
    public static final String ACTION_GET_ADDRESS = ACTION + ".GET_ADDRESS";

    /**
     * Used as the resultCode given to ResultReceiver.send, so a receiver compares against these to
     * tell success from failure.
     */
    public static final int SUCCESS_RESULT = 0;
    public static final int FAILURE_RESULT = 1;

    /**
     * Assigned from each incoming Intent just before its handler runs, and both deliver methods
     * send through it, so a handler only works after onHandleIntent has set it.
     */
    protected ResultReceiver mReceiver;

    public FetchAddressIntentService() {
        super("FetchAddressIntentService");
    }

    /**
     * Reverse-geocoding request: the Location travels as a Parcelable extra, and the answer
     * arrives later on the given receiver rather than as a return value.
     */
    public static void startActionGetAddress(Context context, Location location,
            ResultReceiver resultReceiver) {
        Intent intent = new Intent(context, FetchAddressIntentService.class);
        intent.setAction(ACTION_GET_ADDRESS);
        intent.putExtra(LOCATION_DATA_EXTRA, location);
        intent.putExtra(RECEIVER, resultReceiver);
        context.startService(intent);
    }

    /**
     * Forward-geocoding request: the address text goes under ADDRESS_DATA_EXTRA, and on success
     * the receiver gets a LatLng.
     */
    public static void startActionGetLocation(Context context, String address,
            ResultReceiver resultReceiver) {
        Intent intent = new Intent(context, FetchAddressIntentService.class);
        intent.setAction(ACTION_GET_LOCATION);
        intent.putExtra(FetchAddressIntentService.ADDRESS_DATA_EXTRA, address);
        intent.putExtra(FetchAddressIntentService.RECEIVER, resultReceiver);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent or any other action is ignored, and no result is sent for it.
        if (intent != null) {
            final String action = intent.getAction();

            if (ACTION_GET_ADDRESS.equals(action)) {
                final Location location = intent.getParcelableExtra(LOCATION_DATA_EXTRA);
                this.mReceiver = intent.getParcelableExtra(RECEIVER);
                handleActionGetAddress(location);
            } else if (ACTION_GET_LOCATION.equals(action)) {
                final String address = intent.getStringExtra(ADDRESS_DATA_EXTRA);
                this.mReceiver = intent.getParcelableExtra(RECEIVER);
                handleActionGetLocation(address);
            }
        }
    }

    private void handleActionGetLocation(String addressName) {
        // Asks for at most one match; IOException and IllegalArgumentException are caught, so
        // either one leaves addresses null and leads to the failure branch.
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;
        String errorMessage = "";
        try {
            addresses = geocoder.getFromLocationName(addressName, 1);
        } catch (IOException | IllegalArgumentException ioException) {
            ioException.printStackTrace();
        }

        // Failure when the lookup threw or found nothing; the reply uses the String overload with
        // an empty message and a null Address.
        if (addresses == null || addresses.size() == 0) {
            if (errorMessage.isEmpty()) {
            }
            deliverResultToReceiver(ACTION_GET_LOCATION, FAILURE_RESULT, errorMessage, null);
        } else {
            //Just get first coordinate
            Address address = addresses.get(0);
            // Only the latitude and longitude of the single match are kept; a match at 10.77,
            // 106.70 is sent as LatLng(10.77, 106.70) under RESULT_DATA_KEY.
            LatLng coordinate = new LatLng(address.getLatitude(), address.getLongitude());
            deliverResultToReceiver(ACTION_GET_LOCATION, SUCCESS_RESULT, coordinate);
        }

    }

    private void handleActionGetAddress(Location location) {
        String errorMessage = "";

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        List<Address> addresses = null;

        try {
            // Requests the one address nearest the coordinates; the same two exceptions are
            // caught, leaving addresses null.
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(),
                    1);
        } catch (IOException | IllegalArgumentException ioException) {
            ioException.printStackTrace();
        }

        if (addresses == null || addresses.size() == 0) {
            if (errorMessage.isEmpty()) {
            }
            deliverResultToReceiver(ACTION_GET_ADDRESS, FAILURE_RESULT, errorMessage, null);
        } else {
            Address address = addresses.get(0);
            ArrayList<String> addressFragments = new ArrayList<String>();

            // getMaxAddressLineIndex() is the last valid index, so it is included
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                addressFragments.add(address.getAddressLine(i));
            }
            deliverResultToReceiver(ACTION_GET_ADDRESS, SUCCESS_RESULT,
                    TextUtils.join(System.getProperty("line.separator"), addressFragments),
                    address);
        }
    }

    /**
     * Text reply: the message goes under RESULT_DATA_KEY, the action under the ACTION key, and the
     * Address, null on failure, under RESULT_ADDRESS_KEY.
     */
    private void deliverResultToReceiver(String action, int resultCode, String message,
            Address address) {
        Bundle bundle = new Bundle();
        bundle.putString(RESULT_DATA_KEY, message);
        // PACKAGE_NAME + ".service.action" is the same string as ACTION, so receivers can read the
        // originating action with that constant.
        bundle.putString(PACKAGE_NAME + ".service.action", action);
        bundle.putParcelable(RESULT_ADDRESS_KEY, address);
        mReceiver.send(resultCode, bundle);
    }

    /**
     * Coordinate reply: here RESULT_DATA_KEY holds a LatLng instead of a String, so a receiver
     * must choose the getter by the action stored next to it.
     */
    private void deliverResultToReceiver(String action, int resultCode, LatLng coordinate) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(RESULT_DATA_KEY, coordinate);
        bundle.putString(PACKAGE_NAME + ".service.action", action);
        mReceiver.send(resultCode, bundle);
    }
}
